/*
 * Builds a NativeData from a native-ad JSON object by handing each child to its parser. "link"
 * goes to LinkParser, the text parts to TextResultParser, "media" to AssetParser, "icon" to
 * MediaParser and "ext" to AiInfoParser. The parsed ad-level link is passed to every child parser
 * as the fallback for elements without their own link. parseExtraTexts and parseExtraImages
 * collect extra named labels and images into insertion-ordered maps. Failures are caught, so
 * callers get null or an empty map rather than an exception.
 */
package com.naver.gfpsdk.internal;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;
import kotlin.collections.MapsKt;

public abstract class NativeAdParser implements JsonArrayUtils {

	/**
	 * Returns null for null input or when building the NativeData throws. The child parsers shown
	 * here return null on their own failures, so one bad part does not discard the ad.
	 */
	public static NativeData parseNativeAd(JSONObject jSONObject) {
		Object failure;
		if (jSONObject != null) {
			try {
				NativeData.Link parseLink = LinkParser.parseLink(jSONObject.optJSONObject("link"));
				failure = new NativeData(parseLink, TextResultParser.parseText(jSONObject.optJSONObject("title"), parseLink), AssetParser.parseAsset(jSONObject.optJSONObject("media"), parseLink), TextResultParser.parseText(jSONObject.optJSONObject("desc"), parseLink), MediaParser.parseMedia(jSONObject.optJSONObject("icon"), parseLink), TextResultParser.parseText(jSONObject.optJSONObject("sponsor"), parseLink), TextResultParser.parseText(jSONObject.optJSONObject("cta"), parseLink), TextResultParser.parseText(jSONObject.optJSONObject("notice"), parseLink), parseExtraTexts(jSONObject, parseLink), parseExtraImages(jSONObject, parseLink), AiInfoParser.parseAiInfo(jSONObject.optJSONObject("ext")));
			} catch (Throwable th) {
				failure = new Failure(th);
			}
			if (!(failure instanceof Failure)) {
				return (NativeData) failure;
			}
		}
		return null;
	}

	/**
	 * Same as parseNativeAd, except the passed-in link is used when the JSON yields no link. For
	 * example, with no "link" key, `link` becomes the fallback for every part.
	 */
	public static NativeData parseNativeAdWithLink(JSONObject jSONObject, NativeData.Link link) {
		Object failure;
		if (jSONObject != null) {
			try {
				NativeData.Link parseLink = LinkParser.parseLink(jSONObject.optJSONObject("link"));
				// LinkParser returns null both for a missing "link" and for a parse failure, and
				// either case falls back to `link`.
				if (parseLink == null) {
					parseLink = link;
				}
				failure = new NativeData(parseLink,
						TextResultParser.parseText(jSONObject.optJSONObject("title"), parseLink),
						AssetParser.parseAsset(jSONObject.optJSONObject("media"), parseLink),
						TextResultParser.parseText(jSONObject.optJSONObject("desc"), parseLink),
						MediaParser.parseMedia(jSONObject.optJSONObject("icon"), parseLink),
						TextResultParser.parseText(jSONObject.optJSONObject("sponsor"), parseLink),
						TextResultParser.parseText(jSONObject.optJSONObject("cta"), parseLink),
						TextResultParser.parseText(jSONObject.optJSONObject("notice"), parseLink),
						parseExtraTexts(jSONObject, parseLink), parseExtraImages(jSONObject, parseLink),
						AiInfoParser.parseAiInfo(jSONObject.optJSONObject("ext")));
			} catch (Throwable th) {
				failure = new Failure(th);
			}
			if (!(failure instanceof Failure)) {
				return (NativeData) failure;
			}
		}
		return null;
	}

	/**
	 * Collects labels under the NativeData.descKeys keys and then under each key of "extraText",
	 * keeping insertion order.
	 */
	public static Map<String, LocationParser.Label> parseExtraTexts(JSONObject jSONObject, NativeData.Link link) {
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		if (jSONObject != null) {
			try {
				String[] descKeys = NativeData.descKeys;
				// The bound is fixed at 2, so only the first two entries of descKeys are read.
				for (int i = 0; i < 2; i++) {
					String str = descKeys[i];
					LocationParser.Label label = TextResultParser.parseText(jSONObject.optJSONObject(str), link);
					if (label != null) {
						linkedHashMap.put(str, label);
					}
				}
				// An "extraText" key that duplicates a descKeys key replaces the value but keeps
				// the first insertion position.
				JSONObject optJSONObject2 = jSONObject.optJSONObject("extraText");
				if (optJSONObject2 != null) {
					Iterator<String> keys = optJSONObject2.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						LocationParser.Label label2 = TextResultParser.parseText(optJSONObject2.optJSONObject(key), link);
						if (label2 != null) {
							linkedHashMap.put(key, label2);
						}
					}
				}
			} catch (Throwable unused) {
			}
		}
		// Returns an empty or singleton map for size 0 or 1, and otherwise returns the same map.
		return MapsKt.optimizeReadOnlyMap(linkedHashMap);
	}

	/**
	 * Collects MediaParser images under each key of "extraImage". A key whose value is not an
	 * object, or fails to parse, is skipped because parseMedia returns null.
	 */
	public static Map<String, LocationParser.Image2> parseExtraImages(JSONObject jSONObject, NativeData.Link link) {
		LinkedHashMap linkedHashMap = new LinkedHashMap();
		if (jSONObject != null) {
			try {
				JSONObject optJSONObject = jSONObject.optJSONObject("extraImage");
				if (optJSONObject != null) {
					Iterator<String> keys = optJSONObject.keys();
					while (keys.hasNext()) {
						String key = keys.next();
						LocationParser.Image2 image = MediaParser.parseMedia(optJSONObject.optJSONObject(key), link);
						if (image != null) {
							linkedHashMap.put(key, image);
						}
					}
				}
			} catch (Throwable unused) {
			}
		}
		return MapsKt.optimizeReadOnlyMap(linkedHashMap);
	}
}
