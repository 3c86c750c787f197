/*
 * Home tab fragment holding a four-page ViewPager of recommended stories, songs, animations and
 * books, each page a PageAndRefreshListView with its own adapter, loader and click listener.
 * onCreate creates a DataLoadHandler and starts SlideLoadThread. onCreateView builds the pages,
 * the tab labels with their moving indicator, and one placeholder banner. The handler later reads
 * items, fills the fields below, replaces that placeholder with loaded banners and starts
 * imgScroll. The listener classes reach back into the package-private fields, chiefly activity,
 * for intents and transitions.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ant.liao.GifView;
import com.dalnotix.R;
import com.dalnotix.adapter.AnimationAdapter;
import com.dalnotix.adapter.ItemCardAdapter;
import com.dalnotix.adapter.SongListAdapter;
import com.dalnotix.adapter.StoryListAdapter;
import com.dalnotix.cache2.AsyncBitmapLoader;
import com.dalnotix.imgscroll.ImgScroll;
import com.dalnotix.loader.AllStoryListLoader;
import com.dalnotix.loader.GenericListLoader;
import com.dalnotix.loader.SongListLoader;
import com.dalnotix.loader.VideoListLoader;
import com.dalnotix.net.ApiClient;
import com.king.refresh.widget.PageAndRefreshListView;

import java.util.ArrayList;
import java.util.List;

public final class HomeFragment extends Fragment {
	/**
	 * Static, so it holds the progress view from the most recently created view of any instance.
	 */
	public static GifView gifView;

	private PageAndRefreshListView recommendList;
	private PageAndRefreshListView musicList;
	private PageAndRefreshListView animationList;
	private PageAndRefreshListView bookList;
	ViewPager viewPager;
	TextView tabFirst;
	TextView tabSecond;
	TextView tabThird;
	TextView tabFourth;
	ImgScroll imgScroll;
	/**
	 * Left inset that centres the indicator within a quarter of the screen width; set by
	 * setupIndicator.
	 */
	int indicatorOffset = 0;
	int currentPage = 0;
	
	private List pages;
	ImageView indicator;
	int indicatorWidth;

	/**
	 * Carousel pages; holds the placeholder from createBanners until DataLoadHandler removes it
	 * and adds the loaded banners.
	 */
	List banners;

	LinearLayout bannerContainer;

	ApiClient dataFetcher = new ApiClient();

	/**
	 * Parallel lists appended by DataLoadHandler, one entry per loaded item at the same index.
	 */
	List titles = new ArrayList();
	List images = new ArrayList();
	List ids = new ArrayList();
	List urls = new ArrayList();
	List authors = new ArrayList();
	List sources = new ArrayList();
	Activity activity;
	Context context;
	/**
	 * Source entries DataLoadHandler copies from when it receives what 1; each must be an
	 * ItemEntry.
	 */
	List items;
	/**
	 * Set by DataLoadHandler during its banner loop, ending with the last item's values.
	 */
	String currentTitle;
	String currentImageUrl;
	String currentCid;
	String currentAuthor;
	String currentSource;
	DataLoadHandler handler;

	/**
	 * For a restore; onAttach keeps the activity as context and activity.
	 */
	public HomeFragment() {
	}

	/**
	 * Keeps these until onAttach replaces both with the attached activity.
	 */
	public HomeFragment(Context context, Activity activity) {
		this.context = context;
		this.activity = activity;
	}

	/**
	 * Builds one vertical banner per drawable id in the local array; with the single icon there is
	 * exactly one, the placeholder that DataLoadHandler removes first.
	 */
	private void createBanners() {
		this.banners = new ArrayList();
		int[] images = new int[] { R.drawable.icon };
		int i = 0;
		while (i < images.length) {
			LinearLayout container = new LinearLayout(this.context);
			// The image goes above the text.
			container.setOrientation(LinearLayout.VERTICAL);

			ImageView img = new ImageView(this.context);
			TextView textView = new TextView(this.context);
			img.setOnClickListener(new EmptyClickListener(this));

			if ("".equals(images[i])) {
				img.setVisibility(View.GONE);
			} else {
				// The loader is asked for the full screen size as its requested width and height.
				AsyncBitmapLoader loader = new AsyncBitmapLoader(this.activity);
				DisplayMetrics dm = new DisplayMetrics();
				this.activity.getWindowManager().getDefaultDisplay()
						.getMetrics(dm);
				int screenWidth = dm.widthPixels;
				int screenHeight = dm.heightPixels;
				loader.setRequestedWidth(screenWidth);
				loader.setRequestedHeight(screenHeight);
				loader.execute(new Object[] { Integer.valueOf(images[i]), img });
			}

			img.setScaleType(ImageView.ScaleType.CENTER_CROP);
			// The heights 60 and 260 are raw pixels, not scaled for density.
			LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 60);
			container.addView(img, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 260));
			container.addView(textView, textParams);

			this.banners.add(container);
			i++;
		}
	}

	private void setupIndicator(View view) {
		this.indicator = (ImageView) view.findViewById(R.id.indicator);
		this.indicatorWidth = BitmapFactory.decodeResource(getResources(),
				R.drawable.indicator).getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		this.activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Example: with a 1080-pixel screen and a 100-pixel indicator, each tab is 270 wide and
		// the offset is (270 - 100) / 2 = 85.
		this.indicatorOffset = (dm.widthPixels / 4 - this.indicatorWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(this.indicatorOffset, 0.0F);
		this.indicator.setImageMatrix(matrix);
	}

	/**
	 * Builds the whole tab: the header search button, four tab labels wired to indices 0 to 3, the
	 * indicator, the pager with its four pages, the placeholder banner, and an adapter and click
	 * listener for each list.
	 */
	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.home_tab, container, false);
		View pageRecommend, pageMusic, pageAnimation, pageBook;

		ImageView searchButton = (ImageView) view.findViewById(R.id.header_btn);
		gifView = (GifView) view.findViewById(R.id.progress);

		searchButton.setImageResource(R.drawable.search);
		((TextView) view.findViewById(R.id.header_title))
				.setText(R.string.search);

		searchButton.setOnClickListener(new SearchClickListener(this));

		this.tabFirst = ((TextView) view.findViewById(R.id.first_text));
		this.tabSecond = ((TextView) view.findViewById(R.id.second_text));
		this.tabThird = ((TextView) view.findViewById(R.id.third_text));
		this.tabFourth = ((TextView) view.findViewById(R.id.fourth_text));

		this.tabFirst.setOnClickListener(new TabClickListener(this, 0));
		this.tabSecond.setOnClickListener(new TabClickListener(this, 1));
		this.tabThird.setOnClickListener(new TabClickListener(this, 2));
		this.tabFourth.setOnClickListener(new TabClickListener(this, 3));

		setupIndicator(view);

		this.viewPager = ((ViewPager) view.findViewById(R.id.vPager));

		this.pages = new ArrayList();
		// Page order here is the tab order: recommend, music, animation and book match the
		// TabClickListener indices 0 to 3.
		pageRecommend = inflater.inflate(R.layout.pull_view_list, null);
		pageMusic = inflater.inflate(R.layout.only_pull, null);
		pageAnimation = inflater.inflate(R.layout.flvlistview, null);
		pageBook = inflater.inflate(R.layout.list_only_pull, null);

		this.pages.add(pageRecommend);
		this.pages.add(pageMusic);
		this.pages.add(pageAnimation);
		this.pages.add(pageBook);

		this.recommendList = ((PageAndRefreshListView) pageRecommend.findViewById(R.id.list));
		this.recommendList.setDivider(null);
		// The header is added before this list's adapter is set further down, which older ListView
		// versions require.
		this.recommendList.addHeaderView(PageAndRefreshListView.inflate(
				this.activity, R.layout.view_flow, null));
		this.viewPager.setAdapter(new ViewPagerAdapter2(this, this.pages));
		this.viewPager.setCurrentItem(0);
		this.viewPager.setOnPageChangeListener(new TabPageChangeListener2(this));
		this.imgScroll = (ImgScroll) pageRecommend.findViewById(R.id.imgScroll);

		this.bannerContainer = ((LinearLayout) pageRecommend
				.findViewById(R.id.bannerContainer));

		createBanners();
		setupIndicator(view);

		StoryListAdapter storyAdapter = new StoryListAdapter(this.activity,
				new AllStoryListLoader());
		this.recommendList.setAdapter(storyAdapter);
		// Each list's click listener reads values from the row's views, so it must match the views
		// its adapter fills.
		this.recommendList.setOnItemClickListener(new DetailItemClickListener(this));

		this.musicList = ((PageAndRefreshListView) pageMusic.findViewById(R.id.list));
		this.musicList.setDivider(null);

		SongListAdapter songAdapter = new SongListAdapter(this.activity,
				new SongListLoader());
		this.musicList.setAdapter(songAdapter);
		this.musicList.setOnItemClickListener(new MusicItemClickListener(this));

		this.animationList = ((PageAndRefreshListView) pageAnimation.findViewById(R.id.list));
		this.animationList.setDivider(null);

		AnimationAdapter animationAdapter = new AnimationAdapter(this.activity,
				new VideoListLoader());
		this.animationList.setAdapter(animationAdapter);
		this.animationList.setOnItemClickListener(new AnimationItemClickListener(this));

		this.bookList = ((PageAndRefreshListView) pageBook.findViewById(R.id.list));
		this.bookList.setDivider(null);

		ItemCardAdapter itemCardAdapter = new ItemCardAdapter(this.activity,
				new GenericListLoader());
		this.bookList.setAdapter(itemCardAdapter);
		this.bookList.setOnItemClickListener(new BookItemClickListener(this));

		return view;
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Both fields point at the attached activity, whichever constructor was used.
		this.activity = activity;
		this.context = activity;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The handler is set on this fragment before SlideLoadThread starts; banners, imgScroll
		// and bannerContainer only appear later, in onCreateView.
		this.handler = new DataLoadHandler(this);
		new SlideLoadThread(this).start();
	}

	/**
	 * The lifecycle overrides below only call through to Fragment.
	 */
	@Override
	public final void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	@Override
	public final void onStart() {
		super.onStart();
	}

	@Override
	public final void onResume() {
		super.onResume();
	}

	@Override
	public final void onPause() {
		super.onPause();
	}

	@Override
	public final void onStop() {
		super.onStop();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public final void onDestroy() {
		super.onDestroy();
	}

	@Override
	public final void onDetach() {
		super.onDetach();
	}
}
