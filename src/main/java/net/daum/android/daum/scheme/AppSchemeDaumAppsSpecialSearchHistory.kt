/*
 * Routes the special search history scheme to SpecialSearchFeature with the Music value. This is
 * the same target the music search history scheme uses, and the scheme is reported as handled
 * unconditionally.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.core.model.specialsearch.SpecialSearch
import net.daum.android.daum.features.specialsearch.SpecialSearchFeature

/**
 * Opens the special search history screen at its music page. uri and from are only parcelled,
 * never read here.
 */
class AppSchemeDaumAppsSpecialSearchHistory(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        SpecialSearchFeature.openSpecialSearchHistory(activity, SpecialSearch.Music)
        // True is returned without checking whether the history screen opened.
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * uri goes in before from; reading must take them back in this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsSpecialSearchHistory> = DaumAppsSpecialSearchHistoryCreator()
    }
}
