/*
 * Carries the JS tag flag, layout type, host parameters and theme for NDA ad web view rendering.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import unnamed.AdTheme
import unnamed.LayoutType
import unnamed.SerializedHolder

data class NdaAdWebViewRenderingOptions(
    val useJsTag: Boolean,
    val layoutType: LayoutType,
    val hostParam: SerializedHolder,
    val resolvedTheme: AdTheme
)
