/*
 * Paged list adapter for downloaded stories: fills recycled rows from ProductInfo items, sizes the
 * content area by the badge flag and wires each row's delete icon. StoryItemClickListener reads
 * the row's texts back on a tap, and the delete listeners reach context, activity and downloadDao
 * through the package-private fields.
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
import com.dalnotix.model.ProductInfo;
import com.king.refresh.PageRequester;
import com.king.refresh.PagedAdapter;

public final class DownloadStoryAdapter extends PagedAdapter {

	Context context;
	DownLoadStoryListActivity activity;
	private boolean isInitialized;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	/**
	 * Store opened on "download". DeleteStoryConfirmListener removes a story's entry through it by
	 * aid.
	 */
	AudioStore downloadDao;

	public DownloadStoryAdapter(DownLoadStoryListActivity activity, Context context,
			PageRequester requester) {
		super(requester);
		isInitialized = false;
		this.activity = activity;
		this.context = context;
		inflater = LayoutInflater.from(context);
		imageLoader = new ImageLoader(context);
		downloadDao = new AudioStore(context, "download");
	}

	public final View getView(int position, View convertView, ViewGroup parent) {

		ProductInfo story = (ProductInfo) getItem(position);

		StoryViewHolder viewHolder;

		// Views are looked up once per inflated row and kept in a StoryViewHolder on the row's tag
		// for reuse.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.download_story_list_item, null);
			viewHolder = new StoryViewHolder(this);
			viewHolder.titleView = ((TextView) convertView.findViewById(R.id.story_title_tv));
			viewHolder.nameView = ((TextView) convertView.findViewById(R.id.story_title_en_tv));
			viewHolder.timeView = ((TextView) convertView.findViewById(R.id.time_tv));
			viewHolder.sizeView = ((TextView) convertView.findViewById(R.id.count_tv));
			viewHolder.tagView = ((TextView) convertView.findViewById(R.id.liketag_tv));
			viewHolder.idView = ((TextView) convertView.findViewById(R.id.aid_tv));
			viewHolder.briefView = ((TextView) convertView.findViewById(R.id.story_title_bb_tv));
			viewHolder.coverImage = ((ImageView) convertView.findViewById(R.id.coverImage));
			viewHolder.infoLayout = ((LinearLayout) convertView.findViewById(R.id.info_layout));
			viewHolder.contentLayout = ((RelativeLayout) convertView.findViewById(R.id.content_layout));
			viewHolder.deleteButton = ((ImageView) convertView.findViewById(R.id.deleteButton));
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (StoryViewHolder) convertView.getTag();
		}

		// These pairings must match StoryItemClickListener: nameView holds the aid, timeView the
		// cname, idView the image URL, briefView the cid and sizeView the keepnum.
		viewHolder.titleView.setText(story.getTitle());
		viewHolder.nameView.setText(story.getAid());
		viewHolder.timeView.setText(story.getCname());
		viewHolder.idView.setText(story.getImgurl());
		viewHolder.briefView.setText(story.getCid());
		viewHolder.sizeView.setText(story.getKeepnum());
		// Each bind resets the cover to the default image and makes it visible, since a recycled
		// row may carry an earlier story's cover or hidden state.
		viewHolder.coverImage.setImageResource(R.drawable.default_cover);
		viewHolder.coverImage.setVisibility(View.VISIBLE);
		if (story.getImgurl() == null || "".equals(story.getImgurl())) {
			viewHolder.coverImage.setVisibility(View.GONE);
		} else {
			imageLoader.displayImage(story.getImgurl(), viewHolder.coverImage, false);
		}
		// A badge flag of exactly "true" shows the info layout and sets the content width from
		// a_2.dpToPx(context, 170F). Any other value, null included, hides the layout and uses
		// 230F instead.
		if ("true".equals(story.getBadgeFlag())) {
			viewHolder.infoLayout.setVisibility(View.VISIBLE);
			RelativeLayout.LayoutParams param = (android.widget.RelativeLayout.LayoutParams) viewHolder.contentLayout.getLayoutParams();
			param.width = a_2.dpToPx(context, 170F);
			viewHolder.contentLayout.setLayoutParams(param);
		} else {
			viewHolder.infoLayout.setVisibility(View.GONE);
			RelativeLayout.LayoutParams param = (android.widget.RelativeLayout.LayoutParams) viewHolder.contentLayout.getLayoutParams();
			param.width = a_2.dpToPx(context, 230F);
			viewHolder.contentLayout.setLayoutParams(param);
		}
		viewHolder.tagView.setVisibility(View.VISIBLE);
		// The tag is hidden for an empty or null cname and shown otherwise, so a recycled row
		// never keeps a stale state.
		if ("".equals(story.getCname()) || story.getCname() == null) {
			viewHolder.tagView.setVisibility(View.GONE);
		}
		viewHolder.deleteButton.setImageResource(R.drawable.delete);
		// A fresh listener per bind keeps the delete icon bound to this position's story.
		viewHolder.deleteButton.setOnClickListener(new DeleteStoryClickListener(this, story));
		return convertView;
	}
}
