/*
 * Settings key for a set of strings, with a required non-null default.
 */
package net.daum.android.daum.core.datastore.settings

class StringSetKey(override val name: String, override val defaultValue: Set<String>) : SettingsKey<Set<String>>
