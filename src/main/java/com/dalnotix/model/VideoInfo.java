/*
 * Mutable string holder for one story article, with its text, share link and audio link.
 */
package com.dalnotix.model;

/**
 * One story article, from ApiClient.parseArticles.
 */
public final class VideoInfo {

	/**
	 * createTime and keepNum stay text as parsed; every field starts null, and audioLink stays
	 * null unless the parser sets it.
	 */
	private String id, title, content, createTime, keepNum, cname, thumbnail,
			shareLink, audioLink;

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

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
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

	public String getThumbnail() {
		return thumbnail;
	}

	public void setThumbnail(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String getShareLink() {
		return shareLink;
	}

	public void setShareLink(String shareLink) {
		this.shareLink = shareLink;
	}

	public String getAudioLink() {
		return audioLink;
	}

	public void setAudioLink(String audioLink) {
		this.audioLink = audioLink;
	}
}
