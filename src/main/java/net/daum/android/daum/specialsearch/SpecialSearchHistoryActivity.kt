/*
 * Hosts the music, flower and barcode history lists in a pager with a tab strip, fed by an
 * InfiniteTabPagerAdapter that takes HistoryTabInfo for its tags, titles and fragments. onCreate
 * wires the adapter and the page-change and tab listeners, and the launching intent's action can
 * move the start one page forward. While a support action mode runs, the tab strip slides up out
 * of view and the pager grows into its space, and when it ends both move back. The edit menu group
 * is shown only while the pager is idle, and tab clicks and swipes are reported through
 * SpecialSearchHistoryTiara.
 */
package net.daum.android.daum.specialsearch

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams

import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager.widget.ViewPager.OnPageChangeListener

import net.daum.android.daum.R
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.specialsearch.barcode.BarcodeHistoryFragment
import net.daum.android.daum.specialsearch.flower.FlowerHistoryFragment
import net.daum.android.daum.specialsearch.history.HistoryTabLayout
import net.daum.android.daum.specialsearch.history.InfiniteTabPagerAdapter
import net.daum.android.daum.specialsearch.music.MusicHistoryFragment
import net.daum.android.daum.tiara.SpecialSearchHistoryTiara
import net.daum.android.daum.view.SwipeControllableViewPager

/**
 * 특수 검색 음악/꽃/바코드 리스트 를 담고 있는 뷰페이저 컨테이너 역할
 */
class SpecialSearchHistoryActivity : DaumAppBaseActivity() {
    private lateinit var mRootContainer: ViewGroup
    private lateinit var mTabContainer: View
    private lateinit var mViewPager: SwipeControllableViewPager
    private lateinit var mTabLayout: HistoryTabLayout
    /**
     * Starts true so the edit group is visible on the first menu preparation, before any scroll
     * state has been reported.
     */
    private var mIsViewPageIdle = true

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_special_search_history)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        mRootContainer = findViewById(R.id.root_container)
        mTabContainer = findViewById(R.id.tab_container)
        mViewPager = findViewById(R.id.pager)
        mTabLayout = findViewById(R.id.pager_sliding_tab)

        val tabInfo = HistoryTabInfo(applicationContext)
        val adapter = InfiniteTabPagerAdapter(supportFragmentManager, tabInfo)
        mViewPager.adapter = adapter
        // The pager starts at the adapter's initial position without animation, and the intent
        // check below counts its offset from there.
        mViewPager.setCurrentItem(adapter.initialPosition, false)
        mViewPager.addOnPageChangeListener(pageChangeListener)
        mTabLayout.setupWithViewPager(mViewPager)
        mTabLayout.setOnTabEventListener(tabEventListener)

        // MUSIC_HISTORY and any other action keep the initial page, while FLOWER_HISTORY moves one
        // page ahead of it.
        when (intent.action) {
            "net.daum.android.daum.MUSIC_HISTORY" -> { }
            "net.daum.android.daum.FLOWER_HISTORY" -> mViewPager.setCurrentItem(mViewPager.currentItem + 1, false)
            else -> { }
        }
    }

    override fun getActivityName() = "SPECIAL_SEARCH_HISTORY"

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                SpecialSearchHistoryTiara.close.track()
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onSupportActionModeStarted(mode: ActionMode) {
        super.onSupportActionModeStarted(mode)
        // The pager is held for the whole action mode, and the hold is lifted in
        // onSupportActionModeFinished.
        mViewPager.setHold(true)
        val tabsHeight = mTabLayout.height
        val layoutParams = mViewPager.layoutParams as MarginLayoutParams
        ValueAnimator().also { animator ->
            animator.setFloatValues(1f, 0f)
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // The value runs from 1 to 0, so with a 120 px tab strip it is at -60 px with a 60
                // px top margin halfway, and at -120 px with no margin at the end.
                mTabContainer.translationY = -(tabsHeight * (1f - value))
                layoutParams.topMargin = (tabsHeight * value).toInt()
                mViewPager.layoutParams = layoutParams
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    // The pager takes the root's full height at the start, so the space the tabs
                    // leave is covered while the margin shrinks.
                    layoutParams.height = mRootContainer.height
                    mViewPager.layoutParams = layoutParams
                }
            })
            animator.start()
        }
    }

    override fun onSupportActionModeFinished(mode: ActionMode) {
        super.onSupportActionModeFinished(mode)
        val tabsHeight = mTabLayout.height
        val layoutParams = mViewPager.layoutParams as MarginLayoutParams
        ValueAnimator().also { animator ->
            animator.setFloatValues(.0f, 1f)
            animator.addUpdateListener { animation ->
                val value = animation.animatedValue as Float
                // This is the reverse run from 0 to 1: the strip comes down from -tabsHeight to 0
                // as the top margin grows back to tabsHeight.
                mTabContainer.translationY = (0 - tabsHeight * (1f - value))
                layoutParams.topMargin = (tabsHeight * value).toInt()
                mViewPager.layoutParams = layoutParams
            }
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The height goes back to the root minus the tabs only at the end, so no gap
                    // opens below the pager while it slides down.
                    layoutParams.height = mRootContainer.height - tabsHeight
                    mViewPager.layoutParams = layoutParams
                }
            })
            animator.start()
            // The hold is lifted as soon as the animation starts, not when it ends.
            mViewPager.setHold(false)
        }
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)
        // The edit actions are hidden while a page is being dragged or settled.
        menu.setGroupVisible(R.id.group_history_edit, mIsViewPageIdle)
        return true
    }

    private val pageChangeListener = object : OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {
            val isIdle = state == ViewPager.SCROLL_STATE_IDLE
            // The menu is rebuilt only when idleness flips, so going from dragging to settling
            // (both not idle) causes no rebuild.
            if (mIsViewPageIdle != isIdle) {
                mIsViewPageIdle = isIdle
                invalidateOptionsMenu()
            }
        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { /* nothing*/
        }

        override fun onPageSelected(position: Int) { /* nothing */
        }
    }

    private val tabEventListener = object : HistoryTabLayout.OnTabEventListener {
        override fun onTabClick(tab: HistoryTabLayout.Tab) {
            // Positions other than the three constants send no event.
            when (tab.position) {
                HistoryTabInfo.TAB_MUSIC -> SpecialSearchHistoryTiara.music.track()
                HistoryTabInfo.TAB_FLOWER -> SpecialSearchHistoryTiara.flower.track()
                HistoryTabInfo.TAB_CODE -> SpecialSearchHistoryTiara.code.track()
            }
        }

        override fun onTabSwipe(isNext: Boolean) {
            if (isNext) {
                SpecialSearchHistoryTiara.swipeNext.track()
            } else {
                SpecialSearchHistoryTiara.swipePrev.track()
            }
        }
    }

    /**
     * Maps tab positions 0 to 2 to a fragment tag, a title and a fresh fragment for the adapter,
     * and reports three tabs.
     */
    class HistoryTabInfo(private val mContext: Context) : InfiniteTabPagerAdapter.TabInfo {

        /**
         * Any position outside 0 to 2 falls back to the music tag, matching getItem's fallback to
         * MusicHistoryFragment.
         */
        override fun getTag(position: Int): String? {
            return when (position) {
                TAB_MUSIC -> "tab_music"
                TAB_FLOWER -> "tab_flower"
                TAB_CODE -> "tab_code"
                else -> "tab_music"
            }
        }

        override fun getPageTitle(position: Int): CharSequence? {
            var titleId = 0
            when (position) {
                TAB_MUSIC -> titleId = R.string.music
                TAB_FLOWER -> titleId = R.string.flower
                TAB_CODE -> titleId = R.string.barcode
            }
            // An unknown position leaves titleId at 0, so the title is an empty string instead of
            // a resource lookup.
            return if (titleId > 0) mContext.getString(titleId) else ""
        }

        override fun getItem(position: Int): Fragment {
            val fragment = when (position) {
                TAB_MUSIC -> MusicHistoryFragment()
                TAB_FLOWER -> FlowerHistoryFragment()
                TAB_CODE -> BarcodeHistoryFragment()
                else -> MusicHistoryFragment()
            }
            // Every fragment gets an empty Bundle as its arguments.
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }

        override fun getItemCount(): Int {
            return TAB_COUNT
        }

        companion object {
            const val TAB_COUNT = 3
            const val TAB_MUSIC = 0
            const val TAB_FLOWER = 1
            const val TAB_CODE = 2
        }
    }

    companion object {
        private val TAG = SpecialSearchHistoryActivity::class.java.simpleName
    }
}
