/*
 * Hosts the main short-form feed and records itself in ShortFormSession while alive. For
 * tap-to-close entries, launchShortForm opens SubShortFormActivity in a new task; otherwise it
 * swaps a ShortFormFragment into the container. The shared ShortFormState flags it sets are
 * cleared as activities start and finish.
 */
package com.kakao.tv.shortform.activity

import android.content.Intent
import android.os.Bundle
import com.kakao.tv.shortform.ShortFormFragment
import com.kakao.tv.shortform.ShortFormSession
import com.kakao.tv.shortform.ShortFormState
import com.kakao.tv.shortform.databinding.ActivityShortFormBinding
import com.kakao.tv.shortform.R.id as ShortFormIds
import java.lang.ref.WeakReference

internal class ShortFormActivity : BaseShortFormActivity<ActivityShortFormBinding>() {

    override fun getContentBinding(): ActivityShortFormBinding = ActivityShortFormBinding.inflate(layoutInflater)
    override fun launchShortForm(url: String, isMute: Boolean, isTapToClose: Boolean, hideTitle: Boolean) {
        // Set on both launch paths before anything else happens.
        ShortFormState.isMovingInternally = true
        if (isTapToClose) {
            // Stays true until an activity's onStart clears it, covering the time
            // SubShortFormActivity takes to start.
            ShortFormState.isSubFeedLaunching.set(true)
            val bundle = Bundle().apply {
                putString("KEY_SHORT_FORM_ENTRY_POINT", "INTERNAL")
                putString("KEY_SHORT_FORM_URL", url)
                putBoolean("KEY_SHORT_FORM_IS_MUTE", isMute)
                putBoolean("KEY_SHORT_FORM_SUB_FEED", true)
                putBoolean("KEY_SHORT_FORM_HIDE_TITLE", hideTitle)
            }

            Intent(baseContext, SubShortFormActivity::class.java).apply {
                // NEW_TASK is needed because the start goes through baseContext rather than the
                // activity; REORDER_TO_FRONT brings an existing instance forward instead of
                // stacking a new one.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                putExtras(bundle)
            }.also {
                baseContext.startActivity(it)
            }
        } else {
            val bundle = Bundle().apply {
                putString("KEY_SHORT_FORM_URL", url)
                putBoolean("KEY_SHORT_FORM_IS_MUTE", isMute)
                putBoolean("KEY_SHORT_FORM_IS_OPEN_COMMENT", false)
                putBoolean("KEY_SHORT_FORM_IS_BEST_COMMENT", false)
                putBoolean("KEY_SHORT_FORM_SUB_FEED", false)
                putBoolean("KEY_SHORT_FORM_HIDE_TITLE", hideTitle)
            }

            // The non-tap path replaces whatever fragment sits in container_fragment, so the feed
            // reloads in place.
            ShortFormFragment().let { shortFormFragment ->
                shortFormFragment.arguments = bundle
                supportFragmentManager.beginTransaction()
                    .replace(ShortFormIds.container_fragment, shortFormFragment)
                    .commit()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ShortFormSession.activityReference = WeakReference(this)
    }

    override fun onStart() {
        super.onStart()
        ShortFormState.isSubFeedLaunching.set(false)
    }

    override fun onStop() {
        // State and the activity reference are dropped only when the activity is finishing, not
        // when it is merely backgrounded.
        if (isFinishing) {
            ShortFormState.clear()
            ShortFormSession.activityReference?.clear()
            ShortFormSession.activityReference = null
        }
        super.onStop()
    }

    override fun onDestroy() {
        // The session is released only on a real finish, but state is cleared on every destroy,
        // including configuration changes.
        if (isFinishing) ShortFormSession.release()
        ShortFormState.clear()
        super.onDestroy()

        ShortFormSession.activityReference?.run { clear() }
        ShortFormSession.activityReference = null
    }
}
