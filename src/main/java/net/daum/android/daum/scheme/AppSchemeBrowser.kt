/*
 * Opens a handed-over web address in a new browser tab, passing on whether this app itself sent
 * it. It is parcelable, so it can travel between activities as a scheme.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.browser.BrowserActivity
import net.daum.android.daum.core.ui.model.browser.BrowserRequest
import net.daum.android.daum.scheme.cs.BrowserScheme

/**
 * An http/https page that another app, or this one (fromSelf: the referrer is this app), hands
 * to the app: it opens in a new browser tab.
 */
class AppSchemeBrowser(
    val uri: Uri,
    override val from: AppScheme.From,
    val fromSelf: Boolean,
) : AppScheme, BrowserScheme {
    override fun open(activity: Activity): Boolean {
        // The uri goes over as its string form, and fromSelf becomes the request's launchedByApp
        // flag.
        BrowserActivity.start(activity, BrowserRequest.OpenUrlAsNewTab(url = uri.toString(), launchedByApp = fromSelf))
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is uri, from, then fromSelf, which is the order createFromParcel reads in.
     * The boolean is written as an int, 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
        dest.writeInt(if (fromSelf) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeBrowser> = object : Parcelable.Creator<AppSchemeBrowser> {
            // The !! assumes both parcelables came back. A parcel missing one of them throws a
            // NullPointerException here.
            override fun createFromParcel(parcel: Parcel): AppSchemeBrowser = AppSchemeBrowser(
                parcel.readParcelable(AppSchemeBrowser::class.java.classLoader)!!,
                parcel.readParcelable(AppSchemeBrowser::class.java.classLoader)!!,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int): Array<AppSchemeBrowser?> = arrayOfNulls(size)
        }
    }
}
