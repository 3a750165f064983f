/*
 * Places a non-empty list of items on a grid of spanCount columns, where each item takes the span
 * size the configuration gives for its position. The constructor computes, for every position, the
 * column where the item starts and the row (span group) it falls in, and counts the items per row.
 * The lookup methods then read these tables. Both calculations rescan all earlier items, so build
 * time grows quadratically with the item count.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.util.SparseIntArray
import unnamed.Assertions
import unnamed.SpanRenderingOptions

abstract class SpanLayout<T>(val configuration: SpanRenderingOptions, val items: List<T>) {
    private val itemSpanIndices = SparseIntArray()
    private val itemSpanGroups = SparseIntArray()
    private val spanGroupSizes = SparseIntArray()

    val itemCount = items.size

    val spanConfig = configuration.spanConfig

    val spanCount = configuration.spanCount

    val spanGroupCount: Int

    init {
        Assertions.checkNotEmpty("items", items)
        for (i in items.indices) {
            val spanIndex = calculateSpanIndex(i)
            val spanGroupIndex = calculateSpanGroup(i)
            itemSpanIndices.put(i, spanIndex)
            itemSpanGroups.put(i, spanGroupIndex)
            spanGroupSizes.put(spanGroupIndex, spanGroupSizes.get(spanGroupIndex, 0) + 1)
        }
        // Items fill rows in order, so the last item's row plus one gives the row count.
        spanGroupCount = itemSpanGroups.get(items.lastIndex) + 1
    }

    fun findPositionBySpanIndex(spanIndex: Int): Int {
        for (i in 0 until itemSpanIndices.size()) {
            if (itemSpanIndices.get(i) == spanIndex) {
                return i
            }
        }
        return -1
    }

    fun findFirstPositionOfSpanGroup(spanGroupIndex: Int): Int {
        for (i in 0..itemSpanGroups.size()) {
            if (itemSpanGroups.get(i) == spanGroupIndex) {
                return i
            }
        }
        return -1
    }

    fun findLastPositionOfSpanGroup(spanGroupIndex: Int): Int {
        for (i in itemSpanGroups.size() - 1 downTo 0) {
            if (itemSpanGroups.get(i) == spanGroupIndex) {
                return i
            }
        }
        return -1
    }

    fun getSpanGroupIndex(position: Int): Int {
        return itemSpanGroups.get(position, -1)
    }

    fun getSpanGroupSize(spanGroupIndex: Int): Int {
        // Returns 0 for a group index that no item belongs to.
        return spanGroupSizes.get(spanGroupIndex)
    }

    fun getSpanIndex(position: Int): Int {
        return itemSpanIndices.get(position, -1)
    }

    fun getSpanSize(position: Int) : Int {
        return configuration.getSpanSize(position)
    }

    /**
     * Example with spanCount 3 and sizes 2, 2, 1: position 1 would end at 4 > 3, so it wraps to
     * column 0. The fold then counts it as taking 2 columns of the new row, so position 2 starts
     * at column 2.
     */
    fun calculateSpanIndex(position: Int): Int {
        val spanSize = getSpanSize(position)
        if (spanSize == spanCount) {
            return 0
        }
        // Spans already taken in the current row by the preceding items.
        val occupied = (0..<position)
                .map { configuration.getSpanSize(it) }
                .fold(0) { occupiedSpans, spanSize ->
                    val newOccupiedSpans = occupiedSpans + spanSize
                    when {
                        // An exactly filled row resets to 0; an item that overflows starts the
                        // next row holding only its own span.
                        newOccupiedSpans == spanCount -> 0
                        newOccupiedSpans > spanCount -> spanSize
                        else -> newOccupiedSpans
                    }
                }
        if (occupied + spanSize <= spanCount) {
            return occupied
        }
        return 0
    }

    fun calculateSpanGroup(position: Int): Int {
        val occupied = (0..position).map { configuration.getSpanSize(it) }.reduce { total, spanSize -> total + spanSize }
        // With spanCount 3 and sizes 1, 2, 2, the running totals are 1, 3 and 5, giving rows 0, 0
        // and 1.
        return (occupied-1)/spanCount
    }
}
