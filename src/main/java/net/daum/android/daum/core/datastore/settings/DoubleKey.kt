/*
 * Settings key typed to Double, with a default value of 0.0.
 */
package net.daum.android.daum.core.datastore.settings

class DoubleKey: SettingsKey<Double> {
    override val defaultValue = 0.0
    override val name: String
        get() = TODO("Not yet implemented")
}
