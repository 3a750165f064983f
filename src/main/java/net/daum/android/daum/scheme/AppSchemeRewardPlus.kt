/*
 * Starts RwdDaumActivity with the whole incoming uri as its intent data. The offerwall manager is
 * first fetched through a Hilt entry point on the application. As a data class, two instances are
 * equal when uri and from match.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.tnkfactory.ad.rwddaum.scene.RwdDaumActivity
import dagger.hilt.android.EntryPointAccessors
import unnamed.OfferwallComponent

data class AppSchemeRewardPlus(val uri: Uri,
                               override val from: AppScheme.From) : AppScheme {

    override fun open(activity: Activity): Boolean {
        // The returned manager is not stored; the lookup only runs before the activity starts.
        EntryPointAccessors.fromApplication(activity, OfferwallComponent::class.java).getOfferwallManager()
        val intent = Intent(activity, RwdDaumActivity::class.java)
        intent.data = uri
        activity.startActivity(intent)
        return true
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(uri, flags)
        out.writeParcelable(from, flags)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<AppSchemeRewardPlus> = AppSchemeRewardPlusCreator()
    }

}
