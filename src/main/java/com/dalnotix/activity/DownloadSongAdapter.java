/*
 * Paged list adapter for downloaded songs: fills recycled rows from UserInfo items and wires each
 * row's delete icon. The delete listeners reach back through context, activity and downloadDao,
 * and DownloadSongItemClickListener reads the rows' texts back.
 */
package com.dalnotix.activity;

import android.content.Context;
import android.support.v4.b.a_2;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalnotix.cache.AudioStore;
import com.dalnotix.image.cache.ImageLoader;
import com.dalnotix.model.UserInfo;
import com.king.refresh.PageRequester;
import com.king.refresh.PagedAdapter;

public final class DownloadSongAdapter extends PagedAdapter {

	private boolean isLoading;
	/**
	 * Package-private because DeleteSongClickListener builds its dialog from it.
	 */
	Context context;
	/**
	 * Read by DeleteSongConfirmListener to set a new adapter on this activity and its listView.
	 */
	DownLoadSongListActivity activity;

	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	AudioStore downloadDao;

	public DownloadSongAdapter(DownLoadSongListActivity activity, Context context,
			PageRequester requester) {
		super(requester);
		this.activity = activity;
		isLoading = false;
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context);
		downloadDao = new AudioStore(context, "download");
	}

	public final View getView(int position, View convertView, ViewGroup parent) {

		UserInfo song = (UserInfo)getItem(position);
		SongViewHolder viewHolder;
		// A new row is inflated and its views are looked up only once. The holder rides on the
		// row's tag and is reused when the list recycles the row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.download_song_list_item, null);
			viewHolder = new SongViewHolder(this);
			viewHolder.titleView = ((TextView) convertView.findViewById(R.id.story_title_tv));
			viewHolder.idView = ((TextView) convertView.findViewById(R.id.aid_tv));
			viewHolder.timeView = ((TextView) convertView.findViewById(R.id.duration_tv));
			viewHolder.authorView = ((TextView) convertView.findViewById(R.id.song_author_tv));
			viewHolder.sizeView = ((TextView) convertView.findViewById(R.id.song_size_tv));
			viewHolder.durationView = ((TextView) convertView.findViewById(R.id.time_tv));
			viewHolder.countView = ((TextView) convertView.findViewById(R.id.count_tv));
			viewHolder.coverImage = ((ImageView) convertView
					.findViewById(R.id.coverImage));
			viewHolder.deleteButton = ((ImageView) convertView
					.findViewById(R.id.deleteButton));
			viewHolder.tagView = ((TextView) convertView
					.findViewById(R.id.liketag_tv));
			viewHolder.infoLayout = ((LinearLayout) convertView
					.findViewById(R.id.info_layout));
			viewHolder.contentLayout = ((RelativeLayout) convertView
					.findViewById(R.id.content_layout));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (SongViewHolder) convertView.getTag();
		}

		// The field-to-view pairing is a contract with DownloadSongItemClickListener: authorView
		// holds the URL, sizeView the id, durationView the cname and idView the image URL,
		// whatever the view names say.
		viewHolder.titleView.setText(song.getName());
		viewHolder.authorView.setText(song.getUrl());
		viewHolder.sizeView.setText(song.getId());
		viewHolder.timeView.setText(song.getDuration());
		viewHolder.durationView.setText(song.getCname());
		viewHolder.countView.setText(song.getKeepnum());
		viewHolder.idView.setText(song.getImgurl());
		// Cover, info layout and tag are reset to visible on each bind, because a recycled row may
		// still be hidden from an earlier song.
		viewHolder.coverImage.setImageResource(R.drawable.default_cover);
		viewHolder.coverImage.setVisibility(View.VISIBLE);
		if ("".equals(song.getImgurl()) || song.getImgurl() == null) {
			viewHolder.coverImage.setVisibility(View.GONE);
		} else {
			imageLoader.displayImage(song.getImgurl(),
					viewHolder.coverImage, false);
		}
		viewHolder.infoLayout.setVisibility(View.VISIBLE);
		viewHolder.tagView.setVisibility(View.VISIBLE);
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.contentLayout.getLayoutParams();
		params.width = a_2.dpToPx(context, 170F);
		viewHolder.contentLayout.setLayoutParams(params);
		// Songs with an empty or null cname hide both the tag and the info layout.
		if ("".equals(song.getCname()) || song.getCname() == null) {
			viewHolder.tagView.setVisibility(View.GONE);
			viewHolder.infoLayout.setVisibility(View.GONE);
		}
		
		viewHolder.deleteButton.setImageResource(R.drawable.delete);
		// A new listener per bind ties the delete icon to this position's song, not to the song
		// the recycled row showed before.
		viewHolder.deleteButton.setOnClickListener(new DeleteSongClickListener(this, song));
		return convertView;
	}
}
