package net.daum.android.daum.sidemenuv2.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import net.daum.android.daum.util.BrowserCookieUtils

/**
 * 본문 문장 글자 크기를 관리합니다.
 */
class HomeTextSizeViewModel {
    private val mutableTextSize = MutableStateFlow(
        runCatching {
            // 웹 브라우저의 본문 글자의 현재 크기 쿠키 값을 가져옵니다.
            BrowserCookieUtils.readFsCookie().orEmpty().ifEmpty { "1" }.toInt()
        }.getOrDefault(1).run {
            // Both sizes start equal, so isChanged is false at first.
            HomeTestSizeUiState(initTextSize = this, textSize = this)
        }
    )
    val textSize: StateFlow<HomeTestSizeUiState> = mutableTextSize.asStateFlow()
}
