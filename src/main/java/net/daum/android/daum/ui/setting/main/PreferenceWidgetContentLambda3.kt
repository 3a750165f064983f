/*
 * Stores a single RowScope composable lambda whose only work is calling DescriptionWidget with no
 * arguments, kept as one object-held value.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget

object PreferenceWidgetContentLambda3 {
    val content: @Composable RowScope.() -> Unit =
        @Composable
        { DescriptionWidget() }
}
