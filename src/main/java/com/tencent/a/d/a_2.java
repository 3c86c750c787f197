package com.tencent.a.d;

/**
 * One animation (video) row, the app's own bean under this name: from ApiClient.parseAnimations,
 * AudioStore and ItemStore. Getters a() to g() read what the setters g(String) to m(String)
 * write: id, title, thumbnail, play link, play count, cname and the list's page total.
 */
public final class a_2 {

	private String id, title, thumbnail, url, playNum, cname, pageTotal;

	public String a() {
		return id;
	}

	public void g(String id) {
		this.id = id;
	}

	public String b() {
		return title;
	}

	public void h(String title) {
		this.title = title;
	}

	public String c() {
		return thumbnail;
	}

	public void i(String thumbnail) {
		this.thumbnail = thumbnail;
	}

	public String d() {
		return url;
	}

	public void j(String url) {
		this.url = url;
	}

	public String e() {
		return playNum;
	}

	public void k(String playNum) {
		this.playNum = playNum;
	}

	public String f() {
		return cname;
	}

	public void l(String cname) {
		this.cname = cname;
	}

	public String g() {
		return pageTotal;
	}

	public void m(String pageTotal) {
		this.pageTotal = pageTotal;
	}
}
