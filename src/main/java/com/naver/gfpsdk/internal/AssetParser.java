/*
 * Parses one media asset JSON object into a LocationParser.Media. ClickParser supplies the
 * clickable flag and the link, the numeric type code is matched to a MediaType2 constant, and a
 * nested ext object is parsed with the resolved link. A null json or any throwable yields null.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import unnamed.JsonArrayUtils;
import unnamed.MediaType2;
import android.util.Pair;

public abstract class AssetParser implements JsonArrayUtils {

    public static LocationParser.Media parseAsset(JSONObject json, NativeData.Link requestInfo) {
        if (json == null) return null;

        try {
            Pair pair = ClickParser.parseClick(json, requestInfo);

            boolean isClickable = (Boolean) pair.first;
            NativeData.Link info = (NativeData.Link) pair.second;

            int media = json.optInt("type");
            MediaType2[] values = MediaType2.values();

            MediaType2 nulltype = null;

            // first media type whose code matches
            for (MediaType2 element : values) {
                if (element.value == media) {
                    nulltype = element;
                    break;
                }
            }
            MediaType2 type = null;
            // A type code that no constant carries falls back to MediaType2.UNKNOWN instead of
            // failing the asset.
            if (nulltype == null) {
                type = MediaType2.UNKNOWN;
            } else {
                type = nulltype;
            }
            String src = json.optString("src");
            src.getClass();

            String body = json.optString("body");
            body.getClass();

            String thumbnail = json.optString("tsrc");
            thumbnail.getClass();
            int width = json.optInt("w");
            int height = json.optInt("h");
            // The ext parser receives the link returned by ClickParser, not the incoming
            // requestInfo.
            LocationParser.MediaExt ext = AdResponseParser3.parseAd(json.optJSONObject("ext"), info);

            return new LocationParser.Media(isClickable, info, type, src, body, thumbnail, width, height, ext);
        } catch (Throwable th) {
            return null;
        }
    }
}
