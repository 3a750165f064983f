/*
 * Converts an alarm mode to a one-element array of its key, and back from the first element.
 */
package unnamed

data object AlarmModePreference : NonNullPreference<AlarmMode, String>(
    StringPreference("setting.alarm.mode", "sound"),
) {

    override fun encode(value: AlarmMode): Array<String> = arrayOf(value.key)

    override fun decode(values: List<String>): AlarmMode = AlarmMode(values.first())
}
