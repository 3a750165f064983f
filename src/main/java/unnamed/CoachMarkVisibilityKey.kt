/*
 * Stores CoachMarkVisibility as one boolean preference, reading a missing value back as not
 * visible.
 */
package unnamed

object CoachMarkVisibilityKey : ColumnConverter<CoachMarkVisibility, Boolean>(
    BooleanPreferenceKey("key.main.coach.mark.visible", false)
) {
    override fun transform(value: CoachMarkVisibility) = arrayOf(value.visible)
    override fun combine(value: List<*>) = CoachMarkVisibility(elementOrNull(value) as Boolean? ?: false)
}
