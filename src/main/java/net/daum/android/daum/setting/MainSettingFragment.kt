/*
 * Builds the main settings screen from R.xml.settings, registers this fragment as change or click
 * listener for each handled key, and records a SettingsTiara event for each handled change or
 * click. The popup-block, history-save and text-encoding values are captured when the screen is
 * created and compared again in onDestroy, which posts one OnBrowserSettingsChanged event carrying
 * a bit flag per changed value. onResume refreshes the account summary and the location switch and
 * registers a back-press filter, which onPause removes. While the view exists, login state changes
 * from AppLoginManager refresh the account entry's description.
 */
package net.daum.android.daum.setting

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SwitchPreference
import kotlinx.coroutines.launch
import net.daum.android.daum.AppManager
import net.daum.android.daum.BuildType
import net.daum.android.daum.R
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.browser.event.UiEvent
import net.daum.android.daum.setting.preferences.support.DaumPreferenceCompat
import net.daum.android.daum.simplesearch.SimpleSearchInstaller
import net.daum.android.daum.tiara.SettingsTiara
import net.daum.android.daum.update.UpdateManager
import net.daum.android.daum.util.BusProvider
import net.daum.android.daum.util.LocationUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.framework.location.LocationCompatManager
import net.daum.android.framework.permission.PermissionListener
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.LogoutInfo
import net.daum.mf.login.model.getExceptionOrNull
import net.daum.mf.login.model.getLoginAccountOrNull

/**
 * Listens to preference changes and clicks through the overrides below, and watches back presses
 * via OnBackPressedFilter.
 */
class MainSettingFragment : DaumPreferenceBaseFragment(), DaumAppBaseActivity.OnBackPressedFilter {
    /**
     * Values captured at creation and compared in onDestroy; only a difference between the two
     * moments raises a flag, so toggling a value and back posts nothing.
     */
    private var oldPopupBlockState = false
    private var oldBrowserHistorySaveState = false
    /**
     * Stays null until initBrowserOptionPreferences runs; while it is null, onDestroy skips the
     * encoding comparison.
     */
    private var oldTextEncoding: String? = null

    private var autoLoginConfirmDialog: AlertDialog? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // Writes the XML defaults into shared preferences before the snapshots below are read;
        // with readAgain false this happens only if defaults were never applied before.
        androidx.preference.PreferenceManager.setDefaultValues(requireContext(), R.xml.settings, false)
        addPreferencesFromResource(R.xml.settings)
        // Runs before the snapshots, and initBrowserOptionPreferences inside it captures
        // oldTextEncoding.
        initPreferences()

        oldPopupBlockState = SharedPreferenceUtils.blockPopupWindows()
        oldBrowserHistorySaveState = SharedPreferenceUtils.isBrowserHistorySave

        updateAccountSettingSummary()
    }

    /**
     * Each helper wires listeners by preference key, so this must run after the XML has been
     * added.
     */
    private fun initPreferences() {
        initAcountInfoPreferences()
        initDisplayPreferences()
        initPushPreferences()
        initBrowserOptionPreferences()
        initExtraFunctionPreferences()
        initServiceInfoPreferences()
        initDevelOptionPreferences()
    }

    override fun onDestroy() {
        super.onDestroy()

        // 브라우저 관련 설정이 변경된 것이 있는 경우 notify
        var forFlags = 0
        if (oldPopupBlockState != SharedPreferenceUtils.blockPopupWindows()) {
            forFlags = forFlags or 0x100
        }
        if (oldBrowserHistorySaveState != SharedPreferenceUtils.isBrowserHistorySave) {
            forFlags = forFlags or 0x10000
        }
        // "EUC-KR" is the value used when no encoding has been stored, the same default used for
        // the snapshot.
        if (oldTextEncoding != null && oldTextEncoding != SharedPreferenceUtils.getString("setting.browser.text.encoding", "EUC-KR")) {
            forFlags = forFlags or 0x100000
        }
        // Nothing is posted when no browser setting changed.
        if (forFlags != 0) {
            BusProvider.post(UiEvent.OnBrowserSettingsChanged(forFlags))
        }
    }

    override fun onPause() {
        super.onPause()
        // Paired with onResume so the filter is registered only while this screen is in the
        // foreground.
        DaumAppBaseActivity.removeOnBackPressedFilter(requireActivity(), this)
    }

    override fun onResume() {
        super.onResume()
        updateView()
        DaumAppBaseActivity.addOnBackPressedFilter(requireActivity(), this)
    }

    private fun updateView() {
        updateAccountSettingSummary()
        invalidateScreen()
        // Re-read on every resume so the switch reflects permission changes made outside the app,
        // such as on the system app details screen.
        val isLocation = LocationUtils.isAvailable
        setPreferenceChecked("setting.allow.user.location", isLocation)
    }

    /**
     * Only records the close event; returning false leaves the back press to normal handling.
     */
    override fun onBackPressed(): Boolean {
        SettingsTiara.close.track()
        return false
    }

    private fun initBrowserOptionPreferences() {
        oldTextEncoding = SharedPreferenceUtils.getString("setting.browser.text.encoding", "EUC-KR")
        setOnPreferenceChangeListener("setting.browser.blockpopup")
        setOnPreferenceClickListener("setting.browser.text.encoding")
        setOnPreferenceChangeListener("setting.browser.media.auto.play")
    }

    private fun initDisplayPreferences() {
        setOnPreferenceClickListener("setting.display")
    }

    private fun initExtraFunctionPreferences() {
        val context = requireContext()
        val isGoogleTV = isGoogleTV(context)
        // On Google TV the location switch is hidden, and its click listener is only registered
        // when the result is true.
        val locEnabled = setPreferenceVisible("setting.allow.user.location", !isGoogleTV)
        if (locEnabled) {
            setOnPreferenceClickListener("setting.allow.user.location")
        }
        setOnPreferenceClickListener("setting.simple.search")
    }

    private fun isGoogleTV(context: Context): Boolean {
        val packageManager = context.packageManager
        return packageManager.hasSystemFeature("com.google.android.tv")
    }

    private fun initPushPreferences() {
        setOnPreferenceClickListener("setting.push")
        setOnPreferenceClickListener("setting.push.environment")
    }

    private fun initAcountInfoPreferences() {
        setOnPreferenceClickListener("setting.account")
        setOnPreferenceClickListener("setting.privacy")
    }

    private fun initServiceInfoPreferences() {
        findPreference<Preference>(SETTING_KEY_MAIN_INFO)?.let { pref ->
            val stringId = if (UpdateManager.getInstance().isUpdateAvailable) R.string.setting_menu_info_msg_update else R.string.setting_menu_info_msg
            DaumPreferenceCompat.getDaumParam(pref).description = getString(stringId)

            // Non-production builds replace the summary with a fixed build label.
            if (!BuildType.isProduction) {
                val summary = String.format("%s(%s)", "HEAD", "578d1e0")
                pref.summary = summary
            }
        }
        setOnPreferenceClickListener(SETTING_KEY_MAIN_INFO)

        setPreferenceVisible(SETTING_KEY_MAIN_LAB, true)
        setOnPreferenceClickListener(SETTING_KEY_MAIN_LAB)
    }

    private fun initDevelOptionPreferences() {
        // Both developer entries are shown only in non-production builds.
        setPreferenceVisible(SETTING_KEY_MAIN_DEV, !BuildType.isProduction)
        setPreferenceVisible(SETTING_KEY_MAIN_DEV_SANDBOX, !BuildType.isProduction)
    }

    /**
     * Returning true lets the new value be stored; returning false, as when the fragment is
     * detached or the key is not handled, rejects the change.
     */
    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        if (activity == null) {
            return false
        }
        val key = preference.key
        if (!key.isNullOrEmpty()) {
            when (key) {
                "setting.browser.media.auto.play" -> {
                    // "MOBILE" records always-play, "WIFI" records Wi-Fi only, and any other value
                    // records off.
                    when (newValue as String) {
                        "MOBILE" -> {
                            SettingsTiara.mediaAutoPlayAlways.track()
                        }
                        "WIFI" -> {
                            SettingsTiara.mediaAutoPlayWifi.track()
                        }
                        else -> {
                            SettingsTiara.mediaAutoPlayOff.track()
                        }
                    }

                    return true
                }

                "setting.browser.blockpopup" -> {
                    if (newValue as Boolean) {
                        SettingsTiara.blockPopupOn.track()
                    } else {
                        SettingsTiara.blockPopupOff.track()
                    }

                    return true
                }
            }
        }
        return false
    }

    /**
     * A detached fragment reports the click as handled; the final false lets the library's default
     * handling, such as opening a configured fragment or intent, continue after tracking.
     */
    override fun onPreferenceClick(preference: Preference): Boolean {
        val context = activity ?: return true

        val key = preference.key
        if (!key.isNullOrEmpty()) {
            when (key) {
                "setting.browser.text.encoding" -> {
                    SettingsTiara.encoding.track()
                }

                "setting.privacy" -> {
                    SettingsTiara.privacy.track()
                }

                "setting.display" -> {
                    SettingsTiara.display.track()
                }

                "setting.push" -> {
                    SettingsTiara.pushSetting.track()
                }

                "setting.push.environment" -> {
                    SettingsTiara.pushEnvironment.track()
                }

                "setting.allow.user.location" -> {
                    // Assumes the XML declares this key as a SwitchPreference; another type would
                    // throw here.
                    val pref = preference as SwitchPreference
                    val isLocation = LocationUtils.isAvailable

                    // With location already available, the switch is forced on and the user is
                    // sent to the system app details screen instead of changing anything in-app.
                    if (isLocation) {
                        SettingsTiara.locationOn.track()
                        pref.isChecked = true
                        // 앱 상세 설정 화면으로 이동
                        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        // Builds a URI such as "package:" followed by this app's package name.
                        val uri = String.format("package:%s", context.packageName)
                        intent.data = Uri.parse(uri)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        // Uses request code 4 shl 10 = 4096.
                        startActivityForResult(intent, APP_DETAIL_SETTINGS_CODE)
                    } else {
                        SettingsTiara.locationOff.track()
                        // The switch stays off unless the permission callback below turns it on.
                        pref.isChecked = false

                        // 권한 설정
                        LocationUtils.requestPermissions(
                            context,
                            object : PermissionListener {
                                override fun onDenied() {
                                    pref.isChecked = false
                                }

                                override fun onGranted() {
                                    pref.isChecked = true

                                    // After a grant, a logged-in user gets a user info refresh,
                                    // while a logged-out user gets location updates requested; any
                                    // other login state does nothing more.
                                    val loginManager = AppLoginManager
                                    if (loginManager.isLogin) {
                                        val daumManager = AppManager.getInstance()
                                        daumManager.updateUserInfo()
                                    } else if (loginManager.isLogout) {
                                        LocationCompatManager.requestLocationUpdates(false)
                                    }
                                }
                            }
                        )
                    }

                    // Returns true so default click handling is skipped, since the switch state is
                    // managed above.
                    return true
                }

                "setting.simple.search" -> {
                    val pref = preference as SwitchPreference
                    // Read after the switch has toggled, so isChecked is already the new state.
                    if (pref.isChecked) {
                        SimpleSearchInstaller.install(context)
                        SettingsTiara.simpleSearchOn.track()
                    } else {
                        SimpleSearchInstaller.uninstall(context)
                        SettingsTiara.simpleSearchOff.track()
                    }
                    return true
                }

                "setting.account" -> {
                    AppLoginManager.startSimpleLoginActivity(this)
                    SettingsTiara.login.track()
                    return true
                }

                SETTING_KEY_MAIN_LAB -> {
                    SettingsTiara.lab.track()
                }

                SETTING_KEY_MAIN_INFO -> {
                    SettingsTiara.appInfo.track()
                }

                else -> {}
            }
        }

        return false
    }

    /**
     * Public so other callers can refresh the entry; it returns early if the screen is not built
     * yet or the account entry is missing.
     */
    fun updateAccountSettingSummary() {
        if (preferenceScreen == null) {
            return
        }

        val accountPref = findPreference<Preference>("setting.account") ?: return

        val loginManager = AppLoginManager
        val loginState = loginManager.loginState
        val account = getLoginAccountOrNull(loginState)
        // 로그인 된 경우
        if (null != account) {
            // Logged in shows the login id as an enabled description; otherwise the logout summary
            // is shown disabled.
            val daumParam = DaumPreferenceCompat.getDaumParam(accountPref)
            daumParam.description = loginManager.loginId
            daumParam.descriptionEnabled = true
        } else {
            val daumParam = DaumPreferenceCompat.getDaumParam(accountPref)
            daumParam.description = getString(R.string.setting_logout_summary)
            daumParam.descriptionEnabled = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        if (null != bundle) {
            // An optional "selection" argument scrolls to the preference with that key.
            val key = bundle.getString("selection")
            if (!key.isNullOrEmpty()) {
                scrollToPreference(key)
            }
        }

        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and
        // restarts with a new view.
        viewLifecycleOwner.lifecycleScope.launch {
            AppLoginManager.loginStateChangeFlow
                .collect { state ->
                    if (state is LoginState.Login) {
                        // A Login state without an account leaves the summary unchanged.
                        val account = getLoginAccountOrNull(state)
                        if (null != account) {
                            updateAccountSettingSummary()
                        }
                    }

                    // Every Logout state refreshes the summary.
                    if (state is LoginState.Logout) {
                        val logoutInfo = LogoutInfo(getLoginAccountOrNull(state), getExceptionOrNull(state))
                        updateAccountSettingSummary()
                    }
                }
        }
    }

    companion object {
        private const val SETTING_KEY_MAIN_INFO = "setting.main.info"
        private const val SETTING_KEY_MAIN_LAB = "setting.main.lab"

        private const val SETTING_KEY_MAIN_DEV = "setting.main.dev"
        private const val SETTING_KEY_MAIN_DEV_SANDBOX = "setting.main.dev.sandbox"

        /**
         * Equals 4096.
         */
        private const val APP_DETAIL_SETTINGS_CODE = 4 shl 10

        /**
         * args may carry a "selection" key that onViewCreated scrolls to.
         */
        fun newInstance(args: Bundle?): MainSettingFragment {
            val fragment = MainSettingFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
