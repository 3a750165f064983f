/*
 * Contract for a child that exposes an Int vertical offset and accepts a Float one.
 */
package net.daum.android.daum.home

interface HomeTabNestedChild {
    fun getVerticalOffset(): Int
    fun setVerticalOffset(offset: Float)
}
