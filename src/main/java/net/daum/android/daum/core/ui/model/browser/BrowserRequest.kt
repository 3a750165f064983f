/*
 * Lists the kinds of request a browser can be sent, as a sealed Parcelable hierarchy. Its
 * parceling code is generated by the Parcelize plugin. Callers can match exhaustively on the six
 * subtypes.
 */
package net.daum.android.daum.core.ui.model.browser

import android.os.Message
import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class BrowserRequest : Parcelable {
    @Parcelize
    data class OpenUrl(
        val url: String,
        val referrer: String? = null,
        val byCodeSearch: Boolean = false,
        val clearParent: Boolean = false
    ) : BrowserRequest()

    @Parcelize
    data class OpenUrlAsNewTab(
        val url: String,
        val referrer: String? = null,
        val noParent: Boolean = true,
        val byScheme: Boolean = true,
        val launchedByApp: Boolean = false,
    ) : BrowserRequest()

    /**
     * Here the Message is part of the parceled state, unlike in OpenMessage.
     */
    @Parcelize
    data class OpenChildWindow(
        val parentId: String?, val message: Message
    ) : BrowserRequest()

    @Parcelize
    data object OpenMessage : BrowserRequest() {
        /**
         * This field is left out of parceling. Because the data object is a single shared
         * instance, a restored OpenMessage sees whatever value the singleton holds at that moment.
         */
        @IgnoredOnParcel
        var message: Message? = null
    }

    @Parcelize
    data class OpenTab(val id: String) : BrowserRequest()

    @Parcelize
    data object OpenRecentTab : BrowserRequest()
}
