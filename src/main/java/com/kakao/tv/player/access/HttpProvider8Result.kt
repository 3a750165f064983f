package com.kakao.tv.player.access

/**
 * 성공 callback 에 결과를 전달합니다.
 * @param result 전달할 객체
 * @param onSuccess 성공시 결과를 전달할 callback
 */
private suspend fun deliverResult(onSuccess: (Any?) -> Unit, result: Any?) {
    // Runs on the caller's context; no dispatcher switch is made here.
    onSuccess(result)
}
