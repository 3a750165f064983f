package net.daum.mf.login.util.packagemanager

import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.os.Build
import android.util.Base64
import androidx.core.content.pm.PackageInfoCompat
import java.security.MessageDigest

/**
 * 패키지 서명 인증서의 SHA 해시를 Base64로 반환한다.
 * @param pm
 * @param packageName
 * @return 해시 값, 구할 수 없으면 null
 */
internal fun getSigningHash(
    pm: PackageManager?,
    packageName: String,
): String? {
    if (pm == null) return null
    return try {
        // Below API 28 only the deprecated signatures field is available.
        val bytes: ByteArray? = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            // 하위 버전 호환을 위해 signaturess를 이용하는 경우
            getPackageInfoSafely(
                pm = pm,
                packageName = packageName,
                flags = PackageManager.GET_SIGNATURES
            )?.let {
                // Only the first signature is hashed; a missing array yields null.
                it.signatures?.get(0)?.toByteArray()
            }
        } else {
            getPackageInfoSafely(
                pm = pm,
                packageName = packageName,
                flags = PackageManager.GET_SIGNING_CERTIFICATES
            )?.let {
                // first() throws on an empty signer array; the catch below turns that into null.
                it.signingInfo?.apkContentsSigners?.first()?.toByteArray()
            }
        }
        bytes?.let {
            // "SHA" gives a 20-byte digest, which NO_WRAP encodes as 28 Base64 characters with no
            // line break.
            MessageDigest.getInstance("SHA").let {
                it.update(bytes)
                Base64.encodeToString(it.digest(), Base64.NO_WRAP)
            }
        }
    } catch (err: Throwable) {
        // Any failure, including a missing package, yields null instead of an exception.
        null
    }
}

/**
 * The version name of the package, or null when its info can't be read.
 */
internal fun PackageManager.getVersionName(packageName: String): String? =
    getPackageInfoSafely(this, packageName, 0)?.versionName

/**
 * The version code of the package, or 0 when its info can't be read.
 */
internal fun getVersionCode(pm: PackageManager?, packageName: String): Long =
    getPackageInfoSafely(pm, packageName, 0)?.let { PackageInfoCompat.getLongVersionCode(it) } ?: 0L

@Suppress("SwallowedException")
private fun getPackageInfoSafely(
    pm: PackageManager?,
    packageName: String,
    flags: Int,
): PackageInfo? {
    if (pm == null) return null
    return try {
        // API 33 added the PackageInfoFlags overload; older versions take the int flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            pm.getPackageInfo(packageName, flags)
        } else {
            pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
        }
    } catch (err: Throwable) {
        null
    }
}
