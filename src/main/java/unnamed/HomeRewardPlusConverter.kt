/*
 * Persists the home reward-plus visibility flag as a single boolean preference.
 */
package unnamed

object HomeRewardPlusConverter : ColumnConverter<HomeRewardPlusValue, Boolean>(
    BooleanPreferenceKey("key.home.data.home_tab_reward_plus_visible", false),
) {
    override fun transform(value: HomeRewardPlusValue): Array<Boolean> {
        return arrayOf(value.visible)
    }

    override fun combine(values: List<Boolean>): HomeRewardPlusValue {
        // An empty value list reads as not visible instead of throwing.
        val visible = values.firstOrNull() ?: false
        return HomeRewardPlusValue(visible = visible)
    }
}
