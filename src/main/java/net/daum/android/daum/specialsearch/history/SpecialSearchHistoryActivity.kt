package net.daum.android.daum.specialsearch.history

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.appcompat.view.ActionMode
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.R
import net.daum.android.daum.databinding.ActivitySpecialSearchHistoryBinding
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryFragment
import net.daum.android.daum.specialsearch.history.flower.FlowerHistoryFragment
import net.daum.android.daum.specialsearch.history.music.MusicHistoryFragment
import net.daum.android.daum.tiara.SpecialSearchHistoryTiara

/**
 * 스페셜 검색 히스토리 액티비티
 *
 * 음악, 꽃, 바코드 등의 검색 히스토리 페이지를 제공합니다.
 */
@AndroidEntryPoint
class SpecialSearchHistoryActivity : Hilt_SpecialSearchHistoryActivity() {
    /**
     * 뷰 바인딩 객체
     */
    internal lateinit var viewBinding: ActivitySpecialSearchHistoryBinding

    /**
     * 뷰페이지가 유휴(idle) 상태인지 확인하는 변수
     */
    private var mIsViewPageIdle: Boolean = true

    /**
     * 페이지 변화를 감지하는 리스너
     */
    private val pageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        }

        override fun onPageSelected(position: Int) {
        }

        override fun onPageScrollStateChanged(state: Int) {
            val isIdle: Boolean = (state == ViewPager.SCROLL_STATE_IDLE)
            // Skip repeat states so the menu is rebuilt only when the pager switches between idle
            // and moving, not on every drag or settle step.
            if (mIsViewPageIdle == isIdle) {
                return
            }

            mIsViewPageIdle = isIdle
            invalidateOptionsMenu()
        }
    }

    /**
     * 탭 이벤트를 처리하는 리스너
     */
    private val tabEventListener: HistoryTabLayout.OnTabEventListener = object : HistoryTabLayout.OnTabEventListener {
        override fun onTabClick(tab: HistoryTabLayout.Tab) {
            // Positions with no matching tab are not tracked.
            when (tab.position) {
                HistoryTabInfo.TAB_MUSIC -> SpecialSearchHistoryTiara.music.track()
                HistoryTabInfo.TAB_FLOWER -> SpecialSearchHistoryTiara.flower.track()
                HistoryTabInfo.TAB_CODE -> SpecialSearchHistoryTiara.code.track()
            }
        }

        override fun onTabSwipe(fromLeftToRight: Boolean) {
            if (fromLeftToRight) {
                SpecialSearchHistoryTiara.swipeNext.track()
            } else {
                SpecialSearchHistoryTiara.swipePrev.track()
            }
        }
    }

    /**
     * 액티비티 이름 반환
     * @return 액티비티 이름
     */
    override fun getActivityName(): String {
        return "SPECIAL_SEARCH_HISTORY"
    }

    /**
     * 액티비티 생성 시 호출되는 메서드
     *
     * @param savedInstanceState 이전 상태 정보
     */
    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_special_search_history)

        // 세로 화면으로 자동 고정
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)

        val pagerAdapter = InfiniteTabPagerAdapter(getSupportFragmentManager(), HistoryTabInfo(this.applicationContext))
        val pager = viewBinding.pager

        pager.adapter = pagerAdapter
        pager.setCurrentItem(pagerAdapter.getInitialPosition(), false)
        pager.addOnPageChangeListener(pageChangeListener)

        val notionBar = viewBinding.pagerSlidingTab

        notionBar.setupWithViewPager(viewBinding.pager)
        notionBar.setOnTabEventListener(tabEventListener)
        // 꽃 히스토리 액션으로 진입하면 다음 탭(꽃)으로 이동
        if (getIntent().getAction() == "net.daum.android.daum.FLOWER_HISTORY") {
            // Moves one page past the adapter's initial position without animation. This lands on
            // the flower tab only while TAB_FLOWER is the tab right after the one shown at that
            // position.
            pager.setCurrentItem(pager.getCurrentItem() + 1, false)
        }
    }

    /**
     * 옵션 메뉴 아이템 선택 이벤트 처리
     *
     * @param item 선택된 메뉴 아이템
     * @return true: 이벤트 처리됨, false: 처리되지 않음
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var consume = false
        val id = item.getItemId()

        if (id == android.R.id.home) {
            SpecialSearchHistoryTiara.close.track()
            onBackPressed()
            consume = true
        } else {
            consume = super.onOptionsItemSelected(item)
        }

        return consume
    }

    /**
     * 옵션 메뉴 초기화 전 호출되는 메서드
     *
     * @param menu 옵션 메뉴
     * @return true면 메뉴 표시, false면 표시 하지 않음
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        super.onPrepareOptionsMenu(menu)

        // The edit group is hidden while the pager is dragging or settling. It is shown again once
        // the pager is idle.
        menu.setGroupVisible(R.id.group_history_edit, mIsViewPageIdle)
        return true
    }

    /**
     * 액션 모드 종료 시 호출되는 메서드
     * 탭 레이아웃 애니메이션 처리
     *
     * @param mode 종료된 액션 모드
     */
    override fun onSupportActionModeFinished(mode: ActionMode) {
        super.onSupportActionModeFinished(mode)

        // Height is read when this runs. If the tab has not been laid out yet, it is 0 and nothing
        // moves.
        val tabheight = viewBinding.pagerSlidingTab.height
        val finalPagePrams = viewBinding.pager.layoutParams as ViewGroup.MarginLayoutParams

        val margin = ValueAnimator.ofFloat(0f, 1f)
        // 탭을 내려 보이게 하면서 페이저의 상단 여백을 늘린다
        margin.addUpdateListener { valueAnimator ->
            val value: Float = valueAnimator.animatedValue as Float
            val slideDistance: Float = tabheight.toFloat()
            // Worked example: tab height 120px, value 0.25 gives translationY -90 and topMargin
            // 30. At value 1 the tab sits at 0 and the margin is the full 120.
            viewBinding.tabContainer.translationY = 0 - (1f - value) * slideDistance
            finalPagePrams.topMargin = (slideDistance * value).toInt()
            // The params object is reassigned each frame so the new margin is laid out.
            viewBinding.pager.layoutParams = finalPagePrams
        }
        margin.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Once the tab is fully shown, the pager is shrunk back to the space below it.
                // Doing this at the end keeps the pager filling the screen while the tab slides
                // in.
                finalPagePrams.height = viewBinding.rootContainer.height - tabheight
                viewBinding.pager.layoutParams = finalPagePrams
            }
        })
        margin.start()

        // The hold is released right away, while the show animation is still running.
        viewBinding.pager.setHold(false)
    }

    /**
     * 액션 모드 시작 시 호출되는 메서드
     * 탭 레이아웃 애니메이션 처리
     *
     * @param mode 시작된 액션 모드
     */
    override fun onSupportActionModeStarted(mode: ActionMode) {
        super.onSupportActionModeStarted(mode)

        // The pager is held before the hide animation starts and stays held until action mode
        // finishes.
        viewBinding.pager.setHold(true)

        val tabheight = viewBinding.pagerSlidingTab.height
        val finalPagePrams = viewBinding.pager.layoutParams as ViewGroup.MarginLayoutParams

        val margin = ValueAnimator.ofFloat(1f, 0f)
        // 탭을 위로 숨기면서 페이저의 상단 여백을 줄인다
        margin.addUpdateListener { valueAnimator ->
            val value: Float = valueAnimator.animatedValue as Float
            val slideDistance: Float = tabheight.toFloat()
            viewBinding.tabContainer.translationY = -((1f - value) * slideDistance)
            finalPagePrams.topMargin = (slideDistance * value).toInt()
            viewBinding.pager.layoutParams = finalPagePrams
        }
        margin.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                // The pager grows to the full root height before the tab starts sliding up, so no
                // gap opens as the top margin shrinks.
                finalPagePrams.height = viewBinding.rootContainer.height
                viewBinding.pager.layoutParams = finalPagePrams
            }
        })
        margin.start()
    }

    /**
     * 스페셜 검색 히스토리 탭 정보 클래스
     */
    class HistoryTabInfo(
        /**
         * 컨텍스트 객체
         */
        private val mContext: Context,
    ) : InfiniteTabPagerAdapter.TabInfo {
        /**
         * 지정된 위치의 프래그먼트 반환
         *
         * @param position 탭 위치
         * @return 해당 위치의 프래그먼트
         */
        override fun getItem(position: Int): Fragment {
            val args = Bundle()
            val f: Fragment = when (position) {
                TAB_MUSIC -> MusicHistoryFragment()
                TAB_FLOWER -> FlowerHistoryFragment()
                TAB_CODE -> BarcodeHistoryFragment()
                else -> MusicHistoryFragment()
            }
            f.setArguments(args)
            return f
        }

        /**
         * 탭의 총 개수 반환
         *
         * @return 탭 개수
         */
        override fun getItemCount(): Int {
            return TAB_COUNT
        }

        /**
         * 지정된 위치의 탭 제목 반환
         *
         * @param position 탭 위치
         * @return 탭 제목
         */
        override fun getPageTitle(position: Int): CharSequence {
            var titleResId = 0
            when (position) {
                TAB_MUSIC -> titleResId = R.string.music
                TAB_FLOWER -> titleResId = R.string.flower
                TAB_CODE -> titleResId = R.string.barcode
            }

            // Unknown positions get an empty title instead of a resource lookup.
            return if (titleResId > 0) mContext.getString(titleResId) else ""
        }

        /**
         * 지정된 위치의 탭 태그 반환
         *
         * @param position 탭 위치
         * @return 탭 태그
         */
        override fun getTag(position: Int): String {
            // Defaults to the music tag for positions outside 0..2.
            var tag = "tab_music"
            when (position) {
                TAB_MUSIC -> tag = "tab_music"
                TAB_FLOWER -> tag = "tab_flower"
                TAB_CODE -> tag = "tab_code"
            }

            return tag
        }

        /**
         * These values serve as tab positions, fragment selectors, title keys and tag keys.
         * TAB_COUNT must equal the number of tabs handled by the switches above.
         */
        companion object {
            /**
             * 음악 탭 위치 (0)
             */
            const val TAB_MUSIC: Int = 0

            /**
             * 꽃 탭 위치 (1)
             */
            const val TAB_FLOWER: Int = 1

            /**
             * 바코드 탭 위치 (2)
             */
            const val TAB_CODE: Int = 2

            /**
             * 전체 탭 개수 (3)
             */
            const val TAB_COUNT: Int = 3
        }
    }
}
