/*
 * Buffer state for one track. It holds the format, an output flag, three lists and two deques that
 * all start empty, the last timestamp, a data array and a key flag. The constructor's index
 * argument is not stored. clockRate takes the clock from the format for audio tracks and uses a
 * fixed rate for everything else.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.ArrayList;

public final class RtpTrackBuffers
{
    public final androidx.media3.common.Format format;
    public final boolean outputEnabled;
    public final ArrayList packets;
    public final ArrayList frames;
    public final ArrayList samples;
    public final ArrayDeque readQueue;
    public final ArrayDeque writeQueue;
    public long lastTimestamp;
    public byte[] data;
    public boolean hasKey;
    
    public RtpTrackBuffers(final int index, final androidx.media3.common.Format format, final boolean outputEnabled) {
        this.format = format;
        this.outputEnabled = outputEnabled;
        this.packets = new ArrayList();
        this.frames = new ArrayList();
        this.samples = new ArrayList();
        this.readQueue = new ArrayDeque();
        this.writeQueue = new ArrayDeque();
        // Starts at Long.MIN_VALUE + 1, the value media3 uses for an unset time, until a real
        // timestamp is stored.
        this.lastTimestamp = -9223372036854775807L;
    }
    
    /**
     * An audio MIME type returns the format's G field; every other type uses a fixed 90000.
     */
    public final int clockRate() {
        final androidx.media3.common.Format format = this.format;
        if (MimeTypeUtil.isAudio(format.n)) {
            return format.G;
        }
        return 90000;
    }
}
