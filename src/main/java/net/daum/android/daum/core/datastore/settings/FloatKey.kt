/*
 * Settings key typed to Float, with a default value of 0.0F.
 */
package net.daum.android.daum.core.datastore.settings

class FloatKey: SettingsKey<Float> {
    override val defaultValue = 0.0F
    override val name: String
        get() = TODO("Not yet implemented")
}
