package net.daum.android.daum.scheme

import android.app.Activity
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.ui.search.SearchActivity
import net.daum.android.daum.ui.search.SearchIntentExtras

class AppSchemeDeviceSearch(val query: String,
                            override val from: AppScheme.From) : AppScheme {

    override fun open(activity: Activity): Boolean {
        // SINGLE_TOP plus REORDER_TO_FRONT (SearchActivity.start) bring an existing SearchActivity
        // forward instead of stacking a new one. Reports success even when the launch failed,
        // because a failure is only logged.
        SearchActivity.start(activity, SearchIntentExtras())
        return true
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Write order (query, then from) must match the read order in DeviceSearchCreator.
        out.writeString(query)
        out.writeParcelable(from, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppSchemeDeviceSearch> = DeviceSearchCreator()
    }

}
