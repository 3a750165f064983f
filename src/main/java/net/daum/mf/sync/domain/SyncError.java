/*
 * Structured server error: a code string, which ErrorResult looks up in its code map, and optional
 * SyncErrorInfo details.
 */
package net.daum.mf.sync.domain;

public class SyncError {
	private String code;
	private SyncErrorInfo info;
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public SyncErrorInfo getInfo() {
		return info;
	}
	public void setInfo(SyncErrorInfo info) {
		this.info = info;
	}
}
