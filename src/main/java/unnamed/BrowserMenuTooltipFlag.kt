/*
 * Stores one boolean under this key, false by default, mapping BrowserConfig to and from a
 * one-element list.
 */
package unnamed

/**
 * @description
 * Consumable 한 툴팁의 소비 여부를 플래그로 관리한다.
 **/
object BrowserMenuTooltipFlag : AbstractSuspendMapper<BrowserConfig, Boolean>(
    BooleanDefaultOption(
        key = "browser.menu.tooltip.consume",
        defValue = false
    )
) {
    override fun ( BrowserConfig ).transform(): Array<Boolean> = arrayOf(consume)

    /**
     * Reads only the first element.
     */
    override fun List<Boolean>.combine(): BrowserConfig = BrowserConfig(consume = this.first())
}
