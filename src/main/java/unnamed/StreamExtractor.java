/*
 * Contract for reading from a byte stream, listing its tracks and seeking to a position.
 */
package unnamed;

import java.io.EOFException;

public interface StreamExtractor {
    long read(ByteStreamInput inputStream) throws EOFException, StreamParseException;

    TrackList getTracks();

    void seek(long position);
}
