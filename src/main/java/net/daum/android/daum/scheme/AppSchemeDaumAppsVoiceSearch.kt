/*
 * Opens voice search in FlexibleSearchActivity and chooses the DA value by source. An app widget
 * gives its daParam, replaced by a fixed default when that is null or empty. Any other source
 * forwards the uri's DA query parameter unchanged, null included.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams

class AppSchemeDaumAppsVoiceSearch(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        val params = when (from) {
            is AppScheme.From.AppWidget -> {
                var daParam = from.daParam.orEmpty()
                if (daParam.isEmpty()) {
                    daParam = "1SF"
                }

                // The first argument is true only on this widget branch and false on the other.
                VoiceSearchParams(true, daParam)
            }
            else -> VoiceSearchParams(false, uri.getQueryParameter("DA"))
        }

        // The last argument is null on this path whichever branch built the params.
        FlexibleSearchActivity.startVoiceSearch(activity, params, null)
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
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsVoiceSearch> = DaumAppsVoiceSearchCreator()
    }
}
