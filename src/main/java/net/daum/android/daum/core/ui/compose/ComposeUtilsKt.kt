/*
 * Compose helpers: Event runs a side effect once per event and then reports it consumed, and
 * isDarkTheme reads the theme's isLightTheme flag, falling back to system night mode.
 */
package net.daum.android.daum.core.ui.compose

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import net.daum.android.daum.core.ui.R
import net.daum.android.daum.core.ui.compose.theme.DaumTheme

/**
 * event 가 있으면 action 을 실행한 뒤 consumeHandler 로 소비 처리합니다.
 */
@Composable
fun <T> Event(
    event: T?,
    consumeHandler: (T) -> Unit,
    action: (T) -> Unit
) {
    if (event == null) return
    // rememberUpdatedState lets the running effect call the newest lambdas without restarting when
    // only the lambdas change.
    val currentConsumeHandler by rememberUpdatedState(consumeHandler)
    val currentAction by rememberUpdatedState(action)
    // Keyed on event, so the effect reruns only for a new, non-equal event; action runs before
    // consumeHandler.
    LaunchedEffect(event) {
        currentAction(event)
        currentConsumeHandler(event)
    }
}

/**
 * 테마의 isLightTheme 속성으로 다크 테마 여부를 반환합니다. 속성이 없으면 시스템 야간 모드를 따릅니다.
 */
@Composable
fun isDarkTheme(): Boolean {
    val context = LocalContext.current
    val attrs = context.obtainStyledAttributes(intArrayOf(R.attr.isLightTheme))
    // The default applies only when the theme lacks isLightTheme: it is dark only when the masked
    // uiMode equals UI_MODE_NIGHT_YES.
    val dark = !attrs.getBoolean(
        0,
        LocalConfiguration.current.uiMode.and(0x30) != Configuration.UI_MODE_NIGHT_YES
    )
    attrs.recycle()
    return dark
}

fun ComposeView.setDaumThemeContent(content: @Composable () -> Unit) {
    setContent {
        DaumTheme(content = content)
    }
}
