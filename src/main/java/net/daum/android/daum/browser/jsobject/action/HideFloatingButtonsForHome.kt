/*
 * Hides the home screen's floating buttons. It acts only if the hosting fragment is a
 * HomeComponent, and, when that fragment is a HomeTabFragment, only if it is visible to the user.
 * It then also hides the buttons on the fragment tagged "TAG_HOME" in the activity's support
 * fragment manager, if that fragment is a HomeComponent.
 */
package net.daum.android.daum.browser.jsobject.action

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import net.daum.android.daum.home.HomeComponent
import net.daum.android.daum.home.HomeTabFragment

/**
 * 홈에서 플러팅 버튼을 숨깁니다.
 */
class HideFloatingButtonsForHome(
    fragment: Fragment,
) : ActionRunnable(fragment) {
    override fun run() {
        if (!hasContext()) {
            return
        }
        val content = fragment
        if (content is HomeComponent &&
            (content !is HomeTabFragment || content.isVisibleToUser)
        ) {
            content.hideFloatingButtonsForHome()

            (content.activity as? AppCompatActivity)?.let { activity ->
                val content = activity.supportFragmentManager.findFragmentByTag("TAG_HOME")
                if (content is HomeComponent) {
                    content.hideFloatingButtonsForHome()
                }
            }
        }
    }
}
