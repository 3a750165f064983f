/*
 * Builds the developer settings screen by rendering the view model's settings and turning each row
 * click into a dialog description that is stored in the shared UI state. SettingDevScreen writes a
 * PreferenceDialogData into currentDialog, and DialogHandler shows whatever that field holds. The
 * user's choice goes back to the matching view-model method, and dismissal goes to
 * onDismissDialogRequest. A restart flag in the same state makes the back button first show a
 * restart toast and clear the flag, rather than leaving the screen.
 */
package net.daum.android.daum.ui.setting.dev

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.flow.update
import net.daum.android.daum.DaumPhase
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.EditTextPreferenceDialog
import net.daum.android.daum.core.ui.compose.component.preference.ListPreferenceDialog
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.model.KeyValue
import net.daum.android.daum.core.ui.model.preference.PreferenceDialogData
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.collectAsStateWithLifecycle
import net.daum.android.daum.domain.entity.setting.KakaoTvSdkPhaseModel
import net.daum.android.daum.domain.entity.setting.ServerTypeModel
import net.daum.android.daum.ui.setting.model.DevDialogType
import net.daum.android.daum.util.SandboxUtils

@Composable
fun SettingDevScreen(
    modifier: Modifier = Modifier,
    model: SettingDevViewModel = hiltViewModel(),
) {
    // Every dialog open, selection and dismissal below changes the view model's state, and the
    // change reaches this UI only through this collected value.
    val state by model.uiState.collectAsStateWithLifecycle()
    val context = LocalContext.current

    // While restart is true, this handler consumes back presses. The first press shows the toast
    // and clears the flag, which disables the handler, so the next back press gets the normal
    // behavior.
    BackHandler(enabled = state.restart) {
        SandboxUtils.showRestartToast(context)
        model.mutableUiState.update { it.copy(restart = false) }
    }

    SettingDevScreenContent(
        modifier = modifier,
        settings = state.settings,
        onClickShowDialog = remember {
            { type: DevDialogType ->
                when (type) {
                    // Each item uses the phase's value as both key and label, so the list shows
                    // raw values. selected is the stored appPhase, which is passed in the same key
                    // form as the items.
                    DevDialogType.APP_PHASE -> model.mutableUiState.update {
                        it.copy(
                            currentDialog = PreferenceDialogData.ListDialog(
                                title = DaumString.Resource(R.string.setting_sandbox_app_phase_title),
                                selected = model.uiState.value.settings.appPhase,
                                items = DaumPhase.entries.map { phase ->
                                    KeyValue(
                                        key = phase.value,
                                        value = DaumString.Text(phase.value)
                                    )
                                },
                                onSelected = { model.onAppPhaseChanged(it) }
                            )
                        )
                    }

                    // selected is the key of the stored ServerTypeModel rather than the enum
                    // itself, so it has the same form as the item keys built from
                    // ServerTypeModel.entries.
                    DevDialogType.TOP_SERVER_TYPE -> model.mutableUiState.update {
                        it.copy(
                            currentDialog = PreferenceDialogData.ListDialog(
                                title = DaumString.Resource(R.string.setting_sandbox_top_server_type_title),
                                selected = model.uiState.value.settings.topServerType.key,
                                items = ServerTypeModel.entries.map { serverType ->
                                    KeyValue(
                                        key = serverType.key,
                                        value = DaumString.Text(serverType.key)
                                    )
                                },
                                onSelected = { model.onTopServerTypeChanged(it) }
                            )
                        )
                    }

                    // The text dialog opens prefilled with the stored base URL. Only onConfirm
                    // reports a new value; dismissal goes only to onDismissDialogRequest.
                    DevDialogType.TOP_SERVER_BASE_URL -> model.mutableUiState.update {
                        it.copy(
                            currentDialog = PreferenceDialogData.EditTextDialog(
                                title = DaumString.Resource(R.string.setting_sandbox_top_server_base_url_title),
                                value = model.uiState.value.settings.topServerBaseUrl,
                                onConfirm = { model.onTopServerBaseUrlChange(it) }
                            )
                        )
                    }

                    // This uses the same ServerTypeModel key list as the top server and differs
                    // only in title, current value and view-model callback.
                    DevDialogType.APPS_SERVER_TYPE -> model.mutableUiState.update {
                        it.copy(
                            currentDialog = PreferenceDialogData.ListDialog(
                                title = DaumString.Resource(R.string.setting_sandbox_apps_server_type_title),
                                selected = model.uiState.value.settings.appsServerType.key,
                                items = ServerTypeModel.entries.map { serverType ->
                                    KeyValue(
                                        key = serverType.key,
                                        value = DaumString.Text(serverType.key)
                                    )
                                },
                                onSelected = { model.onAppsServerTypeChanged(it) }
                            )
                        )
                    }

                    // This follows the same pattern as the top server base URL dialog, but for the
                    // apps server.
                    DevDialogType.APPS_SERVER_BASE_URL -> model.mutableUiState.update {
                        it.copy(
                            currentDialog = PreferenceDialogData.EditTextDialog(
                                title = DaumString.Resource(R.string.setting_sandbox_apps_server_base_url_title),
                                value = model.uiState.value.settings.appsServerBaseUrl,
                                onConfirm = { model.onAppsServerBaseUrlChange(it) }
                            )
                        )
                    }

                    // This is the server type list again, bound to the rose bank setting and its
                    // change callback.
                    DevDialogType.ROSE_BANK_SERVER_TYPE -> model.mutableUiState.update {
                        it.copy(
                            currentDialog = PreferenceDialogData.ListDialog(
                                title = DaumString.Resource(R.string.setting_sandbox_rose_bank_server_type_title),
                                selected = model.uiState.value.settings.roseBankServerType.key,
                                items = ServerTypeModel.entries.map { serverType ->
                                    KeyValue(
                                        key = serverType.key,
                                        value = DaumString.Text(serverType.key)
                                    )
                                },
                                onSelected = { model.onRoseBankServerTypeChanged(it) }
                            )
                        )
                    }

                    // This is a prefilled text dialog for the rose bank base URL, which reports
                    // the new value only on confirm.
                    DevDialogType.ROSE_BANK_SERVER_BASE_URL -> model.mutableUiState.update {
                        it.copy(
                            currentDialog = PreferenceDialogData.EditTextDialog(
                                title = DaumString.Resource(R.string.setting_sandbox_rose_bank_server_base_url_title),
                                value = model.uiState.value.settings.roseBankServerBaseUrl,
                                onConfirm = { model.onRoseBankServerBaseUrlChange(it) }
                            )
                        )
                    }

                    // Items come from KakaoTvSdkPhaseModel keys, and the stored phase's key marks
                    // the current choice.
                    DevDialogType.KAKAO_TV_SDK_PHASE -> model.mutableUiState.update {
                        it.copy(
                            currentDialog = PreferenceDialogData.ListDialog(
                                title = DaumString.Resource(R.string.setting_sandbox_kakao_tv_sdk_phase),
                                selected = model.uiState.value.settings.kakaoTvSdkPhase.key,
                                items = KakaoTvSdkPhaseModel.entries.map { phase ->
                                    KeyValue(
                                        key = phase.key,
                                        value = DaumString.Text(phase.key)
                                    )
                                },
                                onSelected = { model.onKakaoTvSdkPhaseChanged(it) }
                            )
                        )
                    }
                }
            }
        }
    )
    // Whatever currentDialog holds is shown here. The remembered method reference keeps the
    // dismiss callback identical across recompositions.
    DialogHandler(
        dialogData = state.currentDialog,
        onDismissRequest = remember { model::onDismissDialogRequest }
    )
}

/**
 * Maps a dialog description to its composable: a text dialog gets the stored value and confirm
 * callback, and a list dialog gets items, selection and select callback. Both kinds share one
 * dismiss callback.
 */
@Composable
fun DialogHandler(
    dialogData: PreferenceDialogData?,
    onDismissRequest: () -> Unit,
) {
    when (dialogData) {
        is PreferenceDialogData.EditTextDialog -> {
            EditTextPreferenceDialog(
                title = dialogData.title,
                newValue = dialogData.value,
                onDismissRequest = onDismissRequest,
                onConfirmation = dialogData.onConfirm
            )
        }

        is PreferenceDialogData.ListDialog -> {
            ListPreferenceDialog(
                title = dialogData.title,
                selected = dialogData.selected,
                items = dialogData.items,
                onDismissRequest = onDismissRequest,
                onSelectedChange = dialogData.onSelected
            )
        }

        // null is the idle state, so no dialog is drawn.
        null -> {}
    }
}

/**
 * Renders only the stateless content with default settings and a no-op click handler, so the
 * preview needs no view model or Hilt.
 */
@Preview
@Composable
private fun PreviewSettingDevScreen() {
    DaumTheme {
        SettingDevScreenContent(
            modifier = Modifier,
            settings = SettingDevUiState(),
            onClickShowDialog = {}
        )
    }
}
