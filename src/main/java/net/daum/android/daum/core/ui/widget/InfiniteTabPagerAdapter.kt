/*
 * Base fragment PagerAdapter that tracks the primary page and refreshes Updatable pages in place.
 * getItemPosition calls update() on such pages and keeps the default result. setPrimaryItem calls
 * a2(false) on the outgoing fragment and a2(true) on the incoming one.
 */
package net.daum.android.daum.core.ui.widget

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.PagerAdapter

open class InfiniteTabPagerAdapter : PagerAdapter(), PositionTransformer {
    /**
     * This is null until the first setPrimaryItem, so that first call only invokes a2(true) on the
     * new page.
     */
    protected var currentFragment: Fragment? = null

    interface TabInfo

    companion object

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        throw NullPointerException()
    }

    override fun finishUpdate(container: ViewGroup) = Unit

    override fun getCount(): Int {
        throw NullPointerException()
    }

    override fun getItemPosition(obj: Any): Int {
        if (obj is Updatable) {
            obj.update()
        }
        // PagerAdapter's default is POSITION_UNCHANGED, so pages keep their place and rely on
        // update() for new content.
        return super.getItemPosition(obj)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        throw NullPointerException()
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        throw NullPointerException()
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return (obj as Fragment).V == view
    }

    override fun restoreState(parcelable: Parcelable?, loader: ClassLoader?) {
        parcelable?.let {
            (it as Bundle).apply {
                classLoader = loader

                getParcelableArray("states")
            }
            throw NullPointerException()
        }
    }

    override fun saveState(): Parcelable? {
        throw NullPointerException()
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        obj as Fragment
        // The identity check skips both calls when the same page is set as primary again.
        if (obj !== currentFragment) {
            currentFragment?.a2(false)
            obj.a2(true)
            currentFragment = obj
        }
    }

    override fun startUpdate(container: ViewGroup) = Unit
}
