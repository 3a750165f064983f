/*
 * Builds an Ad from one ad-response JSON object, turning any failure into null instead of an
 * exception; a null object also gives null.
 */
package com.naver.gfpsdk.internal;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;
import unnamed.SerialDescriptors;

public abstract class AdResponseParser implements JsonArrayUtils {

    /**
     * optString yields an empty string for a missing key, so requireNonNull does not trip on
     * absent keys; vastSkippable defaults to false and vastMaxRedirect to 0.
     */
    public static Ad parseAdResponse(JSONObject jsonObject, NativeData.Link link2) {
        Object ad = null;
        if (null != jsonObject) {
            Object parsed;
            try {
                parsed = new Ad(
                    Objects.requireNonNull(jsonObject.optString("encrypted")),
                    Objects.requireNonNull(jsonObject.optString("connectionType")),
                    Objects.requireNonNull(jsonObject.optString("adProviderName")),
                    AdResponseParser2.parseResponseWithData(jsonObject.optJSONObject("adInfo"), link2),
                    SerialDescriptors.parseTrackingEvents(jsonObject.optJSONObject("eventTracking")),
                    Objects.requireNonNull(jsonObject.optString("creativeType")),
                    Objects.requireNonNull(jsonObject.optString("renderType")),
                    Objects.requireNonNull(jsonObject.optString("layoutType")),
                    Objects.requireNonNull(jsonObject.optString("videoOutput")),
                    jsonObject.optBoolean("vastSkippable"),
                    jsonObject.optInt("vastMaxRedirect")
                );
            } catch (Throwable e) {
                // Any exception from the nested adInfo or eventTracking parsers or from the Ad
                // constructor lands here, so one bad field discards the whole ad.
                parsed = new Failure(e);
            }

            Object result = parsed;
            if (result instanceof Failure) {
                result = null;
            }

            ad = result;
        }

        return (Ad) ad;
    }
}
