/*
 * Abstract saver that writes an input stream to a destination and returns the resulting Uri, plus
 * a shared copy helper for subclasses. copyStream reads 1 KB chunks through a buffered wrapper,
 * writes each to the output, checks coroutine cancellation before every write and reports the
 * running byte count at most every two seconds.
 */
package net.daum.android.daum.download

import android.content.Context
import android.net.Uri
import android.os.SystemClock
import java.io.FileOutputStream
import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

abstract class FileSaveImpl {

    abstract suspend fun save(
        context: Context,
        fileName: String,
        mimeType: String?,
        inputStream: InputStream,
        size: Long,
        progress: ((Long) -> Unit)?
    ): Result<Uri>

    companion object {

        @JvmStatic
        protected suspend fun copyStream(
            output: FileOutputStream,
            input: InputStream,
            totalSize: Long,
            progress: ((Long) -> Unit)?
        ) {
            var currentSize: Long = 0
            var currentMilliSeconds = SystemClock.elapsedRealtime()
            // use closes the buffered wrapper, and the given input with it, when copying ends or
            // throws. The output stays open for the caller.
            input.buffered().use { inputStream ->
                var read: Int
                val buffer = ByteArray(1024)
                while (inputStream.read(buffer, 0, buffer.size).also { read = it } != -1) {
                    // Checking before each write stops a cancelled job within one chunk and leaves
                    // the output partly written.
                    if (!coroutineContext.isActive) {
                        throw CancellationException()
                    }

                    output.write(buffer, 0, read)
                    currentSize += read
                    // With a size of zero or below, bytes are still counted but progress is never
                    // reported.
                    if (totalSize <= 0) {
                        continue
                    }

                    // report progress at most once every 2 seconds
                    if (SystemClock.elapsedRealtime() - currentMilliSeconds > 2000) {
                        progress?.invoke(currentSize)
                        currentMilliSeconds = SystemClock.elapsedRealtime()
                    }
                }
            }
        }
    }
}
