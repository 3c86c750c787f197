/*
 * A serializable value object that carries one audio entry between the stores and their callers;
 * it holds only fields with their getters and setters.
 */
package com.dalnotix.cache;

import java.io.Serializable;

public final class AudioEntry implements Serializable {

	/**
	 * Every field is a String, even keepnum and type, which the audio table stores as integers;
	 * readers such as queryByAidAndName turn the integer back into text.
	 */
	private String cid, aid, imgurl, cname, aname, keepnum, audioUrl, type,
			updateTime, brief;

	public AudioEntry() {

	}

	/**
	 * Sets seven fields; audioUrl, updateTime and brief stay null until their setters are called.
	 */
	public AudioEntry(String cid, String aid, String imgurl, String cname,
			String aname, String keepnum, String type) {
		this.cid = cid;
		this.aid = aid;
		this.imgurl = imgurl;
		this.cname = cname;
		this.aname = aname;
		this.keepnum = keepnum;
		this.type = type;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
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

	public String getAname() {
		return aname;
	}

	public void setAname(String aname) {
		this.aname = aname;
	}

	public String getKeepnum() {
		return keepnum;
	}

	public void setKeepnum(String keepnum) {
		this.keepnum = keepnum;
	}

	public String getAudioUrl() {
		return audioUrl;
	}

	public void setAudioUrl(String audioUrl) {
		this.audioUrl = audioUrl;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getBrief() {
		return brief;
	}

	public void setBrief(String brief) {
		this.brief = brief;
	}
}
