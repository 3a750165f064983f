/*
 * Reads a Parcelable extra from a possibly null Intent, using the class-checked getter from API 33
 * on and the deprecated one before.
 */
package net.daum.mf.login.util.intent

import android.content.Intent
import android.os.Build
import android.os.Parcelable

fun <T: Parcelable> Intent?.getParcelableExtraCompat(name: String, clazz: Class<T>): T? = when {
    this == null -> null
    Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU -> {
        @Suppress("DEPRECATION")
        getParcelableExtra(name)
    }
    else -> getParcelableExtra(name, clazz)
}
