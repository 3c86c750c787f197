/*
 * Extends ListView with pull-to-refresh and paging on top of a PageLoader adapter. Touches move a
 * header that a negative top padding hides at rest, and a release past its full height calls
 * refresh on the loader. Scroll callbacks ask the loader for the next page, judged by the last
 * visible row. The loader reports back through the LoadStateListener methods, which switch the
 * header state and show one set of tips in the empty view or the footer. The failed and pageCame
 * flags carry what those callbacks learned to the scroll checks and to the next data change.
 */
package com.king.refresh.widget;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.dalnotix.R;
import com.king.refresh.LoadStateListener;
import com.king.refresh.PageLoader;

/**
 * The list of the paging library. A PagedAdapter set here loads its first page at once, the next
 * one when the end of the list shows and canLoadMore agrees, and page 1 again when the list is
 * pulled down past its header. The empty view tells the first page's state, the footer the next
 * pages'; their retry tips ask for the failed page again.
 */
public class PageAndRefreshListView extends ListView implements LoadStateListener,
		AbsListView.OnScrollListener, View.OnClickListener, Runnable {
	/** the finger travels this many times the header's pull */
	private static final int RATIO = 2;
	/**
	 * Header states: DONE keeps the header hidden, PULL and RELEASE follow a finger below or above
	 * the header's full height, and REFRESHING holds the header fully shown and ignores pulls.
	 */
	private static final int DONE = 0;
	private static final int PULL = 1;
	private static final int RELEASE = 2;
	private static final int REFRESHING = 3;
	/** the views of the footer and the empty view that tell a load's state */
	private static final int[] TIPS = { R.id.llCompRequestEmptyViewLoading, R.id.llCompRequestEmptyViewRetry,
			R.id.emptyViewNoData, R.id.pbCompRequestFootView, R.id.tvCompRequestFootViewLoadingTips,
			R.id.tvCompRequestFootViewRetryTips };

	private PageLoader loader;
	private View header;
	private View footer;
	private View emptyView;
	private int headerHeight;
	private int state = DONE;
	/**
	 * Y of the touch where the pull began, or -1 while the first row is not at the top, so a pull
	 * only counts from a point where row 0 was visible.
	 */
	private float startY = -1;
	/** a load failed: the end of the list asks for no page until a retry */
	private boolean failed;
	/** a page came: once the list has taken it, the empty view tells whether it holds anything */
	private boolean pageCame;

	public PageAndRefreshListView(Context context) {
		this(context, null);
	}

	public PageAndRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		header = inflate(context, R.layout.util_refresh_header, null);
		// Measuring with unspecified sizes gives the header's natural height, which the negative
		// top padding then hides completely.
		header.measure(0, 0);
		headerHeight = header.getMeasuredHeight();
		header.setPadding(0, -headerHeight, 0, 0);
		emptyView = inflate(context, R.layout.unit_listview_empty_view, null);
		footer = inflate(context, R.layout.unit_listview_foot_view, null);
		addHeaderView(header, null, false);
		// The empty view is added as a footer, not as ListView's own empty view, so it sits below
		// the header and comes before the paging footer.
		addFooterView(emptyView, null, false);
		addFooterView(footer, null, false);
		emptyView.findViewById(R.id.llCompRequestEmptyViewRetry).setOnClickListener(this);
		footer.findViewById(R.id.tvCompRequestFootViewRetryTips).setOnClickListener(this);
		// Goes through super so that the list listens to its own scrolling.
		super.setOnScrollListener(this);
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		super.setAdapter(adapter);
		if (adapter instanceof PageLoader) {
			loader = (PageLoader) adapter;
			loader.setListener(this);
			if (loader.canLoadMore(-100)) {
				loader.loadNextPage();
			}
		}
	}

	/** A pull past the header asks for page 1 again. */
	protected void onPulled() {
		// With no loader nothing will report back, so the header closes at once.
		if (loader != null) {
			loader.refresh();
		} else {
			setState(DONE);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// While refreshing, touches go straight to the list, so a pull cannot start a second
		// refresh.
		if (state != REFRESHING) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				startY = getFirstVisiblePosition() == 0 ? ev.getY() : -1;
				break;
			case MotionEvent.ACTION_MOVE:
				if (startY < 0 && getFirstVisiblePosition() == 0) {
					startY = ev.getY();
				}
				// Half the finger's travel: with a 60 px header, a move 150 px down gives pulled
				// 75, which is above 60, so the state is RELEASE and the header's top padding
				// becomes 15.
				int pulled = startY < 0 ? 0 : (int) (ev.getY() - startY) / RATIO;
				if (pulled > 0) {
					setState(pulled > headerHeight ? RELEASE : PULL);
					header.setPadding(0, pulled - headerHeight, 0, 0);
					// The move is consumed so the list does not scroll while the header is
					// dragged.
					return true;
				}
				setState(DONE);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				startY = -1;
				// Only a release past the full header height refreshes; a shorter pull snaps back.
				if (state == RELEASE) {
					onPulled();
				} else {
					setState(DONE);
				}
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	private void setState(int newState) {
		// Calls with the current state return here, so moves within one state do not restart the
		// arrow animation.
		if (newState == state) {
			return;
		}
		ImageView arrow = (ImageView) header.findViewById(R.id.head_arrowImageView);
		TextView tips = (TextView) header.findViewById(R.id.head_tipsTextView);
		arrow.clearAnimation();
		arrow.setVisibility(newState == REFRESHING ? View.GONE : View.VISIBLE);
		header.findViewById(R.id.head_progressBar).setVisibility(newState == REFRESHING ? View.VISIBLE : View.GONE);
		tips.setText(newState == RELEASE ? R.string.release_to_refresh
				: newState == REFRESHING ? R.string.loading : R.string.pull_to_refresh);
		if (newState == RELEASE) {
			arrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.refresh_arrow_up));
		} else if (newState == PULL && state == RELEASE) {
			arrow.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.refresh_arrow_down));
		} else if (newState == REFRESHING) {
			header.setPadding(0, 0, 0, 0);
		} else if (newState == DONE) {
			header.setPadding(0, -headerHeight, 0, 0);
		}
		state = newState;
	}

	/** Shows the given views of the footer and the empty view, hides the others. */
	private void showTips(int... shown) {
		// Each id is looked for in the footer and then in the empty view, and the view found is
		// used without a further check, so every id in TIPS must be in one of the two layouts;
		// with no ids given, all tips are hidden.
		for (int id : TIPS) {
			View view = footer.findViewById(id);
			if (view == null) {
				view = emptyView.findViewById(id);
			}
			int visibility = View.GONE;
			for (int s : shown) {
				if (s == id) {
					visibility = View.VISIBLE;
				}
			}
			view.setVisibility(visibility);
		}
	}

	@Override
	public void onRefreshStart() {
		// A refresh clears an earlier failure, so the end of the list may ask for pages again.
		failed = false;
		setState(REFRESHING);
	}

	@Override
	public void onLoadStart(boolean firstPage) {
		failed = false;
		if (firstPage) {
			showTips(R.id.llCompRequestEmptyViewLoading);
		} else {
			showTips(R.id.pbCompRequestFootView, R.id.tvCompRequestFootViewLoadingTips);
		}
	}

	@Override
	public void onLoadFinished(boolean success, boolean firstPage) {
		// While failed is set, onScroll and run ask for no page until a new load or refresh
		// starts.
		failed = !success;
		pageCame = success;
		if (success) {
			showTips();
		} else {
			// A failed first page shows its retry in the empty view; a failed later page shows it
			// in the footer.
			showTips(firstPage ? R.id.llCompRequestEmptyViewRetry : R.id.tvCompRequestFootViewRetryTips);
		}
	}

	@Override
	public void onRefreshFinished(boolean success) {
		setState(DONE);
		if (success) {
			// Lets the next data change check whether the refreshed page is empty.
			pageCame = true;
			showTips();
			TextView updated = (TextView) header.findViewById(R.id.head_lastUpdatedTextView);
			updated.setText(getContext().getString(R.string.last_updated,
					DateFormat.format("MM-dd kk:mm", System.currentTimeMillis())));
			updated.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected void handleDataChanged() {
		super.handleDataChanged();
		// A count of only headers and footers means no data rows: with one header and two footers,
		// a count of 3 shows the no-data view.
		if (pageCame && getCount() == getHeaderViewsCount() + getFooterViewsCount()) {
			showTips(R.id.emptyViewNoData);
		}
		// Reset on every data change, so later changes such as appended rows do not repeat the
		// check.
		pageCame = false;
	}

	/** A retry tip asks for the failed page again. */
	@Override
	public void onClick(View v) {
		if (loader != null) {
			loader.loadNextPage();
		}
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
	}

	/** Called while the list lays itself out too: the next page is asked for once that is done. */
	@Override
	public void onScroll(AbsListView view, int firstVisible, int visibleCount, int totalCount) {
		// The last visible row, counted without headers: first visible 5, 10 rows visible and one
		// header give 13. The load is posted rather than made here because this also runs during
		// layout.
		if (loader != null && !failed && loader.canLoadMore(firstVisible + visibleCount - 1 - getHeaderViewsCount())) {
			post(this);
		}
	}

	@Override
	public void run() {
		// Checked again after the post, with the last visible position of the finished layout,
		// since the layout and failed may have changed since onScroll.
		if (loader != null && !failed && loader.canLoadMore(getLastVisiblePosition() - getHeaderViewsCount())) {
			loader.loadNextPage();
		}
	}
}
