/*
 * Declares an open base class with an empty companion, extended by PlayerErrorCode.
 */
package com.kakao.tv.player.common.constants

open class KatzErrorCode {
    companion object
}
