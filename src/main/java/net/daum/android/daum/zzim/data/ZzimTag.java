/*
 * A tag name and its count, filled by Gson by field name.
 */
package net.daum.android.daum.zzim.data;

public class ZzimTag {
	private String name;
	private int count;

	public String getName() {
		return name;
	}

	public int getCount() {
		return count;
	}
}
