/*
 * Declares the three outcomes a location setting flow reports back.
 */
package net.daum.android.framework.location

interface LocationSettingCallback {
    fun onLocationSettingSucceeded()

    fun onLocationSettingFailed()

    fun onLocationSettingCanceled()
}
