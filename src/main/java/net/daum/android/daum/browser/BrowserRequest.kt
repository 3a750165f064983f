/*
 * Defines the parcelable requests a browser can be asked to carry out: reopen the recent tab, open
 * a message, open a tab by id, open a child window, or open a URL in the current or a new tab.
 * Because the class is sealed, a when over it can cover every request type.
 */
package net.daum.android.daum.browser

import android.os.Message
import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

sealed class BrowserRequest : Parcelable {
    @Parcelize
    object OpenRecentTab : BrowserRequest()

    @Parcelize
    data object OpenMessage : BrowserRequest() {
        /**
         * Parcelize skips this field, so message is lost when the request goes through a parcel;
         * since this is a singleton object, each sender overwrites the same field.
         */
        @IgnoredOnParcel
        @JvmField
        var message: Message? = null
    }

    companion object {}

    @Parcelize
    data class OpenTab(val id: String) : BrowserRequest()

    /**
     * Here the message is a constructor property, so it is written to the parcel, unlike
     * OpenMessage.message.
     */
    @Parcelize
    data class OpenChildWindow(val parentId: String?, val message: Message) : BrowserRequest()

    @Parcelize
    data class OpenUrl(
        val url: String,
        val referrer: String? = null,
        val byCodeSearch: Boolean = false,
        val clearParent: Boolean = false,
    ) : BrowserRequest()

    @Parcelize
    data class OpenUrlAsNewTab constructor(
        val url: String,
        val referrer: String? = null,
        val noParent: Boolean = false,
        val byScheme: Boolean = false,
    ) : BrowserRequest()
}
