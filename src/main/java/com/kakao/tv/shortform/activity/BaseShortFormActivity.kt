/*
 * Base activity that hosts a ShortFormFragment in R.id.container_fragment and animates its own
 * entry and exit. onCreate and onNewIntent both send the intent through handleEntryIntent, which
 * passes the intent extras to a new fragment. showShortFormFragment instead replaces the fragment
 * using fixed arguments. shortFormLaunched is cleared when the activity stops while finishing or
 * is destroyed, and finish plays the closing animation.
 */
package com.kakao.tv.shortform.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.kakao.tv.shortform.R
import com.kakao.tv.shortform.ShortFormFragment
import com.kakao.tv.shortform.shortFormLaunched
import com.kakao.tv.shortform.utils.PrefOneTimeValue

abstract class BaseShortFormActivity<BINDING : ViewBinding> : BaseActivity<BINDING>() {
    /**
     * Opens the feed of url: as a sub feed in its own activity (isTapToClose), or in place.
     */
    abstract fun launchShortForm(url: String, isMute: Boolean, isTapToClose: Boolean = true, hideTitle: Boolean = false)

    fun showShortFormFragment(url: String, isMute: Boolean, skipAnimation: Boolean) {
        // Only url and isMute vary; the comment, best comment, sub feed and hide title flags are
        // always false here.
        val args = Bundle()

        args.putString("KEY_SHORT_FORM_URL", url)
        args.putBoolean("KEY_SHORT_FORM_IS_MUTE", isMute)
        args.putBoolean("KEY_SHORT_FORM_IS_OPEN_COMMENT", false)
        args.putBoolean("KEY_SHORT_FORM_IS_BEST_COMMENT", false)
        args.putBoolean("KEY_SHORT_FORM_SUB_FEED", false)
        args.putBoolean("KEY_SHORT_FORM_HIDE_TITLE", false)

        val dialog = ShortFormFragment().apply { arguments = args }
        // Without animation the replace is committed asynchronously; the animated path sets
        // PrefOneTimeValue.checked and uses commitNow, so the fragment is attached before this
        // method returns.
        if (skipAnimation) {
            supportFragmentManager.beginTransaction().replace(R.id.container_fragment, dialog)
                .commit()
        } else {
            PrefOneTimeValue.checked = true
            supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fragment_enter_from_left, R.anim.fragment_exit_to_right)
                .replace(R.id.container_fragment, dialog)
                .commitNow()
        }
    }

    fun handleEntryIntent(intent: Intent?) {
        val entryPoint =
            intent?.getStringExtra("KEY_SHORT_FORM_ENTRY_POINT")
        val currentFragment =
            supportFragmentManager.findFragmentById(R.id.container_fragment)
        val transaction = supportFragmentManager.beginTransaction()
        // Any entry point other than INTERNAL, including a null intent or a missing extra, throws
        // IllegalStateException and nothing is committed.
        when (entryPoint) {
            "INTERNAL" -> {
                val bundle = intent?.extras
                val shortFormFragment = ShortFormFragment().apply { arguments = bundle }
                // On first entry the container is empty, so the fragment is added; a later intent
                // arriving through onNewIntent replaces the one shown.
                when (currentFragment) {
                    null -> transaction.add(R.id.container_fragment, shortFormFragment)
                    else -> transaction.replace(R.id.container_fragment, shortFormFragment)
                }
            }

            else -> throw IllegalStateException("Failed to enter normally.")
        }
        transaction.commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleEntryIntent(intent)
        overrideTransition()
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleEntryIntent(intent)
    }

    override fun onDestroy() {
        shortFormLaunched = false
        super.onDestroy()
    }

    override fun onStop() {
        if (isFinishing) {
            // Clearing here as well as in onDestroy resets the flag as soon as a finishing
            // activity stops, before it is destroyed.
            shortFormLaunched = false
        }
        super.onStop()
    }

    final override fun finish() {
        super.finish()
        overrideTransition(false)
    }


    /**
     * Opening slides this activity in from the right while the one below stays still; closing does
     * the reverse. Android 14 and later use overrideActivityTransition, and older versions use
     * overridePendingTransition.
     */
    private fun overrideTransition(isShow: Boolean = true) {
        val enterAnim =
            if (isShow) R.anim.fragment_enter_from_right else R.anim.fragment_no_trascation
        val exitAnim =
            if (isShow) R.anim.fragment_no_trascation else R.anim.fragment_exit_to_right
        val overrideType = if (isShow) OVERRIDE_TRANSITION_OPEN else OVERRIDE_TRANSITION_CLOSE

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            overrideActivityTransition(overrideType, enterAnim, exitAnim)
        } else {
            overridePendingTransition(enterAnim, exitAnim)
        }
    }
}
