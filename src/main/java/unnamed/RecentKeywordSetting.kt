/*
 * Converts between a RecentKeywordValue and the one boolean stored under its preference key.
 */
package unnamed

object RecentKeywordSetting :
    ColumnConverter<RecentKeywordValue, Boolean>(
        BooleanPreferenceKey("setting.community.recent.keyword", true),
    ) {
    override fun combine(values: List<Boolean?>) = RecentKeywordValue(values.first() as Boolean)

    override fun transform(value: RecentKeywordValue) = arrayOf(value.boolean)
}
