/*
 * Wraps a scrolling Column in ScrollableContainer and adjusts the padding around the scrollbar.
 * ScrollableContainer hands a scroll state to the content lambda, and the Column scrolls with that
 * state through verticalScroll. When enabled, the content reserves the scrollbar's width at its
 * end and the scrollbar gets vertical padding. The navigation-bar inset padding is applied to the
 * scrollbar in both cases.
 */
package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * 커스텀 스크롤바가 적용된 세로 스크롤 컬럼
 * - 위아래로 스크롤 동작을 구현한 커스텀 컴포넌트
 * - enabled 설정 시 콘텐츠 끝에 스크롤 바 크기만큼 여백을 두어 스크롤 바와 겹치지 않도록 함
 */
@Composable
fun VerticalScrollColumn(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    autoHideDuration: Long = Scrollbar.autoHideDuration,
    scrollbarModifier: Modifier? = null,
    verticalArrangement: Arrangement.Vertical? = null,
    horizontalAlignment: Alignment.Horizontal? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The navigation-bar insets are always added to the scrollbar's modifier, so the bar does not
    // run under the system navigation bar.
    val defaultWindowInsets = WindowInsets.navigationBars
    val scrollbarWidth = Scrollbar.default.width

    // enabled only changes padding here: it reserves Scrollbar.default.width at the content's end,
    // and verticalScroll is applied either way.
    val adaptiveScrollContentModifier =
        if (enabled) Modifier.padding(end = scrollbarWidth)
        else Modifier

    // Order matters: the caller's scrollbarModifier comes first, then the inset padding, then
    // Padding.horizontalPadding above and below only when enabled.
    val adaptiveScrollbarModifier = scrollbarModifier.orEmpty()
        .then(Modifier.windowInsetsPadding(defaultWindowInsets))
        .then(
            if (enabled) Modifier.padding(vertical = Padding.horizontalPadding)
            else Modifier

        )

    // The scrollbar width passed here equals the end padding reserved on the content, which keeps
    // the two in line.
    ScrollableContainer(
        modifier = modifier,
        scrollbarWidth = scrollbarWidth,
        autoHideDuration = autoHideDuration,
        scrollbarModifier = adaptiveScrollbarModifier,
        content = { verticalScrollState ->
            val verticalArrangement = verticalArrangement ?: Arrangement.Top
            val horizontalAlignment = horizontalAlignment ?: Alignment.Start

            Column(
                modifier = adaptiveScrollContentModifier.verticalScroll(verticalScrollState),
                verticalArrangement = verticalArrangement,
                horizontalAlignment = horizontalAlignment,
            ) {
                // Null arrangement and alignment arguments fall back to Arrangement.Top and
                // Alignment.Start just above. Because the end padding is applied before
                // verticalScroll, the reserved strip stays fixed while the content scrolls.
                content()
            }
        },
    )
}

@Preview
@Composable
private fun VerticalScrollColumnInColumnPreview() {
    Surface {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(modifier = Modifier.fillMaxWidth().height(80.dp).background(Color.White))
            // weight(1f, fill = false) caps the column at the space left between the two 80dp
            // bars. Its four 300dp boxes total 1200dp, which exceeds most screens, so it fills
            // that space and scrolls.
            VerticalScrollColumn(
                modifier = Modifier.weight(1f, fill = false),
                enabled = true,
            ) {
                Box(modifier = Modifier.fillMaxWidth().height(300.dp).background(Color.Red))
                Box(modifier = Modifier.fillMaxWidth().height(300.dp).background(Color.Gray))
                Box(modifier = Modifier.fillMaxWidth().height(300.dp).background(Color.LightGray))
                Box(modifier = Modifier.fillMaxWidth().height(300.dp).background(Color.DarkGray))
            }
            Box(modifier = Modifier.fillMaxWidth().height(80.dp).background(Color.Green))
        }
    }
}

@Preview
@Composable
private fun VerticalScrollColumnPreview() {
    Surface {
        // With fillMaxSize the column takes the whole preview, and the 1200dp of boxes scroll
        // inside it.
        VerticalScrollColumn(
            modifier = Modifier.fillMaxSize(),
            enabled = true,
        ) {
            Box(modifier = Modifier.fillMaxWidth().height(300.dp).background(Color.Red))
            Box(modifier = Modifier.fillMaxWidth().height(300.dp).background(Color.Gray))
            Box(modifier = Modifier.fillMaxWidth().height(300.dp).background(Color.LightGray))
            Box(modifier = Modifier.fillMaxWidth().height(300.dp).background(Color.DarkGray))
        }
    }
}
