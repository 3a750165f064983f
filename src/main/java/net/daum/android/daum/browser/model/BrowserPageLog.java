/*
 * Plain mutable record for one browser page log, filled through setters and read through getters.
 * toString lists all seven fields by name using Guava's MoreObjects helper.
 */
package net.daum.android.daum.browser.model;

import com.google.common.base.MoreObjects;

public class BrowserPageLog {

	private long ss;
	private long hits;
	private String url;
	private String ref;
	private String param1;
	private String ua;
	private long st;

	public long getSs() {
		return ss;
	}

	public void setSs(long ss) {
		this.ss = ss;
	}

	public long getHits() {
		return hits;
	}

	public void setHits(long hits) {
		this.hits = hits;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getRef() {
		return ref;
	}

	public void setRef(String ref) {
		this.ref = ref;
	}

	public String getParam1() {
		return param1;
	}

	public void setParam1(String param1) {
		this.param1 = param1;
	}

	public long getSt() {
		return st;
	}

	public void setSt(long st) {
		this.st = st;
	}

	@Override
	public String toString() {
		// Fields print in declaration order and null strings show as null, for example
		// BrowserPageLog{ss=0, hits=0, url=null, ...}.
		return MoreObjects.toStringHelper(this).add("ss", ss).add("hits", hits).add("url", url).add("ref", ref).add("param1", param1).add("ua", ua).add("st", st).toString();
	}

}
