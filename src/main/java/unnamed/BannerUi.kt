/*
 * Groups static Compose helpers and two plain utilities in one companion object. Thumbnail lays
 * out a banner row with a title and clickable source column on the left and a circular image on
 * the right, all coloured through ThemeHolder. FrameContainer stacks a body surface with a
 * bottom-anchored Frame, and Frame supplies the filled component style to whatever it wraps.
 * fromJson reads a style object into o2, catchSuspend runs a flow error handler while keeping the
 * original cause, and lerp interpolates floats.
 */
package unnamed

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.naver.gfpsdk.internal.o2
import kotlinx.coroutines.flow.FlowCollector
import net.daum.android.daum.R
import org.json.JSONObject

abstract class BannerUi : JsonArrayUtils {

    companion object {

        /**
         * Built once when the class loads and shared by reference by every caller.
         */
        @JvmField
        val PlaceholderContent: ComposableLambda =
            composableLambdaInstance(-1633083207, false, PlaceholderLambda(2))

        @JvmStatic
        @Composable
        fun Thumbnail(modifier: Modifier = Modifier, banner: BotLinkUiModel) {
            val context = LocalContext.current
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the text column all the width left after the 12dp spacer and the
                // 60dp image, so long titles ellipsize instead of pushing the image off the row.
                Column(
                    modifier = Modifier
                        .weight(1f)
                        .wrapContentHeight(),
                ) {
                    Text(
                        text = banner.title,
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = adjustTextStyle(
                            TextStyle.Default.copy(
                                color = ThemeHolder.current.primary,
                                fontSize = 16.sp,
                                lineHeight = 20.48.sp,
                            ),
                            true,
                        ),
                    )
                    spacerWithPadding(6f)
                    // Keyed on banner and context, so the click action is rebuilt only when either
                    // changes and otherwise survives recomposition.
                    val onSourceClick = remember(banner, context) { BannerClickAction(banner, context, 1) }
                    Text(
                        text = banner.source,
                        modifier = clickableItem(
                            Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            false,
                            onSourceClick,
                        ),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle.Default.copy(color = ThemeHolder.current.secondary, fontSize = 14.sp),
                    )
                }
                spacerWithWidth(12f)
                val shape = CircleShape
                val request = ImageRequest.Builder(LocalContext.current)
                // Asks for a 60 by 60 thumbnail to match the 60dp size the image is drawn at.
                setImageData(request, ThumbnailUrlBuilder.buildThumbnailUrl(banner.imageUrl, 60, 60, null))
                applyPlaceholder(request, LocalContext.current, R.drawable.no_image_thumbnail_square_60)
                // Crop fills the circle without letterboxing, and clip comes before border so the
                // 1dp border follows the circle's edge.
                AsyncImage(
                    model = request.build(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(shape)
                        .border(1.dp, ThemeHolder.current.surface, shape),
                    contentScale = ContentScale.Crop,
                )
            }
        }

        @JvmStatic
        @Composable
        fun Frame(
            content: @Composable () -> Unit,
            modifier: Modifier,
            selected: Boolean,
        ) {
            // Content runs inside a provider that sets LocalComponentStyle to the filled style, so
            // components below this point that read that local pick it up.
            CompositionLocalProvider(LocalComponentStyle provides ComponentDefaults.filledStyle()) {
                content()
            }
        }

        @JvmStatic
        @Composable
        fun CheckIcon(checked: Boolean) {
            // Maps the boolean onto the two checkbox states; no other state is produced here.
            SelectionCheckbox(if (checked) CheckState.Checked else CheckState.Unchecked)
        }

        @JvmStatic
        @Composable
        fun FrameContainer(
            modifier: Modifier,
            state: FrameState,
            onAction: () -> Unit,
            content: @Composable () -> Unit,
        ) {
            // Children of a Box draw in order, so the Frame added after ContentSurface is drawn on
            // top of the body.
            Box(modifier = modifier) {
                ContentSurface {
                    FrameBody(onAction, state)
                }
                // The frame sits at the bottom centre, inset from the sides and the bottom edge
                Frame(
                    content = content,
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                    selected = state.selected,
                )
            }
        }

        // Parses the style object; any parsing failure yields null
        @JvmStatic
        fun fromJson(obj: JSONObject?): o2? {
            // A null object returns null without building anything.
            if (obj == null) return null
            return runCatching {
                // Missing keys fall back rather than fail: optString gives an empty string, which
                // toFloatOrNull turns into null, so the alpha becomes 1f, and optInt gives 0. For
                // example, {"alpha":"0.5"} yields alpha 0.5f, shadowAlpha 1f and every margin 0.
                o2(
                    obj.optString("bgColor"), obj.optString("textColor"), obj.optString("alpha")
                            .toFloatOrNull() ?: 1f,
                    obj.optInt("radius"), obj.optInt("leftMargin"), obj.optInt("topMargin"), obj.optInt("rightMargin"), obj.optInt("bottomMargin"),
                    obj.optString("shadowColor"), obj.optString("shadowAlpha")
                            .toFloatOrNull() ?: 1f, obj.optInt("shadowX"), obj.optInt("shadowY"), obj.optInt("shadowBlur"),
                    obj.optInt("shadowSpread"), obj.optInt("maxWidth"), obj.optInt("gravity"),
                    null, null,
                )
            }.getOrNull()
        }

        // Runs the handler; a failure other than the given cause gets that cause attached as suppressed
        @JvmStatic
        suspend fun <T> catchSuspend(
            receiver: FlowCollector<T>,
            handler: suspend FlowCollector<T>.(Throwable?) -> Unit,
            exception: Throwable?,
        ) {
            try {
                handler(receiver, exception)
            } catch (thrown: Throwable) {
                // The identity check matters: a handler that rethrows the very exception it was
                // given would otherwise have that exception added as suppressed to itself, which
                // addSuppressed rejects with an IllegalArgumentException.
                if (exception != null && exception !== thrown) {
                    thrown.addSuppressed(exception)
                }
                throw thrown
            }
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            // Fraction 0 gives start and 1 gives stop; start 10, stop 20, fraction 0.25 gives
            // 0.25*20 + 0.75*10 = 12.5. Fractions outside 0..1 are not clamped and extrapolate.
            return fraction * stop + (1f - fraction) * start
        }
    }
}
