/*
 * Function object that maps a JSONObject's "width" and "height" ints to an AdSize, returning null
 * when construction throws.
 */
package com.naver.gfpsdk.internal;

import org.json.JSONObject;

import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SizeParserFunction extends Lambda implements Function1 {
	public static final SizeParserFunction INSTANCE = new SizeParserFunction(1);

	public SizeParserFunction(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object o) {
		JSONObject jsonObject = (JSONObject) o;
		Object failure;
		try {
			// Missing or non-numeric values become 0, so {"width":300} gives AdSize(300, 0); a
			// null input throws inside the try and yields null.
			failure = new AdSize(jsonObject.optInt("width"), jsonObject.optInt("height"));
		} catch (Throwable th) {
			failure = new Failure(th);
		}
		if (failure instanceof Failure) {
			return null;
		}
		return (AdSize) failure;
	}
}
