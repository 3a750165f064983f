/*
 * Builds the dialog that the sandbox settings screen shows for a chosen SandboxDialogType and
 * stores it as currentDialog in the view model's mutable UI state. Each branch makes one of two
 * kinds of dialog. An EditTextDialog is a free-text dialog seeded with the current setting. A
 * ListDialog takes its entries from a fixed option list or from an enum's constants and uses the
 * current setting as its default key. Every dialog's onConfirm is a bound reference to a matching
 * update function on the same view model, so the chosen value is handled there, not in this code.
 * Only currentDialog changes here; the copy keeps all other state fields.
 */
package net.daum.android.daum.ui.setting.sandbox

import kotlinx.coroutines.flow.update
import net.daum.android.daum.R
import net.daum.android.daum.core.model.setting.values.MockHomeHeaderTooltip
import net.daum.android.daum.core.ui.model.KeyValue
import net.daum.android.daum.core.ui.model.preference.PreferenceDialogData
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.HomeLiveTypeModel
import net.daum.android.daum.domain.entity.setting.SpecialSearchServerModel
import net.daum.android.daum.domain.entity.setting.VoiceRecognizerModel
import net.daum.android.daum.ui.setting.model.homeLiveTypeToEntry
import net.daum.android.daum.ui.setting.model.specialSearchServerToEntry
import net.daum.android.daum.ui.setting.model.voiceRecognizerToEntry
import net.daum.android.daum.ui.setting.model.SandboxDialogType

/**
 * The when is used as a value and has no else branch, so it must cover every SandboxDialogType;
 * adding a type without a branch here stops compilation.
 */
internal fun SettingSandboxViewModel.showDialog(dialogType: SandboxDialogType) {
    // update applies the copy atomically and may rerun the lambda if the state changes
    // concurrently. The defaults are read from uiState.value rather than from it, so they come
    // from whatever state is current when the lambda runs.
    mutableUiState.update {
        it.copy(
            currentDialog = when (dialogType) {
                SandboxDialogType.HomeReloadInterval -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_home_reload_interval_title),
                        defaultValue = uiState.value.settings.homeReloadInterval,
                        onConfirm = ::updateHomeReloadInterval
                    )
                }

                SandboxDialogType.HomePreloadSize -> {
                    // Keys and labels are both the number as text, e.g. option 3 gives key "3"
                    // shown as "3". The default key only preselects a row when it equals one of
                    // these strings.
                    val entries = SettingSandboxViewModel.smallIntOptions.map { iNumber ->
                        KeyValue(iNumber.toString(), DaumString.Text(iNumber.toString()))
                    }
                    PreferenceDialogData.ListDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_home_preload_size_title),
                        defaultKey = uiState.value.settings.homePreloadSize,
                        entries = entries,
                        onConfirm = ::updateHomePreloadSize
                    )
                }

                SandboxDialogType.NotificationLandingTest -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_noti_landing_test),
                        defaultValue = uiState.value.settings.notiLandingTest,
                        onConfirm = ::updateNotiLandingTest
                    )
                }

                // Same shape as the preload size list, but each label appends 초 (seconds): option
                // 30 gives key "30" labelled "30초", so the key stays the bare number.
                SandboxDialogType.RefreshCateInfoTimer -> {
                    val entries =
                        SettingSandboxViewModel.refreshIntervalOptions.map { iNumber ->
                            KeyValue(iNumber.toString(), DaumString.Text("${iNumber}초"))
                        }
                    PreferenceDialogData.ListDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_home_refresh_category_info_interval_title),
                        defaultKey = uiState.value.settings.categoryInfoInterval,
                        entries = entries,
                        onConfirm = ::updateCategoryInfoInterval
                    )
                }

                // Entries come from every SpecialSearchServerModel constant in declaration order,
                // each mapped by specialSearchServerToEntry. The kakaopay branch below builds the
                // same list with a different default and callback.
                SandboxDialogType.MusicServerValue -> {
                    val entries =
                        SpecialSearchServerModel.values()
                            .map { it.specialSearchServerToEntry() }
                    PreferenceDialogData.ListDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_music_search_server_host),
                        defaultKey = uiState.value.settings.musicSearchServerHost,
                        entries = entries,
                        onConfirm = ::updateMusicSearchServerHost
                    )
                }

                SandboxDialogType.KakaoPayServerValue -> {
                    val entries =
                        SpecialSearchServerModel.values()
                            .map { it.specialSearchServerToEntry() }
                    PreferenceDialogData.ListDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_kakaopay_billgates_server_host),
                        defaultKey = uiState.value.settings.kakaopayBillgatesServerHost,
                        entries = entries,
                        onConfirm = ::updateKakaopayBillgatesServerHost
                    )
                }

                // One entry per VoiceRecognizerModel constant, so a new constant appears in this
                // list without changes here.
                SandboxDialogType.VoiceRecognizeType -> {
                    val entries =
                        VoiceRecognizerModel
                            .values()
                            .map { it.voiceRecognizerToEntry() }
                    PreferenceDialogData.ListDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_voice_recognizer_type),
                        defaultKey = uiState.value.settings.voiceRecognizerType,
                        entries = entries,
                        onConfirm = ::updateVoiceRecognizerType
                    )
                }

                SandboxDialogType.VoiceRecognizerScore -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_voice_recognizer_score),
                        defaultValue = uiState.value.settings.voiceRecognizerScore,
                        onConfirm = ::updateVoiceRecognizerScore
                    )
                }

                SandboxDialogType.VodPlayIdValue -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_player_vod_id),
                        defaultValue = uiState.value.settings.playerVodId,
                        onConfirm = ::updatePlayerVodId
                    )
                }

                // This dialog type edits the home live type, with one entry per HomeLiveTypeModel
                // constant.
                SandboxDialogType.HomeRefreshImpConfig -> {
                    val entries =
                        HomeLiveTypeModel
                            .values()
                            .map { it.homeLiveTypeToEntry() }
                    PreferenceDialogData.ListDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_home_live_type),
                        defaultKey = uiState.value.settings.homeLiveType,
                        entries = entries,
                        onConfirm = ::updateHomeLiveType
                    )
                }

                SandboxDialogType.WebViewer -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_web_viewer),
                        defaultValue = uiState.value.settings.webViewerUrl,
                        onConfirm = ::updateWebViewerUrl
                    )
                }

                // The stored exposure time is divided by 1000 with integer division before it is
                // shown, e.g. 5500 appears as "5". The edit therefore starts from a value 1000
                // times smaller than the stored one, and any remainder is dropped.
                SandboxDialogType.HomeTooltipExposureTime -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_exposure_time),
                        defaultValue = uiState.value.settings.tooltip.exposureTime.div(1000L)
                            .toString(),
                        onConfirm = ::updateTooltipExposureTime
                    )
                }

                // Cool time follows the same scaling: 60000 is shown as "60" and 1999 as "1".
                SandboxDialogType.HomeTooltipExposureCoolTime -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_exposure_cool_time),
                        defaultValue = uiState.value.settings.tooltip.coolTime.div(1000L)
                            .toString(),
                        onConfirm = ::updateTooltipCoolTime
                    )
                }

                // Tooltip text and URL are shown as stored, with no scaling.
                SandboxDialogType.HomeTooltipText -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_text),
                        defaultValue = uiState.value.settings.tooltip.text,
                        onConfirm = ::updateTooltipText
                    )
                }

                SandboxDialogType.HomeTooltipUrl -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_url),
                        defaultValue = uiState.value.settings.tooltip.url,
                        onConfirm = ::updateTooltipUrl
                    )
                }

                // Tab names serve as both key and label. The default key is derived from the whole
                // tooltip by MockHomeHeaderTooltip.focusingName and preselects a row only when it
                // matches one of homeTabPositions.
                SandboxDialogType.HomeTooltipFocusedTab -> {
                    val entries = SettingSandboxViewModel.homeTabPositions.map { name ->
                        KeyValue(name, DaumString.Text(name))
                    }
                    PreferenceDialogData.ListDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_position),
                        defaultKey = MockHomeHeaderTooltip.focusingName(uiState.value.settings.tooltip),
                        entries = entries,
                        onConfirm = ::updateTooltipFocusedTab
                    )
                }

                // Both shorts test fields are free-text dialogs seeded with the stored URLs.
                SandboxDialogType.ShortsTestTabUrl -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_shorts_test_tab_url),
                        defaultValue = uiState.value.settings.shortsTestTabUrl,
                        onConfirm = ::updateShortsTestTabUrl
                    )
                }

                SandboxDialogType.ShortsTestIconUrl -> {
                    PreferenceDialogData.EditTextDialog(
                        title = DaumString.Resource(R.string.setting_sandbox_shorts_test_icon_url),
                        defaultValue = uiState.value.settings.shortsTestIconUrl,
                        onConfirm = ::updateShortsTestIconUrl
                    )
                }
            }
        )
    }
}
