/*
 * Pages through the newspaper list from the remote API. requestPage stores the page and starts a
 * PaperThread, whose result reaches the callback through PaperLoaderHandler. The handler is built
 * at field initialisation, so it binds to the constructing thread's Looper.
 */
package com.dalnotix.loader;

import com.king.refresh.PageRequester;
import com.king.refresh.PageResultCallback;

/**
 * 报刊杂志加载器
 * @see com.dalnotix.loader.PaperLoaderHandler
 * @see com.dalnotix.loader.PaperThread
 */
public final class PaperLoader implements PageRequester {
	int currentPage        		= 0;
	public int 			maxPage 	      	= 0;
			PageResultCallback refreshListener;
			PaperLoaderHandler handler 			= new PaperLoaderHandler(this);

	@Override
	public final void requestPage(int page, PageResultCallback callback) {
		// Only the first callback is stored; later requests reuse it whatever callback they pass.
		if (refreshListener == null)
			refreshListener = callback;

		currentPage = page;
		(new PaperThread(this)).start();
	}
}
