/*
 * Builds a fixed snapshot of device and app diagnostics for a customer service screen when the
 * view model is created. Each row is keyed by a string resource and placed in an ordered map,
 * which is wrapped with the WebView package name in infoState. Rows whose lookup fails are left
 * out rather than shown empty. Section and item list states start at LoadState.Initial, and
 * eventChannel is the source of one-off events read through eventFlow. infoState is assigned in an
 * init block that has to come before the info wrapper.
 */
package unnamed

import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import androidx.webkit.WebViewCompat
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.daum.android.daum.R

class CustomerServiceViewModel(
    application: Application,
    typedHolder2: TypedHolder2,
    val authRepository: TypedWrapper,
    val accountRepository: ResourceHolder,
    val sessionHolder: SessionRoot,
    val pushSettings: LoginStateHolder,
    val tokenStore: WrapperHolder,
    s: AppConfig2,
    val configStore: PushRepository
) : AppViewModel(application) {

    /**
     * Replay 1 with one extra buffer slot and DROP_OLDEST means emits never suspend: a slow
     * collector loses older events, and a new collector receives the latest one.
     */
    val eventChannel = MutableSharedFlow<CsEvent>(1, 1, BufferOverflow.DROP_OLDEST)
    val eventFlow: SharedFlow<CsEvent> = eventChannel

    val infoState: MutableStateFlow<CsInfoUiState>

    init {
        val context = application.applicationContext
        // runCatching turns a thrown lookup into null, so a failure here only removes the WebView
        // row and leaves webViewVersion empty.
        val webViewPackage = runCatching {
            WebViewCompat.getCurrentWebViewPackage(context)
        }.getOrNull()

        // LinkedHashMap keeps insertion order, so rows show in the order of the puts below.
        val infoMap = LinkedHashMap<Resource, String?>()

        val packageName = context.packageName
        // Holds the PackageInfo of this app; a NameNotFoundException gives null and the version
        // row is skipped.
        val appVersionCode = try {
            context.packageManager.getPackageInfo(packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        appVersionCode?.let {
            // Shown as versionName and long version code, for example "1.2.3 (123)".
            infoMap.put(
                Resource(R.string.cs_app_version),
                "${appVersionCode.versionName} (${appVersionCode.longVersionCode})"
            )
        }

        infoMap.put(Resource(R.string.cs_android_version), Build.VERSION.RELEASE)

        infoMap.put(Resource(R.string.cs_device_model), Build.MODEL)

        infoMap.put(Resource(R.string.cs_user_agent), getUserAgent(context))

        // If the Google Play services package is not installed, no row is added for it.
        val packageInfo = try {
            context.packageManager.getPackageInfo("com.google.android.gms", 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        packageInfo?.let {
            infoMap.put(
                Resource(R.string.cs_google_play_service_version),
                "${it.versionName} (${it.longVersionCode})"
            )
        }

        if (webViewPackage != null) {
            infoMap.put(
                Resource(R.string.cs_web_view_package),
                "${webViewPackage.packageName} ${webViewPackage.versionName} (${webViewPackage.longVersionCode})"
            )
        }

        infoMap.put(
            Resource(R.string.cs_analytics_id),
            GlobalConfig.getComponent(MatrixId::class).id
        )

        infoMap.put(Resource(R.string.cs_instance_id), s.getComponent(InstanceId::class).id)

        infoMap.put(Resource(R.string.cs_fcm_token), s.getComponent(FcmToken::class).token)
        infoMap.put(Resource(R.string.cs_fcm_token_to_delete), "")
        infoMap.put(
            Resource(R.string.cs_notification),
            NotificationChannelType.entries.filter { channelType ->
                TVUtils.isChannelEnabled(
                    getApplication<Application>(),
                    channelType.channelId
                )
            }
                .joinToString { channel ->
                    "${channel.name}"
                }
        )
        infoMap.put(
            Resource(R.string.cs_login_status),
            (authRepository.accountState() is LoggedInState).toString()
        )
        // Blank ids are dropped before joining with " / ", so "a" and "" give "a", and two blank
        // ids give an empty string.
        infoMap.put(
            Resource(R.string.cs_login_id),
            arrayOf(
                accountRepository.loginId(),
                sessionHolder.accountStore.accountStateFlow.source.value.account()?.accountId ?: ""
            ).filterNot { it.isBlank() }
                .joinToString(" / ")
        )

        infoState = MutableStateFlow(
            CsInfoUiState(
                webViewVersion = webViewPackage?.packageName ?: "",
                info = infoMap
            )
        )
    }

    /**
     * Must stay below the init block that assigns infoState, since initializers run in source
     * order.
     */
    val info = StateFlowWrapper(infoState)

    val sectionsState = MutableStateFlow(CsSchemeHistoryUiState(LoadState.Initial))

    val sections = StateFlowWrapper(sectionsState)

    val itemsState = MutableStateFlow(CsHistoryListUiState(LoadState.Initial))

    val items = StateFlowWrapper(itemsState)

    init {
        viewModelScope.launch { }
        viewModelScope.launch { }
        viewModelScope.launch { }

        // Collected for the life of viewModelScope.
        pushSettings.state
            .onEach { }
            .launchIn(viewModelScope)
    }
}
