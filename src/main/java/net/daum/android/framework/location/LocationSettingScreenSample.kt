package net.daum.android.framework.location

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview only: the agreement checkbox and URL flags are on, and every callback does nothing.
 */
@Preview
@Composable
fun LocationSettingScreenSample() {
    LocationSettingScreen(
        uiStateFlow = {
            LocationSettingScreenUiState(
                userAgreement = LocationSettingScreenUiState.UserAgreementUiModel(
                    showUpdateUserAgreementCheckbox = true,
                    hasAgreementUrl = true,
                )
            )
        },
        locationSettingCallback = object : LocationSettingCallback {
            override fun onLocationSettingSucceeded() {}

            override fun onLocationSettingFailed() {}

            override fun onLocationSettingCanceled() {}
        },
    )
}
