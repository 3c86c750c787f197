/*
 * Toggles repeat mode for music playback. It flips the static MusicPlayerService.looping flag,
 * applies the new value to the shared media player if one exists, shows a short toast and swaps
 * the loop icon.
 */
package com.dalnotix.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

final class LoopToggleListener implements View.OnClickListener {
	private final ImageView loopIcon;
	private MusicMainActivity activity;

	LoopToggleListener(MusicMainActivity activity, ImageView loopIcon) {
		this.activity = activity;
		this.loopIcon = loopIcon;
	}

	@Override
	public final void onClick(View v) {
		// The flag is updated even when mediaPlayer is null, so the setting is recorded while
		// nothing is playing.
		if (MusicPlayerService.looping) {
			if (MusicPlayerService.mediaPlayer != null) {
				MusicPlayerService.mediaPlayer.setLooping(false);
			}
			MusicPlayerService.looping = false;
			String loopDisabledMsg = this.activity.getResources()
					.getString(R.string.loop_false).toString();
			Toast.makeText(this.activity.getApplicationContext(),
					loopDisabledMsg, Toast.LENGTH_SHORT).show();
			// The icon always shows the new state: list_loop_false after turning looping off,
			// list_loop_true after turning it on.
			this.loopIcon.setImageResource(R.drawable.list_loop_false);
		} else {
			String loopEnabledMsg = this.activity.getResources()
					.getString(R.string.loop_true).toString();
			Toast.makeText(this.activity.getApplicationContext(),
					loopEnabledMsg, Toast.LENGTH_SHORT).show();
			if (MusicPlayerService.mediaPlayer != null) {
				MusicPlayerService.mediaPlayer.setLooping(true);
			}
			MusicPlayerService.looping = true;
			this.loopIcon.setImageResource(R.drawable.list_loop_true);
		}
	}
}
