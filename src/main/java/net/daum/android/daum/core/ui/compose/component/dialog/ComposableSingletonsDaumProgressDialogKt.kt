/*
 * Holds one lambda that shows DaumProgressDialog with a fixed waiting message and a no-op second
 * argument.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.utils.DaumString

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsDaumProgressDialogKt {
    @JvmField
    val progressDialogLambda: @Composable () -> Unit = {
        DaumProgressDialog(
            DaumDialogUiModel.Progress(
                DaumString.Text("잠시만 기다려 주세요."),
            ),
            {},
        )
    }
}
