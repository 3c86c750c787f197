/*
 * Handles a tap on a grid story's play button. onClick reads i from PointsManager.queryPoints and
 * j from a_2.b. When both are below 20 it shows a dialog leading to StoryGridOffersDialogListener.
 * Otherwise it shows HomeFragment's GIF view, calls downloadFile, adds an AudioEntry to the
 * adapter's itemList, saves the list and charges 10 where each check passes.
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

final class StoryGridClickListener implements
		android.view.View.OnClickListener {

	private final ProductInfo item;
	StoryGridAdapter adapter;
	
	StoryGridClickListener(StoryGridAdapter adapter, ProductInfo item) {
		this.adapter=adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		int i = PointsManager.getInstance(adapter.context).queryPoints();
		int j = a_2.b(adapter.context, "integral", "integral");
		// Going ahead needs one value at 20 or more. With i = 25 and j = 5 the tap proceeds,
		// spendPoints(10) runs because i > 0, and a_2.a is skipped because j < 10.
		if (i < 20 && j < 20) {
			(new AlertDialog.Builder(adapter.context))
					.setTitle("提示")
					.setMessage("当前积分不足10，快去赚取积分吧？")
					.setPositiveButton("确定",
							new StoryGridOffersDialogListener(this))
					.setNegativeButton("取消", null).show();
		} else {
			HomeFragment.gifView.setVisibility(0);
			HomeFragment.gifView.setGifImage(2130837527);
			AudioEntry audioentry = new AudioEntry();
			audioentry.setAid(item.getAid()); // /故事的id
			audioentry.setAname(item.getTitle()); // /故事名称
			audioentry.setImgurl(item.getImgurl()); // 故事图片地址
			audioentry.setKeepnum(item.getKeepnum());
			audioentry.setCname(item.getCname());
			audioentry.setType("0"); // /0代表故事
			// The cleaned title names both the download and the stored path, so title "a/b" under
			// directory D is saved as "D/a_b.mp3".
			String fileName = toFileName(item.getTitle());
			DownloadActivity.downloadFile("wanhuatong_story", fileName,
					item.getDownloadUrl(), "mp3");
			String s = DownloadActivity
					.getStorageDir("wanhuatong_story");
			audioentry.setAudioUrl((new StringBuilder()).append(s)
					.append("/").append(fileName).append(".mp3")
					.toString());
			// Repeat taps on one story add repeat entries, and the whole list is saved each time.
			adapter.itemList.add(audioentry);
			AudioStore audiostore = new AudioStore(adapter.context,
					"download");
			audiostore.saveAll(adapter.itemList);
			if (i > 0)
				PointsManager.getInstance(adapter.context)
						.spendPoints(10);
			if (j >= 10) {
				j -= 10;
				a_2.a(adapter.context, "integral",
						"integral", j);
			}
		}
	}

	/**
	 * Maps '/' and '\\' to '_' and returns null unchanged.
	 */
	private static String toFileName(String name) {
		if (name == null)
			return null;
		return name.replace('/', '_').replace('\\', '_');
	}
}
