/*
 * Converts a JSON image element into a LocationParser.Badge. Clickability and link come from
 * ClickParser, and "src", "w" and "h" are read directly. An optional "ext" supplies alt text and a
 * themed style. Exceptions are captured as kotlin Result failures, so callers get null instead of
 * a throw.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;
import android.util.Pair;
import unnamed.ThemedParserKt;

public abstract class ImageParser implements JsonArrayUtils {
	/**
	 * `link` is the inherited link, used when the element has no "link" of its own; returns null
	 * for null input or for a failure outside the ext block.
	 */
	public static LocationParser.Badge parseImage(JSONObject jSONObject, NativeData.Link link) {
		Object failure;
		if (jSONObject != null) {
			try {
				Pair parseClick = ClickParser.parseClick(jSONObject, link);
				boolean booleanValue = ((Boolean) parseClick.first).booleanValue();
				NativeData.Link link2 = (NativeData.Link) parseClick.second;
				String optString = jSONObject.optString("src");
				// optInt gives 0 for a missing or non-numeric width or height.
				int optInt = jSONObject.optInt("w");
				int optInt2 = jSONObject.optInt("h");
				JSONObject optJSONObject = jSONObject.optJSONObject("ext");
				LocationParser.BadgeExt badgeExt = null;
				if (optJSONObject != null) {
					Object failure2;
					try {
						String optString2 = optJSONObject.optString("alt");
						Style parseThemedAds = ThemedParserKt.parseThemedAds(optJSONObject.optJSONObject("style"));
						failure2 = new LocationParser.BadgeExt(optString2, parseThemedAds);
					} catch (Throwable th) {
						failure2 = new Failure(th);
					}
					// A broken "ext" only drops the extension, and the badge itself is still
					// returned.
					if (failure2 instanceof Failure) {
						failure2 = null;
					}
					badgeExt = (LocationParser.BadgeExt) failure2;
				}
				failure = new LocationParser.Badge(booleanValue, link2, optString, optInt, optInt2, badgeExt);
			} catch (Throwable th3) {
				failure = new Failure(th3);
			}
			if (!(failure instanceof Failure)) {
				return (LocationParser.Badge) failure;
			}
		}
		return null;
	}
}
