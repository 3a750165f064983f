/*
 * Renders an InitializationResponse.Placement as a JSON-like string of width, height and quoted
 * placeId, and serves as PlacementGroupJsonMapper's element transform.
 */
package com.naver.gfpsdk.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementJsonMapper extends Lambda implements Function1 {
	public static final PlacementJsonMapper INSTANCE = new PlacementJsonMapper(1);

	public PlacementJsonMapper(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object o) {
		InitializationResponse.Placement placement = (InitializationResponse.Placement) o;
		// For example, width 320, height 50 and placeId "p1" give
		// {"width":320,"height":50,"placeId":"p1"}.
		return new StringBuilder("{\"width\":").append(placement.getWidth()).append(",\"height\":").append(placement.getHeight())
				.append(",\"placeId\":\"").append(placement.getPlaceId()).append("\"}").toString();
	}
}
