/*
 * Wraps an optional image decoration, which defaults to null when omitted.
 */
package net.daum.android.daum.domain.entity.home

data class SpecialDayDecoResultModel(
    val imageDeco: ImageDecoModel? = null
)
