/*
 * Converts a JSON image element into a LocationParser.Image2. It follows ImageParser's flow, but
 * the extension holds only alt text. Clickability and link come from ClickParser and the size from
 * "w" and "h". Exceptions are caught as kotlin Result failures, so the method returns null instead
 * of throwing.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;
import android.util.Pair;

public abstract class MediaParser implements JsonArrayUtils {
	/**
	 * NativeAdParser calls this for "icon" and for each "extraImage" entry, passing the ad-level
	 * link as the fallback.
	 */
	public static LocationParser.Image2 parseMedia(JSONObject jSONObject, NativeData.Link link) {
		Object failure;
		if (jSONObject != null) {
			try {
				Pair parseClick = ClickParser.parseClick(jSONObject, link);
				boolean booleanValue = ((Boolean) parseClick.first).booleanValue();
				NativeData.Link link2 = (NativeData.Link) parseClick.second;
				String optString = jSONObject.optString("src");
				// A missing or non-numeric width or height parses as 0.
				int optInt = jSONObject.optInt("w");
				int optInt2 = jSONObject.optInt("h");
				JSONObject optJSONObject = jSONObject.optJSONObject("ext");
				LocationParser.ImageExt imageExt = null;
				if (optJSONObject != null) {
					Object failure2;
					try {
						String optString2 = optJSONObject.optString("alt");
						failure2 = new LocationParser.ImageExt(optString2);
					} catch (Throwable th) {
						failure2 = new Failure(th);
					}
					// A failure inside "ext" just leaves imageExt null, and the image is still
					// built.
					if (failure2 instanceof Failure) {
						failure2 = null;
					}
					imageExt = (LocationParser.ImageExt) failure2;
				}
				failure = new LocationParser.Image2(booleanValue, link2, optString, optInt, optInt2, imageExt);
			} catch (Throwable th3) {
				failure = new Failure(th3);
			}
			if (!(failure instanceof Failure)) {
				return (LocationParser.Image2) failure;
			}
		}
		return null;
	}
}
