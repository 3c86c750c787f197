/*
 * Mutable holder of one banner; SlideLoadThread fills id, title, image, source and url, and leaves
 * author null.
 */
package com.dalnotix.model;

/**
 * One home banner entry.
 */
public final class ItemEntry {

	/**
	 * source holds a slide's kind and url its value, so url is a story id, not a web address, when
	 * source is "story".
	 */
	private String title, image, id, author, url, source;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}
}
