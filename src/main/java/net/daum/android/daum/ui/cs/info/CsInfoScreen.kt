/*
 * Shows a customer-support information screen: a top app bar with an overflow menu, a scrollable
 * list of label/value rows built from the UI state's map, and a send button below the list.
 * CsInfoScreen only lays out the parts and passes its callbacks on to them. The only state here is
 * the menu's expanded flag, held inside MoreActionMenu. The webview-updates menu item is enabled
 * only when the state's webviewPackage is not empty.
 */
package net.daum.android.daum.ui.cs.info

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.MenuDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumDropdownMenu
import net.daum.android.daum.core.ui.compose.component.DaumTopAppBar
import net.daum.android.daum.core.ui.compose.component.rememberDaumTopAppBarState
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.backgroundColorScheme
import net.daum.android.daum.core.ui.utils.DaumString
import net.daum.android.daum.core.ui.utils.composeString

@Composable
fun CsInfoScreen(
    uiState: CsInfoUiState,
    onNavigateUpClick: () -> Unit,
    onSendCsInfoClick: () -> Unit,
    navigateToSchemeHistory: () -> Unit,
    navigateToPushProcessingHistory: () -> Unit,
    navigateToUpdateWebview: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Children are stacked top to bottom in the order they appear: bar, list, spacer, button,
    // spacer.
    Column(
        modifier = modifier.background(
            color = backgroundColorScheme.background
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The menu's enabled flag is read from uiState on each recomposition, so the webview item
        // follows changes to webviewPackage without extra handling.
        DaumTopAppBar(
            state =
            rememberDaumTopAppBarState(
                title = stringResource(R.string.cs),
                actions = {
                    MoreActionMenu(
                        navigateToSchemeHistory,
                        navigateToPushProcessingHistory,
                        navigateToUpdateWebview,
                        uiState.webviewPackage.isNotEmpty(),
                    )
                },
            ),
            onNavigationIconClick = onNavigateUpClick,
        )
        // weight(1F) gives the list only the height left after the bar, both 15dp spacers and the
        // button are measured, so a long list scrolls instead of pushing the button off the
        // screen.
        CsInfoList(
            uiState.infoMap,
            modifier = Modifier.weight(1F),
            contentPadding = PaddingValues(top = 10.dp)
        )
        Spacer(modifier = Modifier.size(15.dp))
        // A width fraction of 0.8 with centring leaves a 10% margin on each side of the button.
        SendCsInfoButton(
            onClick = onSendCsInfoClick,
            modifier =
            Modifier
                .fillMaxWidth(0.8F)
                .align(Alignment.CenterHorizontally),
        )
        Spacer(modifier = Modifier.size(15.dp))
    }
}

/**
 * Builds one CsInfo row per map entry, in the map's iteration order. An empty map gives a list
 * with only its content padding.
 */
@Composable
fun CsInfoList(
    infoMap: Map<DaumString, String>,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
) {
    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding,
    ) {
        // items needs a List, so the map entries are copied into Pairs. No key is passed, so rows
        // are identified by their position.
        items(infoMap.map { Pair(it.key, it.value) }) { pair ->
            CsInfo(
                pair,
                modifier =
                Modifier
                    .padding(horizontal = 15.dp)
                    .padding(bottom = 5.dp),
            )
        }
    }
}

@Composable
fun CsInfo(
    pair: Pair<DaumString, String>,
    modifier: Modifier = Modifier,
) {
    // The weights split the row's width 1:2 between label and value. For example, a 330dp-wide
    // screen minus 15dp padding on each side leaves 300dp, giving about 100dp to the label and
    // 200dp to the value, before each text's 5dp padding.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The label resolves its DaumString through composeString and is bold, which sets it apart
        // from the plain-weight value.
        BasicText(
            text = pair.first.composeString(),
            modifier = Modifier.weight(1F).padding(5.dp),
            style =
            TextStyle(
                color = colorResource(R.color.settings_item_title_text),
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
            ),
        )
        // The value can be selected and copied
        SelectionContainer(modifier = Modifier.weight(2F).padding(5.dp)) {
            BasicText(
                text = pair.second,
                style =
                TextStyle(
                    color = colorResource(R.color.settings_item_title_text),
                    fontSize = 14.sp,
                ),
            )
        }
    }
}

/**
 * The icon button toggles the flag, so a second tap closes an open menu. Each item runs its
 * navigation callback and then collapses the menu, and a dismiss request also collapses it.
 */
@Composable
fun MoreActionMenu(
    navigateToSchemeHistory: () -> Unit,
    navigateToPushProcessingHistory: () -> Unit,
    navigateToUpdateWebview: () -> Unit,
    enabled: Boolean,
) {
    // remember keeps the flag across recompositions but not across configuration changes, so the
    // menu comes back closed after a rotation.
    val expandedState = remember { mutableStateOf(false) }
    IconButton(
        onClick = {
            expandedState.value = expandedState.value.not()
        },
    ) {
        Icon(
            imageVector = Icons.Outlined.MoreVert,
            contentDescription = "",
        )
    }
    // The menu's visibility is driven entirely by expandedState; setting it to false is the only
    // way the menu closes.
    DaumDropdownMenu(
        expanded = expandedState.value,
        onDismissRequest = {
            expandedState.value = false
        },
    ) {
        DropdownMenuItem(
            text = {
                Text(text = stringResource(R.string.cs_info_label_execute_history))
            },
            onClick = {
                navigateToSchemeHistory()
                expandedState.value = false
            },
        )
        DropdownMenuItem(
            text = {
                Text(text = stringResource(R.string.cs_info_label_push_history))
            },
            onClick = {
                navigateToPushProcessingHistory()
                expandedState.value = false
            },
        )
        // Only this item can be disabled. Its colours set both states, with disabled text drawn as
        // onBackground at 30% alpha.
        DropdownMenuItem(
            text = {
                Text(text = stringResource(R.string.cs_info_label_webview_updates))
            },
            onClick = {
                navigateToUpdateWebview()
                expandedState.value = false
            },
            enabled = enabled,
            colors =
            MenuDefaults.itemColors(
                textColor = MaterialTheme.colorScheme.onBackground,
                disabledTextColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.3F),
            ),
        )
    }
}

/**
 * Uses fixed blue and white colours rather than theme colours, so the button looks the same in
 * light and dark modes.
 */
@Composable
fun SendCsInfoButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(5.dp),
        colors =
        ButtonDefaults.buttonColors(
            containerColor = Color.Blue,
            contentColor = Color.White,
        ),
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = stringResource(R.string.send))
        }
    }
}

/**
 * Renders the screen with no info rows and no-op callbacks under the default light configuration.
 */
@Preview
@Composable
private fun PreviewCsInfoScreen() {
    DaumTheme {
        CsInfoScreen(
            uiState = CsInfoUiState(infoMap = emptyMap(), webviewPackage = ""),
            onNavigateUpClick = {},
            onSendCsInfoClick = {},
            navigateToSchemeHistory = {},
            navigateToPushProcessingHistory = {},
            navigateToUpdateWebview = {},
        )
    }
}

/**
 * Same content as the light preview, rendered with UI_MODE_NIGHT_YES so the dark colour scheme can
 * be checked.
 */
@Preview(uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun PreviewCsInfoScreenDarkTheme() {
    DaumTheme {
        CsInfoScreen(
            uiState = CsInfoUiState(infoMap = emptyMap(), webviewPackage = ""),
            onNavigateUpClick = {},
            onSendCsInfoClick = {},
            navigateToSchemeHistory = {},
            navigateToPushProcessingHistory = {},
            navigateToUpdateWebview = {},
        )
    }
}
