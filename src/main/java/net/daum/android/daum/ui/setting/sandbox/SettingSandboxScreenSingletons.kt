/*
 * Wraps the sandbox screen content in a Material 3 Surface through single object-held lambdas.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

internal object SettingSandboxScreenSingletons {
    val screenContentLambda: @Composable () -> Unit = {
        SettingSandboxScreenContent()
    }
    /**
     * Passes the shared screenContentLambda instance to Surface on every call.
     */
    val surfaceContentLambda: @Composable () -> Unit = {
        Surface(content = screenContentLambda)
    }
}
