/*
 * Builds a developer settings screen that is stored in its own preference file and acts on it.
 * onPreferenceChange checks or applies changed values, and onPreferenceClick runs one-off test or
 * reset actions when a preference is tapped. onCreatePreferences must run first: it points the
 * preference manager at the dev file, inflates the sandbox XML and then wires every listed key to
 * the two callbacks. The only state kept between calls is removeNotisJob, which stops a second
 * notification-clearing coroutine from starting while one is still running.
 */
package net.daum.android.daum.sandbox

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.browser.BrowserIntentExtras
import net.daum.android.daum.domain.entity.Result
import net.daum.android.daum.domain.usecase.notilist.DeleteNotiListUseCase
import net.daum.android.daum.home.HomeCategoryDataManager
import net.daum.android.daum.home.HomeDataManager
import net.daum.android.daum.push.PushNotificationBadge
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.NotiListUtils
import net.daum.android.daum.util.SandboxUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.debug.traffic.DebugScreenUtils
import net.daum.android.daum.util.ext.startDefaultBrowser

class SandboxPreferenceFragment : Hilt_SandboxPreferenceFragment() {

    /**
     * Injected by Hilt through the generated base class. It is used only in the clear-all
     * notification branch, so it must be set before any click arrives.
     */
    @Inject
    lateinit var deleteNotiListUseCase: DeleteNotiListUseCase

    /**
     * Null until the first clear-all tap. After that it holds the last delete coroutine, and a tap
     * while that coroutine is not completed is refused with a toast.
     */
    private var removeNotisJob: Job? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The file name is set before the XML is inflated, so the inflated preferences read and
        // write this dev file rather than the app's default one.
        getPreferenceManager().apply {
            sharedPreferencesName = "net.daum.android.daum_preferences.dev"
        }
        // With readAgain false, the defaults from the XML are applied only the first time, and
        // later calls leave stored values alone.
        PreferenceManager.setDefaultValues(requireContext(), R.xml.settings_sandbox, false)
        addPreferencesFromResource(R.xml.settings_sandbox)

        initPreferences()
    }

    private fun initPreferences() {
        // Every key registered for change here has a branch in onPreferenceChange, and every click
        // key below has a branch in onPreferenceClick. A new key needs both the registration and a
        // branch; otherwise it hits the else branch and returns false.
        setOnPreferenceChangeListener("key.home.preload.size")
        setOnPreferenceChangeListener("key.network.log")
        setOnPreferenceChangeListener("key.debug.screen")
        setOnPreferenceChangeListener("key.noti.dev.page.size")
        setOnPreferenceChangeListener("key.sandbox.weather.dev.data")
        setOnPreferenceChangeListener("key.home.refresh.category.info.interval")
        setOnPreferenceChangeListener("key.sandbox.player.server.host")
        setOnPreferenceClickListener("key.home.dev.clear.showncategoryhint")
        setOnPreferenceClickListener("key.home.dev.clear.shown.walk.through")
        setOnPreferenceClickListener("key.launcher.badge.test")
        setOnPreferenceClickListener("key.app.test.urlscheme")
        setOnPreferenceClickListener("key.app.test.daumglue")
        setOnPreferenceClickListener("key.app.test.daumapps.javascript")
        setOnPreferenceClickListener("key.noti.dev.clear.all")
        setOnPreferenceClickListener("key.sandbox.home.live.slot.clear.data")

        // Only the page-size preference gets its summary filled at start; after that,
        // onPreferenceChange keeps the summary current.
        updateSummaryFromValue("key.noti.dev.page.size")
    }

    /**
     * Returning true lets the new value be stored; returning false rejects it and leaves the
     * stored value unchanged.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        when (preference.key) {
            "key.noti.dev.page.size" -> {
                // Only a string of digits that fits in an Int becomes a number. "-5", "abc" and an
                // overflowing "99999999999" all end up null.
                val number = if (newValue is String && TextUtils.isDigitsOnly(newValue)) newValue.toIntOrNull() else null
                // Accepts 1 to 50. "0" and "51" show the error toast and return false, while "50"
                // is kept and shown as the summary. Duration 0 is Toast.LENGTH_SHORT.
                if (number == null || number < 1 || number >= 51) {
                    android.widget.Toast.makeText(
                        getContext(),
                        R.string.setting_sandbox_noti_page_size_error_input,
                        0
                    ).show()
                    return false
                }
                preference.summary = newValue as CharSequence
                return true
            }
            "key.home.preload.size", "key.home.refresh.category.info.interval", "key.network.log", "key.sandbox.weather.dev.data", "key.sandbox.player.server.host" -> {
                // Each of these keys restarts the app. If the fragment has no context the restart
                // is skipped, but true is still returned, so the value is stored.
                context?.let {
                    SandboxUtils.restartApp(it)
                }
                return true
            }
            "key.debug.screen" -> {
                // newValue is the switch's Boolean; anything other than true is treated as turning
                // the overlay off.
                if (newValue == true) {
                    // Without overlay permission, the system settings page is opened and false is
                    // returned, so the switch stays off. The user must toggle it again after
                    // granting the permission.
                    if (!Settings.canDrawOverlays(context)) {
                        startActivityForResult(
                            Intent(
                                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:${context?.packageName}")
                            ), REQUEST_MANAGE_OVERLAY_PERMISSION
                        )
                        return false
                    } else {
                        DebugScreenUtils.startDebugScreen(context, true)
                    }
                } else {
                    DebugScreenUtils.stopDebugScreen(context)
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Each handled key returns from inside the when; an empty or unknown key falls through to
     * false.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val key = preference.key
        if (key.isNotEmpty()) {
            when (key) {
                "key.launcher.badge.test" -> {
                    // The badge is increased only while the fragment has a context.
                    context?.run {
                        PushNotificationBadge.increase(true)
                    }
                    return true
                }
                "key.app.test.urlscheme" -> {
                    // Opens the test page in the device's default browser. The two branches below
                    // instead open their pages through BrowserUtils with setTargetBlank(true).
                    startDefaultBrowser(activity, URL_URLSCHEME_TEST)
                    return true
                }
                "key.app.test.daumapps.javascript" -> {
                    context?.let { context ->
                        val params = BrowserIntentExtras(URL_DAUMAPPS_JS_TEST)
                        params.setTargetBlank(true)
                        BrowserUtils.startActivityAsBrowser(context, BrowserUtils.getBrowserIntent(context), params, true)
                    }
                    return true
                }
                "key.app.test.daumglue" -> {
                    context?.let { context ->
                        val params = BrowserIntentExtras(URL_DAUMGLUE_TEST)
                        params.setTargetBlank(true)
                        BrowserUtils.startActivityAsBrowser(context, BrowserUtils.getBrowserIntent(context), params, true)
                    }
                    return true
                }
                "key.home.dev.clear.showncategoryhint" -> {
                    HomeDataManager.updateNewCategoryHint(null)
                    android.widget.Toast.makeText(
                        context,
                        R.string.setting_sandbox_home_category_hint_cleared,
                        0
                    ).show()
                    return true
                }
                "key.home.dev.clear.shown.walk.through" -> {
                    // Resets the walk-through version to 0, then restarts the app when a context
                    // is available.
                    SharedPreferenceUtils.setWalkThroughVersion(0)
                    context?.let {
                        SandboxUtils.restartApp(it)
                    }
                    return true
                }
                "key.sandbox.home.live.slot.clear.data" -> {
                    HomeCategoryDataManager.clearPreferences()
                    android.widget.Toast.makeText(
                        context,
                        "처리되었습니다.",
                        0
                    ).show()
                    return false
                }
                "key.noti.dev.clear.all" -> {
                    // A job that is still running blocks a second delete. A completed or cancelled
                    // job counts as completed and is replaced by a new one.
                    removeNotisJob?.let { job ->
                        if (!job.isCompleted) {
                            android.widget.Toast.makeText(
                                context,
                                "삭제가 진행중입니다",
                                0
                            ).show()
                            return false
                        }
                    }

                    // Nothing is deleted when the instance id is "a_devel"; this check runs before
                    // any deletion starts.
                    if ("a_devel" == NotiListUtils.getInstanceId()) {
                        android.widget.Toast.makeText(
                            context,
                            "a_devel instanceId에 속한 알림은 지우지 않습니다.",
                            0
                        ).show()
                        return false
                    }
                    android.widget.Toast.makeText(
                        context,
                        "삭제가 시작됩니다...",
                        0
                    ).show()
                    // The coroutine runs in the fragment's lifecycle scope, so the delete is
                    // cancelled if the fragment is destroyed. The result toast shows the value
                    // carried by Result.Success or the exception message of Result.Error.
                    removeNotisJob = lifecycleScope.launch {
                        val result = deleteNotiListUseCase.invoke()
                        if (result is Result.Success) {
                            "Done removing ${result.value} notifications".let {
                                android.widget.Toast.makeText(context, it, 0).show()
                            }
                        } else if (result is Result.Error) {
                            "Error: ${(result as Result.Error).exception.message}".let {
                                android.widget.Toast.makeText(context, it, 0).show()
                            }
                        }
                    }
                    // Returns false right after launching the coroutine; the outcome is reported
                    // only by the toast from inside the coroutine.
                    return false
                }
                else -> return false
            }
        }
        return false
    }

    companion object {
        private const val URL_DAUMAPPS_JS_TEST =
            "https://git.example/pages/app/common/checklist/jsobject-apps.html"
        private const val URL_DAUMGLUE_TEST =
            "https://git.example/pages/app/common/checklist/glue.html"
        private const val URL_URLSCHEME_TEST =
            "https://git.example/pages/app/common/checklist/urlscheme.html"

        /**
         * Request code sent with the overlay-permission intent in onPreferenceChange.
         */
        private const val REQUEST_MANAGE_OVERLAY_PERMISSION = 1000
    }
}
