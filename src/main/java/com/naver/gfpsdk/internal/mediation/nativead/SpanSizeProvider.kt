/*
 * Supplies float ratios for span sizes and span groups, plus offsets looked up by span size or
 * group index.
 */
package com.naver.gfpsdk.internal.mediation.nativead

interface SpanSizeProvider {

    fun getSpanSizeRatio(): Float

    fun getSpanSizeRatio(spanSize: Int): Float

    fun getSpanGroupRatio(): Float

    fun getSpanGroupRatio(spanGroupIndex: Int): Float

    fun getSpanSizeOffset(spanSize: Int): Float

    fun getSpanGroupOffset(spanGroupIndex: Int): Float

}
