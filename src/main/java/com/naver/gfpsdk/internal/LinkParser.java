/*
 * Turns a JSON "link" object into a NativeData.Link holding "curl", "furl" and one tracker for
 * each entry of the "trackers" array.
 */
package com.naver.gfpsdk.internal;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;

public abstract class LinkParser implements JsonArrayUtils {

	/**
	 * Returns null for null input or if anything throws; a missing "trackers" array gives an empty
	 * tracker list.
	 */
	public static NativeData.Link parseLink(JSONObject jSONObject) {
		Object failure;
		if (jSONObject != null) {
			try {
				String optString = jSONObject.optString("curl");
				String optString2 = jSONObject.optString("furl");
				JSONArray trackers = jSONObject.optJSONArray("trackers");
				ArrayList<String> urls = new ArrayList<>();
				if (trackers != null) {
					int length = trackers.length();
					for (int i = 0; i < length; i++) {
						// optString turns a non-string entry into its string form, so a numeric
						// entry still becomes a tracker URL.
						urls.add(trackers.optString(i));
					}
				}
				// Capacity equals urls.size() because urls is a Collection; the 10 applies only to
				// non-collection iterables.
				ArrayList trackerList = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
				for (String url : urls) {
					trackerList.add(new NonProgressEventTracker(url, false));
				}
				// toList makes a separate list, so the Link does not hold trackerList itself.
				List trackerCopy = CollectionsKt.toList(trackerList);
				failure = new NativeData.Link(optString, optString2, trackerCopy);
			} catch (Throwable th) {
				failure = new Failure(th);
			}
			if (!(failure instanceof Failure)) {
				return (NativeData.Link) failure;
			}
		}
		return null;
	}
}
