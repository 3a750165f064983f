/*
 * Adapts AdResponseParser.parseAdResponse into a one-argument Kotlin function that a list parser
 * can apply to each JSON element. Each call passes the request link captured at construction.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AdDetailParserFunction extends Lambda implements Function1 {
    public final NativeData.Link requestInfo;

    public AdDetailParserFunction(NativeData.Link link2) {
        super(1);
        this.requestInfo = link2;
    }

    @Override
    public final Object invoke(Object obj) {
        JSONObject jSONObject = (JSONObject) obj;
        jSONObject.getClass();
        return AdResponseParser.parseAdResponse(jSONObject, this.requestInfo);
    }
}
