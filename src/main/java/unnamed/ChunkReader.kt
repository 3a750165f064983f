package unnamed

import java.io.IOException
import java.io.InputStream

/** Reads the next length bytes of stream into the reader's own buffer. */
interface ChunkReader {
    @Throws(IOException::class)
    fun readChunk(stream: InputStream, length: Int)
}
