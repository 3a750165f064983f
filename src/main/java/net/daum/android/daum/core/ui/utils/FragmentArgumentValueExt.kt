/*
 * Factory functions that build FragmentArgumentValue delegates for Boolean and String values.
 */
package net.daum.android.daum.core.ui.utils

/**
 * Every delegate made here uses the same fixed key, so two such properties in one fragment share
 * one value.
 */
fun savableBoolean(default: () -> Boolean) = FragmentArgumentValue(
    key = "key_initial_scrolled",
    defaultProvider = default,
    reader = { bundle -> bundle.getBoolean("key_initial_scrolled") },
    writer = { bundle, value -> bundle.putBoolean("key_initial_scrolled", value) }
)

fun savableString(key: String, default: () -> String) = FragmentArgumentValue(
    key = key,
    defaultProvider = default,
    reader = { bundle -> bundle.getString(key) ?: default() },
    writer = { bundle, value -> bundle.putString(key, value) }
)
