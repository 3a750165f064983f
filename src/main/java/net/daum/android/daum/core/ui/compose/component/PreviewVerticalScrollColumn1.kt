/*
 * Renders a design-time preview of VerticalScrollColumn with its default arguments, in light and
 * dark themes, filled with plain text rows.
 */
package net.daum.android.daum.core.ui.compose.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import net.daum.android.daum.core.ui.compose.theme.DaumTheme

@Preview("PreviewVerticalScrollColumn_Simple_Light", showBackground = true)
@Preview("PreviewVerticalScrollColumn_Simple_Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewVerticalScrollColumn() {
    DaumTheme {
        // A hundred rows make the content taller than the viewport, which the scrollbar needs in
        // order to draw anything, since it skips drawing when maxValue is 0.
        val items = List(100) {
            "Items #$it"
        }
        VerticalScrollColumn {
            items.forEach {
                Text(modifier = Modifier.wrapContentSize(), text = it)
            }
        }
    }
}
