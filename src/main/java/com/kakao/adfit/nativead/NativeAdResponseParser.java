/*
 * Parses a native ad response body into AdItemData by delegating to NativeAdResponseMapper.
 */
package com.kakao.adfit.nativead;

import com.kakao.adfit.network.AdResponseParser;

import org.json.JSONObject;

public final class NativeAdResponseParser
extends AdResponseParser {
    @Override
    public AdItemData parse(JSONObject body) {
        return NativeAdResponseMapper.toAdItemData(body);
    }
}
