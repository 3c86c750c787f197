package com.dalnotix.activity;

import android.view.View;
import android.widget.Toast;

import com.dalnotix.R;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

final class FeedbackSubmitListener implements View.OnClickListener {
	FeedBackActivity activity;

	FeedbackSubmitListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		activity.content = activity.contentInput.getText().toString().trim();
		activity.contact = activity.contactInput.getText().toString().trim();
		// Only the contact field is required. Trimming makes blank input count as empty, and empty
		// message text is still sent.
		if ("".equals(activity.contact)) {
			String hint = activity.getResources().getString(
					R.string.enterValidContact);
			Toast.makeText(activity, hint, Toast.LENGTH_SHORT)
					.show();
		} else {

			String session = android.support.v4.b.a_2.getString(activity,
					"session_id", "session_id");
			activity.formBody = "&feed_txt=" + encode(activity.content)
					+ "&feed_contact=" + encode(activity.contact)
					+ "&session_id=" + session;
			// The toast and finish do not wait for the upload thread. That thread reads
			// activity.formBody, which is assigned just above.
			new Thread(new FeedbackUploader(this)).start();
			String hint1 = activity.getResources().getString(
					R.string.submitFeedbackSuccess);
			Toast.makeText(activity, hint1, Toast.LENGTH_SHORT)
					.show();
			activity.finish();
		}
	}

	// user text goes into a form body, so it must not carry its own '&' or '='
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}
}
