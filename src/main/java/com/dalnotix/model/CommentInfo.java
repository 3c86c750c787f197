/*
 * Mutable string holder for one newspaper page's text, image, time and share link.
 */
package com.dalnotix.model;

/**
 * One newspaper page, from ApiClient.parsePapers; createTime is in epoch seconds.
 */
public final class CommentInfo {

	/**
	 * createTime stays text; a reader parses it as seconds and multiplies by 1000 for a Java Date,
	 * so "1000" gives 1000000 ms.
	 */
	private String title, content, thumbnail, createTime, shareLink;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getShareLink() {
		return shareLink;
	}

	public void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}
}
