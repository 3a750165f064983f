/*
 * Renders a scrollable developer settings list in which each row shows one value from a
 * SettingDevUiState and reports a tap by passing the matching DevDialogType to onDialogClick. The
 * composable holds no state of its own: it only reads the state it is given and leaves opening
 * dialogs and changing values to the caller. Rows for the app phase, three server types and the
 * Kakao TV SDK phase are always shown. Each server type row is followed by a base URL row that
 * animates in only while that type equals ServerTypeModel.CUSTOM.
 */
package net.daum.android.daum.ui.setting.dev

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.VerticalScrollColumn
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.ServerTypeModel
import net.daum.android.daum.ui.setting.SettingSlot
import net.daum.android.daum.ui.setting.model.DevDialogType

/**
 * Every parameter has a default, so a bare call shows a default SettingDevUiState and ignores
 * taps.
 */
@Composable
fun SettingDevScreenContent(
    modifier: Modifier = Modifier,
    state: SettingDevUiState = SettingDevUiState(),
    onDialogClick: (DevDialogType) -> Unit = {},
) {
    VerticalScrollColumn(
        modifier = modifier,
    ) {
        SettingSlot {
            // Rows follow one pattern: a string resource title, a clickable modifier that sends
            // one DevDialogType, and the current value shown as plain text.
            PreferenceWidget(
                title = DaumString.Resource(R.string.setting_sandbox_app_phase_title),
                modifier = Modifier.clickable { onDialogClick(DevDialogType.AppPhase) }
            ) {
                DescriptionWidget(
                    text = DaumString.Text(state.appPhase)
                )
            }
            // Dividers are placed before each row except the first, so none trails the last row.
            PreferenceDivider()
            PreferenceWidget(
                title = DaumString.Resource(R.string.setting_sandbox_top_server_type_title),
                modifier = Modifier.clickable { onDialogClick(DevDialogType.TopServerType) }
            ) {
                // The server type is shown through displayName() rather than the raw enum value.
                DescriptionWidget(
                    text = DaumString.Text(state.topServerType.displayName())
                )
            }
            // The base URL row is only shown for a custom server type
            AnimatedContent(
                targetState = state.topServerType == ServerTypeModel.CUSTOM,
                label = stringResource(R.string.setting_sandbox_top_server_base_url_title)
            ) { isCustom ->
                if (isCustom) {
                    // The divider and the base URL row are wrapped together so they enter and
                    // leave as one animated piece, and no extra divider stays behind when the type
                    // is not CUSTOM.
                    Column {
                        PreferenceDivider()
                        // The URL is passed as the description and the trailing content is empty,
                        // unlike the server type rows, which use a DescriptionWidget.
                        PreferenceWidget(
                            title = DaumString.Resource(R.string.setting_sandbox_top_server_base_url_title),
                            modifier = Modifier.clickable { onDialogClick(DevDialogType.TopServerBaseUrl) },
                            description = DaumString.Text(state.topServerBaseUrl)
                        ) {}
                    }
                }
            }
            PreferenceDivider()
            PreferenceWidget(
                title = DaumString.Resource(R.string.setting_sandbox_apps_server_type_title),
                modifier = Modifier.clickable { onDialogClick(DevDialogType.AppsServerType) }
            ) {
                DescriptionWidget(
                    text = DaumString.Text(state.appsServerType.displayName())
                )
            }
            // Same switch as for the top server: a false target renders nothing, so only the
            // change to or from CUSTOM animates. The label names the animation for Compose tooling
            // and does not appear in the list.
            AnimatedContent(
                targetState = state.appsServerType == ServerTypeModel.CUSTOM,
                label = stringResource(R.string.setting_sandbox_apps_server_base_url_title)
            ) { isCustom ->
                if (isCustom) {
                    Column {
                        PreferenceDivider()
                        PreferenceWidget(
                            title = DaumString.Resource(R.string.setting_sandbox_apps_server_base_url_title),
                            modifier = Modifier.clickable { onDialogClick(DevDialogType.AppsServerBaseUrl) },
                            description = DaumString.Text(state.appsServerBaseUrl)
                        ) {}
                    }
                }
            }
            PreferenceDivider()
            PreferenceWidget(
                title = DaumString.Resource(R.string.setting_sandbox_rose_bank_server_type_title),
                modifier = Modifier.clickable { onDialogClick(DevDialogType.RoseBankServerType) }
            ) {
                DescriptionWidget(
                    text = DaumString.Text(state.roseBankServerType.displayName())
                )
            }
            AnimatedContent(
                targetState = state.roseBankServerType == ServerTypeModel.CUSTOM,
                label = stringResource(R.string.setting_sandbox_rose_bank_server_base_url_title)
            ) { isCustom ->
                if (isCustom) {
                    // Shows the Rose Bank base URL with its divider only while the Rose Bank type
                    // is CUSTOM.
                    Column {
                        PreferenceDivider()
                        PreferenceWidget(
                            title = DaumString.Resource(R.string.setting_sandbox_rose_bank_server_base_url_title),
                            modifier = Modifier.clickable { onDialogClick(DevDialogType.RoseBankServerBaseUrl) },
                            description = DaumString.Text(state.roseBankServerBaseUrl)
                        ) {}
                    }
                }
            }
            PreferenceDivider()
            // The Kakao TV SDK phase is the last row and has no base URL row that depends on it.
            PreferenceWidget(
                title = DaumString.Resource(R.string.setting_sandbox_kakao_tv_sdk_phase),
                modifier = Modifier.clickable { onDialogClick(DevDialogType.KakaoTvSdkPhase) }
            ) {
                DescriptionWidget(
                    text = DaumString.Text(state.kakaoTvSdkPhase.displayName())
                )
            }
        }
    }
}
