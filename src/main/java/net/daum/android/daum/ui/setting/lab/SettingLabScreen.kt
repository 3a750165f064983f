package net.daum.android.daum.ui.setting.lab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.daum.core.ui.compose.theme.DaumTheme

@Composable
fun SettingLabScreen(
    modifier: Modifier = Modifier,
    model: SettingLabViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the screen shows the latest state
    // again when it returns.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    SettingLabScreenContent(
        modifier = modifier,
        fixAddress = uiState.fixAddress,
        onClickFixAddress = model::onClickFixAddress,
    )
}

@PreviewDaumThemeColor
@Composable
private fun PreviewSettingLabScreen() {
    DaumTheme {
        SettingLabScreen()
    }
}
