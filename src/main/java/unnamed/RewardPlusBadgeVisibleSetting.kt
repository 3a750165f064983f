/*
 * Maps the reward-plus badge visibility model to one stored Boolean and back, with true as the
 * default under its key.
 */
package unnamed

internal object RewardPlusBadgeVisibleSetting : AbstractSuspendMapper<
        HomeTabRewardPlusBadgeVisibleModel,
        Boolean>(
    option = BooleanDefaultOption(
        key = "key.home.data.home_tab_reward_plus_badge_visible",
        defValue = true,
    ),
) {
    override fun transform(setting: Any?): Array<Any?> {
        val boolValue = setting as HomeTabRewardPlusBadgeVisibleModel
        return arrayOf(boolValue.visible)
    }

    override fun combine(values: List<Any?>): HomeTabRewardPlusBadgeVisibleModel {
        // An empty list or a null value reads back as hidden (false), unlike the option's true
        // default.
        val value = values.firstOrNull() as Boolean? ?: false

        return HomeTabRewardPlusBadgeVisibleModel(
            visible = value,
        )
    }
}
