/*
 * Shows the lab settings screen. It collects the view model's UI state with lifecycle awareness,
 * then passes the fixed address bar flag and the view model's click handler to the stateless
 * content composable.
 */
package net.daum.android.daum.ui.setting.lab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.daum.core.ui.compose.theme.DaumTheme

@Composable
fun SettingLabScreen(
    modifier: Modifier = Modifier,
    model: SettingLabViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates cause no
    // recomposition while the screen is hidden.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    SettingLabScreenContent(
        modifier = modifier,
        checked = uiState.fixAddress.value,
        onCheckedChange = model::onClickFixAddress,
    )
}

@Preview
@Composable
private fun PreviewSettingLabScreen() {
    DaumTheme {
        SettingLabScreen()
    }
}
