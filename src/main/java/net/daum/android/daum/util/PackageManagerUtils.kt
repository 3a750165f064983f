package net.daum.android.daum.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo

import net.daum.android.daum.core.common.utils.LogUtils

/**
 * @see PackageManager
 */
object PackageManagerUtils {
    /**
     * packageName에 해당하는 application의 라벨 정보를 반환한다.
     *
     * @param context    context
     * @param packageName application의 패키지 명
     * @return application의 라벨명, 실패할경우 null
     */
    @JvmStatic
    fun getAppLabel(context: Context, packageName: String): String? {
        // Only NameNotFoundException is caught, so an unknown package gives null and is logged,
        // not thrown.
        return try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(
                packageName,
                0
            )
            packageManager.getApplicationLabel(applicationInfo) as String
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.logDebug(null, e)
            null
        }
    }

    /**
     * package의 versionCode 정보를 반환한다.
     *
     * @param context    context
     * @param packageName application의 패키지 명
     * @return package의 versionCode
     */
    @JvmStatic
    fun getVersionCode(context: Context?, packageName: String): Int {
        // A null context, a null PackageInfo and an unknown package all return 0, so callers
        // cannot tell 0 from a failed lookup.
        var versionCode = 0
        try {
            val packageInfo = context?.packageManager?.getPackageInfo(packageName, 0)
            versionCode = packageInfo?.versionCode ?: 0
        } catch (e: PackageManager.NameNotFoundException) {
            // do nothing
        }
        return versionCode
    }

    /**
     * package의 version 정보를 반환한다.
     *
     * @param context    context
     * @param packageName application의 패키지 명
     * @return package의 version
     */
    @JvmStatic
    fun getVersionName(context: Context?, packageName: String): String? {
        // Returns null for a null context or an unknown package; only the unknown-package case is
        // logged.
        var versionName: String? = null
        try {
            val packageInfo = context?.packageManager?.getPackageInfo(packageName, 0)
            versionName = packageInfo?.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            LogUtils.logDebug(null, e)
        }
        return versionName
    }

    /**
     * @param context context
     * @param intent  the intent who can resolved
     * @return the resolved activity info
     */
    @JvmStatic
    fun resolveActivityInfo(context: Context?, intent: Intent): ResolveInfo? {
        val mgr = context?.packageManager
        // Null when the context is null or when no activity resolves the intent.
        return mgr?.resolveActivity(intent, 0)
    }

    /**
     * 지정한 컴포넌트를 비활성화한다.
     *
     * @param context context
     * @param componentClass 비활성화할 컴포넌트 클래스
     */
    @JvmStatic
    fun disableComponent(context: Context, componentClass: Class<*>) {
        val packageManager = context.packageManager
        val componentName = ComponentName(context, componentClass)
        try {
            // DONT_KILL_APP keeps the running process alive while the state changes; a component
            // absent from the manifest throws IllegalArgumentException, which is swallowed so the
            // call does nothing.
            packageManager.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        } catch (e: IllegalArgumentException) {
            // 필요한 컴포넌트를 찾을 수 없음.
        }
    }
}
