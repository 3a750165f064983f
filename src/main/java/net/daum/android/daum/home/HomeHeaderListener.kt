/*
 * Lets header scroll code toggle visibility, query upward scrolling and signal scroll end.
 */
package net.daum.android.daum.home

interface HomeHeaderListener {
    fun setHeaderVisible(visible: Boolean)
    fun canHeaderScrollUp(): Boolean
    fun onHeaderScrollEnd()
}
