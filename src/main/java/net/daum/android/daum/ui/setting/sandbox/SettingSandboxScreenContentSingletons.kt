/*
 * Holds twelve composable lambdas, each drawing one DescriptionWidget with a RowScope receiver, so
 * they fit any row-scoped slot. As vals on an object, each is built once and every read returns
 * that same instance.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget

/**
 * The twelve slots have identical bodies, so picking one over another changes nothing drawn; only
 * their instances differ.
 */
internal object SettingSandboxScreenContentSingletons {
    /**
     * The RowScope receiver is unused in the body and only sets the type so the lambda fits a row
     * slot.
     */
    val descriptionWidgetSlot1: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot2: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot3: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot4: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot5: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot6: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot7: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot8: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot9: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot10: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot11: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
    val descriptionWidgetSlot12: @Composable RowScope.() -> Unit = {
        DescriptionWidget()
    }
}
