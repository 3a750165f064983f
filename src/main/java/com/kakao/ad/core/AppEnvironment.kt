package com.kakao.ad.core

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.kakao.ad.adid.Disposable
import com.kakao.ad.adid.ForegroundObserver

/**
 * The app the tracker runs in: its context, package and version, and whether it is in the foreground.
 * The tracker's entry sets it up with [init] before anything else runs.
 */
@SuppressLint("StaticFieldLeak")
object AppEnvironment {
    lateinit var context: Context
        private set

    private val foregroundObserver: ForegroundObserver by lazy { ForegroundObserver.factory.create(context) }

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    val packageName: String
        get() = context.packageName

    /** The app's version name, or null when the package manager does not know it. */
    val appVersion: String?
        get() = try {
            val info = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.packageManager.getPackageInfo(packageName, android.content.pm.PackageManager.PackageInfoFlags.of(0))
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getPackageInfo(packageName, 0)
            }
            info.versionName
        } catch (e: Exception) {
            null
        }

    /** The callback gets true while any activity of the app is started, false once none is. */
    fun observe(callback: Function2<Disposable, Boolean, Unit>): Disposable =
        foregroundObserver.observe(callback)
}
