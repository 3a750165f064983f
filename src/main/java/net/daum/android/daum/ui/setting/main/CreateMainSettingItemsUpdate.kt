/*
 * Draws the app info row. Clicking it navigates to SettingScreen.AppInfo, and the row body shows
 * an update status message. The status comes from a State<AppUpdateStateModel> that is read during
 * composition, so each change of the update state recomposes the row with a matching description.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.setting.AppUpdateStateModel
import net.daum.android.daum.ui.setting.SettingScreen

@Suppress("FunctionName")
internal class CreateMainSettingItemsUpdate(
    private val onNavigate: (SettingScreen) -> Unit,
    private val updateState: State<AppUpdateStateModel>
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
            .clickable(onClick = {
                onNavigate(SettingScreen.AppInfo)
            })

        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_menu_info),
            subtitle = DaumString.Text(""),
            modifier = modifier
        ) {
            // This when is used as an expression without an else branch. It compiles only because
            // its five is-branches cover every subtype of AppUpdateStateModel, so a new subtype
            // needs a branch added here.
            DescriptionWidget(
                string = when (updateState.value) {
                    is AppUpdateStateModel.UpdateAvailable -> {
                        DaumString.Resource(R.string.setting_menu_info_msg_update)
                    }
                    is AppUpdateStateModel.LatestVersion -> {
                        DaumString.Resource(R.string.setting_menu_info_msg)
                    }
                    is AppUpdateStateModel.Downloading -> {
                        // Downloading and Installing map to the same
                        // setting_menu_info_msg_updating text, so the row does not tell these two
                        // phases apart.
                        DaumString.Resource(R.string.setting_menu_info_msg_updating)
                    }
                    is AppUpdateStateModel.Installing -> {
                        DaumString.Resource(R.string.setting_menu_info_msg_updating)
                    }
                    is AppUpdateStateModel.NetworkDisconnected -> {
                        DaumString.Text("")
                    }
                }
            )
        }
    }
}
