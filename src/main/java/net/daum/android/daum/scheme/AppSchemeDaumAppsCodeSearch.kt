package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity

/**
 * Opens code (barcode and QR) search. Nothing is taken from the link; the call always reports
 * success.
 */
class AppSchemeDaumAppsCodeSearch(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        FlexibleSearchDarkActivity.startCodeSearch(activity, null)
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes uri then from. The creator reads them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsCodeSearch> = AppSchemeDaumAppsCodeSearchCreator()
    }
}
