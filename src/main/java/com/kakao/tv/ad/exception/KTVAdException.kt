/*
 * Abstract base for the ad exceptions, with no-argument, message, and message-plus-cause
 * constructors.
 */
package com.kakao.tv.ad.exception

abstract class KTVAdException : Exception {
    constructor() : super()

    constructor(message: String) : super(message)

    constructor(message: String, cause: Throwable) : super(message, cause)
}
