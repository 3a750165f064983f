/*
 * Stores the swipe guide tooltip's visibility as one boolean preference, which defaults to true.
 */
package unnamed

object SwipeGuideTooltipSetting : SharedPreferenceMapper<SwipeGuideTooltipState, Boolean>(BooleanDefaultOption("key.main.home.swipe.guide.tooltip.visible", true)) {
    override fun transform(simpleData: SwipeGuideTooltipState): Array<Boolean> {
        return arrayOf(simpleData.visible)
    }

    override fun combine(r: List<Boolean>): SwipeGuideTooltipState {
        // An empty list gives visible as true.
        return SwipeGuideTooltipState(r.firstOrNull() ?: true)
    }
}
