/*
 * Implemented by PagedAdapter, which needs setListener before loadNextPage or refresh.
 */
package com.king.refresh;

public interface PageLoader {
    void loadNextPage();

    void setListener(LoadStateListener loadStateListener);

    boolean canLoadMore(int position);

    void refresh();
}
