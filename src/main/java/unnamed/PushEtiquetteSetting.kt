/*
 * Stores the push etiquette value as one Boolean under setting.push.etiquette, which defaults to
 * false.
 */
package unnamed

object PushEtiquetteSetting : AbstractSuspendMapper<PushEtiquetteValue, Boolean>(BooleanDefaultOption("setting.push.etiquette", false)) {
    override fun encode(value: PushEtiquetteValue): Array<Boolean> {
        return arrayOf(value.value)
    }

    override fun decode(values: List<Boolean>): PushEtiquetteValue {
        // first() throws on an empty list.
        val enabled: Boolean = values.first()
        return PushEtiquetteValue(enabled)
    }
}
