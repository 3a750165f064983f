package com.naver.gfpsdk.internal;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import unnamed.ListUtils;
import unnamed.StringBuilderUtils;

public final class PlacementGroupJsonMapper extends Lambda implements Function1 {
	public static final PlacementGroupJsonMapper INSTANCE = new PlacementGroupJsonMapper(1);

	public PlacementGroupJsonMapper(int arity) {
		super(arity);
	}

	@Override
	public final Object invoke(Object o) {
		InitializationResponse.AdUnit adUnit = (InitializationResponse.AdUnit) o;
		// Each placement is serialized by PlacementJsonMapper, and the results are joined with
		// commas.
		String placements = ListUtils.joinToString(adUnit.placements, ",", null, null, PlacementJsonMapper.INSTANCE, 30);
		// Example: adUnitId "u1" with one placement gives
		// {"adUnitId":"u1","placements":[{"width":...}]}.
		return StringBuilderUtils.appendAllAndBuild(new StringBuilder("{\"adUnitId\":\""), adUnit.adUnitId, "\",\"placements\":[", placements, "]}");
	}
}
