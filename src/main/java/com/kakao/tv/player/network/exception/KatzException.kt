/*
 * Carries a status value and a KatzError as a NetworkException.
 */
package com.kakao.tv.player.network.exception

import com.kakao.tv.player.model.error.KatzError

class KatzException(
    val status: Int,
    val error: KatzError
) : NetworkException() {

    /**
     * Uses displayMessage when it is non-empty; null or empty falls back to error.message.
     */
    override val message: String
        get() = if (error.displayMessage?.isNotEmpty() == true) error.displayMessage else error.message

    override fun toString(): String {
        return "KatzException(status=$status, $error)"
    }
}
