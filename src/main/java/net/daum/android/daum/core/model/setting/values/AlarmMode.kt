/*
 * Wraps an alarm mode string as an AppSettings value; the companion names the known modes, and
 * DEFAULT_SOUND equals SOUND.
 */
package net.daum.android.daum.core.model.setting.values

@JvmInline
value class AlarmMode(val value: String) : AppSettings {
    companion object {
        const val SOUND = "sound"
        const val MUTE = "mute"
        const val VIBRATE = "vibrate"
        const val SOUND_VIBRATE = "sound_vibrate"
        const val DEFAULT_SOUND = SOUND
    }
}
