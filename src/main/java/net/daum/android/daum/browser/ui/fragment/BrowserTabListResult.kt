package net.daum.android.daum.browser.ui.fragment

import android.os.Parcel
import android.os.Parcelable

/**
 * What the tab list screen hands back to the browser under "browser_tab_list_result": a tab to
 * show, an address to open in a new tab, or leaving the browser when no tab is left.
 */
sealed class BrowserTabListResult : Parcelable {

    override fun describeContents(): Int = 0

    data class OpenTab(@JvmField val tabId: String?) : BrowserTabListResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(tabId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = OpenTabCreator()
        }
    }

    data class OpenUrlAsNewTab(@JvmField val url: String?) : BrowserTabListResult() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<*> = OpenUrlAsNewTabCreator()
        }
    }

    data object ExitBrowser : BrowserTabListResult() {
        // ExitBrowserCreator reads this one int back and returns the single instance.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<*> = ExitBrowserCreator()
    }
}
