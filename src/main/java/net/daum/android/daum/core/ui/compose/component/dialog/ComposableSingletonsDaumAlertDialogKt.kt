/*
 * Holds two composable lambdas that show DaumAlertDialog with fixed text and no-op callbacks. One
 * builds an Alert model from a title and a two-entry item list, and supplies itemContent to draw
 * each row. The other builds a title, a message and a confirm/dismiss pair through createButton.
 * As @JvmField vals on an object, each lambda is created once and shared by every caller.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.toImmutableList

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsDaumAlertDialogKt {
    /**
     * itemContent returns a composable for each item instead of drawing it directly, which is why
     * the braces are nested: the outer block picks what to return, and the inner block does the
     * rendering when it is invoked.
     */
    @JvmField
    val alertDialogWithItemsLambda: @Composable () -> Unit = {
        DaumAlertDialog(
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
            itemContent = { item ->
                if (item is BaseDaumDialogItem) {
                    {
                        // Each row gets Color.Gray at 40% alpha behind it, with square corners.
                        DaumDialogListItem(
                            text = item.title,
                            onClick = item.onClickDialogItem,
                            modifier = Modifier.background(
                                Color.Gray.copy(alpha = 0.4F),
                                RectangleShape,
                            ),
                        )
                    }
                } else {
                    // Any item that is not a BaseDaumDialogItem gets null here. Every entry in the
                    // list above is a BaseDaumDialogItem, so this branch is not taken with this
                    // data.
                    null
                }
            },
        )
    }

    /**
     * Both buttons are built with createButton before the model. positiveBtn goes to confirmButton
     * and cancelBtn goes to dismissButton, and no items list is set.
     */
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
        DaumAlertDialog(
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
