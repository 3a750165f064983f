/*
 * Handles a scheme whose feature is gone: open only shows a short toast with the removed-function
 * message, and uri and from are held solely for parcelling.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.widget.Toast
import net.daum.android.daum.R

class AppSchemeDaumAppsDeprecated(
    override val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeDaumApps {
    override fun open(activity: Activity): Boolean {
        Toast.makeText(activity, R.string.remove_function_message, Toast.LENGTH_SHORT).show()
        // True marks the scheme as handled although no screen opens.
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
        val CREATOR: Parcelable.Creator<AppSchemeDaumAppsDeprecated> = AppSchemeDaumAppsDeprecatedCreator()
    }
}
