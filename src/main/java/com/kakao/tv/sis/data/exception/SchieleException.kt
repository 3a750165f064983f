/*
 * A network exception that carries a status and a SchieleError, compares by both, and uses the
 * error's display text as its message.
 */
package com.kakao.tv.sis.data.exception

import com.kakao.tv.player.network.exception.NetworkException
import com.kakao.tv.sis.data.error.SchieleError

class SchieleException(
  val status: Int,
  val error: SchieleError
) : NetworkException() {

  override val message: String
    get() {
      // A non-empty displayMessage wins. A null or empty one, such as "", falls back to message.
      return if (error.displayMessage.isNullOrEmpty().not()) {
        error.displayMessage!!
      } else {
        error.message
      }
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SchieleException) return false
    if (status != other.status) return false
    if (error != other.error) return false
    return true
  }

  override fun hashCode(): Int {
    return status.hashCode() * 31 + error.hashCode()
  }

  override fun toString(): String {
    return "SchieleException(status=$status, $error)"
  }

}
