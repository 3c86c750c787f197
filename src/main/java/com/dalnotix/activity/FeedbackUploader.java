package com.dalnotix.activity;

final class FeedbackUploader implements Runnable {
	private FeedbackSubmitListener owner;

	FeedbackUploader(FeedbackSubmitListener owner) {
		this.owner = owner;
	}

	/**
	 * Runs off the UI thread because postRequest makes an HTTP call. The request body is whatever
	 * activity.formBody held when the thread started.
	 */
	public final void run() {
		owner.activity.network.postRequest(
				"http://203.0.113.11/api.php?map=api_user_feedback",
				owner.activity.formBody);
	}
}
