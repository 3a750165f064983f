/*
 * Renders three debug preference rows into a caller's column, with dividers between them. Each row
 * passes its click to one of the three callbacks given at construction. The class holds no state
 * of its own. It only lays out the rows and forwards clicks, so the callbacks decide whether a
 * click opens a dialog, navigates or clears data.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxClearType
import net.daum.android.daum.ui.setting.model.SandboxDialogType
import net.daum.android.daum.ui.setting.model.SandboxNavigateScreenType

internal class SandboxDebugSection(
    private val onDialogClick: (SandboxDialogType) -> Unit,
    private val onNavigateClick: (SandboxNavigateScreenType) -> Unit,
    private val onClearClick: (SandboxClearType) -> Unit,
) {
    /**
     * This must run inside a composition, and the ColumnScope receiver lets the rows be emitted as
     * children of the caller's column.
     */
    @Composable
    operator fun invoke(sandboxColumn: ColumnScope) = with(sandboxColumn) {
        PreferenceWidget(
            title = DaumString.Resource(id = R.string.setting_sandbox_noti_landing_test),
            summary = DaumString.Resource(id = R.string.setting_sandbox_noti_landing_test_summary),
            modifier = Modifier.clickable {
                onDialogClick(SandboxDialogType.NotiLandingTest)
            }
        )
        PreferenceDivider()
        PreferenceWidget(
            title = DaumString.Resource(id = R.string.setting_sandbox_noti_test),
            modifier = Modifier.clickable {
                // Unlike the other two rows, this one navigates to a screen rather than opening a
                // dialog or clearing data, and the trailing arrow marks that.
                onNavigateClick(SandboxNavigateScreenType.Noti)
            }
        ) {
            // Because contentDescription is null, accessibility services treat the arrow as
            // decoration.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_right_24_black),
                contentDescription = null
            )
        }
        PreferenceDivider()
        PreferenceWidget(
            title = DaumString.Resource(id = R.string.setting_sandbox_clear_push_processing_list),
            summary = DaumString.Resource(id = R.string.setting_sandbox_clear_push_processing_list_summary),
            modifier = Modifier.clickable {
                // Hands the PushProcessingList clear type to the callback, and this row shows no
                // trailing widget.
                onClearClick(SandboxClearType.PushProcessingList)
            }
        )
    }
}
