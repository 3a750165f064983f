/*
 * Builds the main settings screen and one of its rows from UI state and callbacks. Each state
 * field is wrapped in a State holder and handed, with the callbacks, to createMainSettingItems,
 * whose result is applied to an ArrayList of PreferenceItem. That list is remembered and rendered
 * by PreferenceList. MediaAutoPlayContent lays out a title with a description widget on one row
 * and a summary line beneath.
 */
package net.daum.android.daum.ui.setting.main

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.preference.PreferenceList
import net.daum.android.daum.core.ui.compose.component.preference.widget.DescriptionWidget
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.model.preference.PreferenceItem
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.ui.setting.SettingScreen

/**
 * Every parameter has a default, so the screen can be called with no arguments; title goes
 * straight to PreferenceList.
 */
@Composable
fun SettingMainScreenContent(
    modifier: Modifier = Modifier,
    state: SettingMainUiState = SettingMainUiState(),
    onLoginClick: () -> Unit = {},
    onNavigate: (screen: SettingScreen) -> Unit = {},
    onNotificationClick: () -> Unit = {},
    onBrowserSettingChanged: (value: Boolean) -> Unit = {},
    onEncodingChanged: (value: String) -> Unit = {},
    onMediaAutoPlayChanged: (value: String) -> Unit = {},
    onLocationClick: () -> Unit = {},
    onBlockPopupChanged: (value: Boolean) -> Unit = {},
    title: String = ""
) {
    // rememberUpdatedState keeps returning the same State object across recompositions and only
    // updates its value. Items built once can therefore still read the current login info,
    // encoding, media auto-play, location and update state. Callbacks are passed as plain lambdas,
    // not wrapped this way.
    val content = createMainSettingItems(
        isVisibleUserLocation = rememberUpdatedState(state.isVisibleUserLocation),
        onLoginClick = onLoginClick,
        loginInfo = rememberUpdatedState(state.loginInfo),
        onNavigate = onNavigate,
        onBrowserSettingChanged = onBrowserSettingChanged,
        isBlockPopup = rememberUpdatedState(state.blockPopup),
        onEncodingChanged = onEncodingChanged,
        currentTextEncoding = rememberUpdatedState(state.textEncoding),
        notificationEnabled = rememberUpdatedState(state.notificationEnabled),
        onMediaAutoPlayChanged = onMediaAutoPlayChanged,
        currentMediaAutoPlay = rememberUpdatedState(state.mediaAutoPlay),
        useLocation = rememberUpdatedState(state.useLocation),
        onLocationClick = onLocationClick,
        onNotificationClick = onNotificationClick,
        onBlockPopupChanged = onBlockPopupChanged,
        appUpdateState = rememberUpdatedState(state.appUpdateState),
        isUserSearch = rememberUpdatedState(state.simpleSearch)
    )
    // The item list is built once from the first content lambda.
    val items = remember { ArrayList<PreferenceItem>().apply(content) }
    // Only items, modifier and title reach the list; the state object itself does not.
    PreferenceList(items, modifier, title)
}

/**
 * The caller supplies daumString, which is shown beside the title, so the row's right-hand value
 * changes with whatever text is passed in.
 */
@Composable
fun MediaAutoPlayContent(daumString: DaumString, modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .padding(start = 20.dp, top = 14.dp, end = 20.dp, bottom = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // SpaceBetween pushes the title to the start edge and the description widget to the end
        // edge, and both are centred vertically.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The title uses the primary text color at 16 passed through dpToSp, against 12 for
            // the summary, with weight 400 in both.
            Text(
                text = stringResource(R.string.setting_media_auto_play_title),
                style = TextStyle.Default.copy(
                    color = getTextColorScheme().primary,
                    fontSize = 16.dp.dpToSp(),
                    fontWeight = FontWeight(400)
                ).mergeTextStyle()
            )
            DescriptionWidget(string = daumString)
        }
        // The summary sits 12 dp below the row in the secondary color, inside the column's 20 dp
        // side padding.
        Text(
            modifier = Modifier.padding(top = 12.dp),
            text = stringResource(R.string.setting_media_auto_play_summary),
            style = TextStyle.Default.copy(
                color = getTextColorScheme().secondary,
                fontSize = 12.dp.dpToSp(),
                fontWeight = FontWeight(400)
            ).mergeTextStyle()
        )
    }
}
