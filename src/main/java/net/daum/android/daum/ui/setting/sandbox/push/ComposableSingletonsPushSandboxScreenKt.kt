/*
 * Holds one shared composable lambda that draws PushSandboxScreen with a plain Modifier, a default
 * PushSandboxUiState and thirteen empty callbacks passed positionally.
 */
package net.daum.android.daum.ui.setting.sandbox.push

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Suppress silences unused-symbol warnings; as an object, the lambda below is created once and
 * reused by every caller.
 */
@Suppress("unused")
object ComposableSingletonsPushSandboxScreenKt {
    // Renders the screen with an empty state and no-op callbacks.
    val pushSandboxScreenContent: @Composable () -> Unit = {
        PushSandboxScreen(
            Modifier,
            PushSandboxUiState(),
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
            {
            },
        )
    }
}
