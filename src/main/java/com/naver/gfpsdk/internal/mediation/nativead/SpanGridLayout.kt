package com.naver.gfpsdk.internal.mediation.nativead

import android.util.SizeF
import unnamed.RenderingOptions
import unnamed.SlotOrientation

/**
 * 그리드 형식에 맞춰서 스패닝(Spanning)하기 위해 비율을 계산할 수 있는 클래스입니다.
 *
 * 해당 클래스의 역할은 다음과 같습니다.
 * - 그리드 형식의 레이아웃에서 아이템의 비율을 계산하는데 도움을 줍니다.
 */
internal class SpanGridLayout(
    renderingOptions: RenderingOptions,
    items: List<SizeF>
) : SpanLayout<SizeF>(renderingOptions, items), SpanSizeProvider {

    /**
     * Index 0 stays 0; index i + 1 holds the summed cross lengths of groups 0..i, so the list
     * always has spanGroupCount + 1 entries.
     */
    private val boundaries = MutableList(spanGroupCount + 1) { 0f }
    private var scale = 0f

    init {
        // Must run before computeBoundaries only by convention; the two steps read no shared
        // state.
        computeScale()
        computeBoundaries()
    }

    /**
     * 가장 긴 아이템을 기준으로 스팬 하나당 길이(scale)를 계산합니다.
     */
    private fun computeScale() {
        var longestMeasure = 0f
        var longestIndex = 0
        // Strict less-than keeps the first of equally long items. Example: heights 300 (span 3)
        // and 300 (span 1) give scale 300 / 3 = 100.
        items.forEachIndexed { index, size ->
            val measure = when (spanGroupOrientation) {
                SlotOrientation.VERTICAL -> size.height
                SlotOrientation.HORIZONTAL -> size.width
            }
            if (longestMeasure < measure) {
                longestIndex = index
                longestMeasure = measure
            }
        }
        scale = longestMeasure / getSpanSize(longestIndex)
    }

    /**
     * 각 그룹간의 스페이스를 계산합니다.
     *
     * 그룹별 가장 큰 길이를 누적하여 [boundaries]에 기록합니다.
     */
    private fun computeBoundaries() {
        // Starts at 0, so a group's largest cross length is never below 0.
        val offsets = MutableList(spanGroupCount) { 0f }
        items.forEachIndexed { index, item ->
            val spanGroupIndex = getSpanGroupIndex(index)
            val offset = offsets[spanGroupIndex]
            val orientation = spanGroupOrientation
            // The cross axis is used here, while computeScale uses the main axis.
            val spanSize = when (orientation) {
                SlotOrientation.VERTICAL -> item.width
                SlotOrientation.HORIZONTAL -> item.height
            }
            if (spanSize > offset) {
                offsets[spanGroupIndex] = spanSize
            }
        }

        var boundaryIndex = 0
        // boundaryIndex is raised before writing, so boundaries[0] is never overwritten. Example:
        // offsets [100, 50] give boundaries [0, 100, 150].
        offsets.runningFold(0f) { accumulative, offset ->
            boundaryIndex++
            val boundary = accumulative + offset
            boundaries[boundaryIndex] = boundary
            boundary
        }
    }

    override fun getSpanGroupRatio(spanGroupIndex: Int): Float {
        // Share of the whole grid's cross length. With boundaries [0, 100, 150], group 0 gives 100
        // / 150 ≈ 0.67.
        return getSpanGroupOffset(spanGroupIndex) / spanSizeRatio
    }

    override fun getSpanSizeRatio(spanSize: Int): Float {
        // Reduces to spanSize / spanCount. Example: 2 of 4 spans gives 0.5. If scale is 0 the
        // result is NaN.
        return getSpanSizeOffset(spanSize) / spanGroupRatio
    }

    override val spanSizeRatio: Float
        get() {
            val capacity = boundaries[spanGroupCount]
            val boundary = boundaries[0]
            return capacity - boundary
        }

    override val spanGroupRatio: Float
        get() {
            // 전체 스팬 수에 해당하는 길이
            return spanCount * scale
        }

    override fun getSpanSizeOffset(spanSize: Int): Float {
        return spanSize * scale
    }

    override fun getSpanGroupOffset(spanGroupIndex: Int): Float {
        val next = boundaries[spanGroupIndex + 1]
        val current = boundaries[spanGroupIndex]
        return next - current
    }

    /**
     * 특정 아이템이 가지는 기본 길이 대비 비율을 반환합니다.
     *
     * 예를 들어, position 2번 아이템이 2개의 스팬 사이즈만큼 차지하고,
     * 수직 방향이며, 3번 스팬 그룹에 속해있다면
     * 이 아이템의 길이는 2 * scale이 되고,
     * 그룹별 최다 길이에서의 비율 값은 2 * scale / height(3번 그룹 전체 높이)으로 계산됩니다.
     */
    fun getPositionFraction(position: Int): Float {
        val spanSize = getSpanSize(position)
        val spanGroupIndex = getSpanGroupIndex(position)

        val offset = getSpanSizeOffset(spanSize)
        val spanGroupOffset = getSpanGroupOffset(spanGroupIndex)
        // Example: span size 2, scale 100, group length 150 gives 200 / 150 ≈ 1.33 when VERTICAL
        // and 0.75 when HORIZONTAL.
        return when (spanGroupOrientation) {
            SlotOrientation.VERTICAL -> offset / spanGroupOffset
            SlotOrientation.HORIZONTAL -> spanGroupOffset / offset
        }
    }
}
