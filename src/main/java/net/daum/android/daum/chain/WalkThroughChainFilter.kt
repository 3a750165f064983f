/*
 * Acts as one step of a chain run on an activity. Once the stored walkthrough version reaches 7,
 * it passes control on through next(). Otherwise it shows the walkthrough dialog without calling
 * next(), so the chain stops there.
 */
package net.daum.android.daum.chain

import androidx.appcompat.app.AppCompatActivity
import net.daum.android.daum.core.model.setting.values.WalkThroughVersion
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.walkthrough.WalkThroughDialogFragment
import net.daum.android.framework.pattern.ChainFilter
import net.daum.android.framework.pattern.ChainFilterHandler

/*
 * Shows the walkthrough dialog while the stored walkthrough version is below 7.
 */
class WalkThroughChainFilter : ChainFilter {

  override fun doFilter(activity: AppCompatActivity, filterHandler: ChainFilterHandler) {
    // A finishing activity ends the chain here without showing anything.
    if (activity.isFinishing) {
      return
    }
    val walkThroughVersion: WalkThroughVersion by SharedPreferenceUtils
    if (walkThroughVersion.value >= 7) {
      filterHandler.next()
      return
    }

    val fm = activity.supportFragmentManager
    val tag = WalkThroughDialogFragment.TAG
    var fragment = fm.findFragmentByTag(tag)
    // An already added dialog is reused, so repeated calls do not stack copies.
    if (fragment !is WalkThroughDialogFragment) {
      val ft = fm.beginTransaction()
      ft.addToBackStack(tag)
      fragment = WalkThroughDialogFragment()
      fragment.show(ft, tag)
    }
  }
}
