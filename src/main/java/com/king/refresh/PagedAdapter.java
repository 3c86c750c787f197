package com.king.refresh;

import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages count from 1. page holds the next page to request, and maxPage stays unbounded until the
 * first page succeeds.
 */
public abstract class PagedAdapter extends BaseAdapter implements PageLoader, PageResultCallback {
    private int page = 1;
    private int maxPage = Integer.MAX_VALUE;
    private boolean refreshing;
    private boolean loading;
    /** the page of the request pending, so its answer is known for what it is */
    private int requested;
    private List items;
    private final PageRequester requester;
    private LoadStateListener listener;

    public PagedAdapter(PageRequester requester) {
        this.requester = requester;
    }

    /**
     * setListener must be called first, because the listener is invoked unconditionally. A refresh
     * always requests page 1; one asked for while a later page is pending is sent once that page's
     * answer comes, which is dropped.
     */
    @Override
    public final void loadNextPage() {
        if (this.refreshing) {
            this.listener.onRefreshStart();
        } else {
            this.listener.onLoadStart(this.page == 1);
        }
        this.loading = true;
        this.requested = !this.refreshing ? this.page : 1;
        this.requester.requestPage(this.requested, this);
    }

    @Override
    public final void setListener(LoadStateListener l) {
        this.listener = l;
    }

    /**
     * For example, with maxPage 3, page becomes 4 after page 3 loads and further loads stop.
     */
    @Override
    public final boolean canLoadMore(int position) {
        // -100 forces a load regardless of the scroll position
        if (this.page <= this.maxPage && !this.refreshing && !this.loading) {
            // An empty list never asks for more unless forced. Otherwise it asks only once the
            // last item's position is reached.
            return position == -100 || (getCount() != 0 && getCount() >= 0 && position >= getCount() - 1);
        }
        return false;
    }

    @Override
    public final void refresh() {
        this.refreshing = true;
        if (this.loading && this.requested != 1) {
            this.listener.onRefreshStart();
        } else {
            loadNextPage();
        }
    }

    @Override
    public int getCount() {
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        if (this.items == null || this.items.size() <= position) {
            return null;
        }
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
    }

    @Override
    public final void onPageLoaded(List items, int max) {
        // The answer to a later page asked for before a refresh: page 1 is asked for now instead.
        if (this.refreshing && this.requested != 1) {
            this.loading = false;
            loadNextPage();
            return;
        }
        if (this.items == null) {
            this.items = new ArrayList();
        }
        // Null items means failure. page and maxPage stay unchanged, so the next call retries the
        // same page.
        if (items == null) {
            if (this.refreshing) {
                this.listener.onRefreshFinished(false);
            } else {
                this.listener.onLoadFinished(false, this.page == 1);
            }
        } else {
            this.maxPage = max;
            if (this.refreshing) {
                // A successful refresh restarts at page 1, so the old items are cleared below and
                // page becomes 2.
                this.page = 1;
                this.listener.onRefreshFinished(true);
            } else {
                this.listener.onLoadFinished(true, this.page == 1);
            }
            if (this.page == 1) {
                this.items.clear();
            }
            this.items.addAll(items);
            notifyDataSetChanged();
            this.page++;
        }
        // Both flags clear on success and on failure, which lets canLoadMore pass again.
        if (this.refreshing) {
            this.refreshing = false;
        }
        this.loading = false;
    }
}
