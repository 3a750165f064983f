/*
 * Settings key for a String value, with a required non-null default.
 */
package net.daum.android.daum.core.datastore.settings

class StringKey(override val name: String, override val defaultValue: String) : SettingsKey<String>
