package com.tnkfactory.ad.rwd.data.constants

/**
 * The message shown for a server result code when the response brings no message of its own.
 */
object ErrorCodes {
    fun getErrorMessage(code: Int): String = "오류가 발생했습니다. (코드 $code)"
}
