/*
 * Exception for a failed HTTP status, with the message "HttpError: " followed by that status.
 */
package com.kakao.kampmediaextension.common.http

class HttpException(status: Int) : Exception() {
    override val message: String = "HttpError: $status"
}
