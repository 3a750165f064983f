/*
 * Draws the lab settings screen as a full-size scrolling column holding one preference row with a
 * switch. The composable keeps no state: checked comes from the caller, and tapping the row
 * reports through onCheckedChange, so the caller must supply a new checked value for the switch to
 * change.
 */
package net.daum.android.daum.ui.setting.lab

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.compose.theme.colorscheme.backgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.roundedShape
import net.daum.android.daum.core.ui.utils.DaumString

/**
 * With the defaults, calling it without arguments renders an unchecked row whose tap does nothing.
 */
@Composable
fun SettingLabScreenContent(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    onCheckedChange: (boolean: Boolean) -> Unit = {}
) {
    // verticalScroll lets the column scroll once its content is taller than the screen, and the
    // background fills the whole area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(backgroundColorScheme.background, shape = RectangleShape)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // This adds a 10 dp gap above the row.
        Spacer(modifier = Modifier.height(10.dp))
        // The row passes the current checked value, not a toggled one, to onCheckedChange, leaving
        // the caller to derive the new state.
        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_fix_addressbar_title),
            subtitle = DaumString.Resource(R.string.setting_fix_addressbar_summary),
            modifier = Modifier
                .background(
                    backgroundColorScheme.slot,
                    shape = roundedShape
                )
                .clip(roundedShape)
                .clickable { onCheckedChange(checked) },
        ) {
            // SwitchWidget is given only checked here, so taps reach the caller through the row's
            // clickable.
            SwitchWidget(
                checked = checked
            )
        }
    }
}
