/*
 * Calls PreviewDescriptionWidget unchanged and adds no preview annotation, theme or dark-mode
 * setting of its own.
 */
package net.daum.android.daum.core.ui.compose.component.preference.widget

import androidx.compose.runtime.Composable

@Composable
fun PreviewDescriptionWidgetDarkMode() {
    PreviewDescriptionWidget()
}
