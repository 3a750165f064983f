/*
 * Base activity that wires the splash screen, a fragment lifecycle helper, a stack of back-press
 * filters and system bar control into its subclasses. It implements SystemUiManager by forwarding
 * each call to a SystemUiManagerImpl created in onCreate, and returns defaults until that object
 * exists. A back press goes first to the registered filters, newest first, then to the fragment
 * helper. It reaches the default handling only if none of them consumes it. Lifecycle callbacks
 * are passed on to the fragment helper after the superclass has run.
 */
package net.daum.android.daum.app.activity

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ActionMode
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import java.util.ArrayDeque
import net.daum.android.daum.app.FragmentManagerHelper
import net.daum.android.daum.app.SystemUiManager
import net.daum.android.daum.app.SystemUiManagerImpl
import net.daum.android.daum.ui.search.SearchActivity
import net.daum.android.daum.ui.search.SearchIntentExtras
import net.daum.android.daum.ui.splash.SplashViewModel

abstract class DaumAppBaseActivity : AppCompatActivity(), SystemUiManager {
    /**
     * Used as a stack: push puts a filter at the head and pop takes from it, so the most recently
     * added filter is asked first.
     */
    private val onBackPressedFilters = ArrayDeque<OnBackPressedFilter>()
    open val activityName: String? = null
    /**
     * True only after a back press reached the default handling; onResume resets it.
     */
    @JvmField
    var backPressed = false
    /**
     * Null until onCreate, so each forwarding method below checks it and either does nothing or
     * returns a default.
     */
    private var systemUiManager: SystemUiManager? = null
    val splashViewModel: SplashViewModel by viewModels()

    interface OnBackPressedFilter {
        // Return true to consume the back press and skip the remaining filters and the default
        // handling.
        fun onBackPressed(): Boolean
    }

    @JvmField
    var fragmentManagerHelper = FragmentManagerHelper()
    override fun getStatusBarHeight(): Int { // status_bar_height
        return if (systemUiManager != null) systemUiManager!!.getStatusBarHeight() else 0
    }

    override fun clearSavedSystemUiStatus() {
        if (systemUiManager != null) {
            systemUiManager!!.clearSavedSystemUiStatus()
        }
    }

    override fun hideSystemUi(hide: Boolean) {
        if (systemUiManager != null) {
            systemUiManager!!.hideSystemUi(hide)
        }
    }

    override fun obtainSystemStatus(): SystemUiManager.Status {
        // Before onCreate this reports all three flags as false.
        return if (systemUiManager != null) {
            systemUiManager!!.obtainSystemStatus()
        } else SystemUiManager.Status(false, false, false)
    }

    override fun onBackPressed() {
        // Iterates over a copy, so a filter may add or remove filters while it is being called
        // without disturbing this loop.
        val filters = onBackPressedFilters.clone()
        while (!filters.isEmpty()) {
            if (filters.pop().onBackPressed()) {
                return
            }
        }
        if (fragmentManagerHelper.onBackPressed()) {
            return
        }
        super.onBackPressed()
        backPressed = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // installSplashScreen is called before super.onCreate, as the splash screen library
        // requires.
        val splashScreen = installSplashScreen()
        super.onCreate(savedInstanceState)

        // The splash stays up while the view model's keepSplash is true. The condition is checked
        // again until it returns false.
        splashScreen.setKeepOnScreenCondition { splashViewModel.keepSplash }

        fragmentManagerHelper.onCreate(supportFragmentManager)
        systemUiManager = SystemUiManagerImpl(this)
        // The application initializes itself in DaumApplication.onCreate.
    }

    override fun onDestroy() {
        super.onDestroy()
        fragmentManagerHelper.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        fragmentManagerHelper.onPause()
    }

    override fun onResume() {
        super.onResume()
        backPressed = false
        TextUtils.isEmpty(activityName)
        fragmentManagerHelper.onResume()
    }

    override fun onSearchRequested(): Boolean {
        val intentExtras = SearchIntentExtras()
        SearchActivity.start(this, intentExtras)
        return false
    }

    override fun onStart() {
        super.onStart()
        fragmentManagerHelper.onStart()
    }

    override fun onStop() {
        super.onStop()
        fragmentManagerHelper.onStop()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Regaining focus posts the current state again, so the decor view receives the cached
            // mask once more after the usual delay.
            updateSystemUi(obtainSystemStatus())
        }
    }

    override fun replaceSavedSystemUiStatus(status: SystemUiManager.Status) {
        if (systemUiManager != null) {
            systemUiManager!!.replaceSavedSystemUiStatus(status)
        }
    }

    override fun restoreSystemUiStatus() {
        if (systemUiManager != null) {
            systemUiManager!!.restoreSystemUiStatus()
        }
    }

    override fun saveSystemUiStatus(force: Boolean) {
        if (systemUiManager != null) {
            systemUiManager!!.saveSystemUiStatus(force)
        }
    }

    override fun setLightStatusBar(light: Boolean) {
        if (systemUiManager != null) {
            systemUiManager!!.setLightStatusBar(light)
        }
    }

    override fun showSystemUi() {
        if (systemUiManager != null) {
            systemUiManager!!.showSystemUi()
        }
    }

    override fun startSupportActionMode(callback: ActionMode.Callback): ActionMode? {
        val mode = super.startSupportActionMode(callback)
        // Invalidating right after start makes the mode prepare its menu again.
        mode?.invalidate()
        return mode
    }

    override fun updateSystemUi(status: SystemUiManager.Status) {
        if (systemUiManager != null) {
            systemUiManager!!.updateSystemUi(status)
        }
    }

    companion object {
        fun addOnBackPressedFilter(context: Context?, onBackPressedFilter: OnBackPressedFilter) {
            // Contexts that are not this activity type are ignored, so no filter is registered for
            // them.
            if (context is DaumAppBaseActivity) {
                context.onBackPressedFilters.push(onBackPressedFilter)
            }
        }

        fun removeOnBackPressedFilter(context: Context?, onBackPressedFilter: OnBackPressedFilter) {
            if (context is DaumAppBaseActivity) {
                // remove drops only the first matching entry, so a filter added twice needs two
                // removals.
                context.onBackPressedFilters.remove(onBackPressedFilter)
            }
        }
    }
}
