/*
 * Provides one shared RowScope composable lambda that draws DescriptionWidget with no arguments,
 * stored once in this object's field.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget

object PreferenceWidgetContentLambda4 {
    val content: @Composable RowScope.() -> Unit =
        @Composable
        { DescriptionWidget() }
}
