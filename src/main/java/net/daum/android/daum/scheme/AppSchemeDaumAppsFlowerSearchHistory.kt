package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.core.model.specialsearch.SpecialSearch
import net.daum.android.daum.features.specialsearch.SpecialSearchFeature

/**
 * Opens the special search history screen at its flower page. uri and from are never read here; they
 * are only parcelled.
 */
class AppSchemeDaumAppsFlowerSearchHistory(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        SpecialSearchFeature.openSpecialSearchHistory(activity, SpecialSearch.Flower)
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order must match the read order in the creator.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsFlowerSearchHistory> =
            AppSchemeDaumAppsFlowerSearchHistoryCreator()
    }
}
