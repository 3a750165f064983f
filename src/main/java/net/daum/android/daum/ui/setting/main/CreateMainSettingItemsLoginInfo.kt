/*
 * Draws the login info row of the main settings list. The class is built with a click callback and
 * a State holding the LoginInfoModel. When invoke is called from a composable, it makes the whole
 * row clickable, passes taps straight to onClick without arguments, and fills the row body with a
 * description taken from that state.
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
import net.daum.android.daum.domain.entity.setting.LoginInfoModel

internal class CreateMainSettingItemsLoginInfo(
    private val onClick: () -> Unit,
    private val loginInfoState: State<LoginInfoModel>
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier
            .clickable(
                onClick = onClick
            )

        // bodyWrap is set to true here, while the other rows in this package leave it out and take
        // its default.
        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_login_info),
            modifier = modifier,
            bodyWrap = true,
        ) {
            // hasLoginId picks both the text and its highlight, so the login prompt is drawn disabled.
            // Reading State.value here recomposes the row when the login info changes.
            DescriptionWidget(
                string = if (loginInfoState.value.hasLoginId) {
                    // Example: with hasLoginId true the row shows the loginId text itself, and
                    // with it false the need_login resource string.
                    DaumString.Text(loginInfoState.value.loginId)
                } else {
                    DaumString.Resource(R.string.need_login)
                },
                highlighted = loginInfoState.value.hasLoginId,
            )
        }
    }
}
