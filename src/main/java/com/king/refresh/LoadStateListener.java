/*
 * Callbacks that PagedAdapter fires around each page request and refresh.
 */
package com.king.refresh;

public interface LoadStateListener {
    void onRefreshStart();

    void onLoadStart(boolean firstPage);

    void onLoadFinished(boolean success, boolean firstPage);

    void onRefreshFinished(boolean success);
}
