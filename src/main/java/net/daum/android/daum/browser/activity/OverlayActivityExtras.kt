/*
 * Parcelable holder for an overlay web view's id and its parent's id, passed under KEY. The Parcel
 * constructor reads the fields in the same order writeToParcel writes them, webViewId then
 * parentId, and CREATOR lets Android rebuild it from a parcel.
 */
package net.daum.android.daum.browser.activity

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID

class OverlayActivityExtras() : Parcelable {

    /**
     * Each new instance gets a random UUID string. Only the parcel constructor can replace it from
     * outside.
     */
    var webViewId: String = UUID.randomUUID().toString()
        private set

    var parentId: String? = null

    constructor(parcel: Parcel) : this() {
        // A null string read from the parcel becomes an empty string, so webViewId stays non-null.
        webViewId = parcel.readString() ?: ""
        parentId = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(webViewId)
        dest.writeString(parentId)
    }

    override fun describeContents(): Int = 0

    companion object {
        const val KEY = "overlay.activity.extras"

        @JvmField
        val CREATOR = object : Parcelable.Creator<OverlayActivityExtras> {
            override fun createFromParcel(source: Parcel): OverlayActivityExtras = OverlayActivityExtras(source)

            override fun newArray(size: Int): Array<OverlayActivityExtras?> = arrayOfNulls(size)
        }
    }
}
