/*
 * Holds one video row's fields as plain strings, with getters and setters and no checks. Even the
 * play count and the page total stay text as read, and any field left unset reads as null.
 */
package com.tencent.a.d;

/**
 * One animation (video) row, from ApiClient.parseAnimations, AudioStore and ItemStore: id, title,
 * thumbnail, play link, play count, cname and the list's page total.
 */
public final class AnimationItem {

	private String id, title, thumbnail, url, playNum, cname, pageTotal;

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

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getPlayNum() {
		return playNum;
	}

	public void setPlayNum(String playNum) {
		this.playNum = playNum;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getPageTotal() {
		return pageTotal;
	}

	public void setPageTotal(String pageTotal) {
		this.pageTotal = pageTotal;
	}
}
