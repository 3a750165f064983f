/*
 * On a tab click, looks up the category at that position and tracks it with the category's name
 * and key. Positions with no category are ignored.
 */
package net.daum.android.daum.home

import net.daum.android.daum.tiara.HomeContentsTiara

class HomeTabClickListener : HomeTabLayout.OnTabClickListener {
    override fun onTabClick(position: Int) {
        val category = HomeDataManager.getCategoryAt(position) ?: return

        HomeContentsTiara.category.newBuilder()
            .formatName(category.name)
            .formatLayer3(category.key)
            .track()
    }
}
