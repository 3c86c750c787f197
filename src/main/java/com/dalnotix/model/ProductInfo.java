/*
 * Mutable string holder shared by several list kinds; all fields start null, and each source may
 * leave some unset.
 */
package com.dalnotix.model;

/**
 * One story, newspaper or humour row: from ApiClient.parseStoryPage and parseNewspapers,
 * and from AudioStore's saved rows. pageCount is the list's page_total, the same on every row;
 * badgeFlag is "true" when the story has audio.
 */
public final class ProductInfo {

	/**
	 * pageCount and badgeFlag are text, so readers compare badgeFlag with "true" and parse
	 * pageCount; Integer.parseInt turns "3" into 3 and throws on null. Since every row of a list
	 * carries the same pageCount, any one row gives the total.
	 */
	private String aid, title, brief, keepnum, imgurl, cname, pageCount,
			badgeFlag, updateTime, downloadUrl, cid;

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

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}

	public String getKeepnum() {
		return keepnum;
	}

	public void setKeepnum(String keepnum) {
		this.keepnum = keepnum;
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

	public String getPageCount() {
		return pageCount;
	}

	public void setPageCount(String pageCount) {
		this.pageCount = pageCount;
	}

	public String getBadgeFlag() {
		return badgeFlag;
	}

	public void setBadgeFlag(String badgeFlag) {
		this.badgeFlag = badgeFlag;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}
}
