/*
 * Reports whether the rationale for the coarse location permission should be shown for the given
 * activity, as a no-argument Boolean function.
 */
package net.daum.android.framework.location

import android.Manifest
import androidx.core.app.ActivityCompat

class ApproximateRationaleCheck(private val activity: LocationSettingActivity) : () -> Boolean {
    override fun invoke(): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
}
