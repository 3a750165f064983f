package unnamed

import android.view.View
import androidx.compose.animation.core.animate
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope

/**
 * The community top bar's collapsing header (CommunityTopBar, TabBarContent): [offset] runs from 0 (expanded) down to
 * [offsetLimit] (collapsed: minus the header's height, which [Codec.layout] measures). [expandedFlag] is true while a scroll
 * drags the header; when it turns false the top bar settles the header open or shut.
 */
@Stable
class CollapseState {
    private val offsetValue = mutableFloatStateOf(0f)
    private val limitValue = mutableFloatStateOf(0f)

    @JvmField
    val expandedFlag: MutableState<Boolean> = mutableStateOf(false)

    var offset: Float
        get() = offsetValue.floatValue
        set(value) {
            offsetValue.floatValue = value.coerceIn(offsetLimit, 0f)
        }

    var offsetLimit: Float
        get() = limitValue.floatValue
        set(value) {
            limitValue.floatValue = value
            if (offset < value) offset = value
        }

    fun maxOffset(): Float = 0f

    fun minOffset(): Float = offsetLimit

    /**
     * The top bar's effect when a drag ends (SuspendBlockLambda's case 19): nothing moves while a drag is in progress; otherwise
     * the header settles shut once it is 30% or more collapsed, else open.
     */
    @JvmField
    val settleEffect: suspend CoroutineScope.() -> Unit = {
        // Requiring a negative limit also keeps the division below away from a zero limit.
        if (!expandedFlag.value && offsetLimit < 0f) {
            val target = if (!(offset / offsetLimit < 0.3f)) offsetLimit else 0f
            animate(offset, target) { value, _ -> offset = value }
        }
    }

    /** Moves the header by [delta] within its range and returns the part of [delta] used. */
    fun drag(delta: Float): Float {
        val old = offset
        offset = old + delta
        expandedFlag.value = true
        return offset - old
    }
}

object SwipeStateFactory {
    @JvmStatic
    @Composable
    fun rememberSwipeState(): CollapseState = remember { CollapseState() }
}

/** Collapses the header before the content scrolls up, and expands it with what the content leaves of a scroll down. */
class SwipeStateHolder(private val state: CollapseState) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        if (available.y < 0f) Offset(0f, state.drag(available.y)) else Offset.Zero

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        if (available.y > 0f) Offset(0f, state.drag(available.y)) else Offset.Zero

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        state.expandedFlag.value = false
        return Velocity.Zero
    }
}

object Codec {
    /**
     * Lays [header] out at the top, moved up by [state]'s offset, and [content] below it in the height left. The header can
     * collapse down to [headerMinHeight] dp; with [overlap] the content starts at the top, under the header.
     */
    @JvmStatic
    @Composable
    fun layout(
        modifier: Modifier = Modifier,
        headerMinHeight: Float = 0f,
        state: CollapseState,
        overlap: Boolean,
        header: @Composable () -> Unit,
        content: @Composable () -> Unit,
    ) {
        Layout(listOf(header, content), modifier.clipToBounds()) { (headers, contents), constraints ->
            val loose = constraints.copy(minHeight = 0)
            val headerPlaceables = headers.map { it.measure(loose) }
            val headerHeight = headerPlaceables.maxOfOrNull { it.height } ?: 0
            state.offsetLimit = minOf(0f, (headerMinHeight.dp.roundToPx() - headerHeight).toFloat())
            val headerTop = state.offset.roundToInt()
            val contentTop = if (overlap) 0 else headerHeight + headerTop
            val contentHeight = (constraints.maxHeight - contentTop).coerceAtLeast(0)
            val contentPlaceables = contents.map { it.measure(loose.copy(maxHeight = contentHeight)) }
            layout(constraints.maxWidth, constraints.maxHeight) {
                contentPlaceables.forEach { it.place(0, contentTop) }
                headerPlaceables.forEach { it.place(0, headerTop) }
            }
        }
    }
}

/**
 * The top bar's pointer handler (PointerInputDispatcher's case 2 with DisallowInterceptCoroutine's type 0): at each gesture, once
 * the first event arrives, the view's parent may no longer intercept the touch; a mainly horizontal scroll gives it back
 * (ViewNestedScrollConnection). If the view has no parent, no request is made.
 */
fun disallowParentIntercept(view: View): PointerInputEventHandler = PointerInputEventHandler {
    awaitEachGesture {
        awaitPointerEvent(PointerEventPass.Main)
        view.parent?.requestDisallowInterceptTouchEvent(true)
    }
}
