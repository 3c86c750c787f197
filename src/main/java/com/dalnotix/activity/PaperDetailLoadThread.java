package com.dalnotix.activity;

import android.os.Message;

/**
 * 从服务器加载报刊内容的线程
 * NewspaperDetailActivity
 *
 */
final class PaperDetailLoadThread extends Thread {

	private NewspaperDetailActivity activity;

	PaperDetailLoadThread(NewspaperDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Message msg = new Message();
		try {
			activity.items = activity.requestHelper
					.parsePapers("http://203.0.113.11/api.php?map=api_get_paper_detail&id=" + activity.id);
			msg.what = activity.items.size() > 0 ? 1 : 0;
		} catch (Exception e) {
			e.printStackTrace();
		}
		activity.clickHandler.sendMessage(msg);
	}

}
