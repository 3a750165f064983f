/*
 * Collects tag strings to send when adding a zzim and turns itself into a Gson JsonObject whose
 * tags array mirrors the list.
 */
package net.daum.android.daum.zzim.data;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

public class ZzimAddTags {
	private List<String> tags = new ArrayList<>();

	public ZzimAddTags() {
	}

	/**
	 * Null and empty strings are dropped; duplicates are kept.
	 */
	public void add(String tag) {
		if (!TextUtils.isEmpty(tag)) {
			tags.add(tag);
		}
	}

	/**
	 * Unlike add, entries here are not filtered, so empty strings pass through.
	 */
	public void addTags(List<String> tags) {
		this.tags.addAll(tags);
	}

	public List<String> getTags() {
		return tags;
	}

	public int size() {
		return tags.size();
	}

	/**
	 * Serializes this object to a JSON string with Gson and reparses it into a tree, e.g. tags "a"
	 * and "b" give {"tags":["a","b"]}.
	 */
	public JsonObject toJson() {
		Gson gson = new Gson();
		JsonParser parser = new JsonParser();
		JsonElement resultElement = parser.parse(gson.toJson(this));
		return (JsonObject)resultElement;
	}
}
