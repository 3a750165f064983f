/*
 * Interface for a container parser: sniff a stream, be initialised with a controller, read with a
 * seek position, seek to a position and time, and list tracks.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface ContainerExtractor {
    List getTracks();

    int read(StreamInput streamInput, SeekPosition seekPosition) throws IOException;

    void seek(long position, long timeUs);

    boolean sniff(StreamInput streamInput);

    void init(Controller controller);
}
