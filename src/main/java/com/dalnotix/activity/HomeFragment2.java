/*
 * Category tab fragment. onCreate fills listItems with one name-only entry per section before any
 * view exists, so the section grid has rows at once. onCreateView builds four grids into a
 * ViewPager with their listeners, and text tabs that jump to pages. It places an image cursor
 * under the first tab, then starts two load tasks that fill the category lists.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnotix.model.ImageInfo;
import com.dalnotix.net.ApiClient;
import com.dalnotix.net.SectionResources;

import java.util.ArrayList;
import java.util.List;

/**
 * The category tab: four pages of category grids (stories, songs, animations, books) behind four
 * text tabs with a sliding cursor, and below them the tab's other entries (SectionResources).
 */
public final class HomeFragment2 extends Fragment {
	/**
	 * Static: the title of the view created last.
	 */
	static TextView titleText;

	Activity hostActivity;
	ApiClient dataClient = new ApiClient();
	ViewPager viewPager;
	TextView tabOne;
	TextView tabTwo;
	TextView tabThree;
	TextView tabFour;
	ImageView cursorImage;
	/**
	 * Pixel width of the indicator bitmap.
	 */
	int cursorWidth;
	/**
	 * Left margin that centres the cursor within one tab.
	 */
	int cursorOffset = 0;
	int currentPage = 0;

	GridView gridOne;
	GridView gridTwo;
	GridView gridThree;
	GridView gridFour;
	List storyCategories = new ArrayList();
	List songCategories = new ArrayList();
	List animationCategories = new ArrayList();
	List bookCategories = new ArrayList();
	ItemGridAdapter animationAdapter;
	ItemGridAdapter bookAdapter;
	/**
	 * The entries below the pages; listItems holds one per SectionResources name.
	 */
	ItemListAdapter humorAdapter;
	List listItems = new ArrayList();

	/**
	 * A recycled row may carry the hidden or loaded image of another item: it is shown again with
	 * the loading placeholder before the adapter loads or hides this item's image.
	 */
	static void bindItemState(HomeFragment2 fragment, ImageInfo item, ViewHolder holder) {
		holder.imageView.setVisibility(View.VISIBLE);
		holder.imageView.setImageResource(R.drawable.image_loading);
	}

	@Override
	public final void onAttach(Activity activity) {
		super.onAttach(activity);
		// Kept for the window metrics and the section adapter in onCreateView, which runs after
		// onAttach.
		this.hostActivity = activity;
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs once per fragment instance. onCreateView can run again and reuses this list without
		// adding to it.
		for (int i = 0; i < SectionResources.sectionNames.length; i++) {
			ImageInfo entry = new ImageInfo();
			entry.setName(SectionResources.sectionNames[i]);
			// No image url: the row shows the name alone.
			entry.setImageUrl("");
			this.listItems.add(entry);
		}
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.category_tab, container, false);
		titleText = (TextView) view.findViewById(R.id.header_title);
		titleText.setText(R.string.recommend);

		this.tabOne = (TextView) view.findViewById(R.id.first_text);
		this.tabTwo = (TextView) view.findViewById(R.id.second_text);
		this.tabThree = (TextView) view.findViewById(R.id.third_text);
		this.tabFour = (TextView) view.findViewById(R.id.fourth_text);
		// Each tab carries its page index, in the order of the pages list.
		this.tabOne.setOnClickListener(new PositionClickListener(this, 0));
		this.tabTwo.setOnClickListener(new PositionClickListener(this, 1));
		this.tabThree.setOnClickListener(new PositionClickListener(this, 2));
		this.tabFour.setOnClickListener(new PositionClickListener(this, 3));

		// The cursor starts centred under the first of four equal tabs.
		this.cursorImage = (ImageView) view.findViewById(R.id.indicator);
		// The bitmap is decoded only to read its width.
		this.cursorWidth = BitmapFactory.decodeResource(getResources(), R.drawable.indicator).getWidth();
		DisplayMetrics dm = new DisplayMetrics();
		this.hostActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// On a 1080 px screen with a 60 px cursor: (270 − 60) / 2 = 105 px from the left.
		this.cursorOffset = (dm.widthPixels / 4 - this.cursorWidth) / 2;
		Matrix matrix = new Matrix();
		// An image matrix takes effect only when the ImageView uses the matrix scale type.
		matrix.postTranslate(this.cursorOffset, 0.0F);
		this.cursorImage.setImageMatrix(matrix);

		// Page order: stories, songs, animations, books, as the tabs and titles name them.
		this.gridOne = (GridView) inflater.inflate(R.layout.category_grid, null);
		this.gridTwo = (GridView) inflater.inflate(R.layout.category_grid, null);
		this.gridThree = (GridView) inflater.inflate(R.layout.category_grid, null);
		this.gridFour = (GridView) inflater.inflate(R.layout.category_grid, null);
		// Index i in this list is page i and tab i.
		List pages = new ArrayList();
		pages.add(this.gridOne);
		pages.add(this.gridTwo);
		pages.add(this.gridThree);
		pages.add(this.gridFour);
		this.gridOne.setOnItemClickListener(new StoryCategoryClickListener(this));
		this.gridTwo.setOnItemClickListener(new SongCategoryClickListener(this));
		this.gridThree.setOnItemClickListener(new AnimationCategoryClickListener(this));
		this.gridFour.setOnItemClickListener(new BookCategoryClickListener(this));
		// Only the animation and book grids get scroll listeners here.
		this.gridThree.setOnScrollListener(new AnimationListScrollListener(this));
		this.gridFour.setOnScrollListener(new BookListScrollListener(this));

		this.viewPager = (ViewPager) view.findViewById(R.id.vPager);
		// The pager adapter receives the four grids in this order.
		this.viewPager.setAdapter(new ViewPagerAdapter2(this, pages));
		// Swipes are reported to TabPageChangeListener with this fragment.
		this.viewPager.setOnPageChangeListener(new TabPageChangeListener(this));

		GridView entries = (GridView) view.findViewById(R.id.sectionGrid);
		// hostActivity, set in onAttach, serves as the Context.
		this.humorAdapter = new ItemListAdapter(this, this.hostActivity);
		entries.setAdapter(this.humorAdapter);
		entries.setOnScrollListener(new HumorListScrollListener(this));
		entries.setOnItemClickListener(new SectionClickListener(this));

		// Started last, after the grids and listeners are in place.
		new LoadAnimationCategoriesTask(this).execute();
		new LoadCategoriesTask(this).execute();
		return view;
	}
}
