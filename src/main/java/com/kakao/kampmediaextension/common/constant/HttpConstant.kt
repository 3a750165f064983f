package com.kakao.kampmediaextension.common.constant

/**
 * Both annotations have SOURCE retention, so they exist only at compile time and nothing checks
 * them at runtime.
 */
object HttpConstant {

    /**
     * HTTP 메소드 리스트 정의
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class HttpMethod

    /**
     * HTTP/HTTPS 프로토콜 리스트 정의
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class HttpProtocol

}
