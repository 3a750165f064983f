package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.ui.search.SearchActivity
import net.daum.android.daum.ui.search.SearchIntentExtras

/**
 * Opens the search screen with extras chosen by launch source. The keyword comes from the
 * "keyword" query parameter and may be null.
 */
class AppSchemeDaumAppsSearch(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        // A widget launch is flagged and carries the widget's DA type; any other source passes -1.
        val extras = SearchIntentExtras(
            isLaunchedByWidget = from is AppScheme.From.AppWidget,
            keyword = uri.getQueryParameter("keyword"),
            daParamType = (from as? AppScheme.From.AppWidget)?.daType ?: -1,
        )
        // Launch failures are logged by the launcher, not thrown. The method returns true either way.
        SearchActivity.start(activity, extras)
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
