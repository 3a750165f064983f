/*
 * Converts a FlagEvent to a one-element array holding its enabled flag, and rebuilds one from the
 * first value.
 */
package unnamed

object BlockPopupSetting : AbstractSuspendMapper<FlagEvent, Boolean>(
    BooleanDefaultOption(
        id = "setting.browser.blockpopup",
        defaultValue = true
    )
) {

    override fun transform(dto: Any?): Array<Boolean> =
        arrayOf((dto as FlagEvent).enabled)

    override fun combine(values: List<*>): FlagEvent =
        FlagEvent(values.first() as Boolean)
}
