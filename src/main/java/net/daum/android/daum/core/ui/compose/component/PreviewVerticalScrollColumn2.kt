/*
 * Previews VerticalScrollColumn in light and dark modes with non-default arguments: a red
 * background, SpaceEvenly arrangement and horizontally centred children, each child a numbered
 * square tile. It shows a caller overriding the column's background, arrangement and alignment
 * while keeping the default scroll state and scrollbar.
 */
package net.daum.android.daum.core.ui.compose.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import net.daum.android.daum.core.ui.compose.theme.DaumTheme

@Preview("PreviewVerticalScrollColumn_Color_Light", showBackground = true)
@Preview("PreviewVerticalScrollColumn_Color_Dark", showBackground = true, uiMode = UI_MODE_NIGHT_YES)
@Composable
private fun PreviewVerticalScrollColumn2() {
    DaumTheme {
        VerticalScrollColumn(backgroundColor = Color.Red, verticalArrangement = Arrangement.SpaceEvenly, horizontalAlignment = Alignment.CenterHorizontally) {
            (1..10).forEach {
                // Modifier order matters here: aspectRatio(1f) makes the tile square, and padding
                // comes before background, so the white rounded card is inset 8dp from the tile
                // edge and the red column shows around it.
                Text(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .fillMaxSize()
                        .padding(8.dp)
                        .background(Color.White, RoundedCornerShape(8.dp)),
                    text = it.toString(),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
