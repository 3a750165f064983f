/*
 * Opens the whole incoming uri, unchanged, as a new browser tab. It always reports success, and it
 * parcels uri before from.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest

class AppSchemeWebSearch(val uri: Uri,
                         override val from: AppScheme.From) : AppScheme {

    override fun open(activity: Activity): Boolean {
        BrowserActivity.start(activity, BrowserRequest.OpenUrlAsNewTab(uri.toString()))
        return true
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeParcelable(from, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppSchemeWebSearch> = AppSchemeWebSearchCreator()
    }

}
