/*
 * Detail screen for one newspaper item. It reads the id, update time, brief and a serialized
 * AudioEntry from the intent. It then looks the item up in the "save_collection" store to choose
 * the favorite icon. Details are loaded again by a PaperDetailLoadThread on every resume, and
 * showShare sends the item's text, link and image through ShareSDK's one-key share dialog.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.widget.ImageView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.c.condition.b_2;
import com.dalnotix.net.ApiClient;
import com.dalnotix.cache.AudioEntry;
import com.dalnotix.cache.AudioStore;

import java.util.ArrayList;
import java.util.List;

public class NewspaperDetailActivity extends Activity {

	List items = new ArrayList();
	/**
	 * text, url and imageUrl are read by showShare; any that are still null become empty strings
	 * there through nullToEmpty.
	 */
	String text;
	String updateTime;
	String brief;
	String url;
	String imageUrl;
	List comments = new ArrayList();
	String id = "";
	String favoriteId = "";
	AudioStore collectionStore;
	AudioEntry collection;

	NewspaperDetailHandler detailHandler;
	ApiClient apiClient = new ApiClient();
	ImageView favoriteButton;
	CollectHandler collectHandler = new CollectHandler(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.newspaper_detail_layout);

		ImageView closeView = (ImageView) findViewById(R.id.backView);
		closeView.setImageResource(R.drawable.icon_back_2);

		Bundle bundle = getIntent().getExtras();
		// The intent must carry extras and a "collection" entry; a missing bundle or a null
		// collection throws a NullPointerException in onCreate.
		id = bundle.getString("id");
		updateTime = bundle.getString("updatetime");
		brief = bundle.getString("brief");
		collection = (AudioEntry) getIntent().getSerializableExtra("collection");

		detailHandler = new NewspaperDetailHandler(this);

		collectionStore = new AudioStore(this.getApplicationContext(), "save_collection");
		// The lookup uses both the item id and the entry's type, so the same id saved under
		// another type counts as not saved.
		favoriteId = collectionStore.findIdByAidAndType(this.id, collection.getType());

		closeView.setOnClickListener(new DetailCloseClickListener(this));

		ImageView shareButton = (ImageView) findViewById(R.id.shareButton);
		shareButton.setBackgroundResource(R.drawable.icon_share);

		favoriteButton = (ImageView) findViewById(R.id.favoriteButton);
		favoriteButton.setBackgroundResource(R.drawable.icon_favorite_default);

		shareButton.setOnClickListener(new ToggleFavoriteClickListener(this));
		favoriteButton.setOnClickListener(new CollectClickListener(this));

		// An empty id from the store means the item is not saved, so the default icon shows; any
		// other id shows the active icon.
		if ("".equals(favoriteId)) {
			favoriteButton.setImageResource(R.drawable.icon_favorite_default);
		} else {
			favoriteButton.setImageResource(R.drawable.icon_favorite_active);
		}

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return true;
	}

	@Override
	public void onPause() {
		super.onPause();
		b_2.a(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		b_2.b(this);

		// A new load thread starts on every resume, so coming back to the screen fetches the
		// details again.
		new PaperDetailLoadThread(this).start();
	}

	/**
	 * Maps null and the literal text "null" to an empty string and returns any other input
	 * unchanged; for example, "null" gives "" and "abc" gives "abc".
	 */
	static String nullToEmpty(String input) {
		if (input == null || input == "null" || "null".equals(input)) {
			input = "";
		}
		return input;
	}

	// 一键分享当前报刊
	static void showShare(NewspaperDetailActivity activity) {
		// The shared text is the item's text, two spaces, then its url. That same url is used for
		// the title link, the link and the site link.
		ShareSDK.initSDK(activity);
		OnekeyShare share = new OnekeyShare();
		share.disableSSOWhenAuthorize();
		share.setNotification(R.drawable.icon_launcher, activity.getString(R.string.app_name));
		share.setTitle(activity.getString(2131099657));
		share.setTitleUrl(nullToEmpty(activity.url));
		share.setText(nullToEmpty(activity.text) + "  " + nullToEmpty(activity.url));
		share.setImageUrl(nullToEmpty(activity.imageUrl));
		share.setUrl(nullToEmpty(activity.url));
		share.setComment("");
		share.setSite(activity.getString(R.string.app_name));
		share.setSiteUrl(nullToEmpty(activity.url));
		share.show(activity);
	}

}
