/*
 * Gathers app, device, push and login diagnostics for a support screen and packages them into a
 * zip file that can be shared. When the view model is built, it fills an info map once. After
 * that, the Firebase token callback and the repository's login state flow keep that map current.
 * Two coroutines copy scheme history and push processing history into their own state flows. The
 * screen reads the three read-only StateFlows and reacts to one-shot navigation events. Pressing
 * send zips the current info map and push history on the IO dispatcher, then emits a share event
 * that carries a FileProvider URI.
 */
package net.daum.android.daum.ui.cs

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.text.format.DateFormat
import android.webkit.WebSettings
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import net.daum.android.daum.R
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.data.user.UserRepository
import net.daum.android.daum.core.domain.push.GetAllPushProcessingHistoriesFlowUseCase
import net.daum.android.daum.core.domain.scheme.GetSortedSchemeHistoriesUseCase
import net.daum.android.daum.core.domain.user.GetDaumIdUseCase
import net.daum.android.daum.core.domain.user.GetLoginIdUseCase
import net.daum.android.daum.core.domain.user.GetLoginStateUseCase
import net.daum.android.daum.core.model.login.LoginStateModel
import net.daum.android.daum.core.model.setting.values.InstanceId
import net.daum.android.daum.core.model.setting.values.MatrixId
import net.daum.android.daum.core.model.setting.values.PushToken
import net.daum.android.daum.core.ui.model.notification.NotificationCategoryUiModel
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.presentation.model.push.PushProcessingHistoryUiModel
import net.daum.android.daum.core.model.push.PushProcessingHistoryModel
import net.daum.android.daum.push.toUiModel
import net.daum.android.daum.ui.cs.history.CsSchemeHistoryItem
import net.daum.android.daum.ui.cs.history.CsSchemeHistoryUiState
import net.daum.android.daum.ui.cs.info.CsInfoUiState
import net.daum.android.daum.ui.cs.push.CsPushProcessingHistoryUiState
import net.daum.android.daum.util.AppWebViewSettingsUtils
import net.daum.android.daum.util.SharedPreferenceUtils
import net.daum.android.daum.util.WebViewUtils
import net.daum.android.daum.util.ext.isNotificationChannelEnabled
import org.json.JSONObject

/**
 * getSortedSchemeHistoriesUseCase is used only inside init, so it stays a plain constructor
 * parameter. The other collaborators are properties because fetchLoginId and the login-state
 * collector call them after construction.
 */
@HiltViewModel
class CsViewModel @Inject constructor(
    application: Application,
    getSortedSchemeHistoriesUseCase: GetSortedSchemeHistoriesUseCase,
    private val loginState: GetLoginStateUseCase,
    private val loginId: GetLoginIdUseCase,
    private val daumId: GetDaumIdUseCase,
    private val userRepository: UserRepository,
    private val pushHistoryUseCase: GetAllPushProcessingHistoriesFlowUseCase,
) : AndroidViewModel(application) {

    /**
     * With replay 0 and one extra slot that drops the oldest value, tryEmit never suspends and
     * never fails. If two events come before the collector takes one, only the later event
     * survives. With no subscriber, the event is not kept at all.
     */
    private val mutableNavigationEvents =
        MutableSharedFlow<NavigationEvent>(replay = 0, extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val navigationEvents: SharedFlow<NavigationEvent> = mutableNavigationEvents
    /**
     * The state flows are assigned in init rather than where they are declared, because their
     * first values need the application context and the info map built there. They must exist
     * before the Firebase and login listeners that update them are registered.
     */
    private val mutableInfoState: MutableStateFlow<CsInfoUiState>
    val infoState: StateFlow<CsInfoUiState>
    private val mutableSchemeHistories: MutableStateFlow<CsSchemeHistoryUiState>
    val schemeHistories: StateFlow<CsSchemeHistoryUiState>
    private val mutablePushHistories: MutableStateFlow<CsPushProcessingHistoryUiState>
    val pushHistories: StateFlow<CsPushProcessingHistoryUiState>

    init {
        val context = application.applicationContext

        // This lookup sits outside buildMap because its package name is also stored separately as
        // webviewPackage.
        val webViewPackageInfo = WebViewUtils.getWebViewPackageInfo()
        val infoMap = buildMap<DaumString, String> {
            // If the app's own package lookup fails, the version row is left out. Otherwise the
            // text is "versionName (longVersionCode)", so version 5.0.1 with code 501 shows "5.0.1
            // (501)".
            val appPackageInfo = try {
                context.packageManager.getPackageInfo(context.packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            if (appPackageInfo != null) {
                put(
                    DaumString.Resource(R.string.cs_app_version),
                    "${appPackageInfo.versionName} (${PackageInfoCompat.getLongVersionCode(appPackageInfo)})",
                )
            }
            put(DaumString.Resource(R.string.cs_android_version), Build.VERSION.RELEASE)
            put(DaumString.Resource(R.string.cs_device_model), Build.MODEL)
            put(DaumString.Resource(R.string.cs_user_agent), AppWebViewSettingsUtils.buildUserAgent(WebSettings.getDefaultUserAgent(context)))
            // The Play services row appears only when that package is installed. Its format
            // matches the app version row.
            val playServicesPackageInfo = try {
                context.packageManager.getPackageInfo("com.google.android.gms", 0)
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            playServicesPackageInfo?.let {
                put(DaumString.Resource(R.string.cs_google_play_service_version), "${it.versionName} (${PackageInfoCompat.getLongVersionCode(it)})")
            }
            webViewPackageInfo?.let {
                put(DaumString.Resource(R.string.cs_web_view_package), "${it.packageName} ${it.versionName} (${PackageInfoCompat.getLongVersionCode(it)})")
            }
            // These values are read from shared preferences at construction time. The token row
            // holds the stored token until the Firebase callback below replaces it.
            put(DaumString.Resource(R.string.cs_matrix_id), SharedPreferenceUtils.getSettings(MatrixId::class).value)
            put(DaumString.Resource(R.string.cs_instance_id), SharedPreferenceUtils.getSettings(InstanceId::class).value)
            put(DaumString.Resource(R.string.cs_fcm_token), SharedPreferenceUtils.getSettings(PushToken::class).value)
            // Each category whose channel is enabled adds its channel id, with the first
            // "channel_" removed. The results are joined with the default ", ". For example,
            // enabled ids "channel_news" and "channel_mail" give "news, mail". If no channel is
            // enabled, the value is an empty string.
            put(
                DaumString.Resource(R.string.cs_notification),
                NotificationCategoryUiModel.values()
                    .filter { getApplication<Application>().isNotificationChannelEnabled(it.channelId) }
                    .joinToString { it.channelId.replaceFirst("channel_", "") },
            )
            // Only LoginStateModel.Done.Login counts as logged in, and every other state gives
            // "false". The login-state collector below rewrites this row.
            put(
                DaumString.Resource(R.string.cs_login_status),
                (loginState.getLoginState() is LoginStateModel.Done.Login).toString(),
            )
            // fetchLoginId can be called here because constructor properties are assigned before
            // the init block runs.
            put(
                DaumString.Resource(R.string.cs_login_id),
                fetchLoginId(),
            )
        }
        // When no WebView package info exists, webviewPackage is an empty string, and the Market
        // event later carries that empty name.
        mutableInfoState = MutableStateFlow<CsInfoUiState>(
            CsInfoUiState(infoMap = infoMap, webviewPackage = webViewPackageInfo?.packageName ?: ""),
        )
        infoState = mutableInfoState.asStateFlow()

        // Both history lists start empty until their collectors deliver a first list.
        mutableSchemeHistories = MutableStateFlow<CsSchemeHistoryUiState>(
            CsSchemeHistoryUiState(
                list = listOf(),
            ),
        )
        schemeHistories = mutableSchemeHistories.asStateFlow()
        mutablePushHistories = MutableStateFlow<CsPushProcessingHistoryUiState>(
            CsPushProcessingHistoryUiState(
                pushProcessingHistories = listOf(),
            ),
        )
        pushHistories = mutablePushHistories.asStateFlow()

        viewModelScope.launch {
            // Each emission replaces the whole scheme history state. Null label, package and URL
            // become empty strings, and `when` is shown as a 24-hour date-time.
            getSortedSchemeHistoriesUseCase().collect { list ->
                mutableSchemeHistories.emit(
                    CsSchemeHistoryUiState(
                        list = list.map {
                            CsSchemeHistoryItem(
                                label = it.sourceLabel.orEmpty(),
                                packageName = it.sourcePackage.orEmpty(),
                                requestUrl = it.requestUrl.orEmpty(),
                                date = DateFormat.format("yyyy-MM-dd HH:mm:ss", it.`when`).toString(),
                            )
                        },
                    ),
                )
            }
        }
        viewModelScope.launch {
            // The current time is read once, when this collector starts, and stays the same for
            // the life of the flow. update changes only pushProcessingHistories and copies every
            // other field.
            pushHistoryUseCase.getAllPushProcessingHistoriesFlow(System.currentTimeMillis()).map {
                it.map {
                    it.toUiModel()
                }
            }.collect { histories ->
                mutablePushHistories.update { stateValue ->
                    stateValue.copy(
                        pushProcessingHistories = histories,
                    )
                }
            }
        }

        // The token request is asynchronous and only a success changes anything. On failure, the
        // stored token stays in the map. The new map copies every existing row first, so only the
        // token rows change.
        FirebaseMessaging.getInstance().token.addOnSuccessListener { fcmToken ->
            mutableInfoState.update { stateValue ->
                stateValue.copy(
                    infoMap = buildMap {
                        putAll(stateValue.infoMap)
                        put(DaumString.Resource(R.string.cs_fcm_token), fcmToken)
                        // a stored token that differs from the current one is listed as the one to delete
                        val currentToken = SharedPreferenceUtils.getSettings(PushToken::class).value
                        if (currentToken != fcmToken) {
                            put(DaumString.Resource(R.string.cs_fcm_token_to_delete), currentToken)
                        }
                    },
                )
            }
        }

        // The repository's loginState exposes a current value, so the first emission comes as soon
        // as collection starts. That first run overwrites the login rows written in init, and
        // later logins or logouts refresh both rows.
        userRepository.loginState
            .onEach {
                mutableInfoState.update { stateValue ->
                    val loginIdString = fetchLoginId()
                    stateValue.copy(
                        infoMap = buildMap {
                            putAll(stateValue.infoMap)
                            put(
                                DaumString.Resource(R.string.cs_login_status),
                                (it is LoginStateModel.Done.Login).toString(),
                            )
                            put(
                                DaumString.Resource(R.string.cs_login_id),
                                loginIdString,
                            )
                        },
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Joins the id from loginId.getLoginId() and the daumId of the repository's current login
     * account, and drops blank values. Ids "a" and "b" give "a / b", a single id is shown alone,
     * and no ids give an empty string. The local daumId hides the injected property of the same
     * name.
     */
    private fun fetchLoginId(): String {
        val snsAccountId = loginId.getLoginId()
        val daumId = userRepository.loginState.value.loginAccount?.daumId.orEmpty()
        return listOf(
            snsAccountId,
            daumId,
        ).filter {
            it.isNotBlank()
        }.joinToString(separator = " / ")
    }

    /**
     * Turns a stored history record into a row for display and for the exported JSON. If
     * formatting the time throws, the time field holds the literal text "null".
     */
    private fun PushProcessingHistoryModel.toUiModel(): PushProcessingHistoryUiModel =
        PushProcessingHistoryUiModel(
            messageId = messageId,
            serviceKeyName = serviceKey.toUiModel().serviceName,
            time = runCatching {
                SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.KOREA).format(time)
            }.getOrElse {
                "null"
            },
            isSystemNotificationEnabled = isSystemNotificationEnabled,
            isNotificationChannelEnabled = isNotificationChannelEnabled,
            type = when (status) {
                // Each status maps to one fixed code, from CODE1 to CODE8. The when has no else
                // branch, so a new status needs its own branch here before this compiles.
                PushProcessingHistoryModel.Status.DROPPED_BY_PARSE_FAIL -> PushProcessingHistoryUiModel.Type.CODE1
                PushProcessingHistoryModel.Status.DROPPED_BY_EXPIRED -> PushProcessingHistoryUiModel.Type.CODE2
                PushProcessingHistoryModel.Status.DROPPED_BY_NOT_EXISTED_LOGGED_IN_ACCOUNT -> PushProcessingHistoryUiModel.Type.CODE3
                PushProcessingHistoryModel.Status.DROPPED_BY_INVALID_PUSH_USER_ID -> PushProcessingHistoryUiModel.Type.CODE4
                PushProcessingHistoryModel.Status.DROPPED_BY_ETIQUETTE_TIME -> PushProcessingHistoryUiModel.Type.CODE5
                PushProcessingHistoryModel.Status.DROPPED_BY_UNKNOWN_ALERT_TYPE -> PushProcessingHistoryUiModel.Type.CODE6
                PushProcessingHistoryModel.Status.SHOW_NOTIFICATION -> PushProcessingHistoryUiModel.Type.CODE7
                PushProcessingHistoryModel.Status.NOTIFICATION_UI_ERROR -> PushProcessingHistoryUiModel.Type.CODE8
            },
        )

    /**
     * Writes cs_info.zip into a cs-info folder under the cache directory, replacing any earlier
     * file. It returns a content URI from the "<packageName>.fileprovider" authority, which must
     * match the app's FileProvider declaration. If the folder cannot be created, or any step
     * throws, the result is null.
     */
    private suspend fun Context.createCsInfoFileUri(
        pushProcessingHistories: List<PushProcessingHistoryUiModel>,
        infoMap: Map<DaumString, String>,
    ): Uri? {
        return runCatching {
            val context = this
            val cacheDir = File(context.cacheDir, "cs-info")
            if (!cacheDir.exists()) {
                val created = cacheDir.mkdirs()
                // runCatching is inline, so this return exits createCsInfoFileUri itself with
                // null.
                if (!created) return null
            }

            val file = File(cacheDir, "cs_info.zip")

            ZipOutputStream(FileOutputStream(file)).use { zipOutputStream ->
                val csInfoEntry = ZipEntry("cs_info.json")
                zipOutputStream.putNextEntry(csInfoEntry)
                // Keys are resolved to plain strings so the JSON carries readable labels. If two
                // keys resolve to the same text, the later entry wins.
                val csInfoMap = infoMap.mapKeys { (key, _) ->
                    key.resolve(getApplication<Application>())
                }
                val csInfoJson = JSONObject(csInfoMap).toString()
                // Kotlin's toByteArray encodes the text as UTF-8.
                zipOutputStream.write(csInfoJson.toByteArray())
                zipOutputStream.closeEntry()

                // add push history json, only when there is any
                if (pushProcessingHistories.isNotEmpty()) {
                    val pushHistoryEntry = ZipEntry("push_history.json")
                    zipOutputStream.putNextEntry(pushHistoryEntry)
                    // If serialization fails, the entry is still written but left empty rather
                    // than omitted.
                    val pushHistoryJson = runCatching {
                        daumJson.encodeToString(
                            ListSerializer(PushProcessingHistoryUiModel.serializer()),
                            pushProcessingHistories,
                        )
                    }.getOrNull().orEmpty()
                    zipOutputStream.write(pushHistoryJson.toByteArray())
                    zipOutputStream.closeEntry()
                }
            }

            FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
        }.getOrNull()
    }

    fun onSendCsInfoClicked() {
        viewModelScope.launch {
            // Both states are read when the IO block runs, so the zip reflects whatever the
            // collectors have delivered so far. A null URI ends the click silently, with no event.
            val uri = withContext(Dispatchers.IO) {
                getApplication<Application>().applicationContext.createCsInfoFileUri(
                    mutablePushHistories.value.pushProcessingHistories,
                    mutableInfoState.value.infoMap,
                )
            } ?: return@launch

            // The one-argument ShareFile constructor fills in the subject, recipient and MIME
            // type.
            mutableNavigationEvents.tryEmit(NavigationEvent.ShareFile(uri))
        }
    }

    fun onNavigateUpClicked() {
        // Like the other events, this is lost if no collector is active at the time.
        mutableNavigationEvents.tryEmit(NavigationEvent.Finish)
    }

    // The store page of the WebView package in use, so that the user can update it.
    fun onUpdateWebViewClicked() {
        // This is an empty string when the WebView package lookup failed in init.
        mutableNavigationEvents.tryEmit(NavigationEvent.Market(mutableInfoState.value.webviewPackage))
    }

    /**
     * The one-shot navigation requests that the screen collects from navigationEvents.
     */
    sealed class NavigationEvent {
        data class Market(
            val packageName: String,
        ) : NavigationEvent()

        data class ShareFile(
            val subject: String,
            val emailAddress: String,
            val uri: Uri,
            val type: String,
        ) : NavigationEvent() {
            /**
             * The convenience constructor fixes the subject, recipient and "application/zip" type,
             * which matches the archive written by createCsInfoFileUri.
             */
            constructor(uri: Uri) : this(
                subject = "[Android] 예시앱 CS 메일",
                emailAddress = "cs-support@mail.example",
                uri = uri,
                type = "application/zip",
            )
        }

        /**
         * Asks the screen to close, and carries no data.
         */
        data object Finish : NavigationEvent()
    }
}
