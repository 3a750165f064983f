/*
 * Bundles callbacks that adjust the background's margins, alpha and shadow radius and the bottom
 * gradient's alpha, plus a min-height provider and ndaBackgroundColor and ndaBackgroundAlpha, for
 * rich-media rendering.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import kotlin.jvm.functions.Function2
import unnamed.MarginsUpdater
import unnamed.MinHeightProvider
import unnamed.ValueUpdater

internal data class RichMediaRenderingOptions(
    val updateBackgroundMargins: MarginsUpdater,
    val updateBackgroundAlpha: Function2,
    val updateBackgroundShadowRadius: ValueUpdater,
    val ndaBackgroundColor: Int?,
    val ndaBackgroundAlpha: Float,
    val minHeightProvider: MinHeightProvider,
    val updateBottomGradientAlpha: ValueUpdater,
)
