package net.daum.android.daum.scheme

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import net.daum.android.daum.core.ui.model.search.SearchIntentExtras
import net.daum.android.daum.features.entrypage.SearchActivity
import unnamed.Logger

class AppSchemeDeviceSearch(val query: String,
                            override val from: AppScheme.From) : AppScheme {

    override fun open(activity: Activity): Boolean {
        val intentExtras = SearchIntentExtras()
        // SINGLE_TOP plus REORDER_TO_FRONT bring an existing SearchActivity forward instead of
        // stacking a new one.
        val intent = Intent(activity, SearchActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                .putExtra("search.intent.extras", intentExtras)
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.error(null, e)
        } catch (e: SecurityException) {
            Logger.error(null, e)
        } catch (e: NullPointerException) {
            Logger.error(null, e)
        }
        // Reports success even when the launch failed, because each failure above is only logged.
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
