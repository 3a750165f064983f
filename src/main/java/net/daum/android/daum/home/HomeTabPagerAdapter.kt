/*
 * Creates a HomeTabFragment per tab with its pager position as an argument, and answers title,
 * badge and isNew lookups by wrapping positions onto tabs, which must be set before the pager
 * first queries the adapter.
 */
package net.daum.android.daum.home

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import net.daum.android.daum.ui.home.HomeTabBadge
import net.daum.android.daum.ui.home.HomeTabUiModel

class HomeTabPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager), HomeTabLayout.InfinitePageTab {

    lateinit var tabs: List<HomeTabUiModel>

    // Positions wrap around the tab list for infinite paging.
    override fun isPageInfinite(position: Int): Boolean {
        // Checked first because position % 0 on an empty list would throw ArithmeticException.
        if (tabs.isEmpty()) {
            return false
        }

        return tabs.getOrNull(position % tabs.size)?.isNew ?: false
    }

    override fun getBadge(position: Int): HomeTabBadge? {
        if (tabs.isEmpty()) {
            return null
        }

        return tabs.getOrNull(position % tabs.size)?.badge
    }

    override fun getItem(position: Int): Fragment {
        return HomeTabFragment().apply {
            // HomeTabViewModel reads this position back from its SavedStateHandle under the same
            // key.
            arguments = bundleOf(HomeTabViewModel.KEY_INSTANCE_POSITION to position)
        }
    }

    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItemPosition(`object`: Any): Int {
        // Every page reports as removed, so notifyDataSetChanged re-adds all of them.
        return POSITION_NONE
    }

    override fun getPageTitle(position: Int): CharSequence? {
        if (tabs.isEmpty()) {
            return null
        }

        return tabs.getOrNull(position % tabs.size)?.name
    }
}
