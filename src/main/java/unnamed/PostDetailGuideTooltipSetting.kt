/*
 * Stores the post-detail guide tooltip flag as one boolean column under a fixed key, defaulting to
 * true; transform writes the value as a one-element array, and combine rebuilds the value from the
 * stored list.
 */
package unnamed

object PostDetailGuideTooltipSetting :
    ColumnConverter<ShowCommunityPostDetailGuideTooltipValue, Boolean>(
        BooleanDefaultOption(
            "setting.community.post.detail.guide.tooltip",
            true
        )
    ) {
    override fun transform(value: ShowCommunityPostDetailGuideTooltipValue): Array<Boolean> =
        arrayOf(value.value)

    override fun combine(list: List<Boolean>): ShowCommunityPostDetailGuideTooltipValue =
        ShowCommunityPostDetailGuideTooltipValue(value = list.M<Boolean>())
}
