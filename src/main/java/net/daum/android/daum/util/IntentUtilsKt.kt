/*
 * Marks an intent as started from a scheme through a boolean extra, and copies that mark from the
 * receiver to another intent. Copying only ever sets the extra, never clears it.
 */
@file:JvmName("IntentUtilsKt")

package net.daum.android.daum.util

import android.content.Intent

private const val KEY_FROM_SCHEME = "FROM_SCHEME"

fun Intent.copyFromScheme(intent: Intent) {
    if (fromScheme()) {
        intent.putExtra(KEY_FROM_SCHEME, true)
    }
}

fun Intent.fromScheme(): Boolean {
    return getBooleanExtra(KEY_FROM_SCHEME, false)
}

fun Intent.setFromScheme() {
    putExtra(KEY_FROM_SCHEME, true)
}
