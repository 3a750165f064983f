/*
 * Maps a FabTooltipShown to a one-element array holding lastShown, and rebuilds it by reading the
 * first element as a Long.
 */
package unnamed

object FabTooltipShownCodec :
    AbstractSuspendMapper<FabTooltipShown, Long>(StoreKey("key.main.community.write.fab.tooltip.last.shown")) {
    override fun transform(value: Any): Array<Any> = arrayOf((value as FabTooltipShown).lastShown)

    override fun combine(args: List<*>): Any = FabTooltipShown(
        (ListUtils.first(args) as Number).toLong()
    )
}
