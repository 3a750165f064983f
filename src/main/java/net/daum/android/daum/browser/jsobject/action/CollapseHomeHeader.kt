/*
 * Collapses the header of the HomeFragment tagged "TAG_HOME" in the host activity's support
 * fragment manager. It stops early when there is no context or fragment, when the fragment is a
 * HomeTabFragment that is not visible to the user, or when the activity is not an
 * AppCompatActivity.
 */
package net.daum.android.daum.browser.jsobject.action

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import net.daum.android.daum.home.HomeFragment
import net.daum.android.daum.home.HomeTabFragment

class CollapseHomeHeader(fragment: Fragment) : ActionRunnable(fragment) {
  override fun run() {
    if (!hasContext()) return
    val fragment = fragment ?: return
    when {
      fragment is HomeTabFragment && !fragment.isVisibleToUser -> return
      else -> Unit
    }

    val activity = fragment.activity as? AppCompatActivity ?: return
    (activity.supportFragmentManager.findFragmentByTag("TAG_HOME") as? HomeFragment)?.collapseHeader(true)
  }
}
