/*
 * Links a tab bar to a ViewPager2 and styles its sub tabs. attach must run once, after the pager
 * has an adapter. It wires the page, tab-selection and adapter listeners, fills the tabs and
 * selects the pager's current page. updateOffset slides the last tab's end margin between two
 * paddings, and bindTab draws a tab's title, selection colour and optional badge.
 */
package unnamed

import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMarginsRelative
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

import net.daum.android.daum.R

internal class SubTabLayoutMediator(
    private val tabLayout: TabBar,
    viewPager: ViewPager2,
    private val scope: (Int) -> Unit,
    private val tabTextSize: Float = 18f,
    lastTabEndPadding: Int = R.dimen.sub_tab_layout_padding_horizontal,
) {
    private val mediator = TabBarMediator().apply {
        tabBar = tabLayout
        this.viewPager = viewPager
        tabConfigurator = { tab, position ->
        }
    }
    private var offset = 0f
    private val viewHolders = mutableMapOf<String, SubTabHolder>()
    private val paddingStart =
        tabLayout.context.resources.getDimensionPixelSize(R.dimen.sub_tab_layout_padding_horizontal)
    /**
     * Resolved from the lastTabEndPadding resource id; it is the last tab's end margin at offset
     * 1.
     */
    private val paddingEnd =
        tabLayout.context.resources.getDimensionPixelSize(lastTabEndPadding)

    private val inflater = LayoutInflater.from(tabLayout.context)

    fun attach() {
        val mediator = mediator
        val tabBar = mediator.tabBar
        val viewPager = mediator.viewPager
        // A second attach on the same mediator fails here with IllegalStateException.
        check(!mediator.attached) { "TabLayoutMediator is already attached" }
        mediator.adapter = viewPager.adapter
        val adapter = checkNotNull(mediator.adapter) {
            "TabLayoutMediator attached before ViewPager2 has an adapter"
        }
        mediator.attached = true
        viewPager.registerOnPageChangeCallback(TabBarPageChangeCallback(tabBar))
        tabBar.addOnTabSelectedListener(ViewPagerTabSelectedListener(viewPager, 4))
        adapter.registerAdapterDataObserver(TabBarAdapterObserver(mediator, 2))
        mediator.populateTabs()
        tabBar.setSelectedPosition(viewPager.currentItem, true)
    }

    // Interpolates the last tab's end margin between the start padding and the end padding
    private fun currentMarginEnd(): Int = (paddingStart +
            (paddingEnd - paddingStart) * offset).toInt()

    fun updateOffset(offset: Float) {
        // Offsets are clamped to 0..1 and changes under 0.001 are skipped, so 1.4 is applied as 1,
        // and 0.5004 after 0.5 changes nothing.
        val clamped = offset.coerceIn(0f, 1f)
        if (abs(this.offset - clamped) < 0.001f) return

        this.offset = clamped
        val lastIndex = tabLayout.tabCount - 1
        // With no tabs lastIndex is -1 and nothing is laid out, though the new offset is already
        // stored.
        if (lastIndex < 0) return
        val tabView = tabLayout.getTabAt(lastIndex)?.view
        tabView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            // With a 16px start padding, a 40px end padding and offset 0.5, the margin is 16 + 24
            // × 0.5 = 28px; toInt drops any fraction.
            updateMarginsRelative(end = currentMarginEnd())
        }
    }

    private fun bindTab(holder: SubTabHolder, tab: WebSubTabUiModel) {
        val tabView = holder.view
        val subtitleView = holder.subtitleView
        val titleView = holder.titleView
        val reloadDesc =
            tabView.resources.getString(R.string.desc_reload)
        val selected = tab.isSelected
        val badge = tab.badge

        // Only the selected tab announces the reload description; other tabs pass null.
        tabView.accessibilityDelegate = ReloadAccessibilityDelegate(
            if (selected) reloadDesc else null,
            0,
        )
        titleView.text = tab.title
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tabTextSize)
        titleView.setTextColor(
            getThemeColor(
                if (selected) R.attr.daumTextPrimary
                else R.attr.daumTextSubtle,
                tabView,
            )
        )
        // The subtitle view serves as the badge and is hidden when there is none.
        subtitleView.isVisible = badge != null
        if (badge != null) {

            val badgePosition = badge.position
            with(subtitleView) {

                text = badge.text
                val textColor = badge.textColor
                setTextColor(
                    runCatching {
                        Color.parseColor(textColor)
                    }.getOrDefault(
                        tabView.context.getColor(R.color.color_daum_white)
                    )
                )


                background = BadgeBackgroundDrawable(badge.backgroundColor, badgePosition)

                // Assumes a FrameLayout parent; other layout params would throw ClassCastException
                // here.
                val layoutParams = layoutParams as FrameLayout.LayoutParams
                layoutParams.gravity =
                    if (badgePosition == BadgePosition.Start) {
                        Gravity.TOP or Gravity.START
                    } else {
                        Gravity.TOP or Gravity.END
                    }

                this.layoutParams = layoutParams

                // The translation keeps its size but takes its sign from the badge side, so a
                // translationX of 8 becomes -8 for Start.
                translationX = if (badgePosition == BadgePosition.Start) {
                    -abs(translationX)
                } else {
                    abs(translationX)
                }
            }
        }
    }
}
