/*
 * Picks the first step for the screen from the saved "url": it exits when the URL is missing or
 * blank, starts UnifyDaum for an integration URL, and otherwise asks the UI to load the URL.
 */
package net.daum.mf.login.ui.browser

import kotlinx.coroutines.flow.update
import net.daum.mf.login.util.Uris

/**
 * 저장된 url에 따라 페이지를 불러오거나 통합 로그인을 시작한다.
 */
internal suspend fun startFromUrl(helper: BrowserHelper) {
    val url = helper.savedStateHandle.get<String>("url")
    when {
        url.isNullOrBlank() -> {
            setResult(helper.mutableUiState, BrowserUiResult.Exit)
        }
        Uris.isIntegrationUrl(url) -> {
            setLoading(helper.mutableUiState, true)

            // The saved flag survives recreation, but unifyDaumStarted does not. If the flag is
            // set but the field is false, the screen was rebuilt after the flow began, so it
            // exits; if both are set, this instance already started the flow, and loading stays
            // on.
            val started = helper.savedStateHandle.get<Boolean>(BrowserHelper.UNIFY_DAUM_HANDLED_KEY)
            if (started == true) {
                if (!helper.unifyDaumStarted) {
                    setResult(helper.mutableUiState, BrowserUiResult.Exit)
                }
                return
            }

            helper.unifyDaumStarted = true
            // Both are set before the emission, so a repeat call cannot launch the flow twice.
            helper.savedStateHandle[BrowserHelper.UNIFY_DAUM_HANDLED_KEY] = true
            setResult(helper.mutableUiState, BrowserUiResult.UnifyDaum)
        }
        else -> {
            helper.mutableUiState.update { it.copy(action = BrowserUiAction.Load(url)) }
        }
    }
}
