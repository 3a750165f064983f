package com.kakao.tv.ad.exception

/**
 * A failed ad request; the HTTP client's error is kept as the cause when there is one.
 */
class KTVAdNetworkException : KTVAdException {
    constructor() : super()

    constructor(cause: Throwable) : super(cause.toString(), cause)
}
