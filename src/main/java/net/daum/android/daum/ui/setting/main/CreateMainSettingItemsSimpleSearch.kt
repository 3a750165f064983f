/*
 * Draws the simple search switch row. The class receives a change callback and two State<Boolean>
 * values: checkedState drives the SwitchWidget, and permissionGrantedState chooses the subtitle.
 * Both are read during composition, so a change to either one recomposes the row.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.utils.DaumString

@Suppress("FunctionName")
internal class CreateMainSettingItemsSimpleSearch(
    private val onCheckedChange: (Boolean) -> Unit,
    private val checkedState: State<Boolean>,
    private val permissionGrantedState: State<Boolean>
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.clickable(onClick = {
            onCheckedChange(checkedState.value)
        })

        // Example: when permissionGrantedState is false the subtitle is
        // setting_simple_search_summary_no_permission, and when it is true it is the plain
        // setting_simple_search_summary.
        PreferenceWidget(
            title = DaumString.Resource(R.string.setting_simple_search_title),
            subtitle = if (permissionGrantedState.value) {
                DaumString.Resource(R.string.setting_simple_search_summary)
            } else {
                DaumString.Resource(R.string.setting_simple_search_summary_no_permission)
            },
            modifier = modifier
        ) {
            // The switch is given only the checked value here, so it mirrors checkedState.
            SwitchWidget(checked = checkedState.value)
        }
    }
}
