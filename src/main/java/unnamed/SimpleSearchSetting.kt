/*
 * Maps OtherFlagEvent to the boolean setting "setting.simple.search", which defaults to false.
 */
package unnamed

object SimpleSearchSetting : AbstractSuspendMapper<OtherFlagEvent, Boolean>(
    BooleanDefaultOption(
        "setting.simple.search",
        false
    ),
) {
    override fun encode(value: OtherFlagEvent): Array<Boolean> =
        arrayOf(value.value)

    /**
     * first() throws on an empty list, and any extra elements are ignored.
     */
    override fun decode(contentValues: List<Boolean>): OtherFlagEvent =
        OtherFlagEvent(contentValues.first())
}
