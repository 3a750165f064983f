/*
 * Shows a single row that, when tapped, asks the caller to open the LandingWebViewer dialog
 * through onDialogClick. The dialog type and its handling stay outside this slot.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxDialogType

@Composable
internal fun ColumnScope.WebViewerSlot(
    onDialogClick: (SandboxDialogType) -> Unit,
) {
    PreferenceWidget(
        title = DaumString.Resource(R.string.setting_sandbox_web_viewer),
        modifier = Modifier.clickable {
            // This row reports a dialog type rather than a navigation screen type, so the caller's
            // dialog handling decides what follows the tap.
            onDialogClick(SandboxDialogType.LandingWebViewer)
        },
        summary = DaumString.Resource(R.string.setting_sandbox_web_viewer_summary),
        widget = {
            Icon(
                imageVector = SettingIcons.IcZapDetailLine,
                contentDescription = null,
            )
        },
    )
}
