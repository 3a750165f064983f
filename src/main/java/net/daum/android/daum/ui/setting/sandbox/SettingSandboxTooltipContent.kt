/*
 * Builds the expandable block of header-tooltip settings for the sandbox screen, drawn only while
 * the visible flag is true. It has five clickable preference rows, each preceded by a divider.
 * Each row reads one field of the tooltip data in the captured UI state. A tap never edits a value
 * here: it only reports a dialog type through the callback, so the caller must open the matching
 * dialog and later supply a new state for the rows to change.
 */
package net.daum.android.daum.ui.setting.sandbox

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import net.daum.android.daum.R
import net.daum.android.daum.core.model.setting.values.MockHomeHeaderTooltip
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.SandboxDialogType

/**
 * The callback and state are fixed for the instance, so a new state needs a new instance or a
 * recomposition that passes one in.
 */
class SettingSandboxTooltipContent(private val onDialogTypeSelected: (SandboxDialogType) -> Unit,
                                   private val uiState: SettingSandboxUiState) {
    @Composable
    @OptIn(ExperimentalAnimationApi::class)
    operator fun invoke(scope: AnimatedContentScope, visible: Boolean) {
        // When false nothing is emitted, so none of the rows take space or respond to clicks; the
        // animated content scope is not used.
        if (visible) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                PreferenceDivider()
                // The exposure time is shown divided by 1000 with a suffix appended, so a stored
                // 3000 displays as 3 followed by the suffix.
                PreferenceWidget(
                    title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_exposure_time),
                    modifier = Modifier.clickable {
                        onDialogTypeSelected(SandboxDialogType.TooltipExposureTime)
                    },
                    extraWidget = {
                        DescriptionWidget(
                            description = DaumString.Text("${uiState.headerTooltipData.exposureTime / 1000}초")
                        )
                    }
                )
                // The cool time uses the same division by 1000 as the exposure time, so 60000
                // displays as 60 followed by the suffix.
                PreferenceDivider()
                PreferenceWidget(
                    title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_exposure_cool_time),
                    modifier = Modifier.clickable {
                        onDialogTypeSelected(SandboxDialogType.TooltipExposureCoolTime)
                    },
                    extraWidget = {
                        DescriptionWidget(
                            description = DaumString.Text("${uiState.headerTooltipData.coolTime / 1000}초")
                        )
                    }
                )
                PreferenceDivider()
                // Text and URL put their value in the row's description slot and pass an empty
                // extra widget, unlike the numeric rows, which show their value on the right.
                PreferenceWidget(
                    title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_text),
                    modifier = Modifier.clickable { onDialogTypeSelected(SandboxDialogType.TooltipText) },
                    description = DaumString.Text(uiState.headerTooltipData.text),
                    extraWidget = {}
                )
                PreferenceDivider()
                PreferenceWidget(
                    title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_url),
                    modifier = Modifier.clickable { onDialogTypeSelected(SandboxDialogType.TooltipUrl) },
                    description = DaumString.Text(uiState.headerTooltipData.url),
                    extraWidget = {}
                )
                PreferenceDivider()
                // The position label comes from the mock tooltip helper applied to the whole
                // tooltip data, not from a single field.
                PreferenceWidget(
                    title = DaumString.Resource(R.string.setting_sandbox_home_test_header_tooltip_position),
                    modifier = Modifier.clickable { onDialogTypeSelected(SandboxDialogType.TooltipPosition) },
                    extraWidget = {
                        DescriptionWidget(
                            description = DaumString.Text(MockHomeHeaderTooltip.focusingName(uiState.headerTooltipData))
                        )
                    }
                )
            }
        }
    }
}
