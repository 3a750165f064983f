/*
 * Pairs a style key and optional link with a resolved VAST, plus an optional separate one for dark
 * mode.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import com.naver.ads.video.vast.ResolvedVast
import com.naver.gfpsdk.internal.NativeData

internal data class VideoResource(
    override val key: String,
    override val link: NativeData.Link?,
    val resolvedVast: ResolvedVast,
    val resolvedVastForDarkMode: ResolvedVast? = null,
): NativeAdStyleHolder
