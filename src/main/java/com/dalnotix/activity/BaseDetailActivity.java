/*
 * Abstract base activity holding the fields that the detail screens and their helper classes read
 * and write directly. It has no lifecycle code of its own.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.widget.ImageView;

import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;

import java.util.ArrayList;
import java.util.List;

/**
 * What the story detail (DetailActivity) and the book detail share: the entry to collect, its
 * collect state and button, and the share action. The BookDetail* helpers serve both.
 */
abstract class BaseDetailActivity extends Activity {

	/**
	 * Empty until the screen sets it.
	 */
	String id = "";
	AudioEntry collection;
	List pendingItems = new ArrayList();
	ImageView favoriteButton;
	/**
	 * Created with the activity and bound to it.
	 */
	BookDetailFavoriteHandler favoriteHandler = new BookDetailFavoriteHandler(this);
	AudioStore collectionStore;
	/** The content type; it keys this screen's entries in the collection store. */
	String type;
	String collectionId = "";

	/**
	 * Each detail screen supplies its own share dialog.
	 */
	abstract void showShare();
}
