package net.daum.android.daum.home

/**
 * 304 Not Modified 응답 처리
 */
class HttpNotModifiedException : Exception {
    /**
     * Carries no message. Either constructor may be used, with or without a cause.
     */
    constructor() : super()
    constructor(e: Throwable) : super(e)
}
