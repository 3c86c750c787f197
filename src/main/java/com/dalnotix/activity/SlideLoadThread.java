/*
 * Background thread that fetches the home slides, copies each ChapterInfo into an ItemEntry and
 * hands the list to HomeFragment through its shared fields. home.items is written before the
 * message is sent, so the handler always finds the new list when it runs.
 */
package com.dalnotix.activity;

import com.dalnotix.model.ChapterInfo;
import com.dalnotix.model.ItemEntry;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads the home banners into home.items and sends home.handler message 1, or 0 when none came.
 */
final class SlideLoadThread extends Thread {
	private HomeFragment home;

	SlideLoadThread(HomeFragment home) {
		this.home = home;
	}

	@Override
	public final void run() {
		// Created before the try, so a failed fetch still leaves an empty list and the handler
		// gets message 0.
		List items = new ArrayList();
		try {
			List slides = this.home.dataFetcher
					.parseSlides("http://203.0.113.11/api.php?map=api_get_slide");
			for (int i = 0; i < slides.size(); i++) {
				ChapterInfo slide = (ChapterInfo) slides.get(i);
				ItemEntry entry = new ItemEntry();
				entry.setId(slide.getId());
				entry.setTitle(slide.getTitle());
				entry.setImage(slide.getImage());
				// The kind tells what a tap opens ("web" a page, "story" a story) and the value
				// which one (the page's url, the story's id).
				entry.setSource(slide.getKind());
				entry.setUrl(slide.getValue());
				items.add(entry);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Written from this worker thread; the fragment reads it on the handler's thread after the
		// message arrives.
		this.home.items = items;
		this.home.handler.sendEmptyMessage(items.size() > 0 ? 1 : 0);
	}
}
