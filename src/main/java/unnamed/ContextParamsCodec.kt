/*
 * Converts a ContextValue to a one-element string array and back, reading only the first element.
 */
package unnamed

object ContextParamsCodec : AbstractSuspendMapper<ContextValue, String>(
    serializer = StringSetting("context", "")
) {

    override fun transform(t: ContextValue): Array<String> {
        return arrayOf(t.value)
    }

    override fun combine(list: List<String>): ContextValue {
        return ContextValue(list.firstOrNull() ?: "")
    }
}
