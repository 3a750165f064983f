/*
 * Persists the push-etiquette start time as a setting holding a single string.
 */
package unnamed

object PushEtiquetteStartSetting : AbstractSuspendMapper<PushEtiquetteStart, String>(
    backing = StringSetting(key = "setting.push.etiquette.start", defaultValue = "오후 11:00")
) {
    override fun transform(value: PushEtiquetteStart): Array<String> {
        return arrayOf(value.value)
    }

    /**
     * first() throws if the stored list is empty.
     */
    override fun combine(value: List<String>): PushEtiquetteStart {
        return PushEtiquetteStart(
            value = value.first()
        )
    }
}
