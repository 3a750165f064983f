/*
 * Stores the AlarmMode setting as one string preference that defaults to AlarmMode.DEFAULT_SOUND.
 */
package net.daum.android.daum.core.datastore.app.settings.accessors

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.UniqueKeyAccessor
import net.daum.android.daum.core.model.setting.values.AlarmMode

object AlarmModeAccessor : UniqueKeyAccessor<AlarmMode>(StringKey("setting.alarm.mode", AlarmMode.DEFAULT_SOUND)) {

    override fun toKeyValues(value: AlarmMode): Array<Any> = arrayOf((value as AlarmMode).value)

    /**
     * Reads only the first entry, which belongs to the single declared key; that entry must be a
     * String, otherwise the cast throws.
     */
    override fun fromKeyValues(list: List<Any?>): AlarmMode {
        val alarmMode = list.first() as String
        return AlarmMode(alarmMode)
    }
}
