/*
 * Groups helpers for error reporting and app diagnostics, and none of them keeps state between
 * calls. reportError sends a debug-level Sentry event built from a throwable or a message. The
 * other getters collect the installer package, the signing certificate's SHA-1 and the WebView
 * package as strings. On failure they fall back to "unknown" or an empty string instead of
 * throwing. setSentryTag skips blank values.
 */
package net.daum.android.daum

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import io.sentry.Sentry
import io.sentry.SentryEvent
import io.sentry.SentryLevel
import io.sentry.protocol.Message
import java.io.ByteArrayInputStream
import java.security.MessageDigest
import java.security.cert.CertificateFactory
import net.daum.android.daum.core.common.utils.LogUtils
import net.daum.android.daum.util.WebViewUtils

object MatrixWrapper {
    fun reportError(message: String?, throwable: Throwable?) {
        // With neither a message nor a throwable, nothing is reported.
        if (throwable == null && message == null) {
            return
        }

        // A message-only call gets an exception created here, and its two top stack frames are
        // dropped so the trace starts further up the call chain. Traces of two or fewer frames
        // stay as they are.
        val e = throwable ?: Exception(message).apply {
            // remove first lines
            try {
                val stackTrace = stackTrace
                if (stackTrace.size > 2) {
                    setStackTrace(stackTrace.copyOfRange(2, stackTrace.size))
                }
            } catch (e: Throwable) {
                // ignore
            }
        }

        val sentryEvent = SentryEvent(e).apply {
            level = SentryLevel.DEBUG
            // A throwable passed without a message yields an event with no message, only the
            // exception.
            this.message = if (message != null) {
                Message().apply {
                    formatted = message
                }
            } else {
                null
            }
        }
        Sentry.captureEvent(sentryEvent)

        // The local debug log is written only for a caller-supplied throwable, not for the
        // synthetic one.
        if (throwable != null) {
            LogUtils.logDebug(null, throwable)
        }
    }

    fun getInstallerPackageName(context: Context): String {
        return try {
            val packageManager = context.packageManager
            // Below API 30 the older lookup is used, and a null result or any exception becomes
            // "unknown".
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                packageManager.getInstallerPackageName(context.packageName)
            } else {
                packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            }
        } catch (throwable: Throwable) {
            null
        }.orEmpty().ifEmpty { "unknown" }
    }

    fun getSigningCertSha1(context: Context): String {
        val hex = StringBuilder()
        try {
            val packageManager = context.packageManager
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageManager.getPackageInfo(
                    context.packageName,
                    PackageManager.GET_SIGNING_CERTIFICATES
                )
            } else {
                packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
            }
            ByteArrayInputStream(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    // Only the first signer's certificate is hashed.
                    packageInfo.signingInfo.apkContentsSigners[0]
                } else {
                    packageInfo.signatures[0]
                }.toByteArray()
            ).use {
                val certificateFactory = CertificateFactory.getInstance("X509")
                val x509Cert = certificateFactory.generateCertificate(it)

                // encoded is the certificate's full encoding, so the digest covers the whole
                // certificate.
                val publicKey = x509Cert.encoded
                val sha1 = MessageDigest.getInstance("SHA1")
                for (b in sha1.digest(publicKey)) {
                    // Each byte becomes two uppercase hex digits, for example -1 becomes "FF", so
                    // SHA-1's 20 bytes give 40 characters.
                    hex.append(String.format("%02X", b))
                }
            }
        } catch (throwable: Throwable) {
            // ignore
            hex.setLength(0)
        }
        return hex.toString()
    }

    fun getWebViewInfo(): String {
        return try {
            // The result looks like "pkg 1.0 (100)", and it is an empty string when no package
            // info is found or the lookup throws.
            WebViewUtils.getWebViewPackageInfo()?.run {
                "$packageName $versionName (${PackageInfoCompat.getLongVersionCode(this)})"
            }
        } catch (e: Throwable) {
            null
        }.orEmpty()
    }

    fun setSentryTag(key: String, value: String?) {
        // Null or empty values are skipped, so any earlier value for that key stays set.
        if (!value.isNullOrEmpty()) {
            Sentry.setTag(key, value)
        }
    }
}
