/*
 * Serializes a value into the file through the reader and a ByteSink, rejects writes after close,
 * and syncs the descriptor before returning.
 */
package unnamed

import java.io.File
import java.io.FileOutputStream

internal class FileStreamWriter(file: File, reader: StreamParser) : ScopedFileReader(file, reader) {
    override suspend fun write(value: Any?) {
        if (closed.get()) {
            CoroutineErrors.throwIllegalState("This scope has already been closed.")
        } else {
            FileOutputStream(file).use {
                reader.write(value, ByteSink(it))
                it.fd.sync()
            }
        }
    }
}
