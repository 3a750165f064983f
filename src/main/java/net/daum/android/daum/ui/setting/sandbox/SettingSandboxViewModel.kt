/*
 * Keeps one screen state for the sandbox settings screen and a queue of screen events for it. At
 * construction, init starts one coroutine per sandbox setting key in viewModelScope. Each
 * coroutine copies the latest value of its key into its own field of the nested settings object in
 * that state. The screen reads uiState; resetState and sendEvent change only the dialog and event
 * parts of the state. When the ViewModel is cleared, onCleared launches a call to clear on the
 * sandbox repository.
 */
package net.daum.android.daum.ui.setting.sandbox

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.data.push.PushRepository
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.BrowserSettings
import net.daum.android.daum.core.model.setting.values.HomeCategoryInfoRefreshInterval
import net.daum.android.daum.core.model.setting.values.HomeLiveTest
import net.daum.android.daum.core.model.setting.values.HomePreloadSize
import net.daum.android.daum.core.model.setting.values.HomeReloadInterval
import net.daum.android.daum.core.model.setting.values.HomeShortsIcon
import net.daum.android.daum.core.model.setting.values.HomeShortsIconUrl
import net.daum.android.daum.core.model.setting.values.HomeShortsTab
import net.daum.android.daum.core.model.setting.values.HomeShortsTabUrl
import net.daum.android.daum.core.model.setting.values.KakaoPayBillgatesPhase
import net.daum.android.daum.core.model.setting.values.KakaoTVVodId
import net.daum.android.daum.core.model.setting.values.MockHomeHeaderTooltip
import net.daum.android.daum.core.model.setting.values.MusicSearchPhase
import net.daum.android.daum.core.model.setting.values.PushLandingUrl
import net.daum.android.daum.core.model.setting.values.PushSettings
import net.daum.android.daum.core.model.setting.values.SandboxSettings
import net.daum.android.daum.core.model.setting.values.UseAdfitTest
import net.daum.android.daum.core.model.setting.values.UseDebugScreen
import net.daum.android.daum.core.model.setting.values.UseHomeHeaderTooltipTest
import net.daum.android.daum.core.model.setting.values.UseHomeLiveTest
import net.daum.android.daum.core.model.setting.values.UseNetworkLog
import net.daum.android.daum.core.model.setting.values.UseTodayBubbleTest
import net.daum.android.daum.core.model.setting.values.VoiceRecognizer
import net.daum.android.daum.core.model.setting.values.VoiceRecognizerScore
import net.daum.android.daum.core.model.setting.values.WebViewerUrl
import net.daum.android.daum.core.ui.utils.DaumString

/**
 * Hilt builds this ViewModel with five settings or push repositories; the application is passed up
 * to AndroidViewModel.
 */
@HiltViewModel
class SettingSandboxViewModel @Inject constructor(
    application: Application,
    devSettingRepository: SettingsRepository<SandboxSettings>,
    pushRepository: PushRepository,
    pushSettingsRepository: SettingsRepository<PushSettings>,
    appSettingsRepository: SettingsRepository<AppSettings>,
    browserSettingsRepository: SettingsRepository<BrowserSettings>,
) : AndroidViewModel(application) {
    /**
     * Both are internal, so other code in the same module can reach these repositories. In this
     * class, the sandbox repository is only read from in init and cleared in onCleared.
     */
    internal val sandboxSettingsRepository = devSettingRepository
    internal val pushRepository = pushRepository
    private val pushSettingsRepository = pushSettingsRepository
    private val appSettingsRepository = appSettingsRepository
    private val browserSettingsRepository = browserSettingsRepository

    /**
     * All writers go through update on this one flow. Update retries its copy if another collector
     * changed the state in between. Because of that, two settings arriving at once cannot
     * overwrite each other's field with stale data.
     */
    private val mutableUiState =
        MutableStateFlow(SettingSandboxScreenUiState())

    /**
     * Read-only view for the screen, so only this class can change the state. Until the first
     * emissions arrive, it holds the defaults of SettingSandboxScreenUiState.
     */
    val uiState = mutableUiState.asStateFlow()

    /**
     * The clear call runs in a coroutine started on viewModelScope rather than directly, because
     * clear is invoked from a coroutine.
     */
    override fun onCleared() {
        viewModelScope.launch {
            sandboxSettingsRepository.clear()
        }
    }

    /**
     * Each collector writes a different field, so their relative order and arrival timing do not
     * change the final state. They all end when viewModelScope is cancelled.
     */
    init {
        // Each sandbox setting is collected separately and mirrored into the UI state.
        devSettingRepository.get<UseNetworkLog>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    // Nested copy: the outer state keeps its dialog and events, and the inner
                    // settings keep every field except networkLog. For example, if debugScreen is
                    // already true and a new networkLog value arrives, debugScreen stays true.
                    it.copy(settings = it.settings.copy(networkLog = setting.value))
                }
            }.launchIn(viewModelScope)

        // DistinctUntilChanged compares the emitted setting objects with equals. A repeated equal
        // emission is dropped before update runs.
        devSettingRepository.get<UseDebugScreen>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(debugScreen = setting.value)
                    )
                }
            }.launchIn(viewModelScope)

        // Same pattern as above: the current HomeReloadInterval value goes into
        // settings.homeReload.
        devSettingRepository.get<HomeReloadInterval>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(homeReload = setting.value)
                    )
                }
            }.launchIn(viewModelScope)

        // Mirrors HomePreloadSize into settings.homePreloadSize.
        devSettingRepository.get<HomePreloadSize>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(homePreloadSize = setting.value)
                    )
                }
            }.launchIn(viewModelScope)

        // The stored push landing URL string is copied as is, with no parsing here.
        devSettingRepository.get<PushLandingUrl>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(pushLandingUrl = setting.value)
                    )
                }
            }.launchIn(viewModelScope)

        // The setting type and the target field have different names:
        // HomeCategoryInfoRefreshInterval feeds settings.categoryInfo.
        devSettingRepository.get<HomeCategoryInfoRefreshInterval>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(categoryInfo = setting.value)
                    )
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<WebViewerUrl>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(webViewerUrl = setting.value)
                    )
                }
            }.launchIn(viewModelScope)

        // The server phase for music search lands in musicSearchServer. The billing and voice
        // recognizer phases below follow the same pattern.
        devSettingRepository.get<MusicSearchPhase>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(musicSearchServer = setting.value))
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<KakaoPayBillgatesPhase>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(billgateServer = setting.value))
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<VoiceRecognizer>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(voiceRecognizerServer = setting.value))
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<VoiceRecognizerScore>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(voiceRecognizerScore = setting.value))
                }
            }.launchIn(viewModelScope)

        // The video id is copied unchanged into kakaoTvVodId.
        devSettingRepository.get<KakaoTVVodId>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(kakaoTvVodId = setting.value))
                }
            }.launchIn(viewModelScope)

        // The switch (UseHomeLiveTest) and the chosen live type (HomeLiveTest) are collected
        // separately. Either one can update without the other.
        devSettingRepository.get<UseHomeLiveTest>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(useHomeLiveTest = setting.value))
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<HomeLiveTest>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(homeLiveType = setting.value))
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<UseAdfitTest>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(useTestAd = setting.value))
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<UseHomeHeaderTooltipTest>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(useHomeHeaderTooltipTest = setting.value))
                }
            }.launchIn(viewModelScope)

        // Unlike the other collectors, this one has no distinctUntilChanged and reads
        // setting.model instead of setting.value. Every emission runs update. A MutableStateFlow
        // drops a new state that equals the old one, so an unchanged model reaches subscribers
        // only when the resulting state differs.
        devSettingRepository.get<MockHomeHeaderTooltip>()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(
                        settings = it.settings.copy(
                            mockHomeHeaderTooltip = setting.model
                        )
                    )
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<UseTodayBubbleTest>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(useTodayBubbleTest = setting.value))
                }
            }.launchIn(viewModelScope)

        // The shorts tab flag and its URL are separate settings with separate fields. The shorts
        // icon pair below works the same way.
        devSettingRepository.get<HomeShortsTab>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(homeShortsTab = setting.value))
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<HomeShortsTabUrl>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(homeShortsTabUrl = setting.value))
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<HomeShortsIcon>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(homeShortsIcon = setting.value))
                }
            }.launchIn(viewModelScope)

        devSettingRepository.get<HomeShortsIconUrl>()
            .distinctUntilChanged()
            .onEach { setting ->
                mutableUiState.update {
                    it.copy(settings = it.settings.copy(homeShortsIconUrl = setting.value))
                }
            }.launchIn(viewModelScope)
    }

    /**
     * Only currentDialog is set to null. Settings and the event list stay as they are. Calling
     * this when no dialog is shown leaves the state equal to before.
     */
    fun resetState() {
        mutableUiState.update { state ->
            state.copy(
                currentDialog = null
            )
        }
    }

    /**
     * Appends to the event list and never removes. Plus builds a new list, so earlier state
     * snapshots are not changed. Equal events are not merged: sending Push twice gives [Push,
     * Push]. After sending ShowToastMessage, that becomes [Push, Push, ShowToastMessage].
     */
    fun sendEvent(event: Event) {
        mutableUiState.update {
            it.copy(events = it.events.plus(event))
        }
    }

    /**
     * Fixed choice lists shared with the module through internal visibility. The values are used
     * as given, with no range check in this class.
     */
    companion object {
        internal val smallIntOptions = listOf(0, 1, 2)
        internal val refreshIntervalOptions = listOf(5, 10, 20, 60)
        /**
         * Plain strings rather than an enum, so a caller comparing against them must match the
         * exact spelling.
         */
        internal val homeTabPositions = listOf("CENTER", "PUSH", "SHORTS", "SIDE_MENU")

    }

    /**
     * The class is sealed, so a when over Event in the same module can be exhaustive without an
     * else branch.
     */
    sealed class Event {

        /**
         * Data objects have no payload; every instance of Push equals every other Push, and so on.
         */
        data object Push : Event()
        data object LogViewer : Event()
        data object RequestManageOverlayPermission : Event()

        data class ShowToastMessage(
            val message: DaumString,
        ) : Event()

        /**
         * WebViewer has no default, so a URL must always be given. The three event classes below
         * fall back to the same fixed checklist URL when none is passed.
         */
        data class WebViewer(val url: String) : Event()

        data class StartActivityAsWebViewer(
            val url: String =
                "https://git.example/pages/app/common/checklist/"
        ) : Event()

        data class StartActivityAsBrowser(
            val url: String =
                "https://git.example/pages/app/common/checklist/"
        ) : Event()

        /**
         * Carries the landing target as a raw String; nothing here checks its format.
         */
        data class NotiLandingTest(val uri: String) : Event()


        /**
         * The lambda is part of equals. Two events with the same checked value but different
         * lambda instances are not equal.
         */
        data class SettingDebugScreen(
            val checked: Boolean,
            val callback: () -> Unit,
        ) : Event()

        /**
         * Same default URL as StartActivityAsWebViewer and StartActivityAsBrowser. Changing that
         * default means editing all three classes.
         */
        data class StartDefaultBrowser(
            val url: String = "https://git.example/pages/app/common/checklist/"
        ) : Event()
    }


}
