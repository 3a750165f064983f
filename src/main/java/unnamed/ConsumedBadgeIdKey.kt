/*
 * Converts a ConsumedBadgeId to a one-string array for a stored preference and back, reading only
 * the first value.
 */
package unnamed

object ConsumedBadgeIdKey : ColumnConverter<ConsumedBadgeId, String>(
    Preference(
        "key.home.data.consumed_daum_bot_badge_id",
        "",
    )
) {
    override fun toValues(value: ConsumedBadgeId): Array<String> = arrayOf(value.id)

    override fun fromValues(values: List<String>): ConsumedBadgeId =
        ConsumedBadgeId(values.firstOrNull() ?: "")
}
