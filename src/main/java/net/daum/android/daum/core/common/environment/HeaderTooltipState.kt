package net.daum.android.daum.core.common.environment

/**
 * A home header tooltip set up for testing (DaumEnvironment.mockHomeHeaderTooltip). The home data
 * turns it into a HomeTooltipModel: times in milliseconds, focusing by name.
 */
data class HeaderTooltipState(
    val updatedAt: String = "",
    val exposureAt: Long = 0L,
    val exposureFor: Long = 0L,
    val focusing: Focusing = Focusing.CENTER,
    val message: String = "",
    val redirectionUrl: String = "",
) {
    enum class Focusing { PUSH, SIDE_MENU, SHORTS, CENTER }
}
