/*
 * Renders an InitializationResponse.AdUnit as a JSON-like string with its ad unit id and its
 * placements. Each placement is rendered by PlacementJsonMapper and joined with commas.
 */
package com.naver.gfpsdk.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class PlacementGroupJsonMapper extends Lambda implements Function1 {
	public static final PlacementGroupJsonMapper INSTANCE = new PlacementGroupJsonMapper(1);

	public PlacementGroupJsonMapper(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object o) {
		InitializationResponse.AdUnit adUnit = (InitializationResponse.AdUnit) o;
		// A limit of -1 means no truncation, so "..." is never appended.
		String placements = CollectionsKt.joinToString(adUnit.getPlacements(), ",", "", "", -1, "...", PlacementJsonMapper.INSTANCE);
		// For example, id "u1" with one placement gives {"adUnitId":"u1","placements":[{...}]}.
		return new StringBuilder("{\"adUnitId\":\"").append(adUnit.getAdUnitId()).append("\",\"placements\":[").append(placements).append("]}").toString();
	}
}
