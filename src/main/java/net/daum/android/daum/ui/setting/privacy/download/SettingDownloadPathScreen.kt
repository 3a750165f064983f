/*
 * Renders a picker for choosing a download folder. The public screen collects state from the view
 * model and passes it to a content composable. That composable shows a header with the current
 * path above a list of child entries, and the list animates when it changes. Tapping an entry
 * opens it with a horizontal slide, while going up opens the parent with no animation. The host's
 * action button is bound once: it saves the current path if that path isn't blank, then goes back.
 * The path header scrolls sideways and moves to its end each time the path changes.
 */
package net.daum.android.daum.ui.setting.privacy.download

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import net.daum.android.daum.core.ui.compose.theme.DaumTheme
import net.daum.android.daum.core.ui.compose.theme.dpToSp
import net.daum.android.daum.core.ui.compose.theme.mergeTextStyle
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getLineColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme
import net.daum.android.daum.core.ui.utils.ImmutableList
import net.daum.android.daum.core.ui.utils.toImmutableList
import net.daum.android.daum.domain.entity.setting.SettingFileModel
import java.io.File

/**
 * Fixed 52dp strip. The path container's 15dp bottom padding keeps it clear of the 1dp divider
 * pinned to the strip's bottom edge.
 */
@Composable
private fun CurrentFileHeader(
    path: String,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(52.dp)
            .background(getBackgroundColorScheme().background, shape = RectangleShape)
    ) {
        DownloadPathContainer(
            path = path, modifier = Modifier
                .fillMaxWidth()
                .padding(start = 20.dp, bottom = 15.dp, end = 20.dp)
        )
        Divider(
            modifier = Modifier.align(Alignment.BottomCenter),
            thickness = 1.dp,
            color = getLineColorScheme().divider08
        )
    }
}

/**
 * Shows the whole path on one line that scrolls sideways, with the last segment restyled and
 * fading edges at both sides.
 */
@Composable
private fun DownloadPathContainer(
    path: String,
    modifier: Modifier = Modifier,
) {
    // Held here so the effect at the end of this function can move the same scroll position the
    // Column uses.
    val scrollState = rememberScrollState()

    Box(
        modifier = modifier
            .background(getBackgroundColorScheme().surface, shape = RoundedCornerShape(8.dp))
            .clip(RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.TopStart
    ) {

        // horizontalScroll gives the child unbounded width, so a long path stays on one line and
        // scrolls instead of wrapping.
        Column(
            modifier = Modifier
                .padding(horizontal = 6.dp)
                .horizontalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // File.name is the last segment. For "/storage/emulated/0/Download" it is "Download",
            // which indexOf finds at 20, so characters 20 to 28 get the secondary style. indexOf
            // returns the first match, so the span starts where the name first occurs. For "/" the
            // name is empty, indexOf gives 0, and the whole string is styled.
            val directoryString = File(path).name
            val startIndex = path.indexOf(directoryString)

            Text(
                text = buildAnnotatedString {
                    // The base style colours the text primary. This span overrides the colour from
                    // startIndex to the end, so the parent directories stay primary and the last
                    // segment turns secondary.
                    append(path)
                    addStyle(
                        style = SpanStyle(color = getTextColorScheme().secondary, fontWeight = FontWeight.Normal),
                        start = startIndex,
                        end = path.length,
                    )
                },
                modifier = Modifier
                    .weight(1f, fill = true)
                    .padding(horizontal = 6.dp, vertical = 10.dp)
                    .offset(y = 2.dp),
                style = mergeTextStyle(
                    style = TextStyle(
                        color = getTextColorScheme().primary,
                        fontSize = 12.dp.dpToSp(),
                    )
                )
            )
        }

        // Fading edges over the start and end of the scrolled path
        Box(
            modifier = Modifier
                .align(Alignment.TopStart)
                .fillMaxHeight()
                .width(12.dp)
                .background(
                    brush = Brush.linearGradient(
                        0.5f to getBackgroundColorScheme().surface,
                        1f to Color.Transparent,
                        start = Offset(0f, 0.5f),
                        end = Offset(Float.POSITIVE_INFINITY, 0.5f)
                    )
                )
        )

        // Mirrors the start fade: the gradient runs from right to left, so the right half of the
        // 12dp strip is solid surface and it fades toward the inside.
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .fillMaxHeight()
                .width(12.dp)
                .background(
                    brush = Brush.linearGradient(
                        0.5f to getBackgroundColorScheme().surface,
                        1f to Color.Transparent,
                        start = Offset(Float.POSITIVE_INFINITY, 0.5f),
                        end = Offset(0f, 0.5f)
                    )
                )
        )
    }

    // Keyed on path, so it restarts on every navigation. It scrolls by the distance from the
    // current position to the end. For example, with maxValue 300 and value 120 it scrolls 180, so
    // the last segment is visible.
    LaunchedEffect(path) {
        scrollState.animateScrollBy(value = scrollState.maxValue.toFloat() - scrollState.value, animationSpec = spring())
    }
}

/**
 * Stateless body that the screen and the preview both use. showSlideAnimation picks the list
 * transition, and canGoUp is passed on as the list's up-button flag.
 */
@Composable
private fun SettingDownloadPathContent(
    path: String,
    items: ImmutableList<SettingFileModel>,
    canGoUp: Boolean,
    onClickFileItem: (SettingFileModel) -> Unit,
    onClickUp: () -> Unit,
    modifier: Modifier = Modifier,
    showSlideAnimation: Boolean = true
) {
    Column(
        modifier = modifier.background(getBackgroundColorScheme().background, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        CurrentFileHeader(path = path)

        // Animates whenever a different items value arrives. Each state draws its own list, so the
        // outgoing and incoming lists can be on screen together during the transition.
        AnimatedContent(
            targetState = items,
            transitionSpec = {
                if (showSlideAnimation) {
                    // The new list starts one full width to the right and the old one leaves one
                    // width to the left, both over 200ms, like moving one folder deeper.
                    slideInHorizontally(
                        animationSpec = tween(durationMillis = 200),
                        initialOffsetX = { it },
                    ) togetherWith slideOutHorizontally(
                        animationSpec = tween(durationMillis = 200),
                        targetOffsetX = { -it },
                    )
                } else {
                    // Swaps the list instantly. Going up sets this, because a forward slide would
                    // look wrong for moving back.
                    EnterTransition.None togetherWith ExitTransition.None
                }
            }
        ) { targetItems ->

            ChildFileList(items = targetItems, hasUpButton = canGoUp, onClickFileItem = onClickFileItem, onClickUpButton = onClickUp)
        }
    }
}

@Composable
fun SettingDownloadPathScreen(
    backPressed: () -> Unit,
    setOnClickActionButton: (() -> Unit) -> Unit,
    modifier: Modifier = Modifier,
    model: SettingDownloadPathViewModel = hiltViewModel(),
) {
    // Lifecycle-aware collection stops updates while the screen is below the started state.
    // Recomposition then refreshes path, items and flags together.
    val uiState by model.uiState.collectAsStateWithLifecycle()

    SettingDownloadPathContent(
        path = uiState.currentFilePath,
        items = uiState.items,
        canGoUp = uiState.canGoUp,
        onClickFileItem = remember {
            { settingFileModel: SettingFileModel ->
                model.navigateToPath(path = settingFileModel.file.absolutePath ?: "", showSlideAnimation = true)
            }
        },
        onClickUp = remember {
            {
                // The lambda is remembered once, so it would keep the first uiState it captured.
                // Reading model.uiState.value gets the path at click time instead.
                val currentPath = model.uiState.value.currentFilePath
                // At the root, parentFile is null, so an empty string is passed to navigateToPath.
                val parentPath = File(currentPath).parentFile?.absolutePath ?: ""
                model.navigateToPath(parentPath, showSlideAnimation = false)
            }
        },
        modifier = modifier,
        showSlideAnimation = uiState.showSlideAnimation
    )

    // Keyed on Unit, so the host receives the callback once per entry into composition. The
    // callback reads the state when it is invoked, so it saves whatever folder is open at that
    // moment.
    LaunchedEffect(Unit) {
        setOnClickActionButton {
            val currentPath = model.uiState.value.currentFilePath
            // A blank path is not saved, but backPressed still runs, so the screen closes either
            // way.
            if (currentPath.isNotBlank()) {
                model.saveCurrentDownloadPath(currentPath)
            }
            backPressed()
        }
    }
}

/**
 * Previews the content with one entry that has no children and the up button enabled; the empty
 * click handlers make it static.
 */
@Preview
@Composable
private fun PreviewSettingDownloadPathScreen() {

    DaumTheme {
        val path = "/storage/emulated/0/Android/media/com.samsung.android.spay"
        Surface {
            SettingDownloadPathContent(
                path = path,
                items = listOf(
                    SettingFileModel(file = File(path), hasChild = false)
                ).toImmutableList(),
                canGoUp = true,
                onClickFileItem = {},
                onClickUp = {},
            )
        }
    }
}
