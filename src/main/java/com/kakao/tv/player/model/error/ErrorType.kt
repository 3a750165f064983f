/*
 * Names three kinds of error handling, with no data attached.
 */
package com.kakao.tv.player.model.error

enum class ErrorType {
    NONE,
    RETRY,
    LINK
}
