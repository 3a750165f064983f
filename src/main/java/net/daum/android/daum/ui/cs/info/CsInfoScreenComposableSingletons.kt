/*
 * Holds shared composable lambdas in one object: an overflow icon, several text labels, a
 * send-button label and two screen previews. @JvmField exposes each lambda as a field without a
 * getter, and each is built once when the object initializes. Strings and colors are resolved only
 * when a lambda runs inside composition, so the current locale and theme apply.
 */
package net.daum.android.daum.ui.cs.info

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString

object CsInfoScreenComposableSingletons {
    /**
     * The content description gives screen readers a label for the icon, which is otherwise
     * image-only.
     */
    @JvmField
    val moreVertIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.MoreVert,
            contentDescription = stringResource(R.string.show_more),
        )
    }

    /**
     * The color comes from the theme's onBackground, so the label keeps the background's contrast
     * whatever container holds it.
     */
    @JvmField
    val executeHistoryLabel: @Composable () -> Unit = {
        BasicText(
            text = stringResource(R.string.cs_external_execute_history),
            style = TextStyle.Default.copy(color = MaterialTheme.colorScheme.onBackground),
        )
    }

    /**
     * This label is styled the same way as executeHistoryLabel and differs only in its string
     * resource.
     */
    @JvmField
    val pushProcessingHistoryLabel: @Composable () -> Unit = {
        BasicText(
            text = stringResource(R.string.cs_push_processing_history),
            style = TextStyle.Default.copy(color = MaterialTheme.colorScheme.onBackground),
        )
    }

    /**
     * LocalContentColor makes this label take the color set by its enclosing container, instead of
     * the fixed onBackground used by the other labels.
     */
    @JvmField
    val webviewUpdatesLabel: @Composable () -> Unit = {
        BasicText(
            text = stringResource(R.string.cs_check_for_webview_updates),
            style = TextStyle.Default.copy(color = LocalContentColor.current),
        )
    }

    /**
     * The RowScope receiver lets this lambda fill Row-based content slots, such as a button's. No
     * style is given, so BasicText's default applies.
     */
    @JvmField
    val sendButtonLabel: @Composable RowScope.() -> Unit = {
        BasicText(text = stringResource(R.string.cs_info_send))
    }

    // Preview with sample app info and no-op callbacks
    @JvmField
    val appInfoPreview: @Composable () -> Unit = {
        CsInfoScreen(
            CsInfoUiState(
                "",
                mapOf(
                    DaumString.Resource(R.string.cs_app_version) to "6.9.31 (410)",
                    DaumString.Resource(R.string.cs_android_version) to "13",
                    DaumString.Resource(R.string.cs_device_model) to "SM-G991N",
                ),
            ),
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Passes CsInfoScreen the same arguments as appInfoPreview: an empty first argument, three
     * resource-keyed sample entries and five no-op callbacks.
     */
    @JvmField
    val appInfoPreviewWithState: @Composable () -> Unit = {
        CsInfoScreen(
            CsInfoUiState(
                "",
                mapOf(
                    DaumString.Resource(R.string.cs_app_version) to "6.9.31 (410)",
                    DaumString.Resource(R.string.cs_android_version) to "13",
                    DaumString.Resource(R.string.cs_device_model) to "SM-G991N",
                ),
            ),
            {},
            {},
            {},
            {},
            {},
        )
    }
}
