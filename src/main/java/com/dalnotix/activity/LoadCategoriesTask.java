/*
 * Fetches three category lists in the background, storing each straight into HomeFragment2's
 * fields, then on the main thread wraps each in an ItemGridAdapter. The book adapter is also kept
 * in owner.bookAdapter.
 */
package com.dalnotix.activity;

import android.os.AsyncTask;

/**
 * Loads the story, song and book categories from the server into the category tab's first,
 * second and fourth grids, as LoadAnimationCategoriesTask does for the animation ones. A failed
 * request leaves that kind's list as it was.
 */
final class LoadCategoriesTask extends AsyncTask {

	private HomeFragment2 owner;

	LoadCategoriesTask(HomeFragment2 owner) {
		this.owner = owner;
	}

	@Override
	protected final Object doInBackground(Object... params) {
		// The requests run in order inside one try, so a failure on the song list also skips the
		// book list, while lists fetched before it keep their new value.
		try {
			owner.storyCategories = owner.dataClient.parseCategoryList("http://203.0.113.11/api.php?map=api_story_category");
			owner.songCategories = owner.dataClient.parseCategoryList("http://203.0.113.11/api.php?map=api_song_category");
			owner.bookCategories = owner.dataClient.parseCategoryList("http://203.0.113.11/api.php?map=api_book_category");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// The result is unused; the lists travel through owner's fields.
		return null;
	}

	@Override
	protected final void onPostExecute(Object result) {
		// Runs whether or not the requests succeeded, so each grid gets an adapter over whatever
		// its field holds now.
		owner.gridOne.setAdapter(new ItemGridAdapter(owner, owner.hostActivity, owner.storyCategories));
		owner.gridTwo.setAdapter(new ItemGridAdapter(owner, owner.hostActivity, owner.songCategories));
		owner.bookAdapter = new ItemGridAdapter(owner, owner.hostActivity, owner.bookCategories);
		owner.gridFour.setAdapter(owner.bookAdapter);
	}
}
