/*
 * Shows the home floating buttons on the hosting fragment, then on the activity's fragment tagged
 * TAG_HOME when that is also a home component.
 */
package net.daum.android.daum.browser.jsobject.action

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import net.daum.android.daum.home.HomeComponent
import net.daum.android.daum.home.HomeTabFragment

class ShowFloatingButtonsForHome(fragment: Fragment) : ActionRunnable(fragment) {

    override fun run() {
        if (!hasContext()) return
        val fragment = fragment ?: return
        // Stops when the fragment is not a HomeComponent, or is a HomeTabFragment not currently
        // visible to the user.
        if (fragment !is HomeComponent || (fragment is HomeTabFragment && !fragment.isVisibleToUser)) return

        fragment.showFloatingButtonsForHome()
        val activity = fragment.activity as? AppCompatActivity?
        if (activity != null) {
            val mainFragment = activity.supportFragmentManager.findFragmentByTag("TAG_HOME")
            if (mainFragment is HomeComponent) {
                mainFragment.showFloatingButtonsForHome()
            }
        }
    }
}
