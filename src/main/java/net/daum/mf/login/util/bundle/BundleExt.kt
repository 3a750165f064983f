/*
 * Reads a Parcelable from a possibly null Bundle, using the class-checked getter from API 33 on
 * and the deprecated one before.
 */
package net.daum.mf.login.util.bundle

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

fun <T: Parcelable> Bundle?.getParcelableCompat(name: String, clazz: Class<T>): T? = when {
    this == null -> null
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
        @Suppress("DEPRECATION")
        getParcelable(name)
    }
    else -> getParcelable(name, clazz)
}
