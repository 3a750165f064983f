/*
 * Wraps a snackbar message with an id drawn from UUID.randomUUID() when the object is built, and
 * both equality and hashing include that id.
 */
package net.daum.android.daum.ui.browser.tab.model

import java.util.UUID

class BrowserTabListSnackbarData(
    val message: String,
) {
    val id: UUID = UUID.randomUUID()

    /**
     * Because each instance gets its own id, two snackbars built from the same message are never
     * equal, so each one counts as a distinct value.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrowserTabListSnackbarData) return false

        if (message != other.message) return false
        if (id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        var result = message.hashCode()
        result = 31 * result + id.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrowserTabListSnackbarData(message=$message, id=$id)"
    }
}
