/*
 * Details attached to a server error: app, datastore, requested and current revisions, a length
 * and limit, device id and user id. Gson's SerializedName maps the JSON keys where they differ
 * from the field names.
 */
package net.daum.mf.sync.domain;

import com.google.gson.annotations.SerializedName;

public class SyncErrorInfo {
	private String app;
	private String datastore;
	@SerializedName("req_rev")
	private String reqRev;
	@SerializedName("cur_rev")
	private String curRev;
	private int length;
	private int limit;

	@SerializedName("device_id")
	private String deviceId;

	@SerializedName("userid")
	private String userid;

	public String getApp() {
		return app;
	}

	public void setApp(String app) {
		this.app = app;
	}

	public String getDatastore() {
		return datastore;
	}

	public String getReqRev() {
		return reqRev;
	}

	public String getCurRev() {
		return curRev;
	}

	public int getLength() {
		return length;
	}

	public int getLimit() {
		return limit;
	}

	/**
	 * Appends only fields that are set: strings when non-null, and length and limit when above
	 * zero. Each appended field is followed by a comma, so the text ends in a comma, or is empty
	 * when nothing is set. For example, length 120 and limit 100 alone give
	 * "length=120,limit=100,".
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		if (app != null) {
			sb.append("app=" + app + ",");
		}
		if (datastore != null) {
			sb.append("datastore=" + datastore + ",");
		}
		if (reqRev != null) {
			sb.append("reqRev=" + reqRev + ",");
		}
		if (curRev != null) {
			sb.append("curRev=" + curRev + ",");
		}
		if (length > 0) {
			sb.append("length=" + length + ",");
		}
		if (limit > 0) {
			sb.append("limit=" + limit + ",");
		}
		if (deviceId != null) {
			sb.append("deviceId=" + deviceId + ",");
		}
		if (userid != null) {
			sb.append("userid=" + userid + ",");
		}
		return sb.toString();
	}
}
