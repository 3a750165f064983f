/*
 * Gathers diagnostic details about the app, device, push token and login state into one
 * DaumCSInfo, binds it to the layout, and builds a mail-compose URL from the same values for the
 * browser to open. csInfo is built once, on its first access, and the same object is later changed
 * in place by the login-state collector. The mail body therefore reflects the latest login state.
 * isExpand is the only other state: the expand button toggles it, onSaveInstanceState stores it,
 * and onCreate restores it.
 */
package net.daum.android.daum.browser

import android.os.Build
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.webkit.WebSettings

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.MatrixWrapper
import net.daum.android.daum.R
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.app.activity.DaumAppBaseActivity
import net.daum.android.daum.data.DaumCSInfo
import net.daum.android.daum.databinding.ActivityDaumCsBinding
import net.daum.android.daum.net.MailComposeUrlBuilder
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.BrowserProviderUtils
import net.daum.android.daum.util.BrowserUtils
import net.daum.android.daum.util.PackageManagerUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.WebViewUtils

class DaumCSActivity : DaumAppBaseActivity() {

    companion object {
        private const val EXPAND_HISTORY = "EXPAND_HISTORY"
    }

    internal lateinit var binding: ActivityDaumCsBinding

    /**
     * Built on first access, which is normally the binding.info assignment in onCreate; later
     * mutations from the login collector change this same instance.
     */
    val csInfo: DaumCSInfo by lazy {
        createDaumCSInfo()
    }

    /**
     * Starts true, but onCreate applies it to the views only when restoring state, so a fresh
     * start shows whatever the layout defines.
     */
    private var isExpand: Boolean = true
    private val activityName = "DAUM_CS"

    /**
     * Each version is formatted as "versionName (versionCode)", e.g. "1.2.3 (45)"; if a package
     * info lookup returns null, that field keeps DaumCSInfo's default.
     */
    private fun createDaumCSInfo(): DaumCSInfo {
        return DaumCSInfo().also {
            val context = AppContextHolder.getContext()
            val packageName = context.packageName

            PackageManagerUtils.getPackageInfo(context, packageName)?.let { arg ->
                it.appVersion = "${arg.versionName} (${arg.versionCode})"
            }

            it.androidVersion = Build.VERSION.RELEASE

            it.deviceModel = Build.MODEL

            // Device UA
            val deviceUA = WebSettings.getDefaultUserAgent(context)
            // The app's user agent is derived from the device's default WebView user agent rather
            // than built from scratch.
            val daumAppUserAgent = AppWebViewSettingsUtils.buildUserAgent(deviceUA)
            it.userAgent = daumAppUserAgent

            PackageManagerUtils.getPackageInfo(context, "com.google.android.gms")?.let { arg ->
                it.googlePlayServiceVersion = "${arg.versionName} (${arg.versionCode})"
            }

            WebViewUtils.getWebViewPackageInfo()?.let { packageInfo ->
                it.androidSystemWebViewVersion = "${packageInfo.versionName} (${packageInfo.versionCode})"
            }

            it.matrixId = MatrixWrapper.getInstanceId()
            it.instanceId = SharedPreferenceUtils.getInstanceId()
            it.fcmToken = SharedPreferenceUtils.getPushNotiDeviceToken()

            // loginId is set only when logged in; loginStatus is the text "true" or "false".
            val isLogin = AppLoginManager.isLogin()
            if (isLogin) {
                it.loginId = "${AppLoginManager.getLoginId()} / ${AppLoginManager.getDaumId()}"
            }
            it.loginStatus = isLogin.toString()
        }
    }

    /**
     * Builds an HTML body with each field separated by <br/>; Kotlin string templates render a
     * null field as the text "null".
     */
    private fun getMailUrl(daumCSInfo: DaumCSInfo): String {
        val body = "<br/><br/>" +
            "샘플앱 정보<br/><br/>" +
            "AppVersion : ${daumCSInfo.appVersion}<br/><br/>" +
            "AndroidVersion : ${daumCSInfo.androidVersion}<br/><br/>" +
            "DeviceModel : ${daumCSInfo.deviceModel}<br/><br/>" +
            "UserAgent : ${daumCSInfo.userAgent}<br/><br/>" +
            "GooglePlayServiceVersion : ${daumCSInfo.googlePlayServiceVersion}<br/><br/>" +
            "AndroidSystemWebViewVersion : ${daumCSInfo.androidSystemWebViewVersion}<br/><br/>" +
            "MatrixID : ${daumCSInfo.matrixId}<br/><br/>" +
            "InstanceID : ${daumCSInfo.instanceId}<br/><br/>" +
            "FCM Token : ${daumCSInfo.fcmToken}<br/><br/>" +
            "LoginStatus : ${daumCSInfo.loginStatus}<br/><br/>" +
            "LoginID : ${daumCSInfo.loginId}"
        val subject = "[Android] 샘플앱 CS 메일"

        // Subject, recipient and body are combined into a URL string, which onMailButtonClick
        // loads in the browser.
        return MailComposeUrlBuilder()
            .subject(subject)
            .to("app-support@mail.example")
            .body(body)
            .build()
            .toString()
    }

    private fun onMailButtonClick(view: View) {
        val mailUrl = getMailUrl(csInfo)
        // The mail URL is opened as a page in the app's browser activity, not handed to a mail
        // app.
        BrowserUtils.startActivityAsBrowser(this, BrowserUtils.getBrowserIntent(this), BrowserIntentExtras(mailUrl), true)
    }

    private fun onHistoryExpandClick(view: View) {
        // Toggles first and then applies, so the icon and visibility always match the new value.
        isExpand = !isExpand
        updateHistoryContents(isExpand)
    }

    /**
     * The normal anchor icon marks the expanded state and the selected icon the collapsed one.
     */
    private fun updateHistoryContents(show: Boolean) {
        if (show) {
            binding.historyLayout.visibility = View.VISIBLE
            binding.btnHistoryExpand.setImageResource(R.drawable.ic_history_anchor_normal)
        } else {
            binding.historyLayout.visibility = View.GONE
            binding.btnHistoryExpand.setImageResource(R.drawable.ic_history_anchor_selected)
        }
    }

    override fun getActivityName(): String = activityName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_daum_cs)
        binding.btnCsMail.setOnClickListener { this.onMailButtonClick(it) }
        binding.btnHistoryExpand.setOnClickListener { this.onHistoryExpandClick(it) }
        val itemList = DaumCSInfo.getItems()
        // With no items the list is hidden and the message shown; the non-empty branch never
        // touches the message's visibility.
        if (itemList.isEmpty()) {
            binding.historyList.visibility = View.GONE
            binding.noHistoryMessage.visibility = View.VISIBLE
        } else {
            binding.historyList.layoutManager = LinearLayoutManager(this)
            binding.historyList.addItemDecoration(androidx.recyclerview.widget.j_2(this))
            binding.historyList.adapter = CSHistoryAdapter(itemList)
        }
        // This assignment triggers the lazy creation of csInfo.
        binding.info = csInfo

        // State is restored only on recreation, and defaults to expanded if the key is missing.
        if (savedInstanceState != null) {
            isExpand = savedInstanceState.getBoolean(EXPAND_HISTORY, true)
            updateHistoryContents(isExpand)
        }
        // Records this screen as a visited-history entry each time onCreate runs.
        BrowserProviderUtils.updateVisitedHistory(contentResolver, "sample://cs", getString(R.string.cs))

        // Collection pauses while the activity is below STARTED. Each emission re-reads the state
        // from AppLoginManager instead of using the emitted value, then reassigns binding.info
        // with the mutated object.
        lifecycleScope.launchWhenStarted {
            AppLoginManager.getLoginStateFlow().collect {
                csInfo.loginStatus = AppLoginManager.isLogin().toString()
                csInfo.loginId = "${AppLoginManager.getLoginId()} / ${AppLoginManager.getDaumId()}"
                binding.info = csInfo
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The action-bar home button behaves like the back button.
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back by onCreate under the same key.
        outState.putBoolean(EXPAND_HISTORY, isExpand)
    }
}
