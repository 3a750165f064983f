/*
 * Builds the sandbox settings screen as one scrolling column of titled groups, each made by
 * SettingScreen with a string-resource title. It keeps no state of its own. It reads values from
 * the given SettingSandboxUiState and turns each tap into a typed event through one of four
 * callbacks, so the caller decides what a switch, navigation, clear or dialog action does. The
 * first group is built inline, and the rest are delegated to section composables that each receive
 * only some of the callbacks and, where needed, the state.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.VerticalScrollColumn
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.SettingScreen
import net.daum.android.daum.ui.setting.model.SandboxClearType
import net.daum.android.daum.ui.setting.model.SandboxDialogType
import net.daum.android.daum.ui.setting.model.SandboxNavigateScreenType
import net.daum.android.daum.ui.setting.model.SandboxSwitchType

/**
 * Every parameter has a default: the callbacks do nothing and the state is a fresh
 * SettingSandboxUiState. So it can be called with no arguments, and then every switch shows that
 * state's default value and taps have no effect.
 */
@Composable
fun SettingSandboxScreenContent(
    modifier: Modifier = Modifier,
    state: SettingSandboxUiState = SettingSandboxUiState(),
    onSwitchClick: (SandboxSwitchType) -> Unit = {},
    onNavigateClick: (SandboxNavigateScreenType) -> Unit = {},
    onClearClick: (SandboxClearType) -> Unit = {},
    onDialogClick: (SandboxDialogType) -> Unit = {},
) {
    // The SettingScreen calls below appear on screen in the order written, and the column scrolls
    // so the groups can run past the screen height.
    VerticalScrollColumn(
        modifier = modifier,
    ) {
        // The debug group has two switch rows and a row that sends the LogViewer navigation event.
        // The click is handled by the whole PreferenceWidget row, not by the switch, and the
        // switch only mirrors state. A tap therefore changes nothing visible until the caller
        // supplies a new state.
        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_debug),
            content = {
                PreferenceWidget(
                    onClick = { onSwitchClick(SandboxSwitchType.NetworkLog) },
                ) {
                    // Shows state.networkLog. It changes only when a new state arrives after a
                    // NetworkLog event reaches onSwitchClick.
                    SwitchWidget(
                        value = state.networkLog,
                    )
                }

                PreferenceWidget(
                    onClick = { onSwitchClick(SandboxSwitchType.DebugScreen) },
                ) {
                    // Shows state.debugScreen, following the same rule as the network log switch
                    // above.
                    SwitchWidget(
                        value = state.debugScreen,
                    )
                }

                PreferenceWidget(
                    onClick = { onNavigateClick(SandboxNavigateScreenType.LogViewer) },
                )
            }
        )

        // This group gets only onNavigateClick and no state, so nothing in it can reflect a
        // current value.
        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_app_test),
            content = {
                AppTestSection(
                    onNavigateClick = onNavigateClick,
                )
            }
        )

        // The home group receives the whole state along with the clear, switch and dialog
        // callbacks.
        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_home),
            content = {
                HomeSection(
                    onClearClick = onClearClick,
                    onSwitchClick = onSwitchClick,
                    onDialogClick = onDialogClick,
                    state = state,
                )
            }
        )

        // This group receives no state, only clear, dialog and navigate callbacks.
        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_noti),
            content = {
                NotiSection(
                    onClearClick = onClearClick,
                    onDialogClick = onDialogClick,
                    onNavigateClick = onNavigateClick,
                )
            }
        )

        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_special_search),
            content = {
                SpecialSearchSection(
                    onDialogClick = onDialogClick,
                    state = state,
                )
            }
        )

        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_player),
            content = {
                PlayerSection(
                    onDialogClick = onDialogClick,
                )
            }
        )

        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_shorts),
            content = {
                ShortsSection(
                    onSwitchClick = onSwitchClick,
                    onDialogClick = onDialogClick,
                    state = state,
                )
            }
        )

        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_home_live),
            content = {
                HomeLiveSection(
                    onSwitchClick = onSwitchClick,
                    onDialogClick = onDialogClick,
                    onClearClick = onClearClick,
                    state = state,
                )
            }
        )

        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_ad),
            content = {
                AdSection(
                    onSwitchClick = onSwitchClick,
                    state = state,
                )
            }
        )

        SettingScreen(
            title = DaumString.Resource(R.string.setting_sandbox_web),
            content = {
                WebSection(
                    onDialogClick = onDialogClick,
                )
            }
        )

        // This title uses the today_bubble resource, unlike the setting_sandbox_ titles above.
        SettingScreen(
            title = DaumString.Resource(R.string.today_bubble),
            content = {
                TodayBubbleSection(
                    onSwitchClick = onSwitchClick,
                    state = state,
                )
            }
        )
    }
}
