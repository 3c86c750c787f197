/*
 * A null items list reports failure; otherwise maxPage replaces PagedAdapter's page limit.
 */
package com.king.refresh;

import java.util.List;

public interface PageResultCallback {
    void onPageLoaded(List items, int maxPage);
}
