/*
 * Imports a picked video, reporting the outcome through callback as a (result, error) pair on the
 * main dispatcher. Metadata is probed on IO, and a source already within 720 px, 3.5 Mbps and 30
 * fps is copied to cache unchanged. Otherwise the output size, frame rate and bitrate are derived,
 * a session is started on Main and awaited, and the output file is reported. On any failure the
 * partial output is deleted before the error is logged and reported.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

internal suspend fun VideoFileImporter.transcodeVideo(
    sourceUri: Uri,
    callback: LambdaDispatcher5,
) {
    // Probe video metadata
    val videoInfo: VideoMetadata? = withContext(Dispatchers.IO) { probeVideo(sourceUri) }

    // When probing returns null, the transcode path runs instead, using the 720, 30 fps and 3.5
    // Mbps defaults below.
    if (videoInfo != null &&
        maxOf(videoInfo.width, videoInfo.height) <= 720 &&
        videoInfo.bitrate <= 3_500_000 &&
        !(videoInfo.fps > 30f)
    ) {
        // Video already meets constraints — use as-is
        val uri = copyUriToCache(sourceUri)
        withContext(Dispatchers.Main.immediate) { callback.dispatch(uri to null) }
        return
    }

    val cacheDir = withContext(Dispatchers.IO) { context.cacheDir }
    // The millisecond timestamp keeps outputs from successive calls apart in the cache directory.
    val outputFile = File(cacheDir, "transcode_720p_${System.currentTimeMillis()}.mp4")
    try {
        val progressHolder = TranscodeProgress()

        // Output size: scaled to at most 720 px, dimensions rounded down to even
        val resize = if (videoInfo != null && videoInfo.height > videoInfo.width) {
            // The mask clears the lowest bit to make values even: a 1080x1920 portrait source
            // gives 720 x 1280, and an odd 715 would become 714.
            val targetWidth = minOf(720, videoInfo.displayWidth) and 1.inv()
            ResizeEffect.forSize(
                targetWidth,
                (videoInfo.displayHeight * targetWidth / videoInfo.displayWidth) and 1.inv(),
            )
        } else {
            val targetHeight = (
                if (videoInfo != null) {
                    minOf(720, maxOf(videoInfo.displayWidth, videoInfo.displayHeight))
                } else {
                    720
                }
                ) and 1.inv()
            ResizeEffect(-1, targetHeight)
        }

        // A missing, zero, negative or above-30 rate falls back to 30, so 60 becomes 30 while 24
        // stays 24.
        val effectiveFps = videoInfo?.fps
            ?.takeIf { it > 0f && it <= 30f }
            ?: 30f

        // Estimate output bitrate from the pixel ratio, capped at 3.5 Mbps
        val effectiveBitrate = if (videoInfo != null && videoInfo.bitrate > 0) {
            val sourcePixels = videoInfo.displayWidth.toLong() * videoInfo.displayHeight
            // For a 1920x1080 landscape source, 1920*720/1080*720 = 921600 target pixels over
            // 2073600 gives a ratio near 0.444, so 8 Mbps becomes about 3.56 Mbps and is then
            // capped at 3.5 Mbps.
            val targetPixels = if (!(videoInfo.height > videoInfo.width)) {
                val targetHeight = minOf(720, maxOf(videoInfo.displayWidth, videoInfo.displayHeight)).toLong()
                videoInfo.displayWidth * targetHeight / videoInfo.displayHeight * targetHeight
            } else {
                val targetWidth = minOf(720, videoInfo.displayWidth)
                targetWidth.toLong() * (videoInfo.displayHeight * targetWidth / videoInfo.displayWidth)
            }
            var ratio = 1f
            // A zero source area keeps ratio 1, and a ratio above 1 is ignored, so the source
            // bitrate is never raised.
            if (sourcePixels > 0L) {
                val scaled = targetPixels.toFloat() / sourcePixels
                if (!(scaled > 1f)) ratio = scaled
            }
            (videoInfo.bitrate * ratio).toInt().coerceAtMost(3_500_000)
        } else {
            3_500_000
        }

        val effects = MediaEffects(emptyList(), listOf<VideoEffect>(FrameRateEffect(effectiveFps), resize))
        val builder = EditedInputBuilder(MediaInput.fromUri(sourceUri))
        val frameRate = effectiveFps.toInt()
        // Truncation means a fractional rate below 1 becomes 0 and fails this check.
        Checks.checkArgument(frameRate > 0)
        builder.frameRate = frameRate
        builder.effects = effects
        val editedInput = EditedInput(builder)

        // progressHolder is passed to both startTranscode and awaitTranscode, so the same instance
        // links the started session to the wait.
        val session: TranscodeSession = withContext(Dispatchers.Main) {
            startTranscode(effectiveBitrate, progressHolder, editedInput, outputFile)
        }

        val onProgress: (Int) -> Unit = {}
        // coroutineScope suspends until awaitTranscode and any children it launches finish, and
        // their failures reach the catch blocks below.
        coroutineScope {
            awaitTranscode(progressHolder, session, onProgress, callback)
        }

        withContext(Dispatchers.Main.immediate) { callback.dispatch(outputFile to null) }
    } catch (throwable: CancellationException) {
        // Cancellation is logged and rethrown, never reported through the callback
        LoggerHolder.reporter?.log("VideoTranscoder: Transcoding failed", throwable)
        // The partial file is removed before rethrowing, so cancellation still propagates to the
        // caller.
        outputFile.delete()
        throw throwable
    } catch (transcodeFailure: TranscodeException) {
        // Each failure handler deletes the partial output, logs it, then passes the error as the
        // second element with a null result.
        outputFile.delete()
        LoggerHolder.reporter?.log("VideoTranscoder: Transcoding failed", transcodeFailure)
        withContext(Dispatchers.Main.immediate) { callback.dispatch(null to transcodeFailure) }
    } catch (expectedFailure: Exception) {
        outputFile.delete()
        LoggerHolder.reporter?.log("VideoTranscoder: Transcoding failed", expectedFailure)
        withContext(Dispatchers.Main.immediate) { callback.dispatch(null to expectedFailure) }
    } catch (linkageFailure: LinkageError) {
        // LinkageError is an Error, not an Exception, so it needs its own handler
        outputFile.delete()
        LoggerHolder.reporter?.log("VideoTranscoder: Transcoding failed", linkageFailure)
        withContext(Dispatchers.Main.immediate) { callback.dispatch(null to linkageFailure) }
    }
}
