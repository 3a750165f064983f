/*
 * Stores a RecentBrowserShareApp as the single string of its data, under a string setting whose
 * default is empty, and rebuilds it from the stored list through t13.M.
 */
package unnamed

object RecentlyShareAppSetting : ColumnConverter<RecentBrowserShareApp, String>(
    StringSetting("setting.browser.recently_share_app", "")
) {
    override fun transform(value: RecentBrowserShareApp): Array<String> {
        return arrayOf(value.data)
    }

    override fun combine(list: List<String>): RecentBrowserShareApp {
        val data = t13.M(list) as String
        return RecentBrowserShareApp(data)
    }
}
