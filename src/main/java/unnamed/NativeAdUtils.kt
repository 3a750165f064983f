/*
 * Holds stateless helpers in a companion object: a Compose card for an ad, a recursive JSON parser
 * for themed variants, two guards that throw on bad input, and a routine that drains a channel
 * into a flow collector. None of these depend on each other or share state.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.naver.gfpsdk.internal.n2
import java.util.concurrent.CancellationException
import org.json.JSONObject

abstract class NativeAdUtils : JsonArrayUtils {
    companion object {
        const val DEFAULT_FLAGS = 0

        val composableContent = ComposableLambda2(
            394604470, ComposeContentLambda2(1), false
        )

        @Composable
        fun ThemedAdContent(
            modifier: Modifier = Modifier,
            ad: BotLinkUiModel,
            content: (BotLinkUiModel) -> Unit
        ) {
            // Modifier order matters: clip comes before background and clickable so both stay
            // inside itemShape, and padding comes after clickable so the padded area still takes
            // clicks.
            Box(
                modifier = modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clip(itemShape)
                    .background(appColors().background, backgroundShape)
                    .clickable(role = Role.Button) { content(ad) }
                    .padding(horizontal = 20.dp, vertical = 16.dp),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = false,
                content = { Thumbnail(ad = ad) },
            )
        }

        /**
         * The "rich" entry is parsed by the same function, so nesting ends where a level lacks
         * "rich" and the call gets null.
         */
        fun parseThemedAds(obj: JSONObject?): n2? {
            if (obj == null) return null
            // Any exception from fromJson or n2 at this level turns the whole result into null
            // instead of propagating.
            val result = runCatching {
                n2(
                    fromJson(obj.optJSONObject("default")),
                    fromJson(obj.optJSONObject("dark")),
                    parseThemedAds(obj.optJSONObject("rich")),
                )
            }
            return result.getOrNull()
        }

        /**
         * For l = -3 and s = "offset" this throws "offset (-3) must be >= 0"; zero passes.
         */
        fun requireNonNegative(l: Long, s: String) {
            if (l < 0L) {
                throw IllegalArgumentException("$s ($l) must be >= 0")
            }
        }

        fun checkRoundingNecessary(z: Boolean) {
            if (!z) {
                throw ArithmeticException("mode was UNNECESSARY, but rounding was necessary")
            }
        }

        suspend fun collectAndClose(
            collector: FlowCollector3<Any?>,
            channel: ReceiveChannel2<Any?>,
            cancelOnCompletion: Boolean
        ) {
            // This throw happens before the try block, so in this case the channel is not
            // cancelled.
            if (collector is ThrowingCollector) {
                throw collector.error
            }
            var cause: Throwable? = null
            try {
                for (item in channel) {
                    collector.emit(item)
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                if (cancelOnCompletion) {
                    // A failure is passed on as a cancellation cause
                    val cancellation = cause?.let {
                        // An existing CancellationException is passed through unchanged; any other
                        // failure is wrapped with it as the cause, and normal completion cancels
                        // with null.
                        it as? CancellationException
                            ?: CancellationException("Channel was consumed, consumer had failed").apply {
                                initCause(it)
                            }
                    }
                    channel.cancel(cancellation)
                }
            }
        }
    }
}
