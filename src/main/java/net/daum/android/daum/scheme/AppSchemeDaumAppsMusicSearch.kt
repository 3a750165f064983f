/*
 * Opens the music search screen and picks the DA value by the scheme's source. An app widget uses
 * its daParam, or a fixed default when that is null or empty. Every other source passes the uri's
 * DA query parameter, which may be null.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.specialsearch.FlexibleSearchActivity
import net.daum.android.daum.specialsearch.music.MusicSearchParams

class AppSchemeDaumAppsMusicSearch(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        val params = when (from) {
            is AppScheme.From.AppWidget -> {
                var daParam = from.daParam.orEmpty()
                if (daParam.isEmpty()) {
                    daParam = "1SG"
                }

                // Unlike the flower search params, the widget flag comes first here and the DA
                // value second.
                MusicSearchParams(true, daParam)
            }
            else -> MusicSearchParams(false, uri.getQueryParameter("DA"))
        }

        FlexibleSearchActivity.startMusicSearch(activity, params, null)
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
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsMusicSearch> = AppSchemeDaumAppsMusicSearchCreator()
    }
}
