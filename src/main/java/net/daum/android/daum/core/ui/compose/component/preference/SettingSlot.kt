/*
 * Builds a settings group: a header, or a 10dp spacer when the title resolves to empty text,
 * followed by a rounded surface-colored column that stacks the caller's rows. The header or spacer
 * and the column are siblings, so the caller's layout arranges them.
 */
package net.daum.android.daum.core.ui.compose.component.preference

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.roundedShape
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.composeString

@Composable
fun SettingSlot(
    title: DaumString = DaumString.Text(""),
    content: @Composable ColumnScope.() -> Unit
) {
    // The default title is empty text, so leaving it out gives the spacer.
    if(title.composeString().isEmpty()) {
        Spacer(modifier = Modifier.size(10.dp))
    } else {
        PreferenceHeader(title)
    }
    // Clipping after the background keeps what the rows draw inside the same rounded corners.
    Column(
        modifier = Modifier
            .background(
                color = getBackgroundColorScheme().surface,
                shape = roundedShape
            )
            .clip(shape = roundedShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}
