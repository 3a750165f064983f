/*
 * Looks up info for an installed package and returns null instead of throwing.
 */
package net.daum.android.daum.core.common.utils.packagemanager

import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build

@Suppress("DEPRECATION")
fun Context.getPackageInfoOrNull(packageName: String): PackageInfo? =
    runCatching {
        // API 33 added the PackageInfoFlags overload; older releases only have the int-flag one,
        // hence the suppression.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            packageManager.getPackageInfo(packageName, 0)
        } else {
            packageManager.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(0))
        }
    }.getOrNull()
