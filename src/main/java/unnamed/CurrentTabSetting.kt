/*
 * Converts BrowserNewTabCurrent to and from one stored string setting: transform unwraps its value
 * into a one-element array, and combine rebuilds it from the first element.
 */
package unnamed

object CurrentTabSetting : AbstractSuspendMapper<BrowserNewTabCurrent, String>(StringSetting("setting.browser.newtab.current.tab", "")) {
    override fun transform(value: Any): Array<Any> {
        return arrayOf((value as BrowserNewTabCurrent).value)
    }

    override fun combine(args: MutableList<Any>): Any {
        return BrowserNewTabCurrent(args.first() as String)
    }
}
