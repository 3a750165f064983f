/*
 * Copies the GIF behind a content URI into a cache file, checks its byte size and pixel bounds
 * against fixed limits, decodes it with Movie and passes the movie to VideoEncoder, reporting each
 * stage through the progress callback. The temporary copy is the state shared by the steps: the
 * bounds check, decoding and GifInfo all read it, and the finally block deletes it on every exit.
 * Failures are reported as ERROR steps instead of being thrown, while cancellation still
 * propagates.
 */
package unnamed

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Movie
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.CancellationException

internal class GifToVideoConverter(
    private val context: Context,
    private val uri: Uri,
    private val progress: LambdaDispatcher5
) {
    suspend fun convert() {
        val contentResolver = context.contentResolver
        val cacheDir = withContext(Dispatchers.IO) { context.cacheDir }
        val tempGifFile = File(cacheDir, "temp_gif_${System.currentTimeMillis()}.gif")

        try {
            // The size is -1 when the descriptor cannot be opened or reports a negative (unknown)
            // length; in that case the size limit is not checked and per-chunk progress is
            // skipped.
            val fileSize = contentResolver.openAssetFileDescriptor(uri, "r")?.use {
                it.length.takeIf { length -> length >= 0 } ?: -1L
            } ?: -1L
            if (fileSize > 0 && fileSize > MAX_GIF_SIZE) {
                throw ConversionException(
                    ImageLoadError.FILE_TOO_LARGE,
                    "GIF file too large: ${fileSize}bytes (max: ${MAX_GIF_SIZE}bytes)"
                )
            }

            // A null stream is turned into a READ_FAILED error.
            contentResolver.openInputStream(uri)?.use { input ->
                FileOutputStream(tempGifFile).use { output ->
                    val buffer = ByteArray(8192)
                    var totalBytesRead = 0L
                    while (true) {
                        val bytesRead = input.read(buffer)
                        if (bytesRead < 0) break
                        output.write(buffer, 0, bytesRead)
                        totalBytesRead += bytesRead

                        // Progress can only be reported when the total size is known
                        if (fileSize > 0) {
                            // Fraction of bytes copied so far, for example 8192 of 16384 bytes
                            // gives 0.5.
                            withContext(Dispatchers.Main.immediate) {
                                progress(ConversionStep.COPYING, totalBytesRead.toFloat() / fileSize)
                            }
                        }
                    }
                }
            } ?: throw ConversionException(
                ImageLoadError.READ_FAILED,
                "Cannot read file"
            )

            // Sent even when the size was unknown, so the copying step always ends at 1.
            withContext(Dispatchers.Main.immediate) {
                progress(ConversionStep.COPYING, 1f)
            }

            val options = BitmapFactory.Options().apply {
                // Only the dimensions are read, so no pixel memory is allocated for this check;
                // for example 2000x1000 is rejected because the width exceeds 1920.
                inJustDecodeBounds = true
            }
            BitmapFactory.decodeFile(tempGifFile.absolutePath, options)
            if (options.outWidth > MAX_RESOLUTION || options.outHeight > MAX_RESOLUTION) {
                throw ConversionException(
                    ImageLoadError.RESOLUTION_TOO_LARGE,
                    "GIF resolution too large: ${options.outWidth}x${options.outHeight} (max: ${MAX_RESOLUTION}px)"
                )
            }

            withContext(Dispatchers.Main.immediate) {
                progress(ConversionStep.DECODING, 0f)
            }
            val movie: Movie = coroutineScope<Movie?> {
                Movie.decodeFile(tempGifFile.absolutePath)
            } ?: throw ConversionException(ImageLoadError.DECODE_FAILED, "Cannot decode GIF")
            withContext(Dispatchers.Main.immediate) {
                progress(ConversionStep.DECODING, 1f)
            }

            // Takes the size from the copied file, so it is known even when the descriptor gave no
            // length.
            val gifInfo = GifInfo(
                fileSize = tempGifFile.length(),
                width = movie.width(),
                height = movie.height(),
                duration = movie.duration()
            )
            withContext(Dispatchers.Main.immediate) {
                progress(ConversionStep.DETECTING_SIZE, gifInfo)
            }

            // Progress from the encoder is forwarded as received, without switching to the main
            // dispatcher here.
            val outputUri = VideoEncoder.encode(
                cacheDir = cacheDir,
                movie = movie
            ) { conversionStep, progress1 ->
                progress(conversionStep, progress1)
            }
            withContext(Dispatchers.Main.immediate) {
                progress(ConversionStep.FINALIZING, outputUri)
            }
        } catch (e: CancellationException) {
            // Rethrown so a cancelled conversion is not reported as an ERROR step.
            throw e
        } catch (e: ConversionException) {
            withContext(Dispatchers.Main.immediate) {
                progress(ConversionStep.ERROR, e)
            }
        } catch (e: Exception) {
            // Unexpected exceptions are logged before being reported, unlike ConversionException.
            ErrorReporterHolder.errorReporter?.log(
                "GifToVideoConverter: Unexpected conversion error",
                e
            )
            withContext(Dispatchers.Main.immediate) {
                progress(ConversionStep.ERROR, e)
            }
        } finally {
            // Runs on success, error and cancellation alike, so no temporary copy stays in the
            // cache.
            tempGifFile.delete()
        }
    }

    private companion object {
        const val MAX_GIF_SIZE = 524288000L
        const val MAX_RESOLUTION = 1920
    }
}
