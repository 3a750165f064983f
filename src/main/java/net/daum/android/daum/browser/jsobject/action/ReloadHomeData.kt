/*
 * Reloads the home screen when the action's fragment is a HomeTabFragment that is visible to the
 * user and whose parent is a HomeFragment. In every other case run returns without effect. Only a
 * context is required; no web view or parameter is used.
 */
package net.daum.android.daum.browser.jsobject.action

import androidx.fragment.app.Fragment

import net.daum.android.daum.home.HomeFragment
import net.daum.android.daum.home.HomeTabFragment

/**
 * 현재 보여지는 프래그먼트가 홈이면 데이터를 새로 불러온다.
 */
class ReloadHomeData(
    fragment: Fragment,
) : ActionRunnable(fragment) {
    override fun run() {
        if (!hasContext()) {
            return
        }
        val fragment = fragment
        val homeTabFragment = if (fragment is HomeTabFragment) {
            fragment as HomeTabFragment?
        } else {
            null
        }
        if (homeTabFragment?.isVisibleToUser == true) {
            val homeFragment = if (homeTabFragment.parentFragment is HomeFragment) {
                homeTabFragment.parentFragment as HomeFragment?
            } else {
                null
            }
            homeFragment?.reloadHome()
        }
    }
}
