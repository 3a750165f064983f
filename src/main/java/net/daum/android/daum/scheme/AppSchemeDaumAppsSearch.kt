package net.daum.android.daum.scheme

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.core.ui.model.search.SearchIntentExtras
import net.daum.android.daum.features.entrypage.SearchActivity
import unnamed.BookmarkFragmentFactory

/**
 * Opens the search screen with extras chosen by launch source. The keyword comes from the
 * "keyword" query parameter and may be null.
 */
class AppSchemeDaumAppsSearch(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        val extras: SearchIntentExtras = when (from) {
            is AppScheme.From.AppWidget -> {
                val param = uri.getQueryParameter("keyword")
                // Widget launches pass the widget's dpath as the first value. Quick actions pass a
                // fixed value, and all other sources pass 0.
                val track = from.dpath
                SearchIntentExtras(
                    track,
                    6,
                    param,
                    null,
                )
            }
            is AppScheme.From.QuickAction -> {
                val param = uri.getQueryParameter("keyword")
                SearchIntentExtras(
                    536870912,
                    6,
                    param,
                    null,
                )
            }
            else -> {
                val param = uri.getQueryParameter("keyword")
                // Non-widget, non-quick-action sources use 14 as the second value, where both
                // other branches use 6.
                SearchIntentExtras(0, 14, param, null)
            }
        }

        val requestCode = SearchActivity.REQUEST_CODE
        // Extras are stored under "search.intent.extras". The receiving screen has to read that
        // exact key.
        val intent = Intent(activity, SearchActivity::class.java).setFlags(0x20020000)
            .putExtra("search.intent.extras", extras)
        // Launch failures are logged, not thrown. The method returns true either way.
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            BookmarkFragmentFactory.logError(null, e)
        } catch (e: SecurityException) {
            BookmarkFragmentFactory.logError(null, e)
        } catch (e: NullPointerException) {
            BookmarkFragmentFactory.logError(null, e)
        }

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
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsSearch> = DaumAppsSearchCreator()
    }
}
