/*
 * Toggles whether the current track is in the collection store. The track id and name come from
 * the "music" group stored in the app context.
 */
package com.dalnotix.activity;

import android.content.Context;
import android.view.View;

import java.util.List;

final class MusicFavoriteClickListener implements View.OnClickListener {
	private MusicMainActivity activity;

	MusicFavoriteClickListener(MusicMainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		Context appContext = this.activity.getApplicationContext();
		String musicId = android.support.v4.b.a_2.getString(appContext, "music", "music_id");
		String musicName = android.support.v4.b.a_2.getString(appContext, "music", "music_name");
		// An empty result from findIdByAidAndType means the track is not collected, so its rows
		// from musicListStore are saved. Otherwise its collection entry is deleted. Either way the
		// collect icon is switched to match.
		if (!"".equals(MusicMainActivity.collectionStore
				.findIdByAidAndType(musicId, MusicMainActivity.collectionFlag))) {
			MusicMainActivity.collectionStore.deleteByAidAndType(musicId,
					MusicMainActivity.collectionFlag);
			MusicMainActivity.collectIcon.setImageResource(R.drawable.collect);
		} else {
			List musicInfo = MusicMainActivity.musicListStore.queryByAidAndName(musicId,
					musicName);
			MusicMainActivity.collectionStore.saveAll(musicInfo);
			MusicMainActivity.collectIcon
					.setImageResource(R.drawable.collected);
		}
	}
}
