/*
 * Builds a push-notification settings screen whose switches come from a server list.
 * requestPushNotiSettingsList may defer the load until the fragment is started, may start
 * registration first, or may fetch groups and hand them to makePushNotiSettingList. That method
 * rebuilds the screen from XML, then adds one category per group with switches and optional detail
 * rows, or shows a retry row. A switch never flips on its own: the change is sent to the server,
 * and only a successful reply checks it and reveals its detail row. Login and registrar events,
 * collected once the view exists, trigger reloads.
 */
package net.daum.android.daum.setting.push

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SwitchPreference
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import java.util.regex.Pattern
import net.daum.android.daum.AppContextHolder
import net.daum.android.daum.R
import net.daum.android.daum.accountmanage.AppLoginManager
import net.daum.android.daum.app.activity.SimpleAppWebViewExtras
import net.daum.android.daum.net.AppServer
import net.daum.android.daum.push.PushNotificationRegistrar
import net.daum.android.daum.push.data.DetailedSettings
import net.daum.android.daum.push.data.PushNotiFlagChange
import net.daum.android.daum.push.data.PushNotiSettingsList
import net.daum.android.daum.push.data.SettingsGroup
import net.daum.android.daum.push.data.SettingsItem
import net.daum.android.daum.setting.DaumPreferenceBaseFragment
import net.daum.android.daum.tiara.NotiSettingTiara
import net.daum.android.daum.tiara.SettingsTiara
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.ext.isStarted
import net.daum.android.framework.net.NetworkManager
import net.daum.android.framework.widget.LoadingIndicatorManager
import net.daum.mf.login.model.LoginState
import net.daum.mf.login.model.LogoutInfo
import net.daum.mf.login.model.getExceptionOrNull
import net.daum.mf.login.model.getLoginAccountOrNull
import net.daum.mf.login.model.isIntegratedAccount
import java.util.HashMap

class PushNotiSettingPreferenceFragment : DaumPreferenceBaseFragment() {
    /**
     * Handler created with the fragment. Its only uses here are posting, and re-posting, the
     * delayed clearServiceKey and clearSelectedKey runnables.
     */
    private val handler = Handler()
    /**
     * Set when a non-forced load arrives while the fragment is not started. checkPendingRequest
     * consumes it on the next onResume.
     */
    private var hasPendingRequest = false

    /**
     * Notification key read from the 'setting.push' argument. While it is set, each list build
     * scrolls to that switch. clearServiceKey nulls it SERVICEKEY_CLEAR_DELAY (500 ms) after the
     * latest build.
     */
    private var serviceKey: String? = null

    // 서비스 키로 이동한 화면에 표시해둔 상세 정보를 보여주도록 하는 서비스 키 핸들링에 대한 처리가 되었는지 여부
    private var serviceKeyHandled = false

    /**
     * True while a non-forced load is running, so repeated non-forced calls are dropped. It is
     * reset when the list is rebuilt or when the load stops to start registration.
     */
    private var loadingPushSettingList = false

    // Index to detailedSetting info.
    private var detailInfoMap: HashMap<String, SettingsItem?>? = null
    /**
     * Key of the switch the user tried to toggle while logged out. After login, the next build
     * scrolls to it and highlights it.
     */
    private var selectedKey: String? = null
    private var autoLoginConfirmDialog: AlertDialog? = null
    /**
     * Set by the login callback in onPreferenceChange. buildPushNotiSettingsList highlights
     * selectedKey only while this is true.
     */
    private var needSelection = false
    /**
     * Read from the 'from_notilist' argument. It chooses between NotiSettingTiara and
     * SettingsTiara events in both logging methods.
     */
    private var fromNotiList = false

    /**
     * Ends the serviceKey effect, so builds after the delay no longer scroll to the requested
     * switch.
     */
    private val clearServiceKey = Runnable { serviceKey = null }

    /**
     * Ends the highlight: removes the selection drawn by setSelection and forgets the key, so
     * later rebuilds don't highlight it again.
     */
    private val clearSelectedKey = Runnable {
        clearPreferenceSelection()
        needSelection = false
        selectedKey = null
    }

    /**
     * Small spinner overlaid on the list, created in onCreateView. It is used only around
     * flag-change requests.
     */
    private var loadingIndicator: LoadingProgressIndicator? = null

    fun onErrorRegister(errorMessage: String) {
        // Turns the stored personal-push flag off. Passing null then rebuilds the screen with only
        // the static rows and the retry row.
        SharedPreferenceUtils.setPushNotiPersonalEnable(false)

        // Toast 메시지 표시를 위해 Fragment 의 상태가 Started 상태일 경우에만 Toast 를 적용한다.
        if (isStarted)
            Toast.makeText(context, R.string.push_notification_connect_error_msg, Toast.LENGTH_SHORT)
                .show()
        makePushNotiSettingList(null)
    }

    override fun onPreferenceClick(preference: Preference): Boolean {
        // A preference without a key can't be routed. Returning false leaves the click to the
        // preference's default handling, such as starting a detail row's intent.
        val preferenceKey = preference.key ?: return false

        // Logs only for keys ending in '.detail'; any other key returns early inside the logger.
        sendTiaraPreferenceDetailClickEventLog(preferenceKey)

        // The retry row reloads without force, so its click does nothing while a load is already
        // running.
        if (preferenceKey == "setting.retry.request.service.list") {
            requestPushNotiSettingsList(false)
            return true
        }

        // Yields the middle part of 'setting.account.control.<key>.detail', so only detail-row
        // clicks reach the mail check. For example, 'setting.account.control.mail.detail' gives
        // 'mail'.
        val notiKey =
            getPushNotiKey(preferenceKey)
        if (!notiKey.isNullOrEmpty())
            when (notiKey) {
                "mail" -> {
                    val loginState = AppLoginManager.getLoginState()
                    if (loginState is LoginState.Login) {
                        val loginAccount = loginState.getLoginAccountOrNull()
                        // An integrated account with a blank daumId is sent to mail creation
                        // instead of the mail detail page. Returning true consumes the click, so
                        // the detail intent does not start.
                        if (loginAccount != null && loginAccount.isIntegratedAccount && loginAccount.daumId.isNullOrBlank()) {
                            activity?.let {
                                AppLoginManager.startMailCreation(it)
                                return true
                            }
                        }
                    }
                }
            }

        return false
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // With readAgain false, the XML defaults are written to shared preferences only if they
        // were never set. This runs before the same resource is inflated.
        androidx.preference.PreferenceManager.setDefaultValues(requireContext(), R.xml.settings_push_noti, false)
        initPreferenceScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        serviceKey = arguments?.getString("setting.push")
        fromNotiList = arguments?.getBoolean(
            "from_notilist"
        ) ?: false
    }

    override fun onResume() {
        super.onResume()
        // Runs a load that was deferred because the fragment was not started when it was asked
        // for.
        checkPendingRequest()
    }

    @SuppressLint("SwitchIntDef")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Both coroutines run in the view's lifecycle scope, so they are cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // 자동 로그인 완료 후에 처리
            AppLoginManager.awaitLoginResult()

            // Subscribes to registrar events only after the login result is known. Status 3
            // triggers a non-forced load, which also continues a load that stopped to call
            // register(). Status 4 goes to onErrorRegister, with a fallback text when the event
            // carries no error.
            PushNotificationRegistrar.getObservable().subscribe { event ->
                when (event.status) {
                    3 -> {
                        requestPushNotiSettingsList(false)
                    }

                    4 -> {
                        val errorMessage = event.error
                        if (errorMessage != null) {
                            onErrorRegister(errorMessage)
                        } else {
                            onErrorRegister("event.error is null on 'onViewCreated' of PushNotiSettingPreferenceFragment")
                        }
                    }
                }
            }.also(mDisposable::add)
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Mirrors login progress in a cancelable loading dialog. InProgress shows it, and
            // cancelling it goes back. Login with an account hides it. Logout hides it and reloads
            // the list only when isStateChanged() is false.
            AppLoginManager.getLoginStateFlow().collect {
                when (it) {
                    is LoginState.InProgress -> {
                        val account = it.getLoginAccountOrNull()

                        LoadingIndicatorManager.getInstance().startLoadingIndicator(
                            activity,
                            getString(R.string.push_notification),
                            if (account != null) {
                                getString(R.string.push_notification_autologin_msg)
                            } else {
                                getString(R.string.push_notification_autologin_msg)
                            },
                            true,
                            loadingCancelListener
                        )
                    }
                    is LoginState.Login -> {
                        if (it.getLoginAccountOrNull() != null) {
                            LoadingIndicatorManager.getInstance()
                                .stopLoadingIndicator(activity)
                        }
                    }
                    is LoginState.Logout -> {
                        val logoutInfo = LogoutInfo(
                            it.getLoginAccountOrNull(),
                            it.getExceptionOrNull()
                        )

                        LoadingIndicatorManager.getInstance()
                            .stopLoadingIndicator(activity)

                        if (logoutInfo.isStateChanged().not()) {
                            requestPushNotiSettingsList(false)
                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The loading layout is inflated into the list's container so the spinner overlays the
        // list. If the container is missing or is not a FrameLayout, the indicator gets a null
        // parent and its show and hide change nothing.
        val listContainer = view.findViewById<View>(android.R.id.list_container) as? FrameLayout
        listContainer?.let {
            inflater.inflate(
                R.layout.preference_layout_loading, listContainer, true
            )
        }

        loadingIndicator = LoadingProgressIndicator(listContainer?.findViewById(R.id.loading_progress))
        return view
    }

    override fun onDestroy() {
        // Drops the detail entries built by buildPushNotiSettingsList.
        detailInfoMap?.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mDisposable.dispose()
    }

    private fun makePushNotiSettingList(groupList: List<SettingsGroup>?) {
        // Final step of every load attempt, and skipped once the activity is gone or finishing.
        // Rebuilding from XML drops all earlier dynamic rows and the progress row. A null or empty
        // group list then ends with only the retry row showing.
        val activity = activity ?: return
        if (activity.isFinishing) return

        loadingPushSettingList = false
        initPreferenceScreen()

        if (!groupList.isNullOrEmpty()) {
            buildPushNotiSettingsList(groupList)
        } else {
            showRetryPreference()
        }
    }

    /**
     * Appends rows after the last XML preference using rising order values. Example: if that row
     * has order 5, the category also takes 5 and the first switch takes 6. Its detail row is
     * placed at 6+1=7, and the next switch takes 8. Without a detail row, the next switch would
     * take 7.
     */
    private fun buildPushNotiSettingsList(groupList: List<SettingsGroup>) {
        val isLogin = AppLoginManager.isLogin()
        val screen = preferenceScreen
        detailInfoMap = HashMap()
        var lastPreferenceOrder =
            screen.getPreference(screen.preferenceCount - 1).order
        var toShow: Preference? = null
        for (group in groupList) {
            val groupName = group.name
            // A group with an empty name is skipped together with all its items.
            if (!TextUtils.isEmpty(groupName)) {
                //카테고리 만들기
                val category =
                    createPreferenceCategory(screen.context, groupName)
                category.order = lastPreferenceOrder
                screen.addPreference(category)
                ++lastPreferenceOrder

                val settings = group.items ?: listOf()
                for (setting in settings) {
                    // A missing auth type counts as AUTHTYPE_NONE, so the item is treated as not
                    // needing login.
                    val authType = setting?.authType ?: AUTHTYPE_NONE
                    val notiKey = setting?.notiKey
                    val notiTitle = setting?.title
                    val notiSummary = setting?.subtitle
                    val key = "setting.account.control." + notiKey
                    val isUse = setting?.isUse ?: false

                    //스위치 Preference
                    val preference = SwitchPreference(screen.context, null)
                    preference.title = notiTitle
                    preference.summary = notiSummary
                    preference.setLayoutResource(R.layout.preference_layout)
                    preference.widgetLayoutResource = R.layout.preference_widget_switch
                    preference.key = key

                    //로그인이 되있지 않은 경우엔 로그인이 필요한 푸시를 저장하지 않는다.
                    if (!isLogin && authType == AUTHTYPE_DAUM) {
                        // A non-persistent switch keeps its toggle out of shared preferences.
                        preference.isPersistent = false
                    }
                    setOnPreferenceChangeListener(preference)
                    // The auth type travels in the preference extras so onPreferenceChange can
                    // decide whether login is required.
                    preference.extras.putInt(KEY_AUTHTYPE, authType)
                    preference.order = lastPreferenceOrder
                    screen.addPreference(preference)
                    // Checked after addPreference, so the server's isUse replaces any value
                    // restored from shared preferences when the switch was attached.
                    preference.isChecked = isUse

                    //상세 메뉴 링크 (비로그인 상태에서는 로그인이 필요한 항목에 보여주지 않는다.)
                    val setting1 = setting?.detailedSetting
                    if (setting1 != null && (authType == AUTHTYPE_NONE || isLogin)) {
                        val detailKey = key + ".detail"
                        // Only switches with a detail row get an entry here, and
                        // setDetailInfoVisibility acts only on those.
                        detailInfoMap?.put(detailKey, setting)
                        val dtlPreference = addDetailPreference(
                            setting1,
                            getDetailSettingBrowserTitle(notiTitle),
                            detailKey,
                            lastPreferenceOrder
                        )
                        // The detail row is visible only while its switch is on.
                        setPreferenceVisible(dtlPreference, isUse)
                        setOnPreferenceClickListener(detailKey)
                        ++lastPreferenceOrder
                        // Only the detail row of the serviceKey item, and only when that item is
                        // on, is remembered for opening automatically.
                        if (isUse &&
                            TextUtils.equals(serviceKey, notiKey)
                        ) {
                            toShow = dtlPreference
                        }
                    }
                    ++lastPreferenceOrder
                }
            }
        }
        // The scroll repeats on every build while serviceKey is set. The detail page opens at most
        // once per fragment, because nothing here resets serviceKeyHandled.
        if (!TextUtils.isEmpty(serviceKey)) {
            scrollToPreference("setting.account.control." + serviceKey)
            if (!serviceKeyHandled && toShow != null) {
                serviceKeyHandled = true
                startActivity(toShow.intent)
            }
            // Removing before posting keeps a single pending clear, so the key lasts 500 ms after
            // the latest build.
            handler.removeCallbacks(clearServiceKey)
            handler.postDelayed(clearServiceKey, SERVICEKEY_CLEAR_DELAY)
        }
        // After a login started from a switch, the rebuilt list highlights that switch for
        // HIGHLIGHT_DURATION (1000 ms), then clearSelectedKey removes the highlight.
        if (needSelection) {
            val key = if (!selectedKey.isNullOrEmpty()) {
                selectedKey
            } else {
                null
            }
            if (key != null) {
                scrollToPreference(key)
                setSelection(key)
                handler.removeCallbacks(clearSelectedKey)
                handler.postDelayed(clearSelectedKey, HIGHLIGHT_DURATION)
            }
        }
    }

    private fun createPreferenceCategory(
        context: Context,
        title: String?
    ): PreferenceCategory {
        // Categories are headers only, so they are not selectable, and an empty title is left
        // unset.
        val category = PreferenceCategory(context, null)
        category.isSelectable = false
        category.setLayoutResource(R.layout.preference_category_layout)
        if (!TextUtils.isEmpty(title)) category.title = title
        return category
    }

    private fun addDetailPreference(
        settings: DetailedSettings,
        browserTitle: String,
        key: String,
        order: Int
    ): Preference {
        // Title is urlDesc when present, otherwise browserTitle plus the specific-menu string. The
        // row's intent opens PushDetailSettingActivity with the URL and title packed under
        // 'browser.simple.extras'.
        val screen = preferenceScreen
        val preferenceTitle =
            if (TextUtils.isEmpty(settings.urlDesc)
            ) browserTitle + " " + getString(R.string.setting_menu_specific)
            else settings.urlDesc
        val extras = SimpleAppWebViewExtras()
        extras.browserUrl = settings.url
        extras.browserTitle = browserTitle
        val intent = Intent(
            this.context,
            PushDetailSettingActivity::class.java
        )
        intent.putExtra("browser.simple.extras", extras)
        val preference = Preference(screen.context)
        preference.title = preferenceTitle
        preference.intent = intent
        preference.key = key
        preference.setLayoutResource(R.layout.preference_layout_sub_web)
        preference.widgetLayoutResource = R.layout.preference_widget_next_arrow
        // A negative order keeps the default placement. Otherwise the row sits right after its
        // switch at order+1.
        if (order >= 0) {
            preference.order = order + 1
        }
        screen.addPreference(preference)
        return preference
    }

    private fun initPreferenceScreen() {
        // Replacing the screen from XML discards every dynamic row and its listeners, so the retry
        // listener is attached again here. Both status rows then start hidden.
        setPreferencesFromResource(
            R.xml.settings_push_noti,
            null
        )
        setOnPreferenceClickListener("setting.retry.request.service.list")
        hideProgressPreference()
        hideRetryPreference()
    }

    private fun setDetailInfoVisibility(key: String, isVisible: Boolean) {
        // The overloads without a scroll argument default scroll to true. The key-based ones look
        // up the preference, and all of them end in the Preference-based version.
        setDetailInfoVisibility(key, isVisible, true)
    }

    private fun setDetailInfoVisibility(
        key: String,
        isVisible: Boolean,
        scroll: Boolean
    ) {
        setDetailInfoVisibility(findPreference(key), isVisible, scroll)
    }

    private fun setDetailInfoVisibility(
        preference: Preference?,
        isVisible: Boolean
    ) {
        setDetailInfoVisibility(preference, isVisible, true)
    }

    private fun setDetailInfoVisibility(
        key: Preference?,
        isVisible: Boolean,
        scroll: Boolean
    ) {
        // The parameter is the switch itself, and its detail row is '<key>.detail'. Nothing
        // happens unless detailInfoMap has that entry; when showing, the row is scrolled into view
        // if needed.
        if (key == null) return
        val detailKey = key.key + ".detail"
        val detailInfoItem = detailInfoMap?.get(detailKey)
        if (detailInfoItem != null) {
            setPreferenceVisible(detailKey, isVisible)
            if (isVisible && scroll) {
                scrollToPreferenceIfNeeded(detailKey)
            }
        }
    }

    private fun checkPendingRequest() {
        if (hasPendingRequest) {
            // Cleared before the load so the deferred request runs only once.
            hasPendingRequest = false
            requestPushNotiSettingsList(false)
        }
    }

    fun requestPushNotiSettingsList(force: Boolean) {

        // force bypasses both the in-flight check and the started check. Non-forced calls are
        // dropped during a load, and deferred until onResume when the fragment is not started.
        if (force || !loadingPushSettingList) {
            if (!force && !isStarted) {
                // 화면이 시작되지 않은 상태이면 요청을 pending 처리하고 resume 된 이후에 pending 된 명령 수행
                hasPendingRequest = true
            } else {
                requestPushNotiSettingsList()
            }
        }
    }

    private fun requestPushNotiSettingsList() {
        // Set first so calls arriving during the server round trip are dropped.
        loadingPushSettingList = true

        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            // Offline: the network helper shows its message and the screen ends with the retry
            // row.
            makePushNotiSettingList(null)
        } else {
            initPreferenceScreen()
            showProgressPreferece()
            val status = PushNotificationRegistrar.getState()
            // When the registrar state isn't 3, the flag is released and registration starts. The
            // list is fetched only when a later status-3 event reaches the subscription made in
            // onViewCreated.
            if (status != 3) {
                loadingPushSettingList = false
                PushNotificationRegistrar.register()
                return
            }

            // Fetches the list for this install's instance id and delivers the result on the main
            // thread.
            AppServer.baseService()
                .getPushNotiSettingList(SharedPreferenceUtils.getInstanceId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<PushNotiSettingsList> {

                    override fun onSubscribe(d: Disposable) {
                    }

                    override fun onError(e: Throwable) {
                        makePushNotiSettingList(null)
                    }

                    override fun onSuccess(settingsList: PushNotiSettingsList) {
                        // A missing message, or a code other than "200", is handled as an error,
                        // which ends in the retry row.
                        val res =
                            settingsList.message?: run {
                            onError(NullPointerException())
                            return
                        }
                        if (PUSH_NOTI_CODE_SUCCESS != res.code) {
                            onError(RuntimeException(res.description))
                            return
                        }
                        makePushNotiSettingList(settingsList.group?.toList())
                    }
                })
        }
    }

    private fun changePushNotiFlagChange(pushNotiKey: String, preferenceKey: String, newChecked: Boolean) {
        // Offline: the network helper shows its message, and the switch keeps its old state
        // because onPreferenceChange returned false.
        if (NetworkManager.showMesageIfNetworkDisconnected()) {
            return
        }

        // The application context lets the toast show even if the fragment detaches before the
        // reply.
        val context = AppContextHolder.getContext()
        val status = if (newChecked) "on" else "off"

        AppServer.baseService()
            .pushNotiFlagChange(SharedPreferenceUtils.getInstanceId(), pushNotiKey, status)
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { hideLoadingProgressIndicator() }
            .subscribe(object : SingleObserver<PushNotiFlagChange> {
                override fun onSubscribe(d: Disposable) {
                    // Starting the spinner here still shows nothing for the first 200 ms, so quick
                    // replies never flash it.
                    showLoadingProgressIndicator()
                }

                override fun onSuccess(pushNotiFlagChange: PushNotiFlagChange) {
                    val res =
                        pushNotiFlagChange.message ?: run {
                        onError(NullPointerException())
                        return
                    }
                    if (PUSH_NOTI_CODE_SUCCESS != res.code) {
                        onError(RuntimeException(res.description))
                        return
                    }
                    // trim drops leading and trailing characters at or below a space before the
                    // key is logged.
                    sendTiaraClickEventLog(preferenceKey.trim { it <= ' ' }, newChecked)
                    // Only a confirmed change checks the switch and shows or hides its detail row.
                    setPreferenceChecked(preferenceKey, newChecked)
                    setDetailInfoVisibility(preferenceKey, newChecked)
                }

                override fun onError(e: Throwable) {
                    val errorMessage = e.message
                    // A failure code with a description shows that description. An error without a
                    // message, such as the NullPointerException for a missing reply message, shows
                    // the generic server error text.
                    if (!TextUtils.isEmpty(errorMessage)) {
                        Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(context, R.string.push_notification_server_error, Toast.LENGTH_SHORT).show()
                    }
                }
            })
    }

    override fun onPreferenceChange(preference: Preference, newValue: Any): Boolean {
        // Always returns false, so the switch only changes through setPreferenceChecked after the
        // server confirms.
        val preferenceKey = preference.key

        if (!preferenceKey.isNullOrEmpty()) {
            val authType = preference.extras.getInt(KEY_AUTHTYPE, AUTHTYPE_NONE)

            // 로그인이 필요한 item 일 경우 로그인이 안 되어 있는 경우엔 로그인을 요청한다.
            if (authType == AUTHTYPE_DAUM && !AppLoginManager.isLogin()) {
                // The callback only rebuilds the screen with the progress row and sets
                // needSelection; it starts no load itself.
                AppLoginManager.startSimpleLoginActivity(this@PushNotiSettingPreferenceFragment, {
                    needSelection = true
                    initPreferenceScreen()
                    showProgressPreferece()
                })

                // Stored for the highlight after login. Returning false keeps the switch
                // unchanged.
                selectedKey = preferenceKey
                return false
            }
            // Strips the prefix to get the server key, for example 'setting.account.control.mail'
            // becomes 'mail'. A SwitchPreference delivers a Boolean as the new value.
            changePushNotiFlagChange(preferenceKey.replace("setting.account.control.", ""), preferenceKey, newValue as Boolean)
        }
        return false
    }

    private fun getPushNotiKey(key: String): String? {
        // Returns capture group 1 of PATTERN_NOTI_KEY, or null for an empty or non-matching key.
        if (key.isNotEmpty()) {
            val matcher = PATTERN_NOTI_KEY.matcher(key)
            if (matcher.find()) {
                return matcher.group(1)
            }
        }
        return null
    }

    private fun showProgressPreferece() {
        // The progress and retry rows are static XML preferences, shown and hidden by key.
        setPreferenceVisible("setting.loading.service.list", true)
    }

    private fun hideProgressPreference() {
        setPreferenceVisible("setting.loading.service.list", false)
    }

    private fun showRetryPreference() {
        setPreferenceVisible("setting.retry.request.service.list", true)
    }

    private fun hideRetryPreference() {
        setPreferenceVisible("setting.retry.request.service.list", false)
    }

    private fun getDetailSettingBrowserTitle(menuTitle: String?): String {
        // A title 'Mail' gives 'Mail ' followed by the specific-menu string. An empty or null
        // title gives only that string.
        return when {
            !TextUtils.isEmpty(menuTitle) -> menuTitle + " " + getString(R.string.setting_menu_specific)
            else -> getString(R.string.setting_menu_specific)
        }
    }

    private fun showLoadingProgressIndicator() {
        loadingIndicator?.show()
    }

    private fun hideLoadingProgressIndicator() {
        loadingIndicator?.hide()
    }
    private val loadingCancelListener = DialogInterface.OnCancelListener {
        // Cancelling the login loading dialog leaves the screen through the activity's back
        // handling.
        activity?.onBackPressed()
    }

    /**
     * 티아라 클릭 로그 전송
     *
     * 알림 목록에서 진입한 경우와 설정에서 진입한 경우를 분기처리
     */
    private fun sendTiaraClickEventLog(
        preferenceKey: String,
        checked: Boolean
    ) {
        // layer3 is the notification key after the 'setting.account.control.' prefix, so
        // 'setting.account.control.news' gives 'news'. Nothing is sent when layer3 or the switch
        // title is empty.
        if (preferenceKey.isEmpty()) return

        val pref = findPreference<Preference>(preferenceKey)
        val name =
            pref?.title?.toString()
        val layer3 = preferenceKey.substring("setting.account.control.".length, preferenceKey.length)

        if (layer3.isNotEmpty() && !name.isNullOrEmpty()) {
            (if (fromNotiList) {
                if (checked) NotiSettingTiara.getOn() else NotiSettingTiara.getOff()
            } else {
                if (checked) SettingsTiara.getPushOn() else SettingsTiara.getPushOff()
            }).newBuilder().formatName(name).formatLayer3(layer3).track()
        }
    }

    private fun sendTiaraPreferenceDetailClickEventLog(preferenceKey: String): Boolean {
        // Returns true only for keys ending in '.detail'. For
        // 'setting.account.control.news.detail', the title comes from switch
        // 'setting.account.control.news' and layer3 is 'news'.
        if (preferenceKey.isEmpty()) return false

        val detailKeySuffixLength = ".detail".length
        val lengthDifference = preferenceKey.length - detailKeySuffixLength
        if (".detail" != preferenceKey.substring(
                lengthDifference,
                preferenceKey.length
            )
        ) {
            return false
        }

        val pref = findPreference<Preference>(
            preferenceKey.substring(
                0,
                lengthDifference
            )
        )
        val name =
            pref?.title?.toString()
        val layer3 = preferenceKey.substring("setting.account.control.".length, lengthDifference)

        if (layer3.isNotEmpty() && !name.isNullOrEmpty()) {
            (if (fromNotiList) NotiSettingTiara.getDetail() else SettingsTiara.getPushDetail())
                .newBuilder().formatName(name).formatLayer3(layer3).track()
        }

        return true
    }

    /**
     * Debounces a spinner. The parent shows at once, but the bar appears only after
     * PROGRESS_SHOW_DELAY (200 ms). A hide before then shows nothing, and a shown bar stays at
     * least PROGRESS_HIDE_DELAY (400 ms).
     */
    class LoadingProgressIndicator constructor(private val progressParent: View?) {
        var handler: Handler
        private var progressBar: ProgressBar? = null
        /**
         * Uptime at which the bar became visible; 0 until the show message runs.
         */
        private var whenShow: Long = 0

        init {
            progressBar = progressParent?.findViewById<View>(
                android.R.id.progress
            ) as? ProgressBar?

            handler = Handler(Handler.Callback { msg ->
                when (msg.what) {
                    MSG_SHOW -> {
                        whenShow = SystemClock.uptimeMillis()
                        progressBar?.visibility = View.VISIBLE
                    }
                    MSG_HIDE -> {
                        progressParent?.visibility = View.GONE
                        progressBar?.visibility = View.GONE
                    }
                }
                true
            })
        }

        fun show() {
            // Resets the timestamp and cancels a pending hide, so a quick show after hide keeps
            // the parent visible.
            whenShow = 0
            handler.removeMessages(MSG_HIDE)
            progressBar?.visibility = View.GONE
            progressParent?.visibility = View.VISIBLE
            handler.sendEmptyMessageDelayed(MSG_SHOW, PROGRESS_SHOW_DELAY)
        }

        fun hide() {
            // If the show message is still pending, the bar never appeared, so it is hidden at
            // once.
            if (handler.hasMessages(MSG_SHOW)) {
                handler.removeMessages(MSG_SHOW)
                handler.sendEmptyMessage(MSG_HIDE)
            } else {
                // delay = min(400, max(0, 400 - elapsed)). Visible for 150 ms gives a 250 ms wait;
                // visible for 600 ms, or a whenShow of 0, gives 0.
                val diff = SystemClock.uptimeMillis() - whenShow
                val delay: Long =
                    Math.min(PROGRESS_HIDE_DELAY, Math.max(0L, PROGRESS_HIDE_DELAY - diff))
                handler.sendEmptyMessageDelayed(MSG_HIDE, delay)
            }
        }

        companion object {
            const val MSG_SHOW = 1
            const val MSG_HIDE = 2
            const val PROGRESS_SHOW_DELAY: Long = 200
            const val PROGRESS_HIDE_DELAY: Long = 400
        }
    }

    companion object {
        private val TAG = "PushNotiSettingPreferenceFragment"
        /**
         * Extras key holding each switch's auth type for onPreferenceChange.
         */
        private const val KEY_AUTHTYPE = "authType"
        const val AUTHTYPE_NONE = 0
        const val AUTHTYPE_DAUM = 2
        const val AUTHTYPE_KAKAO = 64
        /**
         * Compared as a string with the response code of both server calls.
         */
        private const val PUSH_NOTI_CODE_SUCCESS = "200"
        private const val SETTING_KEY_PUSH_SERVICES = "setting.push.services"
        /**
         * Group 1 captures the notification key between the prefix and the '.detail' suffix.
         */
        private val PATTERN_NOTI_KEY =
            Pattern.compile("^setting.account.control.(.+).detail$")
        const val SERVICEKEY_CLEAR_DELAY: Long = 500
        const val HIGHLIGHT_DURATION: Long = 1000
    }
    /**
     * Collects the registrar subscription added in onViewCreated and is disposed in onDestroyView.
     */
    private val mDisposable = CompositeDisposable()
}
