/*
 * Draws the push-notification detail settings as a scrolling column of two setting groups: a row
 * with a trailing arrow that reports taps through onClick, and an etiquette row with a switch. The
 * screen holds no state of its own. The switch state and both times come in as parameters, and
 * each tap is passed up through a callback, so the caller must supply new values before the switch
 * or times change. When checked is true, two time rows animate in, each showing its time in an
 * EtiquetteTimeWidget chip.
 */
package net.daum.android.daum.ui.setting.push.detail

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.VerticalScrollColumn
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.SettingSlot
import net.daum.android.daum.core.ui.compose.component.preference.widget.SwitchWidget
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getIconColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.domain.entity.EtiquetteTimeData

/**
 * Every parameter has a default, so this can be called with no arguments; that draws the switch
 * off and makes every tap do nothing.
 */
@Composable
fun SettingPushDetailScreenContent(
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    startTime: EtiquetteTimeData = EtiquetteTimeData.lastTime,
    endTime: EtiquetteTimeData = EtiquetteTimeData.firstTime,
    onClick: () -> Unit = {},
    onCheckedChange: (Boolean) -> Unit = {},
    onEtiquetteChange: (Boolean) -> Unit = {},
) {
    VerticalScrollColumn(modifier = modifier) {
        // Only this group gets a slot title; the etiquette group at the next slot has none.
        SettingSlot(title = DaumString.Resource(R.string.push_notification_status_setting)) {
            PreferenceWidget(
                title = DaumString.Resource(R.string.push_notification_system),
                modifier = Modifier.clickable(onClick = onClick),
                subtitle = DaumString.Resource(R.string.push_notification_system_desc),
            ) {
                ArrowWidget()
            }
        }
        SettingSlot {
            PreferenceWidget(
                title = DaumString.Resource(R.string.push_notification_etiquette),
                subtitle = DaumString.Resource(R.string.push_notification_etiquette_summary),
                modifier = Modifier.clickable {
                    // The callback gets the current value rather than its negation: with checked
                    // false it is called with false, and the caller decides what the new state is.
                    onCheckedChange(checked)
                },
            ) {
                SwitchWidget(checked)
            }
            // The content lambda reads it, the target state, rather than checked, so during the
            // transition the outgoing content still draws the state it was built for. When it is
            // false, nothing is emitted and the time rows animate away.
            AnimatedContent(checked) {
                if (it) {
                    Column {
                        // The divider separates the time rows from the etiquette switch row above
                        // them.
                        PreferenceDivider()
                        // true selects the start time, false the end time
                        PreferenceWidget(
                            title = DaumString.Resource(R.string.start_time),
                            modifier = Modifier.clickable {
                                onEtiquetteChange(true)
                            },
                        ) {
                            EtiquetteTimeWidget(startTime)
                        }
                        PreferenceDivider()
                        PreferenceWidget(
                            title = DaumString.Resource(R.string.end_time),
                            modifier = Modifier.clickable {
                                // Both time rows share one callback, and only the Boolean tells
                                // them apart, so the caller must map false to the end time.
                                onEtiquetteChange(false)
                            },
                        ) {
                            EtiquetteTimeWidget(endTime)
                        }
                    }
                }
            }
        }
    }
}


@Composable
fun EtiquetteTimeWidget(data: EtiquetteTimeData, modifier: Modifier = Modifier) {
    // The 8dp rounded surface on the background surface colour frames the time as a chip inside
    // the row's trailing slot.
    Surface(
        modifier = modifier,
        color = getBackgroundColorScheme().surface,
        shape = RoundedCornerShape(8.dp),
    ) {
        // The shown text comes from data.formatTime(), drawn at weight 700 in the primary text
        // colour with 10dp vertical and 12dp horizontal padding.
        Text(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            text = data.formatTime(),
            style = mergeTextStyle(
                style = TextStyle.Default.copy(
                    color = getTextColorScheme().primary,
                    fontSize = dpToSp(12.dp),
                    fontWeight = FontWeight(700)
                )
            )
        )
    }
}

/**
 * Trailing arrow of a row that leads to another screen, drawn as the download-path list draws its
 * folder arrow.
 */
@Composable
private fun ArrowWidget(modifier: Modifier = Modifier) {
    // The null contentDescription leaves the arrow unannounced, so the row's title and subtitle
    // carry its meaning; the fixed 10 by 18 dp size is tinted with the tertiary icon colour.
    Image(
        painter = painterResource(id = R.drawable.ic_arrow_right),
        contentDescription = null,
        modifier = modifier.size(width = 10.dp, height = 18.dp),
        colorFilter = ColorFilter.tint(color = getIconColorScheme().tertiary),
    )
}
