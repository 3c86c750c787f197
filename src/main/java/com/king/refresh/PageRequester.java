/*
 * PagedAdapter asks it for pages numbered from 1, answered through onPageLoaded.
 */
package com.king.refresh;

public interface PageRequester {
    void requestPage(int page, PageResultCallback pageResultCallback);
}
