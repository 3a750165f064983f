/*
 * Decides whether a JSON element is clickable and which link it uses, returning a Pair of the
 * unclickable flag and the link.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import kotlin.Result.Failure;
import android.util.Pair;

public final class ClickParser {
	/**
	 * The element's own "link" overrides the inherited `link`, and an unclickable element gets
	 * null. For example, {"unclickable":true} gives (true, null), and any exception, such as a
	 * null jSONObject, gives (false, null).
	 */
	public static final Pair parseClick(JSONObject jSONObject, NativeData.Link link) {
		Object failure;
		try {
			boolean optBoolean = jSONObject.optBoolean("unclickable");
			if (!optBoolean) {
				NativeData.Link link2 = LinkParser.parseLink(jSONObject.optJSONObject("link"));
				if (link2 != null) {
					link = link2;
				}
			} else {
				link = null;
			}
			failure = new Pair(Boolean.valueOf(optBoolean), link);
		} catch (Throwable th2) {
			failure = new Failure(th2);
		}
		if (failure instanceof Failure) {
			failure = new Pair(Boolean.FALSE, null);
		}
		return (Pair) failure;
	}
}
