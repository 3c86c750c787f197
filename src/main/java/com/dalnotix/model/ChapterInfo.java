/*
 * Mutable string holder for one slide; SlideLoadThread copies id, title, image, kind and value
 * into an ItemEntry and does not read style.
 */
package com.dalnotix.model;

/**
 * One home slide, from ApiClient.parseSlides.
 */
public final class ChapterInfo {

	/**
	 * Fields start null until the parser sets them.
	 */
	private String id, title, image, kind, style, value;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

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

	public String getKind() {
		return kind;
	}

	public void setKind(String kind) {
		this.kind = kind;
	}

	public String getStyle() {
		return style;
	}

	public void setStyle(String style) {
		this.style = style;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
