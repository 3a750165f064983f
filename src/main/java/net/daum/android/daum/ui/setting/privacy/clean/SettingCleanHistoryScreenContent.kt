/*
 * Shows a settings screen where the user ticks which data to clear (pages and history, web view
 * cache, recent search queries) and then presses a clear button. The screen holds no state of its
 * own. Each row tap sends a modified copy of the incoming CleanSelected through onChange, so the
 * checkboxes only change when the caller passes the new value back in. A scrolling column of rows
 * and the clear button share a Box. The button is pinned to the bottom and enabled only while
 * selected.anySelected holds. The file-wide suppression lets error-level deprecated APIs compile
 * in this file.
 */
@file:Suppress("DEPRECATION_ERROR")

package net.daum.android.daum.ui.setting.privacy.clean

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.VerticalScrollColumn
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceDivider
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceWidget
import net.daum.android.daum.core.ui.compose.component.preference.SettingSlot
import net.daum.android.daum.core.ui.compose.component.preference.widget.CheckboxWidget
import net.daum.android.daum.core.ui.compose.theme.RippleTheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.model.CleanSelected

/**
 * Every parameter has a default, so a bare call shows the CleanSelected() defaults and ignores
 * taps.
 */
@Composable
fun SettingCleanHistoryScreenContent(
    modifier: Modifier = Modifier,
    selected: CleanSelected = CleanSelected(),
    onChange: (CleanSelected) -> Unit = {},
    onClear: () -> Unit = {},
) {
    // The column is drawn first and the button second, so the button overlays the bottom of the
    // scrolling content instead of taking its own space.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        VerticalScrollColumn {
            SettingSlot {
                // The click handler sits on the whole row, and CheckboxWidget gets no callback, so
                // tapping anywhere on the row toggles the flag. For example, with browser = false,
                // a tap sends copy(browser = true) and leaves cache and search unchanged.
                PreferenceWidget(
                    title = DaumString.Resource(
                        resId = R.string.setting_clean_page_and_history,
                    ),
                    modifier = Modifier.clickable { onChange(selected.copy(browser = !selected.browser)) },
                ) {
                    CheckboxWidget(
                        checked = selected.browser,
                    )
                }
                PreferenceDivider()
                // Flips only the cache flag, following the same row pattern.
                PreferenceWidget(
                    title = DaumString.Resource(
                        resId = R.string.setting_clean_webview_cache,
                    ),
                    modifier = Modifier.clickable { onChange(selected.copy(cache = !selected.cache)) },
                ) {
                    CheckboxWidget(
                        checked = selected.cache,
                    )
                }
                PreferenceDivider()
                // Flips only the search flag; it is the last row before the spacer.
                PreferenceWidget(
                    title = DaumString.Resource(
                        resId = R.string.setting_clean_recent_search_query,
                    ),
                    modifier = Modifier.clickable { onChange(selected.copy(search = !selected.search)) },
                ) {
                    CheckboxWidget(
                        checked = selected.search,
                    )
                }
            }
            // Leaves room so the last item is not hidden behind the clear button
            Spacer(
                modifier = Modifier
                    .height(88.dp)
            )
        }
        // The button is 48dp tall with a 20dp bottom inset, so it covers the lowest 68dp. The 88dp
        // spacer therefore leaves about 20dp of free space above it when the list is scrolled to
        // the end.
        ClearButton(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 20.dp, end = 20.dp, bottom = 20.dp),
            onClick = onClear,
            enabled = selected.anySelected,
        )
    }
}

/**
 * Draws a full-width button with a fixed 48dp height and the theme's button colors. When enabled
 * is false, Material3 switches to disabledContainerColor and ignores clicks.
 */
@Composable
fun ClearButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
) {
    // Ripple tinted with the theme color
    CompositionLocalProvider(LocalRippleTheme provides RippleTheme(MaterialTheme.colorScheme.secondaryContainer)) {
        // The 13dp top and bottom content padding inside the 48dp height leaves 22dp for the
        // label.
        Button(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp),
            onClick = onClick,
            enabled = enabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = getBackgroundColorScheme().buttonBackground,
                disabledContainerColor = getBackgroundColorScheme().btnDisabled,
            ),
            contentPadding = PaddingValues(start = 16.dp, top = 13.dp, end = 16.dp, bottom = 13.dp),
        ) {
            // The label is a string resource. Its size goes through the theme helper dpToSp
            // instead of a plain sp literal.
            Text(
                text = stringResource(id = R.string.setting_clean_clear),
                style = TextStyle(fontSize = dpToSp(16), fontWeight = FontWeight.Medium),
            )
        }
    }
}
