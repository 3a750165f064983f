/*
 * Draws an empty or error placeholder whose layout depends on the current ScreenMode.
 * NoContentScreen is EmptyScreen without an icon. EmptyScreen asks ScreenModeObserver for the mode
 * and sends title, icon and description either to a compact centered row or to a regular centered
 * column. The top guide line applies only in the regular column. Two previews render each entry
 * point with sample text.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import net.daum.android.daum.core.ui.utils.DaumString

/**
 * 아이콘 없이 제목과 설명만 표시하는 비어있는 화면입니다.
 */
@Composable
fun NoContentScreen(
    title: DaumString,
    modifier: Modifier = Modifier,
    description: DaumString? = null,
    topGuideLine: Dp,
) {
    // Passing icon = null means neither layout draws an icon.
    EmptyScreen(
        title = title,
        icon = null,
        modifier = modifier,
        description = description,
        topGuideLine = topGuideLine,
    )
}

/**
 * LOADING, LIMITED, MAXIMIZE, REGULAR 모드일 때 구분하는 비어있는 화면입니다.
 */
@Composable
fun EmptyScreen(
    title: DaumString,
    icon: DaumIcon?,
    modifier: Modifier = Modifier,
    description: DaumString? = null,
    topGuideLine: Dp,
) {
    // The mode is read during composition, and the when branch picks the layout on every
    // recomposition.
    val screenMode = ScreenModeObserver()
    when (screenMode) {
        // In these modes topGuideLine is not used at all; the content is centered in the available
        // space instead.
        ScreenMode.LOADING, ScreenMode.LIMITED -> {
            CompactEmptyErrorContent(title, modifier, icon, description)
        }

        // Only these modes push the content down by topGuideLine, for example 150.dp in the
        // previews.
        ScreenMode.REGULAR, ScreenMode.MAXIMIZE -> {
            RegularEmptyErrorContent(title, modifier, icon, description, topGuideLine)
        }
    }
}

@Composable
private fun CompactEmptyErrorContent(
    title: DaumString,
    modifier: Modifier = Modifier,
    icon: DaumIcon? = null,
    description: DaumString? = null,
) {
    // fillMaxSize plus Center alignment places the row in the middle of whatever space the parent
    // gives, so the caller's modifier should bound that space.
    Box(modifier = modifier.fillMaxSize()) {
        Row(
            modifier = Modifier.align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon sits left of the text, with side padding between them and the compact icon
            // size.
            if (icon != null) {
                DaumIcon(
                    daumIcon = icon,
                    modifier = Modifier
                        .padding(end = Padding.sidePadding)
                        .size(Dimens.compactScreenIconSize),
                    tintColor = Colors.Gray.g400,
                )
            }

            // With a description, title (bodyM) and description (captionM) stack with 8dp between
            // them; without one, the title alone is shown.
            if (description != null) {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    DaumText(
                        text = title,
                        style = Typo.bodyM,
                        color = Colors.Text.default,
                    )
                    DaumText(
                        text = description,
                        style = Typo.captionM,
                        color = Colors.Text.secondary,
                    )
                }
            } else {
                DaumText(
                    text = title,
                    style = Typo.bodyM,
                    color = Colors.Text.default,
                )
            }
        }
    }
}

@Composable
private fun RegularEmptyErrorContent(
    title: DaumString,
    modifier: Modifier = Modifier,
    icon: DaumIcon? = null,
    description: DaumString? = null,
    topGuideLine: Dp,
) {
    // spacedBy(4.dp) also puts 4dp between the guide line and the first item below it. The column
    // wraps its content unless the caller's modifier sizes it.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Emitted first, so the icon and text all start below the guide line.
        DaumTopGuideLine(topGuideLine)

        if (icon != null) {
            DaumIcon(
                daumIcon = icon,
                modifier = Modifier
                    .padding(end = Padding.sidePadding)
                    .size(Dimens.regularScreenIconSize),
                tintColor = Colors.Gray.g400,
            )
        }

        // The title always shows; it uses titleS in the tertiary text color.
        DaumText(
            text = title,
            style = Typo.titleS,
            color = Colors.Text.tertiary,
        )

        // The description is centered so multi-line text such as the preview's two lines stays
        // aligned under the title.
        description?.let {
            DaumText(
                text = it,
                style = Typo.labelM,
                color = Colors.Text.assistive,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Preview
@Composable
private fun EmptyScreenPreview() {
    Surface {
        // Which layout this preview shows depends on what ScreenModeObserver reports in the
        // preview environment.
        EmptyScreen(
            title = DaumString.Text("일시적인 오류가 발생하였습니다."),
            icon = ErrorIcon(),
            description = DaumString.Text("NET::ERR_CONNECTION_OFFLINED"),
            topGuideLine = 150.dp,
        )
    }
}

@Preview
@Composable
private fun NoContentScreenPreview() {
    Surface {
        // Exercises the icon-less path through NoContentScreen with a description that contains a
        // line break.
        NoContentScreen(
            title = DaumString.Text("찜한 내역이 없습니다."),
            description = DaumString.Text("예시앱 이용 중 찜 아이콘을 선택하면\n찜 목록에 저장됩니다."),
            topGuideLine = 150.dp,
        )
    }
}
