package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import kotlinx.coroutines.CoroutineScope
import java.io.IOException
import java.io.InputStream
import java.nio.ByteBuffer
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import net.daum.android.daum.R

@Composable
fun renderVideoThumbnail(item: QuoteBlock?, modifier: Modifier) {
	// A null item or an empty video URL renders nothing, not even an empty box.
	if (item == null || item.videoUrl.isEmpty()) return

	// Survives recomposition. Nothing here sets it back to false, so once the player is shown it
	// stays until this composable leaves the composition.
	val isPlaying = remember { mutableStateOf(false) }

	Box(modifier = modifier.fillMaxWidth()) {
		val contentModifier = Modifier.padding(vertical = VideoBlockDefaults.verticalPadding).fillMaxWidth()
		if (isPlaying.value) {
			TitledMessage(item.videoUrl, contentModifier.clip(VideoBlockDefaults.shape), false, true)
		} else {
			// The fixed 16:9 ratio gives the thumbnail its height before the image loads, so the
			// layout does not jump when it arrives.
			Box(modifier = contentModifier.aspectRatio(16f / 9f).clip(VideoBlockDefaults.shape)) {
				val builder = ImageRequest.Builder(LocalContext.current)
				builder.data(item.thumbnailUrl)
				builder.placeholderAndError(LocalContext.current, R.drawable.no_image_thumbnail_height_over_140)
				AsyncImage(
					model = builder.build(),
					contentDescription = item.thumbnailDescription,
					modifier = Modifier.matchParentSize(),
					contentScale = ContentScale.Crop,
				)
				// Play button; tapping it swaps the thumbnail for the player
				Box(
					modifier = Modifier
						.align(Alignment.Center)
						.size(56.dp)
						.clip(CircleShape)
						.clickable { isPlaying.value = true }
						.background(ThumbnailColors.playButtonBackground),
					contentAlignment = Alignment.Center,
				) {
					Icon(
						painterResource(R.drawable.play),
						stringResource(R.string.play_video),
						Modifier.size(32.dp),
						tint = Color.White,
					)
				}
			}
		}
	}
}

const val DEFAULT_ORIENTATION = 0

@Throws(IOException::class)
fun getOrientation(parsers: List<ImageHeaderParser>, `is`: InputStream?, arrayPool: ArrayPool): Int {
	var `is` = `is`
	// A null stream gives -1, the same result as no parser finding an orientation.
	if (`is` == null) return -1

	// Every parser must read from the same start, which needs mark/reset. Wrapping in a buffered
	// stream provides it for streams that lack it.
	if (!`is`.markSupported()) {
		`is` = RecyclableBufferedInputStream(`is`, arrayPool)
	}

	// Mark limit is 5 * 1024 * 1024 = 5,242,880 bytes. Under the InputStream contract, reset may
	// fail if a parser reads past this.
	`is`.mark(5 * 1024 * 1024)

	var orientation = -1
	for (i in parsers.indices) {
		val parser = parsers.get(i)
		val currentOrientation: Int
		try {
			currentOrientation = parser.getOrientation(`is`, arrayPool)
		} finally {
			// Reset runs in finally, so the next parser and the caller see the marked position
			// even when a parser throws.
			`is`.reset()
		}
		// The first parser that returns anything other than -1 wins, and later parsers are not
		// asked.
		if (currentOrientation != -1) {
			orientation = currentOrientation
			break
		}
	}

	return orientation
}

/**
 * Returns the container type of the image if it can be determined, and
 * [ImageType.UNKNOWN] if any [ImageHeaderParser]s are unable to determine the type.
 *
 * @param parsers The [List] of parsers to use to attempt to obtain the type from the
 * image header.
 * @param is The [InputStream] containing the data that can be parsed into
 * an Image header (will be read from current position and reset on exit).
 * @throws IOException
 */
@Throws(IOException::class)
fun getImageType(
	parsers: List<ImageHeaderParser>,
	`is`: InputStream?,
	arrayPool: ArrayPool,
): ImageType {
	var `is` = `is`
	if (`is` == null) return ImageType.UNKNOWN

	if (!`is`.markSupported()) {
		`is` = RecyclableBufferedInputStream(`is`, arrayPool)
	}

	// Same 5,242,880-byte mark as getOrientation, so every parser starts from the caller's
	// position.
	`is`.mark(5 * 1024 * 1024)

	for (i in parsers.indices) {
		val parser = parsers.get(i)
		val type: ImageType
		try {
			type = parser.getType(`is`)
		} finally {
			`is`.reset()
		}
		if (type !== ImageType.UNKNOWN) {
			return type
		}
	}
	return ImageType.UNKNOWN
}

/**
 * Returns the container type of the image if it can be determined, and
 * [ImageType.UNKNOWN] if not.
 *
 * @param parsers    The [List] of parsers to use to attempt to obtain the type from the
 * image header.
 * @param byteBuffer The data that can be parsed into
 * an Image header.
 * @throws IOException
 */
@Throws(IOException::class)
fun getImageTypeFromBuffer(parsers: List<ImageHeaderParser>, byteBuffer: ByteBuffer?): ImageType {
	if (byteBuffer == null) return ImageType.UNKNOWN

	for (i in parsers.indices) {
		val parser = parsers.get(i)
		val type: ImageType
		try {
			type = parser.getType(byteBuffer)
		} finally {
			// This rewinds to 0, not to the position the buffer had on entry. A buffer passed in
			// mid-way comes back at 0.
			byteBuffer.position(0)
		}
		if (type !== ImageType.UNKNOWN) {
			return type
		}
	}

	return ImageType.UNKNOWN
}

fun ScopeHolder.loadAndAwait(
	block: suspend CoroutineScope.() -> Any?,
): Any? {
	val handle = delayOf(uCont.context).invokeOnTimeout(time, this, context)

	attachCompletionHandler(this, true, DisposeOnCompletion(handle, 0))

	return startUndispatchedOrReturn(this, false, this, block)
}

suspend fun <T> withTimeout(
	timeMillis: Long,
	block: suspend CoroutineScope.() -> T,
): T {
	// A timeout of zero or less throws before the block runs, so the block never starts.
	if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately", null)
	return suspendCoroutineUninterceptedOrReturn { uCont ->
		ScopeHolder(timeMillis, uCont).loadAndAwait(block)
	}
}

suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
	// A timeout of zero or less returns null without running the block.
	if (timeMillis <= 0L) return null
	var coroutine: ScopeHolder? = null
	try {
		return suspendCoroutineUninterceptedOrReturn { uCont ->
			val timeoutCoroutine = ScopeHolder(timeMillis, uCont)
			// Records the coroutine so the catch below can tell this call's timeout from one
			// raised by a nested timeout.
			coroutine = timeoutCoroutine
			timeoutCoroutine.loadAndAwait(block)
		}
	} catch (e: TimeoutCancellationException) {
		// Only the timeout started here yields null; others propagate
		if (e.coroutine !== coroutine) throw e
		return null
	}
}
