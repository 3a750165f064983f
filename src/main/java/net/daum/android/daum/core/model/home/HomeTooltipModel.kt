package net.daum.android.daum.core.model.home

/**
 * A home header tooltip. Times are milliseconds: exposureTime is how long it shows,
 * exposureCoolTime how long it stays hidden after showing. updated identifies one tooltip.
 */
data class HomeTooltipModel(
    val updated: String = "",
    val exposureTime: Long = 0L,
    val exposureCoolTime: Long = 0L,
    val focusing: Focusing = Focusing.CENTER,
    val text: String = "",
    val url: String = "",
) {
    val id: String
        get() = updated

    val timeMillis: Long
        get() = exposureCoolTime

    /** The header icon the tooltip points at. */
    enum class Focusing {
        PUSH, SIDE_MENU, SHORTS, CENTER;

        companion object {
            fun fromAlias(alias: String): Focusing? = entries.find { it.name.equals(alias, ignoreCase = true) }
        }
    }

    /** Where the tooltip's arrow sits. */
    enum class Position { Left, Right, Center }
}
