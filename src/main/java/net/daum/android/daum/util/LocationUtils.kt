/*
 * Answers whether location can be used: the app needs location permission and at least one enabled
 * network or GPS provider. It routes permission requests either to an immediate grant or through
 * LocationSettingActivity, which reports back via a ResultReceiver. It also keeps a popup-shown
 * flag in default shared preferences and judges location fixes by age and accuracy. Every
 * PermissionListener callback is posted to the main-thread sHandler, so callers are always
 * answered asynchronously on the main thread, never inside requestPermissions itself. A single
 * one-minute window serves both isBetterLocation and isValidLocation.
 */
package net.daum.android.daum.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver
import androidx.preference.PreferenceManager
import net.daum.android.daum.AppContextHolder
import net.daum.android.framework.location.LocationSettingActivity
import net.daum.android.framework.permission.PermissionListener

object LocationUtils {
    const val SETTING_KEY_APPROVAL_OF_USER_LOCATION = "setting.allow.user.location"
    private const val SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION = "setting.bypass.user.approval"
    private const val SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION_MARSHMALLOW = "setting.bypass.user.approval.m"

    const val LOCATION_CHECK_INTERVAL = 5000L
    /**
     * Equals 60,000 ms. isBetterLocation uses it as the threshold for significantly newer or
     * older, and isValidLocation uses it as the maximum age of a fix.
     */
    private const val LAST_KNOWN_LOCATION_LIMITE_TIME = 1000L * 60 // 1분 이내의 위치정보만 유효한것으로 사용.

    /**
     * Bound to the main looper, so the ResultReceiver's onReceiveResult and every posted listener
     * call run on the main thread, whatever thread called requestPermissions.
     */
    private val sHandler = Handler(Looper.getMainLooper())

    /**
     * False if either the permission or all providers are missing, which makes requestPermissions
     * open the settings screen instead of granting at once.
     */
    val isAvailable: Boolean
        get() = hasPermission() && isProviderEnabled

    val isProviderEnabled: Boolean
        get() = isNetworkProviderEnabled || isGpsProviderEnabled

    val isNetworkProviderEnabled: Boolean
        get() = isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    val isGpsProviderEnabled: Boolean
        get() = isProviderEnabled(LocationManager.GPS_PROVIDER)

    fun hasPermission(): Boolean {
        return PermissionUtils.hasPermissions(PermissionUtils.LOCATION)
    }

    /**
     * When location is already available, onGranted is posted rather than called directly.
     * Otherwise the settings activity is started with a ResultReceiver under the
     * "permission.result.receiver" extra, and its reported code decides between onGranted and
     * onDenied.
     */
    fun requestPermissions(context: Context, permissionListener: PermissionListener) {
        if (isAvailable) {
            sHandler.post { grantPermissionListener(permissionListener) }
        } else {
            val intent = Intent(context, LocationSettingActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            intent.putExtra("permission.result.receiver", object : ResultReceiver(sHandler) {
                override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                    // Only result code 0 counts as granted; any other code ends in onDenied.
                    val permissionGranted = resultCode == 0
                    // onReceiveResult already runs on sHandler, so this post defers the listener
                    // call to a later turn of the main loop.
                    sHandler.post { dispatchPermissionResult(permissionGranted, permissionListener) }
                }

                private fun dispatchPermissionResult(permissionGranted: Boolean, listener: PermissionListener) {
                    if (permissionGranted == true) {
                        listener.onGranted()
                    } else {
                        listener.onDenied()
                    }
                }
            })
            context.startActivity(intent)
        }
    }

    private fun grantPermissionListener(permissionListener: PermissionListener) {
        permissionListener.onGranted()
    }

    fun isLocationApprovalPopupShown(): Boolean {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())
        // Returns false when the key was never written or the preferences object is null.
        return sharedPref?.getBoolean(SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION_MARSHMALLOW, false) ?: false
    }

    fun setLocationApprovalPopupShown(shown: Boolean) {
        val sharedPref = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())
        // Returns without storing anything if no editor is available; apply writes to disk
        // asynchronously.
        val sharedPrefEditor = sharedPref?.edit() ?: return
        sharedPrefEditor.putBoolean(SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION_MARSHMALLOW, shown)
        sharedPrefEditor.apply()
    }

    /**
     * Returns false when the LocationManager service cannot be obtained or the query throws. The
     * three caught exceptions are logged and swallowed, so callers see them as a disabled
     * provider.
     */
    private fun isProviderEnabled(provider: String): Boolean {
        var isProviderEnabled = false
        val locationManager =
            AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager != null) {
            try {
                isProviderEnabled = locationManager.isProviderEnabled(provider)
            } catch (e: IllegalArgumentException) {
                LogUtils.e(null, e)
            } catch (e: SecurityException) {
                LogUtils.e(null, e)
            } catch (e: NullPointerException) {
                LogUtils.e(null, e)
            }
        }
        return isProviderEnabled
    }

    /**
     * Example: a fix 90 s newer gives timeDelta 90000 > 60000, so it returns true whatever its
     * accuracy. A fix 30 s newer with accuracy 50 against 20 gives accuracyDelta 30. That fails
     * the first two branches and then passes only if it comes from the same provider, because 30 ≤
     * 200.
     */
    fun isBetterLocation(location: Location, currentBestLocation: Location?): Boolean {
        if (currentBestLocation == null) {
            // A new location is always better than no location
            return true
        }

        // Check whether the new location fix is newer or older
        val timeDelta = location.time - currentBestLocation.time
        val isSignificantlyNewer = timeDelta > LAST_KNOWN_LOCATION_LIMITE_TIME
        val isSignificantlyOlder = timeDelta < -LAST_KNOWN_LOCATION_LIMITE_TIME
        val isNewer = timeDelta > 0

        // If it's been more than time limit since the current location, use the new location
        // because the user has likely moved
        if (isSignificantlyNewer) {
            return true
        } else if (isSignificantlyOlder) {
            // If the new location is more than time limit older, it must be worse
            return false
        }

        // Check whether the new location fix is more or less accurate
        val accuracyDelta = (location.accuracy - currentBestLocation.accuracy).toInt()
        val isLessAccurate = accuracyDelta > 0
        val isMoreAccurate = accuracyDelta < 0
        // A newer fix more than 200 m worse is rejected even from the same provider.
        val isSignificantlyLessAccurate = accuracyDelta > 200

        // Check if the old and new location are from the same provider
        val isFromSameProvider = isSameProvider(location.provider, currentBestLocation.provider)

        // Determine location quality using a combination of timeliness and accuracy
        return if (isMoreAccurate) {
            true
        } else if (isNewer && !isLessAccurate) {
            true
        } else (isNewer && !isSignificantlyLessAccurate && isFromSameProvider)
    }

    /** 위치정보가 유효한지 본다  */
    fun isValidLocation(location: Location?): Boolean {
        // The age is measured against the current wall clock. A fix stamped in the future has
        // negative age and counts as valid.
        return if (location == null) false else System.currentTimeMillis() - location.time <= LAST_KNOWN_LOCATION_LIMITE_TIME
    }

    /** Checks whether two providers are the same  */
    private fun isSameProvider(provider1: String?, provider2: String?): Boolean {
        // Kotlin == is null-safe, so two null providers count as the same.
        return provider1 == provider2
    }
}
