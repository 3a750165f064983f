/*
 * Composables that add fixed empty space along one axis only, and the Float overload turns its
 * number into dp and delegates to the Dp version.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun HorizontalSpacer(width: Dp) {
    Spacer(modifier = Modifier.width(width))
}

@Composable
fun VerticalSpacer(height: Dp) {
    Spacer(modifier = Modifier.height(height))
}

/**
 * Height given as a plain number of dp.
 */
@Composable
fun VerticalSpacer(height: Float) {
    VerticalSpacer(height.dp)
}
