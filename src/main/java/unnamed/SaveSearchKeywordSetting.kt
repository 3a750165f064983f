/*
 * Stores the save-search-keyword flag as a single Boolean preference, true by default, converting
 * to and from UseSearchSaveKeyword.
 */
package unnamed

object SaveSearchKeywordSetting : AbstractSuspendMapper<UseSearchSaveKeyword, Boolean>(
    delegate = BooleanDefaultOption(
        name = "setting.save.search.keyword",
        defaultValue = true
    )
) {
    override fun transform(original: UseSearchSaveKeyword): Array<Boolean> {
        return arrayOf(original.value)
    }

    override fun combine(preferences: MutableList<Boolean>): UseSearchSaveKeyword {
        // Rebuilds the setting from the first preference value.
        return UseSearchSaveKeyword(ListUtils.first(preferences))
    }
}
