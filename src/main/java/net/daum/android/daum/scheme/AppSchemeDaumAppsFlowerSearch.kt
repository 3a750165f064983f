/*
 * Opens the dark flower search screen and picks the DA value by where the scheme came from. An app
 * widget supplies its own daParam, with a fixed default when that is missing. Any other source
 * takes the uri's DA query parameter, which may be null.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams

class AppSchemeDaumAppsFlowerSearch(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        val params = when (from) {
            is AppScheme.From.AppWidget -> {
                // orEmpty turns a null daParam into an empty string, so null and empty both fall
                // back to the default below.
                var daParam = from.daParam.orEmpty()
                if (daParam.isEmpty()) {
                    daParam = "1SE"
                }

                // The second argument is true only on this widget branch and false on the other.
                FlowerSearchParams(daParam, true)
            }
            else -> FlowerSearchParams(uri.getQueryParameter("DA"), false)
        }

        FlexibleSearchDarkActivity.startFlowerSearch(activity, params, null)
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(uri, flags)
        dest.writeParcelable(from, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsFlowerSearch> = AppSchemeDaumAppsFlowerSearchCreator()
    }
}
