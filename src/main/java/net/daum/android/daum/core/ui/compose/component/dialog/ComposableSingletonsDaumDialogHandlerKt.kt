/*
 * Holds composable lambdas that pass fixed Alert and Progress models to DaumDialogHandler, each
 * with a no-op second argument. It also holds three wrappers that place one of those lambdas
 * inside a full-size material3 Surface. The alert and delete lambdas build the same models as the
 * DaumAlertDialog ones but go through the handler instead. Each wrapper uses a dialog lambda as
 * the Surface content, so invoking a wrapper shows that dialog on a surface that fills the
 * available space.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.toImmutableList

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsDaumDialogHandlerKt {
    @JvmField
    val alertDialogLambda: @Composable () -> Unit = {
        DaumDialogHandler(
            DaumDialogUiModel.Alert(
                title = DaumString.Text("잠 못 드는 밤 비는 내리고"),
                items =
                    listOf(
                        BaseDaumDialogItem(
                            title = DaumString.Text("정보 보기"),
                            onClickDialogItem = {},
                        ),
                        BaseDaumDialogItem(
                            title = DaumString.Text("삭제하기"),
                            onClickDialogItem = {},
                        ),
                    ).toImmutableList(),
            ),
            {},
        )
    }

    @JvmField
    val progressDialogLambda: @Composable () -> Unit = {
        DaumDialogHandler(
            DaumDialogUiModel.Progress(
                DaumString.Text("잠시만 기다려주세요."),
            ),
            {},
        )
    }

    /**
     * progressDialogLambda resolves to this object's own field, not the one in
     * ComposableSingletonsDaumProgressDialogKt, so this wrapper goes through DaumDialogHandler.
     */
    @JvmField
    val surfaceLambda1: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = progressDialogLambda,
        )
    }

    @JvmField
    val surfaceLambda2: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = alertDialogLambda,
        )
    }

    /**
     * deleteDialogLambda is declared further down, but its field is read only when this lambda
     * runs, and by then the object has finished initializing.
     */
    @JvmField
    val surfaceLambda3: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = deleteDialogLambda,
        )
    }

    @JvmField
    val deleteDialogLambda: @Composable () -> Unit = {
        val text = DaumString.Text("히스토리 삭제")
        val text_1 = DaumString.Text("선택한 항목을 삭제하겠습니까?")
        val cancelBtn =
            createButton(
                DaumString.Text("취소"),
                {},
            )
        val positiveBtn =
            createButton(
                DaumString.Text("확인"),
                {},
            )
        DaumDialogHandler(
            DaumDialogUiModel.Alert(
                title = text,
                message = text_1,
                confirmButton = positiveBtn,
                dismissButton = cancelBtn,
            ),
            {},
        )
    }
}
