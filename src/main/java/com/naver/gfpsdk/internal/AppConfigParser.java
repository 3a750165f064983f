/*
 * Turns the app-config JSON into InitializationResponse.AdditionalInfo, reading product types and
 * app signature ids as string lists and ad units through AdUnitParser.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;

public abstract class AppConfigParser implements JsonArrayUtils {

    public static InitializationResponse.AdditionalInfo parseAppConfig(JSONObject jsonObject) {
        InitializationResponse.AdditionalInfo info = null;

        Object parsed;
        try {
            parsed = new InitializationResponse.AdditionalInfo(
                JsonArrayUtils.parseStringList(jsonObject.optJSONArray("productTypes")),
                JsonArrayUtils.parseStringList(jsonObject.optJSONArray("appSignatureId")),
                JsonArrayUtils.parseList(jsonObject.optJSONArray("adUnits"), AdUnitParser.INSTANCE)
            );
        } catch (Throwable e) {
            parsed = new Failure(e);
        }
        // Any exception, including one from a null jsonObject, makes the whole result null rather
        // than a partial AdditionalInfo.
        if (parsed instanceof Failure) {
            parsed = null;
        }
        info = (InitializationResponse.AdditionalInfo) parsed;
        return info;
    }
}
