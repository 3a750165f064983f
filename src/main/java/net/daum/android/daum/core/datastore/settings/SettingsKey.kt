/*
 * Common shape of a settings key: a name plus an optional default value.
 */
package net.daum.android.daum.core.datastore.settings

sealed interface SettingsKey<out T : Any> {
    val name: String

    val defaultValue: T?
}
