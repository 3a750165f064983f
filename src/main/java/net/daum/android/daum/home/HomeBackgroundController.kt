/*
 * Keeps the home screen's tab background and header cover background in step with the selected
 * ViewPager page, holding the shared drawables in one singleton. init builds the transition
 * drawable, and also the gradient when the header has height, so it is expected to run before any
 * page is selected. setupWithViewPager registers a listener so that each page selection calls
 * updateBackground. That method reads the color, gravity and image URL for the position from
 * HomeDataManager and pushes them into both drawables. updateHeaderView gives the cover drawable
 * to the header, and clear detaches the listener.
 */
package net.daum.android.daum.home

import android.graphics.Color
import android.view.Gravity
import androidx.annotation.Px
import androidx.viewpager.widget.ViewPager
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.R
import net.daum.android.daum.home.drawable.HomeGradientDrawable
import net.daum.android.daum.home.drawable.HomeTransitionDrawable

object HomeBackgroundController {
    private const val TRANSITION_DURATION = 500

    /**
     * Read from resources on every access; the value is not cached.
     */
    private val tabHeight: Int
        get() = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.home_tab_height)

    private val initialColors = intArrayOf(Color.WHITE, Color.WHITE)

    private var headerCoverBackground: HomeGradientDrawable? = null
    private var tabBackground: HomeTransitionDrawable? = null

    private var viewPager: ViewPager? = null

    /**
     * Height given to the transition drawable: the tab height, plus the header height when there
     * is one. For example, a 48px tab and a 200px header give 248.
     */
    private var bitmapHeight = 0

    private val onPageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            updateBackground(position)
        }
    }

    /**
     * Only the listener and the pager reference are dropped; both drawables and bitmapHeight keep
     * their values.
     */
    fun clear() {
        viewPager?.removeOnPageChangeListener(onPageChangeListener)
        viewPager = null
    }

    fun init(headerHeight: Int) {
        // tabBackground
        bitmapHeight = tabHeight

        // coverBackground
        if (headerHeight > 0) {
            bitmapHeight += headerHeight

            val gradientDrawable = HomeGradientDrawable()
            gradientDrawable.setGradientCenter(0.5f, 0.5f)
            gradientDrawable.setColors(initialColors)
            // Starts fully transparent; nothing in this object raises its alpha afterwards.
            gradientDrawable.alpha = 0
            headerCoverBackground = gradientDrawable
        }

        tabBackground = HomeTransitionDrawable(initialColors, bitmapHeight)
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        // Rejects a pager with no adapter before any listener is added.
        if (viewPager.adapter == null) {
            throw IllegalArgumentException("ViewPager does not have a PagerAdapter set")
        }

        viewPager.addOnPageChangeListener(onPageChangeListener)

        this.viewPager = viewPager
    }

    /**
     * Positions without a background leave both drawables unchanged. Gravity.BOTTOM is always
     * added to the tab's own gravity before the bitmaps are updated.
     */
    fun updateBackground(position: Int) {
        if (!HomeDataManager.isBackgroundAvailable(position)) {
            return
        }

        val tabColor = HomeDataManager.getTabColor(position)

        // 1. tab background
        tabBackground?.updateColors(tabColor)
        // The new colors are set before the 500 ms transition starts.
        tabBackground?.startTransition(TRANSITION_DURATION)

        // 2. cover background
        headerCoverBackground?.setColors(tabColor)

        // gravity and url
        val gravity = HomeDataManager.getTabBackgroundGravity(position) or Gravity.BOTTOM
        val url = HomeDataManager.getTabBackgroundUrl(position)

        // tab background
        tabBackground!!.updateBitmaps(url, gravity)
    }

    fun updateHeaderView(homeHeaderView: HomeHeaderView, @Px cropHeight: Int) {
        // A zero or negative crop height changes nothing, so the header keeps its current cover.
        if (cropHeight > 0) {
            homeHeaderView.updateCoverBackground(headerCoverBackground)
            tabBackground?.setCropHeight(cropHeight)
        }
    }
}
