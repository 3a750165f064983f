/*
 * Draws the initialization UI from a state value. InitializationRoute collects the view model's
 * state flow and passes each value to InitializationScreen, which draws nothing unless the state
 * is a VisibleUi. Updating shows a spinner above a pulsing message, and WalkThrough hands its
 * items and the start callback to WalkThroughScreen; any other state draws nothing. Two previews
 * render both cases inside DaumTheme.
 */
package net.daum.android.daum.core.ui.initialization

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.LocalDaumColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.initialization.walkthrough.WalkThroughItem
import net.daum.android.daum.core.ui.initialization.walkthrough.WalkThroughScreen

@Composable
fun InitializationScreen(
    state: InitializationScreenState,
    onStartClick: () -> Unit = {},
) {
    // Returning early leaves this composable empty, so the when below only sees VisibleUi values.
    if (state !is InitializationScreenState.VisibleUi) {
        return
    }

    when (state) {
        // Matched by equality rather than an is-check, so Updating carries no data.
        InitializationScreenState.Updating -> {
            Updating()
        }
        is InitializationScreenState.WalkThrough -> {
            val items = state.items
            WalkThroughScreen(items, onStartClick)
        }
        else -> {
            // Other visible states draw nothing.
        }
    }
}

@Composable
fun InitializationRoute(
    model: InitializationViewModel = hiltViewModel(),
    onStartClick: () -> Unit,
) {
    // The delegated read makes each new emission recompose the screen; collection pauses while the
    // lifecycle is below STARTED.
    val state by model.state.collectAsStateWithLifecycle()
    InitializationScreen(state, onStartClick)
}

@Composable
fun Updating() {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        CircularProgressIndicator(
            modifier = Modifier.clearAndSetSemantics { },
            color = getBackgroundColorScheme().blue,
        )

        val updatingText = stringResource(R.string.initialization_updating_message)
        Text(
            text = updatingText,
            modifier = Modifier
                .graphicsLayer(
                    alpha = rememberInfiniteTransition(label = updatingText).animateFloat(
                        initialValue = 1f,
                        targetValue = 0.2f,
                        animationSpec = infiniteRepeatable(
                            animation = tween(800, easing = LinearEasing),
                            repeatMode = RepeatMode.Reverse,
                        ),
                        label = updatingText,
                    ).value,
                ),
            color = LocalDaumColorScheme.current.textColorScheme.primary,
            fontSize = 15.sp,
        )
    }
}

@Composable
@Preview
private fun InitScreenPreviewUpdating() {
    DaumTheme {
        InitializationScreen(InitializationScreenState.Updating)
    }
}

@Composable
@Preview
private fun InitScreenPreviewWalkThrough() {
    DaumTheme {
        InitializationScreen(InitializationScreenState.WalkThrough(WalkThroughItem.getItemsAfter(0)))
    }
}
