/*
 * Contract for a media extractor that probes a byte stream, reads from it into a buffer, can
 * reposition within it, and sends what it extracts to an output. By default an extractor unwraps
 * to itself and reports no metadata types.
 */
package unnamed;

import java.io.EOFException;
import java.util.List;

public interface Extractor2 {
    void release();

    int read(ByteStreamInput byteStreamInput, ExtractorBuffer extractorBuffer) throws EOFException, ParserException;

    void seek(long position, long timeUs);

    void setOutput(DataSource3 output);

    boolean sniff(ByteStreamInput byteStreamInput) throws EOFException;

    default Extractor2 unwrap() {
        return this;
    }

    default List getMetadataTypes() {
        ItemList3 companion = ItemListFactory.marker;
        // Returns a shared empty list rather than allocating a new one.
        return PlayerLinkList.empty;
    }
}
