package unnamed

import android.graphics.BlurMaskFilter
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.isSimple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import net.daum.android.daum.core.ui.compose.theme.ShadowColor

/** One drop shadow: a packed colour, its blur and vertical offset in dp, and the blur style. */
class ShadowSpec(
    @JvmField val color: Long,
    @JvmField val blurRadius: Float,
    @JvmField val offsetY: Float,
    @JvmField val blurStyle: BlurMaskFilter.Blur = BlurMaskFilter.Blur.NORMAL,
)

/** The shadow scheme's local; without a provider every shadow is the app's ShadowColor, blurred 8 dp, 2 dp down. */
object ShadowLocals {
    private val base = ShadowSpec(ShadowColor.value.toLong(), 8f, 2f)

    @JvmField
    val LocalShadowScheme = staticCompositionLocalOf { DaumShadowScheme(base, base, base, listOf(base), base, base) }
}

/** The shadow modifier and the Compose calls that ShadowDrawer cannot name from Java. */
object ShadowModifiers {
    /** Draws [spec]'s shadow in [shape] behind the content. */
    @JvmStatic
    fun dropShadow(modifier: Modifier, shape: Shape, spec: ShadowSpec): Modifier =
        modifier.drawWithCache { ShadowDrawer(spec, shape, 0).invoke(this) as DrawResult }

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).toArgb()

    @JvmStatic
    fun size(scope: DrawScope): Long = scope.size.packedValue

    @JvmStatic
    fun createOutline(shape: Shape, size: Long, layoutDirection: LayoutDirection, density: Float, fontScale: Float): Outline =
        shape.createOutline(Size(size), layoutDirection, Density(density, fontScale))

    /** The path a rounded outline draws, or null when its corners are all alike and a round rect does. */
    @JvmStatic
    fun roundedPath(outline: Outline.Rounded): Path? =
        if (outline.roundRect.isSimple) null else Path().apply { addRoundRect(outline.roundRect) }

    @JvmStatic
    fun topLeftCornerRadius(roundRect: RoundRect): Long = roundRect.topLeftCornerRadius.packedValue
}
