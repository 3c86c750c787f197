/*
 * Handles a tap on a list story's play button. onClick stores PointsManager.queryPoints in the
 * adapter's points field and reads i from a_2.b. When both are below 10 a dialog leads to
 * StoryListOffersDialogListener. Otherwise it shows HomeFragment's GIF view, calls downloadFile,
 * appends an AudioEntry to downloadList, saves that list and charges 10 where each check passes.
 */
package com.dalnotix.adapter;

import android.app.AlertDialog;
import android.support.v4.b.a_2;
import android.view.View;

import com.dalnotix.activity.HomeFragment;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;
import com.dalnotix.model.ProductInfo;
import com.dalnotix.net.DownloadActivity;

import s.d.f.os.PointsManager;

final class StoryListClickListener implements
		android.view.View.OnClickListener {

	private final ProductInfo item;
	StoryListAdapter adapter;
	
	StoryListClickListener(StoryListAdapter adapter,ProductInfo item) {
		this.adapter=adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		adapter.points = PointsManager.getInstance(adapter.context).queryPoints();
		int i = a_2.b(adapter.context, "integral", "integral");
		// One value at 10 or more is enough. With points = 0 and i = 14 the download runs,
		// spendPoints is skipped because points is not above 0, and 4 is passed to a_2.a.
		if (adapter.points < 10 && i < 10) {
			(new AlertDialog.Builder(adapter.context))
					.setTitle("提示")
					.setMessage("当前积分不足10，快去赚取积分吧？")
					.setPositiveButton("确定",
							new StoryListOffersDialogListener(this))
					.setNegativeButton("取消", null).show();

		} else {
			HomeFragment.gifView.setVisibility(0);
			HomeFragment.gifView.setGifImage(2130837527);
			AudioEntry entry = new AudioEntry();
			entry.setAid(item.getAid()); // 故事的id
			entry.setAname(item.getTitle()); // 故事名称
			entry.setImgurl(item.getImgurl()); // 故事图片地址
			entry.setKeepnum(item.getKeepnum());
			entry.setCname(item.getCname());
			entry.setType("0"); // 0代表故事
			// The cleaned title goes to both downloadFile and the stored audio path, so both use
			// the same file name.
			String fileName = toFileName(item.getTitle());
			DownloadActivity.downloadFile("wanhuatong_story", fileName,
					item.getDownloadUrl(), "mp3");
			String audioUrl = DownloadActivity
					.getStorageDir("wanhuatong_story");
			entry.setAudioUrl(audioUrl + "/" + fileName + ".mp3");
			// Repeat taps on one story add repeat entries, and the whole list is saved each time.
			adapter.downloadList.add(entry);
			AudioStore storeDownload = new AudioStore(adapter.context,
					"download");
			storeDownload.saveAll(adapter.downloadList);
			if (adapter.points > 0)
				PointsManager.getInstance(adapter.context)
						.spendPoints(10);
			if (i >= 10) {
				i -= 10;
				a_2.a(adapter.context, "integral", "integral", i);
			}
		}
	}

	/**
	 * Replaces '/' and '\\' with '_'; a null name is returned as null.
	 */
	private static String toFileName(String name) {
		if (name == null)
			return null;
		return name.replace('/', '_').replace('\\', '_');
	}
}
