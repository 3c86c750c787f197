/*
 * Mutable holder for one picture book's list fields, all kept as strings with no checks or
 * conversion.
 */
package com.dalnotix.model;

/**
 * One picture book: from ApiClient.parseBookList and AudioStore's saved rows.
 */
public final class BookInfo {

	/**
	 * Fields start null, so readers must cope with any the source did not set.
	 */
	private String aid, title, imgurl, cname, keepnum;

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getCname() {
		return cname;
	}

	public void setCname(String cname) {
		this.cname = cname;
	}

	public String getKeepnum() {
		return keepnum;
	}

	public void setKeepnum(String keepnum) {
		this.keepnum = keepnum;
	}
}
