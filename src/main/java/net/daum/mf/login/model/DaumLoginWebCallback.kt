package net.daum.mf.login.model

/**
 * 로그인 Hybrid WebViewClient 상황에 따른 콜백설정.
 */
interface DaumLoginWebCallback {
    /**
     * URL 이동 요청이 있을 때 실행됩니다.
     *
     * @param url 이동할 URL
     */
    fun onUrlRequested(url: String)

    /**
     * Glue 이벤트가 발생하였을 때 실행됩니다.
     * @param type GlueType 타입
     */
    fun onGlueAction(type: GlueType)

    /**
     * 로그인 절차가 끝났을 때 실행됩니다.
     */
    fun onFinished()

    /**
     * Glue 이벤트 타입
     */
    enum class GlueType() {

        /**
         * 메일계정 생성 시점
         */
        MAIL_CREATION,

        /**
         * 탈퇴 페이지 진입 시점
         */
        WITH_DRAW;
    }
}
