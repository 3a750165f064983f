/*
 * Draws the app-info settings header: the launcher icon, the app name, a status line picked from
 * the update state and, for some states, an update button or a progress spinner.
 * SettingAppInfoHeader turns the AppUpdateStateModel into its status text once, then checks the
 * same state again to decide which extra pieces to add. Only UpdateAvailable adds both the blue
 * notice and SettingAppInfoUpdateButton, which passes taps to the caller's callback. Downloading
 * and Installing share one spinner in the place the button takes.
 */
package net.daum.android.daum.ui.setting.appinfo.content

import android.graphics.drawable.AdaptiveIconDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.toBitmap
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.squircleShape
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.domain.entity.setting.AppUpdateStateModel
import kotlin.math.sqrt

/**
 * Stateless: it draws only what appUpdateState says and sends button taps to onClickUpdateButton,
 * so the caller owns the state and any change to it.
 */
@Composable
fun SettingAppInfoHeader(
    appUpdateState: AppUpdateStateModel,
    onClickUpdateButton: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The version shown is this fixed string, and only the LatestVersion and UpdateAvailable texts
    // include it; the other states show text without a version.
    val currentVersion = "7.2.0"
    // Used as an expression with no else branch, this when compiles only while every
    // AppUpdateStateModel subtype is listed, so a new state must get a text here.
    val versionText = when (appUpdateState) {
        is AppUpdateStateModel.LatestVersion -> stringResource(R.string.setting_use_latest_version, currentVersion)
        is AppUpdateStateModel.UpdateAvailable -> stringResource(R.string.setting_current_version, currentVersion)
        is AppUpdateStateModel.Downloading -> stringResource(R.string.setting_app_downloading)
        is AppUpdateStateModel.Installing -> stringResource(R.string.setting_app_installing)
        is AppUpdateStateModel.NetworkDisconnected -> stringResource(R.string.setting_app_info_network_disconnected)
    }

    Box(
        modifier = modifier
            .fillMaxSize()
            .background(
                color = getBackgroundColorScheme().surface,
                shape = RectangleShape
            )
    ) {
        // SpaceBetween keeps the icon and text group at the start and the button or spinner at the
        // end; when neither is shown, the group stays at the start.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val iconResId = R.mipmap.ic_launcher

                val lineColor = getLineColorScheme().border08
                // The square root raises any alpha between 0 and 1 and leaves 0 and 1 unchanged,
                // so the border is drawn darker than the line color; for example, alpha 0.25
                // becomes 0.5.
                val borderColor = lineColor.copy(alpha = sqrt(lineColor.alpha))
                val context = LocalContext.current
                // If this returns null or any non-adaptive drawable, the is-check below fails and
                // the code falls back to painterResource.
                val iconResource = ResourcesCompat.getDrawable(context.resources, iconResId, context.theme)
                // Adaptive icons are drawn into a bitmap
                val icon = if (iconResource is AdaptiveIconDrawable) {
                    // painterResource can only load vector and raster images, so an adaptive icon
                    // is drawn into a bitmap at the drawable's own size and wrapped in a
                    // BitmapPainter.
                    BitmapPainter(iconResource.toBitmap().asImageBitmap())
                } else {
                    painterResource(id = iconResId)
                }

                // contentDescription is null because the app name sits next to the icon. Clipping
                // and the border use the same squircleShape, so the outline follows the clipped
                // edge.
                Image(
                    painter = icon,
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(squircleShape)
                        .border(width = 1.dp, color = borderColor, shape = squircleShape),
                    contentScale = ContentScale.Fit
                )

                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.daum),
                        style = mergeTextStyle(
                            TextStyle.Default.copy(
                                color = getTextColorScheme().primary,
                                fontSize = dpToSp(16.dp),
                                fontWeight = FontWeight(700)
                            )
                        )
                    )
                    Text(
                        text = versionText,
                        modifier = Modifier.padding(top = 4.dp),
                        style = mergeTextStyle(
                            TextStyle.Default.copy(
                                color = getTextColorScheme().secondary,
                                fontSize = dpToSp(14.dp)
                            )
                        )
                    )
                    // Uses the same condition as the update button below, so the blue notice and
                    // the button always appear together.
                    if (appUpdateState is AppUpdateStateModel.UpdateAvailable) {
                        Text(
                            text = stringResource(R.string.setting_latest_version_available),
                            modifier = Modifier.padding(top = 4.dp),
                            style = mergeTextStyle(
                                TextStyle.Default.copy(
                                    color = getTextColorScheme().blue,
                                    fontSize = dpToSp(14.dp)
                                )
                            )
                        )
                    }
                }
            }

            if (appUpdateState is AppUpdateStateModel.UpdateAvailable) {
                SettingAppInfoUpdateButton(onClick = onClickUpdateButton)
            }

            // The 90dp width and 40dp height match the update button, so the row keeps the same
            // layout. The 25dp padding on each side leaves a 40 by 40dp area, so the spinner is a
            // 40dp circle.
            if (appUpdateState is AppUpdateStateModel.Installing || appUpdateState is AppUpdateStateModel.Downloading) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .width(90.dp)
                        .height(40.dp)
                        .padding(horizontal = 25.dp)
                )
            }
        }
    }
}

/**
 * The caller's modifier is applied before the fixed size and the click handler, so a caller can
 * add outer modifiers but cannot resize the button.
 */
@Composable
fun SettingAppInfoUpdateButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // CircleShape on a 90 by 40dp surface rounds each end with a 20dp radius, which gives a pill
    // shape.
    Surface(
        shape = CircleShape,
        color = getBackgroundColorScheme().blue,
        modifier = modifier
            .size(width = 90.dp, height = 40.dp)
            .clickable(onClick = onClick)
    ) {
        // fillMaxSize with centered textAlign centers the label horizontally, and
        // wrapContentHeight then centers it vertically inside the 40dp height.
        Text(
            text = stringResource(R.string.setting_app_info_update_button),
            style = mergeTextStyle(
                TextStyle.Default.copy(
                    textAlign = TextAlign.Center
                )
            ),
            modifier = Modifier
                .fillMaxSize()
                .wrapContentHeight(Alignment.CenterVertically)
        )
    }
}

/**
 * Preview of the UpdateAvailable state, which shows the version line, the blue notice and the
 * update button.
 */
@Preview
@Composable
private fun PreviewSettingAppInfoHeader() {
    DaumTheme {
        SettingAppInfoHeader(
            appUpdateState = AppUpdateStateModel.UpdateAvailable,
            onClickUpdateButton = {}
        )
    }
}

/**
 * Preview of the LatestVersion state, which shows only the icon and the two text lines.
 */
@Preview
@Composable
private fun PreviewSettingAppInfoHeaderLatest() {
    DaumTheme {
        SettingAppInfoHeader(
            appUpdateState = AppUpdateStateModel.LatestVersion,
            onClickUpdateButton = {}
        )
    }
}
