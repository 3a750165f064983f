/*
 * Function object that parses a JSONObject with AdResponseParser.parseAdResponse, passing the
 * captured ad's link as the fallback link.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MediaParserFunction extends Lambda implements Function1 {
	/**
	 * May be null, in which case invoke passes a null link.
	 */
	public final NativeData ad;

	public MediaParserFunction(NativeData nativeData) {
		super(1);
		this.ad = nativeData;
	}

	@Override
	public final Object invoke(Object o) {
		JSONObject jsonObject = (JSONObject) o;
		NativeData nativeData = this.ad;
		return AdResponseParser.parseAdResponse(jsonObject, nativeData != null ? nativeData.getLink() : null);
	}
}
