/*
 * Drives one activity's status and navigation bars by building a system UI visibility bit mask,
 * caching it, and writing it to the decor view through a single delayed main-thread runnable. Each
 * public change reads the current mask, sets or clears bits, stores the result and calls
 * postSystemUiRunnable. Calls made within 250 ms of each other therefore collapse into one write
 * of the latest mask. The window-level FLAG_FULLSCREEN is toggled right away, while the visibility
 * bits wait for the runnable. A separate saved Status slot lets callers snapshot the bars, replace
 * that snapshot if one exists, and restore it once.
 */
package net.daum.android.daum.app

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import net.daum.android.daum.app.SystemUiManager.Status

class SystemUiManagerImpl(private val activity: Activity) : SystemUiManager {
    /**
     * Bound to the main looper, so the delayed update runs on the UI thread whichever thread posts
     * it.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Holds at most one snapshot. Null means nothing is saved, and the save, replace and restore
     * methods all check for that.
     */
    private var savedStatus: Status? = null
    private var systemUiRunnable: Runnable? = null
    /**
     * The last mask computed here. -1 means none yet, so reads fall back to the decor view's live
     * flags until the first change is made.
     */
    private var systemUiVisibility = -1
    /**
     * Returns the cached mask once one is set. Before that it returns the decor view's flags, or
     * -1 when the activity has no window or decor view.
     */
    private val currentSystemUiVisibility: Int
        get() {
            var systemUiVisibility = systemUiVisibility
            if (systemUiVisibility < 0) {
                val window = activity.window
                if (window != null) {
                    val decorView = window.decorView
                    if (decorView != null) {
                        return decorView.systemUiVisibility
                    }
                }
                systemUiVisibility = -1
            }
            return systemUiVisibility
        }
    /**
     * Each of these getters tests one bit of the current mask, so they report the latest requested
     * state even before the runnable has applied it.
     */
    private val isLightStatusBar: Boolean
        private get() = currentSystemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR != 0
    private val isNavigationBarHidden: Boolean
        private get() = currentSystemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0
    private val isStatusBarHidden: Boolean
        private get() = currentSystemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN != 0

    // Applies the pending visibility flags to the decor view after a short delay, replacing any pending update
    private fun postSystemUiRunnable(view: View) {
        // Cancelling the previous runnable keeps only one update pending. The new runnable reads
        // the field when it runs, so the newest mask wins.
        if (systemUiRunnable != null) {
            handler.removeCallbacks(systemUiRunnable!!)
        }
        systemUiRunnable = Runnable {
            // A finishing activity skips the write, but the reference is still cleared.
            if (!activity.isFinishing) {
                view.systemUiVisibility = systemUiVisibility
            }
            systemUiRunnable = null
        }
        handler.postDelayed(
            systemUiRunnable!!, SYSTEM_UI_TRIGGER_DELAY
        )
    }

    override fun clearSavedSystemUiStatus() {
        savedStatus = null
    }

    override fun getStatusBarHeight(): Int {
        val resources = activity.resources
        // getIdentifier returns 0 when the platform dimension is missing, so that case yields a
        // height of 0.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else 0
    }

    override fun hideSystemUi(hide: Boolean) {
        val window = activity.window ?: return
        val flagForFullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN
        // The window-level fullscreen flag is set immediately for both values of hide, ahead of
        // the delayed visibility bits.
        window.addFlags(flagForFullscreen)
        val decorView = window.decorView
        val visibility = currentSystemUiVisibility
        // Bits are only ORed in. With hide true this adds immersive sticky, fullscreen and both
        // navigation flags. With hide false it adds immersive sticky and fullscreen, and any
        // navigation bits already set stay as they are.
        systemUiVisibility = if (hide) {
            visibility or
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
        } else {
            visibility or
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN)
        }
        postSystemUiRunnable(decorView)
    }

    override fun obtainSystemStatus(): Status {
        return Status(
            isLightStatusBar,
            isStatusBarHidden,
            isNavigationBarHidden
        )
    }

    override fun replaceSavedSystemUiStatus(status: Status) {
        // Only swaps an existing snapshot. With nothing saved the call does nothing, so it cannot
        // start a save.
        if (savedStatus != null) {
            savedStatus = status
        }
    }

    override fun restoreSystemUiStatus() {
        val status = savedStatus
        if (status != null) {
            // Clearing after applying makes restore one-shot: a second call without a new save
            // does nothing.
            updateSystemUi(status)
            savedStatus = null
        }
    }

    override fun saveSystemUiStatus(force: Boolean) {
        // Without force the first snapshot is kept, so nested saves restore to the outermost
        // state.
        if (force || savedStatus == null) {
            savedStatus = obtainSystemStatus()
        }
    }

    override fun setLightStatusBar(light: Boolean) {
        // Returns early when the bit already matches, so no update is posted.
        if (light == isLightStatusBar) {
            return
        }
        val window = activity.window
        if (window != null) {
            val decorView = window.decorView
            if (decorView != null) {
                val visibility = currentSystemUiVisibility
                systemUiVisibility = if (light) {
                    visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                } else {
                    visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
                }
                postSystemUiRunnable(decorView)
            }
        }
    }

    override fun showSystemUi() {
        val window = activity.window
        val flagForFullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN
        window.clearFlags(flagForFullscreen)
        val decorView = window.decorView
        val visibility = currentSystemUiVisibility
        // Clears immersive sticky, fullscreen and both navigation flags while keeping every other
        // bit, such as the light status bar.
        systemUiVisibility = visibility and
                (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION).inv()
        postSystemUiRunnable(decorView)
    }

    override fun updateSystemUi(status: Status) {
        val window = activity.window ?: return
        val flagForFullscreen = WindowManager.LayoutParams.FLAG_FULLSCREEN
        if (status.isStatusBarHidden) {
            window.addFlags(flagForFullscreen)
        } else {
            window.clearFlags(flagForFullscreen)
        }
        val decorView = window.decorView
        var visibility = currentSystemUiVisibility
        // Example: Status(light=true, statusHidden=true, navHidden=false) adds window fullscreen,
        // sets the light, immersive sticky and fullscreen bits, and clears both navigation bits.
        visibility = if (status.isLightStatusBar) {
            visibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
            visibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
        systemUiVisibility = if (status.isStatusBarHidden) {
            val hiddenVisibility = visibility or
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN)
            val navigationFlags = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            if (status.isNavigationHidden) {
                hiddenVisibility or navigationFlags
            } else {
                hiddenVisibility and navigationFlags.inv()
            }
        } else {
            // With the status bar shown, the navigation flags are cleared too, so
            // isNavigationHidden only takes effect together with a hidden status bar.
            visibility and
                    (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                            View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION).inv()
        }
        postSystemUiRunnable(decorView)
    }

    companion object {
        /**
         * Delay in milliseconds before the mask is written to the decor view.
         */
        private const val SYSTEM_UI_TRIGGER_DELAY = 250L
    }
}
