package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope

/**
 * Lets the decompiled Java Compose screens call what Java cannot name: Compose functions whose JVM
 * names are mangled for inline value classes (Updater.set-impl, padding-3ABfNKs, background-bw27NRU...)
 * and the synthetic `$default` forms. Each function calls the served Compose API with the same
 * arguments; a `mask` argument is the Kotlin default mask of the original call (bit i set: the i-th
 * parameter after the receiver takes its default), so a call keeps its arguments as written. Value
 * classes that Java must hold (Color, Role) come and go boxed. The composables keep Compose's own
 * calling form (composer, changed ints, then the default mask) and the defaults of the served ones.
 */
object ComposeJavaBridge {
    /** Updater.set: writes [value] into the current node through [block] on insertion or when it changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, block: Function2<T, V, Unit>, value: V) {
        Updater<T>(composer).set(value, block)
    }

    /** The inlined tail of Updater.set for the composite key hash: remembers [hash] and applies it to the node. */
    @JvmStatic
    fun <T> updateCompositeKeyHash(composer: Composer, hash: Int, block: Function2<T, Int, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(hash, block)
    }

    @JvmStatic
    fun size(modifier: Modifier, size: Float): Modifier = modifier.size(Dp(size))

    @JvmStatic
    fun width(modifier: Modifier, width: Float): Modifier = modifier.width(Dp(width))

    @JvmStatic
    fun height(modifier: Modifier, height: Float): Modifier = modifier.height(Dp(height))

    @JvmStatic
    fun heightIn(modifier: Modifier, min: Float, max: Float, mask: Int): Modifier =
        modifier.heightIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max))

    /** defaultMinSize(minWidth, minHeight), with its default mask. */
    @JvmStatic
    fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float, mask: Int): Modifier =
        modifier.defaultMinSize(
            if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight)
        )

    /** offset(x, y), with its default mask. */
    @JvmStatic
    fun offset(modifier: Modifier, x: Float, y: Float, mask: Int): Modifier =
        modifier.offset(Dp(if (mask and 1 != 0) 0f else x), Dp(if (mask and 2 != 0) 0f else y))

    /** padding(all) */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))

    /** padding(horizontal, vertical), with its default mask. */
    @JvmStatic
    fun padding(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier =
        modifier.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical))

    /** padding(start, top, end, bottom) */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(Dp(start), Dp(top), Dp(end), Dp(bottom))

    /** padding(start, top, end, bottom), with its default mask. */
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
        modifier.padding(
            Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom)
        )

    /** PaddingValues(start, top, end, bottom), with its default mask. */
    @JvmStatic
    fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
        PaddingValues(
            Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top),
            Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom)
        )

    @JvmStatic
    fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

    /** background(brush) with the default shape and alpha. */
    @JvmStatic
    fun background(modifier: Modifier, brush: Brush): Modifier = modifier.background(brush)

    /** clickable(enabled, onClickLabel, role, onClick), with its default mask. */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, role: Role?, onClick: Function0<Unit>, mask: Int): Modifier =
        modifier.clickable(
            enabled = if (mask and 1 != 0) true else enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel,
            role = if (mask and 4 != 0) null else role, onClick = onClick
        )

    /**
     * clickable(interactionSource, indication, enabled, onClickLabel, role, onClick), with its default
     * mask; the decompiled call passes no onClickLabel (its bit 3 is always set).
     */
    @JvmStatic
    @JvmName("clickable")
    fun clickable(
        modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean,
        role: Role?, onClick: Function0<Unit>, mask: Int
    ): Modifier =
        modifier.clickable(
            interactionSource, indication, if (mask and 4 != 0) true else enabled, null,
            if (mask and 16 != 0) null else role, onClick
        )

    /** border(width, color, shape) */
    @JvmStatic
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        modifier.border(Dp(width), Color(color.toULong()), shape)

    /** Arrangement.spacedBy(space, alignment) for a row. */
    @JvmStatic
    fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(Dp(space), alignment)

    /** Arrangement.spacedBy(space) */
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

    @JvmStatic
    fun roundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))

    /** Brush.horizontalGradient(colors, startX, endX, tileMode), with its default mask. */
    @JvmStatic
    fun horizontalGradient(colors: List<Color>, startX: Float, endX: Float, mask: Int): Brush =
        Brush.horizontalGradient(
            colors, if (mask and 2 != 0) 0f else startX, if (mask and 4 != 0) Float.POSITIVE_INFINITY else endX,
            TileMode.Clamp
        )

    /** Material 3 ripple(bounded, radius, color), with its default mask. */
    @JvmStatic
    fun ripple(bounded: Boolean, radius: Float, color: Long, mask: Int): IndicationNodeFactory =
        ripple(
            if (mask and 1 != 0) true else bounded, if (mask and 2 != 0) Dp.Unspecified else Dp(radius),
            if (mask and 4 != 0) Color.Unspecified else Color(color.toULong())
        )

    /** fadeIn(animationSpec) with the default initial alpha, with its default mask. */
    @JvmStatic
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): EnterTransition =
        if (mask and 1 != 0) fadeIn() else fadeIn(animationSpec!!)

    /** fadeOut(animationSpec) with the default target alpha, with its default mask. */
    @JvmStatic
    fun fadeOut(animationSpec: FiniteAnimationSpec<Float>?, mask: Int): ExitTransition =
        if (mask and 1 != 0) fadeOut() else fadeOut(animationSpec!!)

    /** A boxed Dp (Dp's constructor is hidden from Java). */
    @JvmStatic
    @JvmName("dp")
    fun dp(value: Float): Dp? = Dp(value)

    /** Density.toDp(px) as a plain float of dp. */
    @JvmStatic
    fun toDp(density: Density, px: Int): Float = with(density) { px.toDp().value }

    /** LazyListLayoutInfo.viewportSize packed as IntSize packs it: width in the high 32 bits, height in the low 32. */
    @JvmStatic
    fun viewportSize(layoutInfo: LazyListLayoutInfo): Long =
        layoutInfo.viewportSize.let { (it.width.toLong() shl 32) or (it.height.toLong() and 0xffffffffL) }

    /** A Color from its packed value (Color's constructor is hidden from Java). */
    @JvmStatic
    @JvmName("color")
    fun color(value: Long): Color? = Color(value.toULong())

    /** A boxed TextAlign from its value in Compose (Left 1, Right 2, Center 3, Justify 4, Start 5, End 6). */
    @JvmStatic
    @JvmName("textAlign")
    fun textAlign(value: Int): TextAlign? =
        when (value) {
            1 -> TextAlign.Left
            2 -> TextAlign.Right
            3 -> TextAlign.Center
            4 -> TextAlign.Justify
            5 -> TextAlign.Start
            6 -> TextAlign.End
            else -> TextAlign.Unspecified
        }

    /** A Role from its index in Role's companion (Button 0, Checkbox 1, Switch 2, RadioButton 3, Tab 4, Image 5...). */
    @JvmStatic
    @JvmName("role")
    fun role(value: Int): Role? =
        when (value) {
            0 -> Role.Button
            1 -> Role.Checkbox
            2 -> Role.Switch
            3 -> Role.RadioButton
            4 -> Role.Tab
            5 -> Role.Image
            6 -> Role.DropdownList
            7 -> Role.ValuePicker
            else -> Role.Carousel
        }

    /** TextStyle.copy(color = ...): the decompiled copy calls with mask 16777214 (all but the colour). */
    @JvmStatic
    fun copy(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

    /** Modifier.pullToRefresh(isRefreshing, state, onRefresh), enabled and at the default threshold. */
    @JvmStatic
    fun pullToRefresh(modifier: Modifier, isRefreshing: Boolean, state: PullToRefreshState, onRefresh: Function0<Unit>): Modifier =
        modifier.pullToRefresh(isRefreshing, state, onRefresh = onRefresh)

    /** animateDpAsState(targetValue) with the default spec, label and listener. */
    @JvmStatic
    @JvmName("animateDpAsState")
    @Composable
    fun animateDpAsState(targetValue: Dp): State<Dp> = androidx.compose.animation.core.animateDpAsState(targetValue)

    /** Material 3 Text for a String, in the parameter order of its form without autoSize. */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: String, modifier: Modifier = Modifier, color: Color = Color.Unspecified, fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip, softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current
    ) {
        Text(
            text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style
        )
    }

    /** Material 3 Text for an AnnotatedString, in the parameter order of its form without autoSize. */
    @JvmStatic
    @JvmName("text")
    @Composable
    fun text(
        text: AnnotatedString, modifier: Modifier = Modifier, color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null, letterSpacing: TextUnit = TextUnit.Unspecified, textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null, lineHeight: TextUnit = TextUnit.Unspecified, overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1,
        inlineContent: Map<String, InlineTextContent> = mapOf(), onTextLayout: (TextLayoutResult) -> Unit = {},
        style: TextStyle = LocalTextStyle.current
    ) {
        Text(
            text, modifier, color, null, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
            lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, style
        )
    }

    /** Material 3 CircularProgressIndicator with every default. */
    @JvmStatic
    @Composable
    fun circularProgressIndicator() {
        CircularProgressIndicator()
    }

    /** Coil's SubcomposeAsyncImage (the app's singleton image loader) with loading and error content; the rest defaulted. */
    @JvmStatic
    @Composable
    fun subcomposeAsyncImage(
        model: Any?, contentDescription: String?, modifier: Modifier,
        loading: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
        error: (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Error) -> Unit)?, contentScale: ContentScale
    ) {
        SubcomposeAsyncImage(model, contentDescription, modifier, loading = loading, error = error, contentScale = contentScale)
    }

    /** Coil's AsyncImage (the app's singleton image loader) with an error painter (also shown for a null model); the rest defaulted. */
    @JvmStatic
    @Composable
    fun asyncImage(model: Any?, contentDescription: String?, modifier: Modifier, error: Painter?, contentScale: ContentScale) {
        AsyncImage(model, contentDescription, modifier, error = error, contentScale = contentScale)
    }

    /** Material 3 Icon for a Painter. */
    @JvmStatic
    @JvmName("icon")
    @Composable
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = LocalContentColor.current) {
        Icon(painter, contentDescription, modifier, tint)
    }

    /** PullToRefreshDefaults.Indicator, with the defaults of the served one. */
    @JvmStatic
    @JvmName("pullToRefreshIndicator")
    @Composable
    fun pullToRefreshIndicator(
        state: PullToRefreshState, isRefreshing: Boolean, modifier: Modifier = Modifier,
        containerColor: Color = PullToRefreshDefaults.indicatorContainerColor, color: Color = PullToRefreshDefaults.indicatorColor,
        threshold: Dp = PullToRefreshDefaults.PositionalThreshold
    ) {
        PullToRefreshDefaults.Indicator(state, isRefreshing, modifier, containerColor, color, threshold)
    }
}
