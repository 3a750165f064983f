package net.daum.android.daum.core.ui.compose.component

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getBackgroundColorScheme
import net.daum.android.daum.core.ui.compose.theme.colorscheme.getTextColorScheme

/**
 * 앱의 기본 Scaffold 컴포넌트입니다.
 * 공통으로 사용되는 배경색, 콘텐츠 색상을 제어합니다.
 *
 * Usage:
 * ```
 * DaumScaffold(
 *    topBar = { DaumTopAppBar(...) },
 * ) {
 *    innerPadding -> // Content with Modifier.padding(innerPadding)
 * }
 * ```
 *
 * @param modifier 모디파이어
 * @param enableScroll 스크롤 가능한 TopAppBar 사용 여부
 * @param topBar TopAppBar 컴포저블
 * @param bottomBar 하단 바 컴포저블
 * @param snackBar 스낵바 호스트 컴포저블
 * @param floatingAction 플로팅 액션 버튼 컴포저블
 * @param content 컨텐츠 컴포저블
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DaumScaffold(
    modifier: Modifier = Modifier,
    enableScroll: Boolean = false,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackBar: @Composable () -> Unit = {},
    floatingAction: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) {
    // When enableScroll is true, the top bar collapses as content scrolls up and expands again
    // only once the content is back at the top. Otherwise the pinned behavior keeps the bar fixed.
    val scrollBehavior = if (enableScroll) {
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    } else {
        TopAppBarDefaults.pinnedScrollBehavior()
    }

    // The nested scroll connection sits on the scaffold itself, so scroll events from the content
    // reach the chosen behavior. content must apply innerPadding itself, or it draws under the top
    // and bottom bars.
    Scaffold(
        containerColor = getBackgroundColorScheme().surface,
        contentColor = getTextColorScheme().primary,
        snackbarHost = snackBar,
        floatingActionButton = floatingAction,
        modifier = modifier
            .nestedScroll(scrollBehavior.nestedScrollConnection)
            .fillMaxSize(),
        topBar = topBar,
        bottomBar = bottomBar,
    ) { innerPadding ->
        content(innerPadding)
    }
}
