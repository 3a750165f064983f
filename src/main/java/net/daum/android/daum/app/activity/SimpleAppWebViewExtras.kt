/*
 * Parcelable holder for the URL and title handed to the simple web view activity through an intent
 * under KEY. Both strings may be null. The parcel constructor reads them in the same order that
 * writeToParcel writes them.
 */
package net.daum.android.daum.app.activity

import android.os.Parcel
import android.os.Parcelable

class SimpleAppWebViewExtras() : Parcelable {
    @JvmField
    var browserUrl: String? = null
    @JvmField
    var browserTitle: String? = null

    /**
     * The reads must stay in the same order as the writes; swapping either side would exchange the
     * URL and the title.
     */
    constructor(parcel: Parcel) : this() {
        browserUrl = parcel.readString()
        browserTitle = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(browserUrl)
        dest.writeString(browserTitle)
    }

    override fun describeContents(): Int {
        // Zero means the parcel holds no file descriptors.
        return 0
    }

    companion object {
        const val KEY: String = "browser.simple.extras"
        @JvmField
        val CREATOR: Parcelable.Creator<SimpleAppWebViewExtras> =
            object : Parcelable.Creator<SimpleAppWebViewExtras> {
                override fun createFromParcel(source: Parcel): SimpleAppWebViewExtras {
                    return SimpleAppWebViewExtras(source)
                }

                override fun newArray(size: Int): Array<SimpleAppWebViewExtras?> {
                    // The array starts with every slot null, as Parcelable.Creator expects.
                    return arrayOfNulls(size)
                }
            }
    }
}
