/*
 * Inner scroller receiving leftover deltas and reporting its offset and idleness.
 */
package net.daum.android.daum.home

interface HomeTabNestedScrollingChild {
    val currentScrollY: Int
    fun onTouchStart()
    fun scrollChildBy(dy: Int)
    val scrollIdle: Boolean
}
