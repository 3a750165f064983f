/*
 * Lays out one settings row: a full-width box at least the given height, with a padded row inside
 * it. The row holds a title and subtitle body on the left and an optional trailing slot from the
 * caller on the right. PreferenceBody draws the text, and the caller's content runs in the same
 * RowScope, so SpaceBetween pushes it to the far end.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.composeString

/**
 * Minimum row height when the caller passes none; taller content still grows the row, because
 * wrapContentHeight comes before defaultMinSize.
 */
val DefaultHeight = 61.dp

@Composable
fun PreferenceWidget(
    title: DaumString,
    modifier: Modifier = Modifier,
    subtitle: DaumString = DaumString.Text(""),
    height: Dp = DefaultHeight,
    bodyWrap: Boolean = false,
    isBold: Boolean = true,
    content: (@Composable RowScope.() -> Unit)? = null
) {
    Box(
        modifier = modifier
            .wrapContentHeight()
            .defaultMinSize(minHeight = height)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 15.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Without bodyWrap, weight(1f, false) sizes the body only from the width left after
            // the trailing content and does not force it to fill that width. With bodyWrap, the
            // body is measured at its natural width first and can leave less room for the trailing
            // content.
            if (bodyWrap) {
                PreferenceBody(
                    title.composeString(),
                    subtitle = subtitle.composeString(),
                    isBold = isBold,
                )
            } else {
                PreferenceBody(
                    title.composeString(),
                    Modifier.weight(1f, false),
                    subtitle.composeString(),
                    isBold = isBold,
                )
            }
            // Called with this RowScope so the trailing content can use Row modifiers.
            content?.invoke(this)
        }
    }
}
