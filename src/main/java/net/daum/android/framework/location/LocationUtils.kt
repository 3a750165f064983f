/*
 * Gathers location helpers: consent flags kept in default shared preferences, permission and
 * provider checks, and rules for choosing between two location fixes. Before Android M,
 * hasPermission reads the stored user-approval flag instead of a runtime permission. isAvailable
 * needs both that permission check and an enabled network or GPS provider. requestPermissions
 * either reports success at once or launches LocationSettingActivity with a ResultReceiver, and
 * every listener callback is posted through one main-looper handler.
 */
package net.daum.android.framework.location

import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.ResultReceiver

import androidx.preference.PreferenceManager

import net.daum.android.framework.app.AppContextHolder
import net.daum.android.framework.permission.PermissionListener
import net.daum.android.framework.permission.PermissionUtils
import net.daum.android.framework.util.LogUtils

object LocationUtils {
    const val SETTING_KEY_APPROVAL_OF_USER_LOCATION = "setting.allow.user.location"
    private const val SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION = "setting.bypass.user.approval"
    private const val SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION_MARSHMALLOW = "setting.bypass.user.approval.m"

    /**
     * Age window in milliseconds (60000) used by isBetterLocation as the gap that settles the
     * choice outright and by isValidLocation as the staleness cutoff.
     */
    private const val LAST_KNOWN_LOCATION_LIMITE_TIME = 1000 * 60L // 1분 이내 측정된 위치만 갱신정보로 활용
    const val LOCATION_CHECK_INTERVAL = 1000 * 5L // 위치 갱신 체크를 5초 간격으로 수행

    /**
     * The popup-shown flag uses a different key before and after Android M, so a value saved on
     * one SDK level is not read on the other; a null preferences object yields false.
     */
    @JvmStatic
    fun isLocationApprovalPopupShown() = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())?.getBoolean(
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION else SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION_MARSHMALLOW, false) ?: false

    @JvmStatic
    fun setLocationApprovalPopupShown(isShown: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())?.edit()?.putBoolean(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION else SETTING_KEY_BYPASS_APPROVAL_OF_USER_LOCATION_MARSHMALLOW,
            isShown
        )?.apply()
    }

    @JvmStatic
    fun isUserLocationApproved() = PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())?.getBoolean(SETTING_KEY_APPROVAL_OF_USER_LOCATION, false) ?: false

    @JvmStatic
    fun setUserLocationApproved(approved: Boolean) {
        PreferenceManager.getDefaultSharedPreferences(AppContextHolder.getContext())?.edit()?.putBoolean(SETTING_KEY_APPROVAL_OF_USER_LOCATION, approved)?.apply()
    }

    @JvmStatic
    @JvmOverloads
    fun isAvailable(needBackground: Boolean = false) = hasPermission(needBackground) && isProviderEnabled()

    /**
     * Defaults to foreground-only permission; true also requires background location on M and
     * later, while older devices use the in-app approval flag either way.
     */
    @JvmStatic
    @JvmOverloads
    fun hasPermission(needBackground: Boolean = false) = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
        isUserLocationApproved()
    } else {
        if (needBackground) {
            PermissionUtils.hasPermissions(PermissionUtils.LOCATION_WITH_BACKGROUND)
        } else {
            PermissionUtils.hasPermissions(PermissionUtils.LOCATION)
        }
    }

    @JvmStatic
    fun isProviderEnabled() = isNetworkProviderEnabled() || isGpsProviderEnabled()

    @JvmStatic
    fun isNetworkProviderEnabled() = isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    @JvmStatic
    fun isGpsProviderEnabled() = isProviderEnabled(LocationManager.GPS_PROVIDER)

    @JvmStatic
    private fun isProviderEnabled(provider: String): Boolean {
        var enabled = false
        // A missing service or any of the three caught exceptions leaves enabled false, so callers
        // see the provider as off instead of getting an exception.
        val locationManager = AppContextHolder.getContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        if (locationManager != null) {
            try {
                enabled = locationManager.isProviderEnabled(provider)
            } catch (e: IllegalArgumentException) {
                LogUtils.error(null, e)
            } catch (e: SecurityException) {
                LogUtils.error(null, e)
            } catch (e: NullPointerException) {
                LogUtils.error(null, e)
            }
        }
        return enabled
    }

    @JvmStatic
    fun isBetterLocation(newLocation: Location, lastLocation: Location?): Boolean {
        if (lastLocation == null) {
            return true // 이전 위치 정보가 없으면 새 위치 정보로 교체
        }
        val timeDelta = newLocation.time - lastLocation.time
        val isSignificantlyNewer: Boolean = timeDelta > LAST_KNOWN_LOCATION_LIMITE_TIME
        val isSignificantlyOlder: Boolean = timeDelta < -LAST_KNOWN_LOCATION_LIMITE_TIME
        val isNewer: Boolean = timeDelta > 0
        if (isSignificantlyNewer) { // 많이 최신 위치이면 새 위치 정보로 교체
            return true
        } else if (isSignificantlyOlder) { // 많이 오래된 위치이면 새 위치 정보로 교체 안함
            return false
        }
        // Accuracy is in meters and the difference is truncated toward zero, so 20.7 against 20.0
        // gives 0 and counts as neither more nor less accurate.
        val accuracyDelta = (newLocation.accuracy - lastLocation.accuracy).toInt()
        val isLessAccurate = accuracyDelta > 0
        val isMoreAccurate = accuracyDelta < 0
        val isSignificantlyLessAccurate = accuracyDelta > 200
        val isFromSameProvider = isSameProvider(newLocation.provider, lastLocation.provider)
        // Example: a fix 30 s newer with accuracy 50 m against 20 m gives delta 30, less accurate
        // but within 200, so it wins only when both share a provider; a fix that is older but
        // still inside the window wins only by being more accurate.
        if (isMoreAccurate ||
            (isNewer && !isLessAccurate) ||
            (isNewer && !isSignificantlyLessAccurate && isFromSameProvider)
        ) {
            return true
        }
        return false
    }

    @JvmStatic
    fun isSameProvider(provider1: String?, provider2: String?): Boolean {
        // Two null providers compare equal.
        return provider1 == provider2
    }

    @JvmStatic
    fun isValidLocation(location: Location?): Boolean {
        // The location must be non-null and measured at most 60000 ms before now; a timestamp in
        // the future also passes.
        return location != null && (System.currentTimeMillis() - location.time <= LAST_KNOWN_LOCATION_LIMITE_TIME)
    }

    /**
     * Main-looper handler that runs the ResultReceiver and posts every listener callback in
     * requestPermissions.
     */
    private val sHandler = Handler(Looper.getMainLooper())

    /**
     * 위치 정보 관련 권한 요청
     * @param context
     * @param permissionListener
     */
    @JvmStatic
    fun requestPermissions(context: Context, permissionListener: PermissionListener) {
        // Background permission is required here, so foreground-only access still opens the
        // settings activity; success is posted, so the listener never runs inside this call.
        if (isAvailable(true)) {
            sHandler.post(Runnable { permissionListener.onGranted() })
            return
        }
        val intent = Intent(context, LocationSettingActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val resultReceiver: ResultReceiver = object : ResultReceiver(sHandler) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) {
                // 결과 코드 0 이면 권한 허용
                val hasPermission = resultCode == 0
                // Result code 0 becomes onGranted and any other code becomes onDenied.
                sHandler.post(Runnable {
                    if (hasPermission) {
                        permissionListener.onGranted()
                    } else {
                        permissionListener.onDenied()
                    }
                })
            }
        }
        intent.putExtra("permission.result.receiver", resultReceiver)
        context.startActivity(intent)
    }
}
