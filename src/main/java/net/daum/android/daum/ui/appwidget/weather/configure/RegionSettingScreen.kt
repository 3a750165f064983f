/*
 * A Compose screen for choosing the region of a weather app widget. It collects the query, state,
 * history and suggestion flows from the view model and draws an input row. Below the row it shows
 * the history list when the query is empty and the suggestion list otherwise. Callbacks write back
 * into the view model: they set the query, launch suggestion loads in its scope, and emit
 * navigation events that another collector acts on. While the state is not IDLE, the input row
 * disables the field and spins the location icon.
 */
package net.daum.android.daum.ui.appwidget.weather.configure

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.compose.component.DaumIconButton
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.backgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.iconColorScheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.ui.appwidget.weather.configure.history.RegionSettingHistoryList
import net.daum.android.daum.ui.appwidget.weather.configure.suggest.RegionSettingSuggestList
import net.daum.android.daum.util.getViewModelString
import net.daum.android.framework.net.NetworkManager

@Composable
fun RegionSettingScreen(
    modifier: Modifier = Modifier,
    model: RegionSettingViewModel = hiltViewModel(),
) {
    // Each flow is collected with lifecycle awareness, so any emission recomposes the screen. All
    // four are read before the early return below.
    val query by model.query.collectAsStateWithLifecycle()
    val uiState by model.uiState.collectAsStateWithLifecycle()
    val historyList by model.historyList.collectAsStateWithLifecycle()
    val suggestList by model.suggestList.collectAsStateWithLifecycle()
    // Nothing is drawn while the view model is still initializing. The early return leaves an
    // empty screen until the state moves on.
    if (uiState == RegionSettingViewModel.State.Initializing) return
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(backgroundColorScheme.surface, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The back button emits Finish(false), while the history header below emits Finish(true).
        // The query callback compares trimmed old and new text, so adding a trailing space does
        // not reload suggestions. The trimmed value is what the field shows, so a space typed at
        // the end disappears at once.
        RegionSettingUserInput(
            query,
            uiState,
            onBackClick = { model.navigationEvent.tryEmit(RegionSettingViewModel.NavigationEvent.Finish(false)) },
            onQueryChanged = {
                val query = model.query.value.trim()
                val newQuery = it.trim()
                model.mutableQuery.value = newQuery
                if (newQuery != query) {
                    // A Hangul syllable followed by 1 to 10 Hangul syllables, digits or dots
                    if (Regex("[\uac00-\ud7a3][\uac00-\ud7a30-9.]{1,10}").matches(newQuery)) {
                        // Any earlier suggestion load that is still running is cancelled, so only
                        // the job for the latest matching query stays active. Cancellation is
                        // cooperative, so it takes effect only at a suspension point inside
                        // loadSuggestList.
                        val job = model.suggestJob
                        if (job != null && !job.isCompleted) {
                            model.suggestJob?.cancel()
                        }
                        // The new job is stored so the next keystroke can cancel it.
                        model.suggestJob =
                            model.viewModelScope.launch {
                                model.loadSuggestList(newQuery)
                            }
                    } else {
                        // Text the pattern rejects gets no load, and the list is emptied instead.
                        // The pattern only accepts 2 to 11 characters in total, so a single
                        // syllable, Latin letters or an empty string all clear the suggestions.
                        model.mutableSuggestList.value = listOf()
                    }
                }
            },
            onClearClick = {
                model.mutableQuery.value = ""
            },
            onLocationClick = {
                if (NetworkManager.isNetworkConnected()) {
                    // The network check comes first, so an offline user only sees the toast and is
                    // never asked for permission. Online, a granted permission starts the location
                    // request, and otherwise a permission request event is emitted for the host to
                    // handle.
                    if (model.locationPermission.currentStatus().isGranted) {
                        model.requestCurrentLocation()
                    } else {
                        model.navigationEvent.tryEmit(RegionSettingViewModel.NavigationEvent.RequestLocationPermission)
                    }
                } else {
                    model.navigationEvent.tryEmit(
                        RegionSettingViewModel.NavigationEvent.ShowToast(
                            model.getViewModelString(R.string.error_network_message),
                        ),
                    )
                }
            },
        )
        Divider(
            thickness = 0.5.dp,
            color = colorResource(id = R.color.region_input_border_background),
        )
        // An empty query shows the history, and any text shows suggestions. The clear button sets
        // the query to "", which switches straight back to history.
        if (query.isEmpty()) {
            RegionSettingHistoryList(
                items = historyList,
                onHeaderItemClick = { model.navigationEvent.tryEmit(RegionSettingViewModel.NavigationEvent.Finish(true)) },
                onHistoryItemClick = {
                    model.viewModelScope.launch {
                        // Tapping a history entry passes its id and three names back to
                        // addRegionHistory. The launch in viewModelScope keeps this call running
                        // even if the screen leaves composition.
                        model.addRegionHistory(it.id, it.name1, it.name2, it.name3)
                    }
                },
                onDeleteClick = {
                    model.viewModelScope.launch {
                        model.onDeleteButtonClicked(it)
                    }
                },
            )
            // The empty-history message appears when the list holds zero or one item. The
            // weight(1f) makes the box fill the rest of the column height, so the text is centered
            // in the free space below the list.
            if (historyList.size <= 1) {
                Box(
                    modifier = Modifier.fillMaxSize().weight(1f),
                    contentAlignment = Alignment.Center,
                ) {
                    BasicText(
                        text = stringResource(R.string.region_no_history),
                        style =
                            TextStyle(
                                color = colorResource(R.color.region_history_text),
                                fontSize = 16f.dpToSp(),
                            ),
                    )
                }
            }
        } else {
            // Suggestions pass regionId, not id, along with the same three names to
            // addRegionHistory.
            RegionSettingSuggestList(
                items = suggestList,
                onItemClick = {
                    model.viewModelScope.launch {
                        model.addRegionHistory(it.regionId, it.name1, it.name2, it.name3)
                    }
                },
            )
        }
    }
}

/**
 * A stateless row that only reports events through its callbacks. The caller owns the query and
 * decides what each click does.
 */
@Composable
fun RegionSettingUserInput(
    query: String,
    state: RegionSettingViewModel.State,
    onBackClick: () -> Unit,
    onQueryChanged: (String) -> Unit,
    onClearClick: () -> Unit,
    onLocationClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val focusManager = LocalFocusManager.current
    val textStyle =
        TextStyle(
            color = colorResource(id = R.color.region_text),
            fontSize = 18f.dpToSp(),
        )
    // On the Icon drawn in the spinning branch, an Unspecified tint leaves the drawable's own
    // colors untouched.
    val iconTint = Color.Unspecified
    val clearIcon = R.drawable.ic_search_clear
    // The text field accepts input only in the IDLE state. In any other state, such as during a
    // location lookup, it is disabled.
    val enabled = state == RegionSettingViewModel.State.IDLE
    Row(
        modifier =
            modifier
                .height(50.dp)
                .background(backgroundColorScheme.slot, RectangleShape),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start,
    ) {
        DaumIconButton(
            painter = painterResource(id = R.drawable.navigation_icon),
            contentDescription = stringResource(id = R.string.content_description_back),
            onClick = onBackClick,
            modifier =
                Modifier
                    .padding(
                        top = 14.dp,
                        start = 14.dp,
                        end = 12.dp,
                    ).size(24.dp),
            tint = iconTint,
        )
        // The field shows the caller's query, not its own state. An edit longer than 20 characters
        // is dropped whole, and the old text stays: pasting 25 characters into an empty field
        // leaves it empty. The Done key only clears focus and does not submit anything.
        BasicTextField(
            value = query,
            onValueChange = {
                if (it.length <= 20) {
                    onQueryChanged(it)
                }
            },
            modifier =
                Modifier
                    .weight(1f, true)
                    .padding(end = 15.dp)
                    .align(Alignment.CenterVertically),
            enabled = enabled,
            readOnly = false,
            textStyle = textStyle,
            keyboardActions =
                KeyboardActions(
                    onDone = { focusManager.clearFocus() },
                ),
            singleLine = true,
            cursorBrush = SolidColor(colorResource(R.color.region_cursor)),
        ) { innerTextField ->
            if (query.isEmpty()) {
                // The hint is drawn only while the query is empty. It is composed before the inner
                // field, which still draws the cursor.
                BasicText(
                    text = stringResource(R.string.region_input_hint),
                    style =
                        TextStyle(
                            color = colorResource(R.color.region_hint_text),
                            fontSize = 18f.dpToSp(),
                        ),
                )
            }
            innerTextField()
        }
        // The clear button exists only while there is text to clear.
        if (query.isNotEmpty()) {
            DaumIconButton(
                painter = painterResource(id = clearIcon),
                contentDescription = stringResource(R.string.do_delete),
                onClick = onClearClick,
                modifier =
                    Modifier
                        .padding(
                            top = 14.dp,
                            end = 10.dp,
                        ).size(25.dp),
                tint = iconColorScheme.secondary,
            )
        }
        // In IDLE the location icon is a clickable button. In every other state the same icon is
        // drawn as a plain Icon, so it cannot be clicked while it spins.
        if (state == RegionSettingViewModel.State.IDLE) {
            DaumIconButton(
                painter = painterResource(id = R.drawable.ic_point_normal),
                contentDescription = stringResource(R.string.current_location),
                onClick = onLocationClick,
                modifier =
                    Modifier
                        .padding(
                            top = 16.dp,
                            end = 20.dp,
                        ).size(22.dp),
                tint = iconTint,
            )
        } else {
            // One full turn from 0 to 360 degrees takes 800 ms at a constant speed, then restarts
            // from 0. For example, at 400 ms the icon is rotated 180 degrees.
            val infiniteTransition = rememberInfiniteTransition(label = "locationTransition")
            val rotationAngle by infiniteTransition.animateFloat(
                initialValue = 0f,
                targetValue = 360f,
                animationSpec =
                    infiniteRepeatable(
                        animation = tween(durationMillis = 800, easing = LinearEasing),
                        repeatMode = RepeatMode.Restart,
                    ),
                label = "locationAnimation",
            )
            Icon(
                painter = painterResource(id = R.drawable.ic_point_normal),
                contentDescription = stringResource(R.string.current_location),
                modifier =
                    Modifier
                        .padding(
                            top = 16.dp,
                            end = 20.dp,
                        ).size(22.dp)
                        .graphicsLayer {
                            // The angle is read inside the graphicsLayer block, so each frame only
                            // updates the layer's rotation. Reading it there avoids recomposing
                            // the row on every frame.
                            rotationZ = rotationAngle
                        },
                tint = iconTint,
            )
        }
    }
}

/**
 * Renders the input row with an empty query in IDLE. It shows the hint and the location button,
 * with no clear button and no spinner.
 */
@Composable
private fun PreviewRegionSettingUserInput() {
    DaumTheme {
        RegionSettingUserInput(
            query = "",
            state = RegionSettingViewModel.State.IDLE,
            onBackClick = {},
            onQueryChanged = {},
            onClearClick = {},
            onLocationClick = {},
        )
    }
}
