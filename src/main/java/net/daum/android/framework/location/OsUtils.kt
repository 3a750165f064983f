package net.daum.android.framework.location

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

object OsUtils {
    /**
     * Opens the system's app info screen of [packageName], where its permissions are changed.
     */
    fun goAppInfo(context: Context, packageName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        context.startActivity(intent)
    }
}
