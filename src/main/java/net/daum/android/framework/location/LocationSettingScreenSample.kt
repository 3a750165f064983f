/*
 * Renders LocationSettingScreen for a Compose preview from a fixed state lambda, so no view model
 * or activity is needed.
 */
package net.daum.android.framework.location

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview only: the agreement checkbox is shown, and every callback does nothing.
 */
@Preview
@Composable
fun LocationSettingScreenSample() {
    // Only the agreement visibility is set; every other field of the state keeps its default
    // value.
    LocationSettingScreen(
        uiState = {
            LocationSettingScreenUiState(
                userAgreement = LocationSettingScreenUiState.UserAgreementUiModel(
                    isVisible = true,
                )
            )
        },
        callback = object : LocationSettingCallback {
            override fun onLocationSettingSucceeded() {}

            override fun onLocationSettingFailed() {}

            override fun onLocationSettingCanceled() {}
        },
    )
}
