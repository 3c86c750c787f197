/*
 * Mutable holder of one book's detail, all fields kept as strings, so counts such as keepNum stay
 * in the server's text form.
 */
package com.dalnotix.model;

/**
 * One book's detail, from ApiClient.parseBooks.
 */
public final class ArticleInfo {

	/**
	 * Every field starts null until a setter runs; nothing here checks or converts a value.
	 */
	private String id, title, content, thumbnail, keepNum, cname, shareLink;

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

	public String getKeepNum() {
		return keepNum;
	}

	public void setKeepNum(String keepNum) {
		this.keepNum = keepNum;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getShareLink() {
		return shareLink;
	}

	public void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}
}
