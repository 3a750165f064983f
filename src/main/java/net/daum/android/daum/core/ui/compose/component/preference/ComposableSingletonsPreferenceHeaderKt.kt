/*
 * Holds a composable that shows a PreferenceHeader with a fixed title. surfaceLambda places it on
 * a Material 3 Surface background.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.utils.DaumString

object ComposableSingletonsPreferenceHeaderKt {

    // Sample header with a fixed title.
    val headerLambda: @Composable () -> Unit =
        @Composable {
            PreferenceHeader(title = DaumString.Text("내 정보"))
        }

    val surfaceLambda: @Composable () -> Unit =
        @Composable {
            // Surface supplies the theme's background and content color around the header.
            Surface {
                headerLambda()
            }
        }
}
