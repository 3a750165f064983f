/*
 * Gson-mapped response to adding a zzim, carrying the new item's id, its tags and an inserted
 * count.
 */
package net.daum.android.daum.zzim.data;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class AddZzimResult {
	@SerializedName("_id") private String id;
	@SerializedName("tags") private List<String> tags = new ArrayList<>();
	@SerializedName("inserted") private int inserted;

	public String getId() {
		return id;
	}

	/**
	 * True when inserted is 0; a response without the inserted key also leaves 0 and reads as a
	 * duplicate.
	 */
	public boolean isDuplication() {
		return inserted==0;
	}

	public List<String> getTags() {
		return tags;
	}
}
