/*
 * A Kotlin one-argument function that ConfigParser uses to turn each provider JSON object into an
 * InitializationResponse.Provider. An optional additionalInfo object is parsed by AppConfigParser.
 */
package com.naver.gfpsdk.internal;

import java.util.Objects;

import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps one provider JSON object to a Provider, or to null when building it throws.
 */
public final class InitPlaceParser extends Lambda implements Function1 {
    public static final InitPlaceParser instance = new InitPlaceParser(1);

    @Override
    public final Object invoke(Object obj) {
        Object failure;
        JSONObject jSONObject = (JSONObject) obj;
        // A null argument throws here, outside the try, so it propagates instead of producing
        // null.
        jSONObject.getClass();
        InitializationResponse.Provider provider2 = null;
        try {
            // When additionalInfo is absent, the provider gets a null config. A throw inside
            // AppConfigParser, or a null type or initPlaceId, nulls the whole provider.
            JSONObject optJSONObject = jSONObject.optJSONObject("additionalInfo");
            failure = new InitializationResponse.Provider(
                    Objects.requireNonNull(jSONObject.optString("type")),
                    Objects.requireNonNull(jSONObject.optString("initPlaceId")),
                    optJSONObject != null ? AppConfigParser.parseAppConfig(optJSONObject) : null);
        } catch (Throwable t) {
            failure = new Failure(t);
        }
        if (failure instanceof Failure) failure = provider2;
        return (InitializationResponse.Provider) failure;
    }

    public InitPlaceParser(int i) {
        super(i);
    }
}
