/*
 * Ad exception with no detail, a message, or a message and cause.
 */
package com.kakao.tv.ad.exception

class KTVAdUnknownException : KTVAdException {
    constructor() : super()
    constructor(message: String) : super(message)
    constructor(message: String, cause: Throwable) : super(message, cause)
}
