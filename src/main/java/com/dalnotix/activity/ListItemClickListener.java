/*
 * Plays the tapped track from the music list. It records the row position in
 * MusicMainActivity.position and reads the track's name, URL and id from the row's text views. It
 * passes each value to a_2.putString under "music", then starts MusicPlayerService with MSG 1.
 * Last, it sets the collect icon by looking the id up in collectionStore with type "1".
 */
package com.dalnotix.activity;

import android.content.Intent;
import android.support.v4.b.a_2;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import com.dalnotix.R;

final class ListItemClickListener implements AdapterView.OnItemClickListener {
	private MusicListFragment fragment;
	/**
	 * 初始化配置
	 * @param fragment
	 */
	ListItemClickListener(MusicListFragment fragment){
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		//启动播放服务
		MusicMainActivity.position = position;
		String musicUrl = ((TextView)view.findViewById(R.id.tv_music_fragment_adapter_url_s)).getText().toString();
		String musicName = ((TextView)view.findViewById(R.id.tv_music_fragment_adapter_name_s)).getText().toString();
		String musicId = ((TextView)view.findViewById(R.id.tv_music_fragment_adapter_id_s)).getText().toString();
		// PreparedListener and MusicNowPlayingFragment pass the same "music" and "music_name"
		// arguments to a_2.getString to show the track name.
		a_2.putString(this.fragment.activity.getApplicationContext(), "music", "music_name",musicName);
		a_2.putString(this.fragment.activity.getApplicationContext(), "music", "music_url",musicUrl);
		a_2.putString(this.fragment.activity.getApplicationContext(), "music", "music_id",musicId);
		view.setSelected(true);
		
		Intent intent = new Intent();
		intent.putExtra("MSG", 1);
		intent.setClass(this.fragment.activity, MusicPlayerService.class);
		fragment.activity.startService(intent);
		
		// An empty result from findIdByAidAndType selects the not-collected icon; any other value
		// selects the collected one.
		if (!"".equals(MusicMainActivity.collectionStore.findIdByAidAndType(musicId, "1"))){
			MusicMainActivity.collectIcon.setImageResource(R.drawable.music_collect_yes);
		}
		else {
			MusicMainActivity.collectIcon.setImageResource(R.drawable.music_collect_no);
		}
		
	}

}
