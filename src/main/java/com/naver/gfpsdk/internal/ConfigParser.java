/*
 * Turns an initialization-response JSON object into an InitializationResponse. Provider entries go
 * through InitPlaceParser. The optional logConfig and error objects are each built in their own
 * inner try. The invalidRenderTypes strings are copied into a list. A throw in the outer try makes
 * the whole result null, while a failure building logConfig or error only sets that field to null.
 */
package com.naver.gfpsdk.internal;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

import kotlin.Result.Failure;
import unnamed.JsonArrayUtils;

public abstract class ConfigParser implements JsonArrayUtils {

    public static InitializationResponse parseConfig(JSONObject json) {
        InitializationResponse initResp = null;
        Object failure;
        if (json != null) {
            try {
                String uId = json.optString("uid");
                JSONArray providersJson = json.optJSONArray("providers");
                InitPlaceParser initPlaceParser = InitPlaceParser.instance;

                ArrayList providers = new ArrayList();
                if (providersJson != null) {
                    int n = providersJson.length();
                    for (int i = 0; i < n; i++) {
                        // getJSONObject throws if an element is not an object. That exception
                        // reaches the outer catch, so one bad entry fails the whole response
                        // rather than being skipped.
                        JSONObject obj = providersJson.getJSONObject(i);

                        obj.getClass();
                        Object o = initPlaceParser.invoke(obj);
                        // InitPlaceParser returns null for entries it cannot build, and those are
                        // skipped. The provider list can therefore be shorter than the JSON array.
                        if (o != null) {
                            providers.add(o);
                        }
                    }
                }
                InitializationResponse.LogConfig logging = null;
                JSONObject logConfigJson = json.optJSONObject("logConfig");
                // logging stays null when logConfig is absent, and also when building LogConfig
                // throws.
                if (logConfigJson != null) {
                    Object failure2;
                    try {
                        failure2 =
                                new InitializationResponse.LogConfig(
                                        logConfigJson.optBoolean("crashReportEnable"));
                    } catch (Throwable t2) {
                        failure2 = new Failure(t2);
                    }
                    if (failure2 instanceof Failure) {
                        failure2 = null;
                    }
                    logging = (InitializationResponse.LogConfig) failure2;
                }

                InitializationResponse.Error error;

                JSONObject errInfo = json.optJSONObject("error");
                // An error object whose message is null makes requireNonNull throw inside the
                // inner try, so error becomes null and the response is still built.
                if (errInfo != null) {
                    Object failure3;
                    try {
                        failure3 =
                                new InitializationResponse.Error(
                                        errInfo.optInt("code"),
                                        Objects.requireNonNull(errInfo.optString("message")));
                    } catch (Throwable t3) {
                        failure3 = new Failure(t3);
                    }
                    if (failure3 instanceof Failure) {
                        failure3 = null;
                    }
                    error = (InitializationResponse.Error) failure3;

                } else {
                    error = null;
                }

                // Falls back to 0 when the key is missing or cannot be read as a number.
                long sdkInitLastUpdate = json.optLong("sdkInitLastUpdateMillis", 0L);
                JSONArray invalids = json.optJSONArray("invalidRenderTypes");

                ArrayList invalidList = new ArrayList();
                if (invalids != null) {
                    int n2 = invalids.length();
                    for (int i = 0; i < n2; i++) {
                        // Entries are read with optString, so non-string values are converted to
                        // text instead of causing a failure.
                        invalidList.add(invalids.optString(i));
                    }
                }

                String nac = json.optString("nac");
                InitializationResponse.Extra extra = LocationParser.parseLocation(json.optJSONObject("extra"));
                String buildVerName = json.optString("lastLaunchedAppVersion");

                // nac goes through requireNonNull inside the outer try, so a null there fails the
                // whole response. uId and buildVerName are passed without that check.
                failure = new InitializationResponse(uId, providers, logging, error, sdkInitLastUpdate, invalidList, Objects.requireNonNull(nac), buildVerName, extra);

            } catch (Throwable t4) {
                failure = new Failure(t4);
            }

            // initResp is still null at this point, so a caught Failure returns null.
            if (failure instanceof Failure) failure = initResp;
            initResp = (InitializationResponse) failure;
        }
        return initResp;
    }
}
