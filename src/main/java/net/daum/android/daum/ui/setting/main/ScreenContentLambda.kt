/*
 * Wraps a call to SettingMainScreenContent in one stored, argument-free composable lambda.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.runtime.Composable

object ScreenContentLambda {
    val content: @Composable () -> Unit =
        @Composable
        {
            SettingMainScreenContent()
        }
}
