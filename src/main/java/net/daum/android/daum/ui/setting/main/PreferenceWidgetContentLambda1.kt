/*
 * Keeps one composable lambda, run with a RowScope receiver, that draws DescriptionWidget with no
 * arguments; the object holds the single instance.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget

object PreferenceWidgetContentLambda1 {
    val content: @Composable RowScope.() -> Unit =
        @Composable
        { DescriptionWidget() }
}
