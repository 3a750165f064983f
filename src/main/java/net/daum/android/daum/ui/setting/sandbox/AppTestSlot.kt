/*
 * Emits three clickable preference rows, separated by dividers, and each row hands a different
 * SandboxNavigateScreenType to the caller's onNavigateClick. The slot keeps no state and leaves
 * the navigation itself to whoever supplies the callback. It is an extension on ColumnScope, so it
 * must be called inside a Column, which stacks the rows vertically.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxNavigateScreenType

@Composable
internal fun ColumnScope.AppTestSlot(
    onNavigateClick: (SandboxNavigateScreenType) -> Unit,
) {
    // The whole row is the click target through Modifier.clickable. The trailing icon has a null
    // contentDescription, so the title and summary carry the meaning.
    PreferenceWidget(
        title = DaumString.Resource(R.string.setting_sandbox_app_test_external),
        modifier = Modifier.clickable {
            onNavigateClick(SandboxNavigateScreenType.ExternalTest)
        },
        summary = DaumString.Resource(R.string.setting_sandbox_app_test_external_summary),
        widget = {
            Icon(
                imageVector = SettingIcons.IcZapDetailLine,
                contentDescription = null,
            )
        },
    )

    // Dividers sit between rows, so there is none after the last row.
    PreferenceDivider()

    PreferenceWidget(
        title = DaumString.Resource(R.string.setting_sandbox_app_test_internal),
        modifier = Modifier.clickable {
            onNavigateClick(SandboxNavigateScreenType.BrowserTest)
        },
        summary = DaumString.Resource(R.string.setting_sandbox_app_test_internal_summary),
        widget = {
            Icon(
                imageVector = SettingIcons.IcZapDetailLine,
                contentDescription = null,
            )
        },
    )

    PreferenceDivider()

    PreferenceWidget(
        title = DaumString.Resource(R.string.setting_sandbox_app_test_internal_web_viewer),
        modifier = Modifier.clickable {
            // All three rows use the same icon and layout, so the strings and the screen type are
            // what tell them apart.
            onNavigateClick(SandboxNavigateScreenType.WebViewerTest)
        },
        summary = DaumString.Resource(R.string.setting_sandbox_app_test_internal_web_viewer_summary),
        widget = {
            Icon(
                imageVector = SettingIcons.IcZapDetailLine,
                contentDescription = null,
            )
        },
    )
}
