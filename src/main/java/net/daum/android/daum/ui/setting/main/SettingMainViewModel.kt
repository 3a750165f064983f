/*
 * Backs the main settings screen with one MutableStateFlow of SettingMainScreenUiState, seeded in
 * init from the notification status and a TV feature check. Init then subscribes to login info,
 * four stored settings and the app update state, and merges each emission into the settings part
 * of that state. Click handlers do one of three things: write a value to the settings repository,
 * open a dialog through currentDialog or alertDialogData, or queue a one-shot Event in
 * state.events. The UI must remove each handled event with consumeEvent. updatePermission reads
 * location and notification status again and keeps simple search consistent with the notification
 * status.
 */
package net.daum.android.daum.ui.setting.main

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import net.daum.android.daum.core.common.utils.location.AppLocationRequest
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.log.tiara.SettingsTiara
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.BrowserTextEncoding
import net.daum.android.daum.core.model.setting.values.MediaAutoPlay
import net.daum.android.daum.core.model.setting.values.UseBrowserBlockPopup
import net.daum.android.daum.core.model.setting.values.UseSimpleSearch
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.StateEvent
import net.daum.android.daum.core.ui.compose.component.dialog.DaumDialogUiModel
import net.daum.android.daum.core.ui.model.KeyValue
import net.daum.android.daum.core.ui.model.preference.PreferenceDialogData
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.MediaAutoPlayModel
import net.daum.android.daum.domain.entity.setting.TextEncodingModel
import net.daum.android.daum.ui.setting.model.toResource
import net.daum.android.daum.domain.location.GetCurrentLocationUseCase
import net.daum.android.daum.domain.location.GetLocationAvailabilityUseCase
import net.daum.android.daum.domain.repository.setting.AppUpdateRepository
import net.daum.android.daum.domain.usecase.setting.GetLoginInfoFlowUseCase
import net.daum.android.daum.ui.setting.model.SettingDestination
import net.daum.android.daum.util.ext.areNotificationsEnabled
import net.daum.android.framework.permission.PermissionListener

@HiltViewModel
class SettingMainViewModel @Inject constructor(
    application: Application,
    private val settingRepository: SettingsRepository<AppSettings>,
    getLoginInfoFlowUseCase: GetLoginInfoFlowUseCase,
    private val locationAvailabilityUseCase: GetLocationAvailabilityUseCase,
    private val currentLocationUseCase: GetCurrentLocationUseCase,
    private val appUpdateRepository: AppUpdateRepository
) : AndroidViewModel(application) {

    companion object

    /**
     * Uses the application context, so the ViewModel holds no Activity reference that could
     * outlive a screen.
     */
    private fun getContext(): Context = getApplication<Application>().applicationContext

    /**
     * One-shot requests for the UI, queued in uiState.events by postEvent rather than sent through
     * a separate channel.
     */
    sealed class Event {

        data class NavigateActivity(val destination: SettingDestination.Activity) : Event()

        data object SimpleSearchInstall : Event()

        data object SimpleSearchUninstall : Event()

        /**
         * The listener's callbacks write useLocation back into this ViewModel's state.
         */
        data class RequestLocationPermission(val permissionListener: PermissionListener) : Event()

    }

    /**
     * Assigned in init instead of at declaration because the first value needs the notification
     * and TV checks made there.
     */
    private val mutableUiState: MutableStateFlow<SettingMainScreenUiState>

    val uiState: StateFlow<SettingMainScreenUiState>

    init {
        val isNotificationEnabled = getContext().areNotificationsEnabled()
        // Hides the location row on devices that report the TV system feature.
        val isVisibleUserLocation = !getContext().packageManager.hasSystemFeature("com.google.android.tv")

        val settingMainUiState = SettingMainUiState(
            isVisibleUserLocation = isVisibleUserLocation,
            notificationEnabled = isNotificationEnabled
        )
        mutableUiState = MutableStateFlow(SettingMainScreenUiState(settingMainUiState))
        uiState = mutableUiState.asStateFlow()

        // Each collector below runs in viewModelScope until the ViewModel is cleared.
        // distinctUntilChanged skips repeated equal values. update applies an atomic
        // read-modify-write, so collectors touching different fields do not overwrite each other.
        getLoginInfoFlowUseCase()
            .distinctUntilChanged()
            .onEach { loginInfo ->
                mutableUiState.update { state ->
                    state.copy(
                        settings = state.settings.copy(loginInfo = loginInfo)
                    )
                }
            }.launchIn(viewModelScope)

        // The click handlers only put() values and never set these four settings in state
        // directly. The rows change only when these flows emit.
        settingRepository.getFlow(null, UseBrowserBlockPopup::class)
            .distinctUntilChanged()
            .onEach { blockingAd ->
                mutableUiState.update { state ->
                    state.copy(
                        settings = state.settings.copy(blockPopup = blockingAd)
                    )
                }
            }.launchIn(viewModelScope)

        settingRepository.getFlow(null, BrowserTextEncoding::class)
            .distinctUntilChanged()
            .onEach { encoding ->
                mutableUiState.update { state ->
                    state.copy(
                        settings = state.settings.copy(textEncoding = encoding)
                    )
                }
            }.launchIn(viewModelScope)

        settingRepository.getFlow(null, MediaAutoPlay::class)
            .distinctUntilChanged()
            .onEach { autoPlay ->
                mutableUiState.update { state ->
                    state.copy(
                        settings = state.settings.copy(mediaAutoPlay = autoPlay)
                    )
                }
            }.launchIn(viewModelScope)

        settingRepository.getFlow(null, UseSimpleSearch::class)
            .distinctUntilChanged()
            .onEach { search ->
                mutableUiState.update { state ->
                    state.copy(
                        settings = state.settings.copy(simpleSearch = search)
                    )
                }
            }.launchIn(viewModelScope)

        // Without distinctUntilChanged, every emission is copied into appUpdateState, including
        // repeats.
        appUpdateRepository.getUpdateState()
            .onEach { appUpdateState ->
                mutableUiState.update { state ->
                    state.copy(
                        settings = state.settings.copy(appUpdateState = appUpdateState)
                    )
                }
            }.launchIn(viewModelScope)

        // One startup read of location availability. A failed Result becomes false through
        // getOrDefault.
        viewModelScope.launch {
            mutableUiState.update { state ->
                state.copy(
                    settings = state.settings.copy(
                        useLocation = locationAvailabilityUseCase(true).getOrDefault(false)
                    ),
                )
            }
        }
    }

    /**
     * Appends rather than replaces, so several events can be pending at once.
     */
    private fun postEvent(event: Event) {
        mutableUiState.update { state ->
            state.copy(events = state.events.append(event))
        }
    }

    /**
     * Call after handling an event from uiState.events so it is not handled again on the next
     * collection.
     */
    fun consumeEvent(event: StateEvent<Event>) {
        mutableUiState.update { state -> state.copy(events = state.events.remove(event)) }
    }

    // The row passes the stored key; the dialog shows every encoding with that one selected.
    fun onClickTextEncoding(currentKey: String) {
        // The tapped key is logged, written asynchronously and followed at once by
        // resetTransientState. The dialog therefore closes without waiting for the write to
        // finish.
        val dialog = PreferenceDialogData.ListDialog(
            title = DaumString.Resource(R.string.browser_setting_encoding),
            currentKey = currentKey,
            entryList = TextEncodingModel.values().map { KeyValue(it.key, it.toResource() as DaumString) },
            onClickItem = { key, _ ->
                SettingsTiara.encodingAction.send()
                viewModelScope.launch { settingRepository.put(BrowserTextEncoding(key)) }
                resetTransientState()
            },
        )
        mutableUiState.update { state -> state.copy(currentDialog = dialog) }
    }

    /**
     * Builds the same kind of list dialog as onClickTextEncoding, but logs a separate action for
     * each choice.
     */
    fun onClickMediaAutoPlay(currentKey: String) {
        val dialog = PreferenceDialogData.ListDialog(
            title = DaumString.Resource(R.string.setting_media_auto_play_title),
            currentKey = currentKey,
            entryList = MediaAutoPlayModel.values().map { KeyValue(it.key, it.toResource() as DaumString) },
            onClickItem = { key, _ ->
                when (MediaAutoPlayModel.values().find { it.key == key }) {
                    MediaAutoPlayModel.MOBILE -> SettingsTiara.mediaAutoplayAlwaysAction.send()
                    MediaAutoPlayModel.WIFI -> SettingsTiara.mediaAutoplayWifiAction.send()
                    MediaAutoPlayModel.OFF -> SettingsTiara.mediaAutoplayNoAction.send()
                    null -> {}
                }
                viewModelScope.launch { settingRepository.put(MediaAutoPlay(key)) }
                resetTransientState()
            },
        )
        mutableUiState.update { state -> state.copy(currentDialog = dialog) }
    }

    /**
     * The row passes the switch's current value. Simple search is shown as a notification, so
     * turning it on with notifications off asks to allow them first (updatePermission closes the
     * alert once they are on).
     */
    fun onClickSimpleSearch(checked: Boolean) {
        // The value is inverted because checked is the switch's current state: checked=false means
        // the tap asks to turn simple search on.
        val enable = !checked
        // Only enabling is blocked. Turning simple search off goes through even when notifications
        // are disabled.
        if (enable && !mutableUiState.value.settings.notificationEnabled) {
            val alert = DaumDialogUiModel.Alert(
                message = DaumString.Resource(R.string.allow_post_notification_permission),
                confirmButton = DaumDialogUiModel.Alert.Button(DaumString.Resource(R.string.move_to_app_notification_settings)) {
                    // Clears the alert before queueing the navigation, so the alert is gone when
                    // the UI opens notification settings.
                    onDismissAlertDialogRequest()
                    postEvent(Event.NavigateActivity(SettingDestination.Activity.AppNotification(null)))
                },
                dismissButton = DaumDialogUiModel.Alert.Button(DaumString.Resource(R.string.cancel)) {
                    onDismissAlertDialogRequest()
                },
            )
            mutableUiState.update { state -> state.copy(alertDialogData = alert) }
            // Returns without logging, writing or posting, so the stored value and the switch stay
            // unchanged.
            return
        }
        if (enable) SettingsTiara.simpleSearchOnAction.send() else SettingsTiara.simpleSearchOffAction.send()
        // The write runs asynchronously while the install or uninstall event is posted right away.
        // The event can therefore reach the UI before the stored value changes.
        viewModelScope.launch { settingRepository.put(UseSimpleSearch(enable)) }
        postEvent(if (enable) Event.SimpleSearchInstall else Event.SimpleSearchUninstall)
    }

    fun onDismissAlertDialogRequest() {
        // Does nothing when no alert is showing.
        if (mutableUiState.value.alertDialogData == null) return
        mutableUiState.update { state -> state.copy(alertDialogData = null) }
    }

    /**
     * Clears only currentDialog. An alert in alertDialogData stays until
     * onDismissAlertDialogRequest.
     */
    fun resetTransientState() {
        mutableUiState.update { state -> state.copy(currentDialog = null) }
    }

    /**
     * Only persists the value. blockPopup in state follows when the repository flow emits.
     */
    fun onClickBlockPopup(blockPopup: Boolean) {
        viewModelScope.launch {
            settingRepository.put(UseBrowserBlockPopup(blockPopup))
        }
    }

    fun onClickUseLocation() {
        viewModelScope.launch {
            // Reads availability again instead of trusting useLocation in state, which may be
            // stale.
            val isLocationAvailable = locationAvailabilityUseCase(true).getOrDefault(false)
            if (isLocationAvailable) {
                // When location is already available the tap counts as turning it off. This logs
                // the off action, sets useLocation to true and sends the user to the app's detail
                // page.
                SettingsTiara.locationOffAction.send()
                mutableUiState.update { state ->
                    state.copy(
                        settings = state.settings.copy(useLocation = true)
                    )
                }
                // Permission is already granted, so send the user to the app's system settings
                postEvent(Event.NavigateActivity(SettingDestination.Activity.AppDetail))
            } else {
                // When location is unavailable, useLocation is set to false until the permission
                // result arrives through the listener below.
                SettingsTiara.locationOnAction.send()
                mutableUiState.update { state ->
                    state.copy(
                        settings = state.settings.copy(useLocation = false)
                    )
                }
                // The listener captures this ViewModel. It sets useLocation to true or false, and
                // on grant it also starts a current-location request in viewModelScope.
                val permissionListener = object : PermissionListener {
                    override fun onGranted() {
                        mutableUiState.update { state ->
                            state.copy(
                                settings = state.settings.copy(useLocation = true)
                            )
                        }
                        viewModelScope.launch {
                            currentLocationUseCase(AppLocationRequest.From.APP, true, false)
                        }
                    }

                    override fun onDenied() {
                        mutableUiState.update { state ->
                            state.copy(
                                settings = state.settings.copy(useLocation = false)
                            )
                        }
                    }
                }
                postEvent(Event.RequestLocationPermission(permissionListener))
            }
        }
    }

    fun updatePermission() {
        viewModelScope.launch {
            // Both values are read fresh, so changes made outside the app show up in state.
            val isLocationPermissionAllowed = locationAvailabilityUseCase(true).getOrDefault(false)
            val isNotificationEnabled = getContext().areNotificationsEnabled()
            mutableUiState.update { state ->
                state.copy(
                    settings = state.settings.copy(
                        useLocation = isLocationPermissionAllowed,
                        notificationEnabled = isNotificationEnabled
                    )
                )
            }
            // Simple search needs notifications, so turn it off when they are disabled
            if (!isNotificationEnabled) {
                // Only the stored value is written. No SimpleSearchUninstall event is posted here,
                // and the switch follows the UseSimpleSearch flow.
                settingRepository.put(UseSimpleSearch(false))
            } else if (mutableUiState.value.alertDialogData != null) {
                // Runs only when notifications are enabled, so an alert closes only after its
                // requirement is met.
                onDismissAlertDialogRequest()
            }
        }
    }

}
