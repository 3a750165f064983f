@file:JvmName("ThemeSchemesKt")

package unnamed

import androidx.compose.ui.graphics.Color
import net.daum.android.daum.core.ui.compose.theme.Blue
import net.daum.android.daum.core.ui.compose.theme.Green
import net.daum.android.daum.core.ui.compose.theme.LightBtnDisabled
import net.daum.android.daum.core.ui.compose.theme.LightDisabled
import net.daum.android.daum.core.ui.compose.theme.LightDivider04
import net.daum.android.daum.core.ui.compose.theme.LightDivider08
import net.daum.android.daum.core.ui.compose.theme.LightDivider16
import net.daum.android.daum.core.ui.compose.theme.LightSurface
import net.daum.android.daum.core.ui.compose.theme.LightTextBlue
import net.daum.android.daum.core.ui.compose.theme.LightTextPrimary
import net.daum.android.daum.core.ui.compose.theme.LightTextQuartic
import net.daum.android.daum.core.ui.compose.theme.LightTextSecondary
import net.daum.android.daum.core.ui.compose.theme.LightTextTertiary
import net.daum.android.daum.core.ui.compose.theme.Red
import net.daum.android.daum.core.ui.compose.theme.White

// The parts of DaumColorScheme that no file holds (its text and line schemes), the fixed colours
// its background and icon schemes read, and the light scheme that ThemeLocals falls back to
// without a provider. Values come from the app's palette (core/ui/compose/theme/Color.kt) by role.

/** Text colours, strongest first; inverse sits on the opposite theme's surface. */
class TextColorScheme(
    @JvmField val primary: Long,
    @JvmField val secondary: Long,
    @JvmField val tertiary: Long,
    @JvmField val quartic: Long,
    @JvmField val quinary: Long,
    @JvmField val disabled: Long,
    @JvmField val inverse: Long,
    @JvmField val link: Long,
    @JvmField val accent: Long,
)

/** Line colours: dividers by strength, borders, the sheet handle and the accent line. */
class LineColorScheme(
    @JvmField val divider04: Long,
    @JvmField val divider08: Long,
    @JvmField val divider16: Long,
    @JvmField val border: Long,
    @JvmField val handle: Long,
    @JvmField val muted: Long,
    @JvmField val outline: Long,
    @JvmField val divider: Long,
    @JvmField val strong: Long,
    @JvmField val accent: Long,
)

/** The background scheme's fixed colours; the four category colours only tell the categories apart. */
object BackgroundColor {
    @JvmField val POINT_BLUE: Long = packed(Blue)
    @JvmField val POINT_RED: Long = packed(Red)
    @JvmField val GREEN_MELON: Long = packed(Green)
    @JvmField val YELLOW_PAY: Long = packed(Color(0xFFFFB82D))
    @JvmField val SPORT: Long = packed(Green)
    @JvmField val ENT: Long = packed(Color(0xFFD6336C))
    @JvmField val STORY: Long = packed(Color(0xFFF08C00))
    @JvmField val INTEREST: Long = packed(Color(0xFF7048E8))
    @JvmField val POINT_BLUE_1: Long = packed(Color(0xFF5C8DFF))
}

/** The icon scheme's fixed colours. */
object SchemeColors {
    @JvmField val BLUE: Long = packed(Blue)
    @JvmField val RED: Long = packed(Red)
    @JvmField val WHITE_100: Long = packed(White)
    @JvmField val WHITE_64: Long = packed(White.copy(alpha = 0.64f))
    @JvmField val WHITE_48: Long = packed(White.copy(alpha = 0.48f))
}

private fun packed(color: Color): Long = color.value.toLong()

/** A packed colour as Color prints it. */
fun colorText(color: Long): String = Color(color.toULong()).toString()

private fun iconAlpha(alpha: Float): Long = packed(LightTextPrimary.copy(alpha = alpha))

/** The light scheme: the default of ThemeLocals.LocalThemeHolder. */
val lightColorScheme: DaumColorScheme by lazy {
    val c = ::packed
    DaumColorScheme(
        BackgroundColorScheme(
            c(LightSurface), c(White), c(LightSurface), c(White), c(LightTextPrimary), c(LightSurface),
            c(White), c(LightSurface), c(White), c(LightSurface), c(LightSurface), c(LightBtnDisabled),
            c(LightBtnDisabled), c(Color.Black.copy(alpha = 0.48f)), c(Color.Black.copy(alpha = 0.32f)),
            c(LightSurface), c(LightBtnDisabled), c(LightTextTertiary), c(LightBtnDisabled),
            c(LightSurface), c(White), c(LightSurface),
        ),
        TextColorScheme(
            c(LightTextPrimary), c(LightTextSecondary), c(LightTextTertiary), c(LightTextQuartic), c(LightDisabled),
            c(LightDisabled), c(White), c(LightTextBlue), c(Blue),
        ),
        LineColorScheme(
            c(LightDivider04), c(LightDivider08), c(LightDivider16), c(LightDisabled), c(LightDisabled),
            c(LightDivider08), c(LightDivider08), c(LightDivider04), c(LightTextPrimary), c(Blue),
        ),
        IconColorScheme(
            iconAlpha(1f), iconAlpha(0.88f), iconAlpha(0.72f), iconAlpha(0.64f), iconAlpha(0.48f),
            iconAlpha(0.32f), iconAlpha(0.24f), iconAlpha(0.16f), iconAlpha(0.08f), iconAlpha(0.04f),
            c(LightTextBlue), c(LightTextTertiary), c(White),
        ),
    )
}
