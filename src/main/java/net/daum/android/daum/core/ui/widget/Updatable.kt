/*
 * Lets a page refresh itself; InfiniteTabPagerAdapter calls update() from getItemPosition.
 */
package net.daum.android.daum.core.ui.widget

interface Updatable {

    fun update()
}
