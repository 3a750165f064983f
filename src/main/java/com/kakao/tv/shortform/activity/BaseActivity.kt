/*
 * Base activity for the short-form screens that tracks time in use and relays window and key
 * events. onCreate shows the layout from getContentBinding and stamps the start time on a
 * UsageChecker, and onPause and onResume pause and resume that checker. onDestroy reports the
 * checker's total elapsed time through TiaraUtils, volume key presses are posted on the EventBus,
 * and focus changes go to each attached BaseFragment.
 */
package com.kakao.tv.shortform.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.kakao.tv.player.utils.TiaraUtils
import com.kakao.tv.shortform.ShortForm
import com.kakao.tv.shortform.databinding.ActivityShortFormBinding
import com.kakao.tv.shortform.event.EventBus
import com.kakao.tv.shortform.event.SubscribeEvent
import com.kakao.tv.shortform.utils.UsageChecker

abstract class BaseActivity<BINDING: ViewBinding> : FragmentActivity() {
    lateinit var binding: BINDING
    abstract fun getContentBinding(): ActivityShortFormBinding
    protected val usageChecker : UsageChecker by lazy { UsageChecker() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getContentBinding().root)
        usageChecker.startedAt = System.currentTimeMillis()


    }

    override fun onDestroy() {
        // Reports how long the short-form viewer was in use
        TiaraUtils.trackEvent(
            "ShortsPlayer",
            "Shorts_viewer",
            "\uc20f\ud3fc_\uccb4\ub958",
            usageChecker.totalElapsed.toString(),
            null
        )
        super.onDestroy()
    }


    final override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
            EventBus
                .post(SubscribeEvent.VolumeKey)
        }
        // The volume key is still passed to super, so posting the event does not consume it.
        return super.onKeyDown(keyCode, event)
    }

    final override fun onPause() {
        super.onPause()
        usageChecker.pause()
    }

    final override fun onResume() {
        super.onResume()
        usageChecker.resume()
        ShortForm.getDelegate()
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus changes are ignored in multi-window or picture-in-picture mode, so fragments hear
        // only about focus in full-screen use.
        if (isInMultiWindowMode || isInPictureInPictureMode) {
            return
        }

        // Only fragments added directly to supportFragmentManager are reached; fragments nested
        // inside them are not.
        supportFragmentManager.fragments
            .filterIsInstance<BaseFragment<*>>()
            .forEach { fragment ->
                fragment.logWindowFocusChanged(hasFocus)
            }
    }
}
