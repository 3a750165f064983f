/*
 * Decodes an image source into a bitmap while holding a parallelism lock, closes the given
 * closeable after decoding, and returns the bitmap with a flag that the header listener may set.
 */
package unnamed

import android.graphics.ImageDecoder

class BitmapLoader(
    private val source: ImageDecoder.Source,
    private val closeable: AutoCloseable,
    private val dispatcher: DecodeOptions,
    private val lock: ParallelismLock
) : BitmapSource {
    override suspend fun decode(): DecodeResult {
        lock.acquire()
        try {
            return closeable.use { closeable ->
                val flag = BooleanFlag()
                val listener = HeaderDecodedListener(this, flag, 1)
                val bitmap = ImageDecoder.decodeBitmap(source, listener)
                DecodeResult(BitmapImage(bitmap), flag.value)
            }
        } finally {
            // Released in finally, so a decode that throws still frees the lock.
            lock.release()
        }
    }
}
