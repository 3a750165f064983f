package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import unnamed.SpecialHistoryTargets
import unnamed.SpecialSearchHelper

/**
 * Opens the special search history page with SpecialHistoryTargets.DEFAULT. This is the same
 * target the special search history handler uses.
 */
class AppSchemeDaumAppsMusicSearchHistory(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        SpecialSearchHelper.openHistoryPage(activity, SpecialHistoryTargets.DEFAULT)
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes uri then from, matching the creator's read order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsMusicSearchHistory> = DaumAppsMusicSearchHistoryCreator()
    }
}
