/*
 * Carries a datastore's name, revision string and owning user id as plain mutable fields. toString
 * prints them with the class name and hash code for logging.
 */
package net.daum.mf.sync.domain;

public class DatastoreInfo {
	private String mName;
	private String mRev;
	private String mUserId;
	
	public String getName() {
		return mName;
	}
	public void setName(String name) {
		this.mName = name;
	}
	public String getRev() {
		return mRev;
	}
	public void setRev(String r) {
		this.mRev = r;
	}
	public void setUserId(String userId) {
		this.mUserId = userId;
	}
	public String getUserId() {
		return mUserId;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		// hashCode is not overridden in this class, so the number tells instances apart rather
		// than reflecting their contents.
		sb.append(getClass().getSimpleName()).append("(").append(hashCode()).append(")={");
		sb.append("mName=" + mName + ",");
		sb.append("mRev=" + mRev + ",");
		sb.append("mUserId=" + mUserId + ",");
		sb.append("}");
		return sb.toString();
	}
	
	
}
