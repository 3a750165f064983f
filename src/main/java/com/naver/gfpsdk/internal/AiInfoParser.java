/*
 * Builds a NativeData.Extension from a JSON "ext" object. The "style" child goes through
 * ThemedParserKt.parseThemedAds and the "ai" child becomes an AiInfo. Exceptions are caught as
 * kotlin Result failures, so callers get null instead of a throw.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;
import unnamed.ThemedParserKt;

public abstract class AiInfoParser implements JsonArrayUtils {
	/**
	 * Returns null for null input or when building the Extension throws; a missing "ai" object
	 * gives an Extension whose AiInfo is null, and missing flags read as false.
	 */
	public static NativeData.Extension parseAiInfo(JSONObject jSONObject) {
		Object failure;
		Object obj = null;
		if (jSONObject != null) {
			try {
				Style parseThemedAds = ThemedParserKt.parseThemedAds(jSONObject.optJSONObject("style"));
				JSONObject optJSONObject = jSONObject.optJSONObject("ai");
				NativeData.AiInfo aiInfo = null;
				if (optJSONObject != null) {
					try {
						boolean optBoolean = optJSONObject.optBoolean("genText");
						boolean optBoolean2 = optJSONObject.optBoolean("genMedia");
						String optString = optJSONObject.optString("curl");
						failure = new NativeData.AiInfo(optString, optBoolean, optBoolean2);
					} catch (Throwable th) {
						failure = new Failure(th);
					}
					// A failure inside the "ai" block only drops the AI part, and the Extension is
					// still built with the parsed style.
					if (!(failure instanceof Failure)) {
						obj = failure;
					}
					aiInfo = (NativeData.AiInfo) obj;
				}
				failure = new NativeData.Extension(parseThemedAds, aiInfo);
			} catch (Throwable th2) {
				failure = new Failure(th2);
			}
			if (!(failure instanceof Failure)) {
				return (NativeData.Extension) failure;
			}
		}
		return null;
	}
}
