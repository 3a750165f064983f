/*
 * Waits one second, then emits UnifyDaum again only if the Kakao login result still hasn't
 * arrived.
 */
package net.daum.mf.login.ui.browser

import kotlinx.coroutines.delay

/**
 * @see BrowserHelper.unifyDaumPending
 */
internal suspend fun onResumeUnifyDaum(helper: BrowserHelper) {
    delay(1000)
    if (helper.unifyDaumPending) {
        setResult(helper.mutableUiState, BrowserUiResult.UnifyDaum)
    }
}
