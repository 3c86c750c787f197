/*
 * Dialog choice handler for the avatar's source. The result returns to the activity's
 * onActivityResult under request code 6 or 2.
 */
package com.dalnotix.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * Position 0 picks a local picture, cropped square, whose bitmap comes back to request 6; 1 takes
 * a photo into tempImageUri for request 2, which crops it.
 */
final class AvatarSourceItemClickListener implements DialogInterface.OnClickListener {
	private UserInfoAddActivity activity;

	AvatarSourceItemClickListener(UserInfoAddActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			// These extras ask the picker to crop 1:1 to 200 by 200 px and to return the bitmap in
			// the result data.
			intent.putExtra("crop", "true");
			intent.putExtra("aspectX", 1);
			intent.putExtra("aspectY", 1);
			intent.putExtra("outputX", 200);
			intent.putExtra("outputY", 200);
			intent.putExtra("return-data", true);
			activity.startActivityForResult(intent, 6);
		} else {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// The camera writes to tempImageUri, so it must be set before this dialog opens.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, activity.tempImageUri);
			activity.startActivityForResult(intent, 2);
		}
		// The dialog closes on either choice.
		dialog.dismiss();
	}
}
