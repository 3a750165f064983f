/*
 * Runs on each title text layout. When the final laid-out line is ellipsized, it writes maxLines
 * into the line-count state and DialogBodyFontSize into the font-size state.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.TextUnit

/** Applies [maxLines] and [DialogBodyFontSize] once the title's last line gets ellipsized. */
internal class DaumDialogTitleLayoutListener(
    private val maxLines: Int,
    private val lineCountState: MutableIntState,
    private val fontSizeState: MutableState<TextUnit>,
) : (TextLayoutResult) -> Unit {
    override fun invoke(result: TextLayoutResult) {
        val multiParagraph = result.multiParagraph
        // lineCount - 1 indexes the last laid-out line. If that line is not ellipsized, both
        // states are left unchanged.
        if (multiParagraph.isLineEllipsized(multiParagraph.lineCount - 1)) {
            lineCountState.intValue = maxLines
            fontSizeState.value = DialogBodyFontSize
        }
    }
}
