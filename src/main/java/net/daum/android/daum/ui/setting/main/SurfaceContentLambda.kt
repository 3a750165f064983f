/*
 * Draws a Material 3 Surface whose content is the lambda stored in ScreenContentLambda.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

object SurfaceContentLambda {
    val content: @Composable () -> Unit =
        @Composable
        {
            Surface(
                content = ScreenContentLambda.content,
            )
        }
}
