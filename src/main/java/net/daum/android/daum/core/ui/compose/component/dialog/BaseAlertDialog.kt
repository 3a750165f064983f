/*
 * Shows a Compose Dialog whose width is computed from screen size and dialog dimension resources
 * instead of the platform default. Orientation picks a fraction resource. The preferred dialog
 * width is capped at that fraction of the screen width, and the horizontal insets are subtracted.
 * Height is capped at the screen height minus the vertical insets. The content sits in a Box
 * carrying that size and an accessibility state description.
 */
package net.daum.android.daum.core.ui.compose.component.dialog

import android.content.res.Configuration
import android.util.TypedValue
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.coerceAtMost
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import net.daum.android.daum.core.ui.R

@Composable
internal fun BaseAlertDialog(
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    properties: DialogProperties = DialogProperties(),
    content: @Composable () -> Unit
) {
    val orientation = LocalConfiguration.current.orientation
    val isPortrait = orientation == Configuration.ORIENTATION_PORTRAIT
    val context = LocalContext.current
    // The screen dimensions are in dp, so they can be wrapped straight into Dp values below.
    val width = context.resources.configuration.screenWidthDp.toFloat()
    val height = context.resources.configuration.screenHeightDp.toFloat()
    val insetStart = dimensionResource(id = R.dimen.mtrl_alert_dialog_background_inset_start)
    val insetTop = dimensionResource(id = R.dimen.mtrl_alert_dialog_background_inset_top)
    val insetEnd = dimensionResource(id = R.dimen.mtrl_alert_dialog_background_inset_end)
    val insetBottom = dimensionResource(id = R.dimen.mtrl_alert_dialog_background_inset_bottom)
    // Minimum width as a fraction of the screen width; null when the resource is not a fraction
    val minWidth = runCatching {
        val widthId = if (isPortrait) {
            R.dimen.abc_dialog_min_width_minor
        } else {
            R.dimen.abc_dialog_min_width_major
        }
        context.resources.run {
            runCatching {
                val value = TypedValue()
                getValue(widthId, value, true)
                // This returns null from the outer run block, so non-fraction resources yield null
                // rather than a width.
                if (value.type != TypedValue.TYPE_FRACTION) return@run null
                Dp(width * TypedValue.complexToFraction(value.data, 1.0f, 1.0f))
            }.getOrNull()
        }
    }.getOrNull()
    // For example, a 400dp screen with a 0.9 fraction gives 360dp. A larger preferred width is cut
    // to 360dp, and 24dp insets on each side then leave 312dp. When minWidth is null, the function
    // returns here and no dialog is shown.
    val dialogWidth = dimensionResource(id = R.dimen.abc_config_prefDialogWidth)
        .coerceAtMost(minWidth ?: return)
        .minus(insetStart)
        .minus(insetEnd)
    val dialogHeight = Dp(height).minus(insetTop).minus(insetBottom)
    // The caller's properties are copied, but platform default width is forced off so the computed
    // width takes effect.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(
            dismissOnBackPress = properties.dismissOnBackPress,
            dismissOnClickOutside = properties.dismissOnClickOutside,
            securePolicy = properties.securePolicy,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = properties.decorFitsSystemWindows
        )
    ) {
        val dialogStateDescription = stringResource(id = R.string.dialog)
        // With propagateMinConstraints, the content receives the Box's fixed width as its minimum,
        // so it fills the whole dialog width.
        Box(
            modifier = modifier
                .width(width = dialogWidth)
                .sizeIn(maxHeight = dialogHeight)
                .semantics {
                    stateDescription = dialogStateDescription
                },
            propagateMinConstraints = true
        ) { content() }
    }
}
