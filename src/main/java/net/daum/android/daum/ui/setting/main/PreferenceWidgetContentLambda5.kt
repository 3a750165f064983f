/*
 * Keeps a single RowScope composable lambda, held by this object, that draws DescriptionWidget
 * with no arguments whenever it is invoked.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget

object PreferenceWidgetContentLambda5 {
    val content: @Composable RowScope.() -> Unit =
        @Composable
        { DescriptionWidget() }
}
