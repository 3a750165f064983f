/*
 * Base type for anything that turns an HttpResponse into a value of type T.
 */
package com.kakao.kampmediaextension.common.http

abstract class HttpParser<T> {
    class ParseException : Exception("Couldn't parse value")

    abstract fun parse(response: HttpResponse): T
}
