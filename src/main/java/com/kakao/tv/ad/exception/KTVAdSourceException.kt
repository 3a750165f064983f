/*
 * Ad exception that carries either no detail or a message string.
 */
package com.kakao.tv.ad.exception

class KTVAdSourceException : KTVAdException {
    constructor () : super()
    constructor (message: String) : super(message)
}
