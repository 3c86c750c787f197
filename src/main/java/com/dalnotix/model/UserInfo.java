/*
 * Mutable string holder for one song, shared by the parser, the stores, the player and the song
 * lists, so every reader sees the same field set.
 */
package com.dalnotix.model;

/**
 * One song: from ApiClient.parseSongs, AlbumStore and AudioStore's saved rows, and the
 * rows the player and the song lists hand on. url is the play link; pageCount is page_total.
 */
public final class UserInfo {

	/**
	 * All fields start null and stay text; readers parse duration and pageCount themselves, and a
	 * source that lacks a field leaves it null.
	 */
	private String id, name, url, downLink, keepnum, cname, imgurl, pageCount,
			author, source, duration;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDownLink() {
		return downLink;
	}

	public void setDownLink(String downLink) {
		this.downLink = downLink;
	}

	public String getKeepnum() {
		return keepnum;
	}

	public void setKeepnum(String keepnum) {
		this.keepnum = keepnum;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getPageCount() {
		return pageCount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}
}
