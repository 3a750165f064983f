package net.daum.android.daum.sidemenuv2.viewmodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlin.math.max
import kotlin.math.min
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

    /**
     * One step smaller, down to MIN_TEXT_SIZE (the dialog's down button is enabled above it).
     */
    fun decreaseTextSize() {
        mutableTextSize.update { it.copy(textSize = max(MIN_TEXT_SIZE, it.textSize - 1)) }
    }

    /**
     * One step larger, up to MAX_TEXT_SIZE (the dialog's up button is enabled below it).
     */
    fun increaseTextSize() {
        mutableTextSize.update { it.copy(textSize = min(MAX_TEXT_SIZE, it.textSize + 1)) }
    }

    companion object {
        private const val MIN_TEXT_SIZE = 1
        private const val MAX_TEXT_SIZE = 3
    }
}
