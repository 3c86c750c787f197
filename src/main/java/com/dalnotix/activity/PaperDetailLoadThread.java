/*
 * Fetches on a worker thread and reaches the main thread only through an empty message to
 * detailHandler.
 */
package com.dalnotix.activity;

/**
 * Loads the story's detail into items, then tells detailHandler 1 when it came and 0 when not.
 */
final class PaperDetailLoadThread extends Thread {
	private NewspaperDetailActivity activity;

	PaperDetailLoadThread(NewspaperDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		try {
			activity.items = activity.apiClient.parsePapers("http://203.0.113.11/api.php?map=api_get_paper_detail&id=" + activity.id);
			// items is set before the message, so the handler reads the new list; an empty list
			// counts as failure.
			activity.detailHandler.sendEmptyMessage(activity.items.isEmpty() ? 0 : 1);
		} catch (Exception e) {
			e.printStackTrace();
			activity.detailHandler.sendEmptyMessage(0);
		}
	}
}
