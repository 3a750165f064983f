/*
 * Hosts the tab manager fragment in a single container. The screen is opened through an in-app
 * action intent with a fade-in, and finishing plays a fade-out and clears the browser's undo info.
 * A tag lookup keeps a recreated activity from adding a second fragment.
 */
package net.daum.android.daum.browser

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.n_2

import net.daum.android.daum.R
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.browser.ui.fragment.TabManagerFragment
import net.daum.android.daum.util.IntentUtils

class TabManageActivity : DaumAppBaseActivity() {

    companion object {
        private const val ACTION_TAB_MANAGE = "net.daum.android.daum.action.TAB_MANAGE"

        /**
         * Returns the result of IntentUtils.startActivity. The flags reuse an existing instance
         * and bring it to the front instead of stacking a new one, and setPackage keeps resolution
         * inside this app.
         */
        fun startActivity(context: Context): Boolean {
            val tabManageIntent = Intent(ACTION_TAB_MANAGE)
            tabManageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            tabManageIntent.setPackage(context.packageName)
            // The new screen fades in while the current one stays in place.
            val option = ActivityOptions.makeCustomAnimation(context, R.anim.activity_fade_in, R.anim.stand)
            return IntentUtils.startActivity(context, tabManageIntent, option.toBundle())
        }
    }

    private val activityName = "TAB_MANAGE"

    override fun finish() {
        super.finish()
        // Set right after finish so the fade-out replaces the default exit animation; undo info is
        // dropped on every finish.
        overridePendingTransition(R.anim.stand, R.anim.activity_fade_out)
        BrowserViewManager.removeUndoInfo()
    }

    override fun getActivityName(): String = activityName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_single_pain)
        window.setBackgroundDrawableResource(R.color.browser_tab_manager_background)

        val fm = supportFragmentManager
        // The fragment manager restores fragments after recreation, so a new one is added only
        // when none exists under the tag.
        if (fm.findFragmentByTag(TabManagerFragment.TAG) == null) {
            n_2.c(fm, fm).run {
                h(R.id.fragment_container, TabManagerFragment.newInstance(), TabManagerFragment.TAG)
                m()
            }
        }
    }
}
