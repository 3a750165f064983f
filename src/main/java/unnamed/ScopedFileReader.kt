/*
 * Reads a file through a StreamParser until close() is called, after which readFile reports an
 * illegal state instead of reading. If the first open finds no file, it retries once when the file
 * now exists, and otherwise returns the parser's default value.
 */
package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean

class ScopedFileReader(
    val file: File,
    val reader: StreamParser,
) : ScopeCloseable {
    /**
     * Atomic, so a close() from one thread is seen by a reader on another.
     */
    val closed = AtomicBoolean(false)

    override fun close() {
        closed.set(true)
    }

    suspend fun readFile(): Any? {
        if (closed.get()) {
            throwIllegalState("This scope has already been closed.")
            return null
        }
        return try {
            FileInputStream(file).use {
                reader.read(it)
            }
        } catch (e: FileNotFoundException) {
            // Read again only if the file is there; otherwise fall back to the parser's default
            if (file.exists()) {
                FileInputStream(file).use {
                    reader.read(it)
                }
            } else {
                reader.defaultValue()
            }
        }
    }
}
