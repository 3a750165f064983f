/*
 * Carries a status value and a KlimtError as a NetworkException, taking its message from the
 * error.
 */
package com.kakao.tv.player.network.exception

import com.kakao.tv.player.model.error.KlimtError

class KlimtException(
    val status: Int,
    val error: KlimtError
) : NetworkException() {

    override val message: String
        get() = error.message

    override fun toString(): String {
        return "KlimtException(status=$status, $error)"
    }
}
