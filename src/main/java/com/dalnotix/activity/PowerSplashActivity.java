/*
 * Intro pager with three pages and a row of dot indicators, one per page. The pages are added in
 * the order page1, page3, page2 layouts. The skip button sits on the third one added. Paging is
 * handled by InfinitePagerAdapter and SplashPageChangeListener, which work from this activity's
 * pageViews, dots and pageIndex.
 */
package com.dalnotix.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class PowerSplashActivity extends Activity {

	private ViewPager viewPager;
	private ImageView dot;
	private Button skipButton;
	ArrayList pageViews;
	ImageView[] dots;
	/**
	 * Static, so its value outlives this activity instance.
	 */
	static int pageIndex = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = this.getLayoutInflater();
		try {
			View view1 = inflater.inflate(R.layout.power_splash_page1, null);
			View view2 = inflater.inflate(R.layout.power_splash_page3, null);
			View view3 = inflater.inflate(R.layout.power_splash_page2, null);

			this.skipButton = (Button) view3.findViewById(R.id.skipButton);
			this.skipButton.setOnClickListener(new SplashSkipListener(this));

			this.pageViews = new ArrayList();
			pageViews.add(view1);
			pageViews.add(view2);
			pageViews.add(view3);

			// One dot per page, so three here.
			dots = new ImageView[pageViews.size()];
			// 这行代码包含点点的父控件 很重要 不然显示不出来
			ViewGroup root = (ViewGroup) inflater.inflate(R.layout.splash_main, null);
			// 这个是显示点点的容器
			ViewGroup roots = (ViewGroup) root.findViewById(R.id.viewGroup);
			// 显示view的容器
			viewPager = (ViewPager) root.findViewById(R.id.guidePages);

			for (int i = 0; i < pageViews.size(); i++) {
				dot = new ImageView(PowerSplashActivity.this);
				dot.setLayoutParams(new ViewGroup.LayoutParams(24, 24));

				// This replaces the fixed size set just before. It gives each dot a margin of 20
				// px on the left and right and 30 px below.
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.WRAP_CONTENT);
				lp.setMargins(20, 0, 20, 30);
				dot.setLayoutParams(lp);

				dots[i] = dot;
				// Only the first dot starts selected; the page-change listener is left to move the
				// selection.
				if (i == 0) {
					// 第一页的点显示为选中
					dots[i].setBackgroundResource(R.drawable.indicator_selected);
				} else {
					dots[i].setBackgroundResource(R.drawable.indicator_unselected);
				}
				roots.addView(dots[i]);
			}

			// The root is set as content only after all the dots have been added to it.
			setContentView(root);
			viewPager.setAdapter(new InfinitePagerAdapter(this));

			viewPager.setOnPageChangeListener(new SplashPageChangeListener(this));
			viewPager.setCurrentItem(300);
		} catch (Exception e) {
			// Any failure while inflating or wiring is only printed. If it happens before
			// setContentView, the activity shows no content.
			e.printStackTrace();
		}

	}
}
