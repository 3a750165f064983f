/*
 * Mutable builder of media3 Format instances. Callers set the public fields, and build passes the
 * builder itself to the Format constructor, which reads them then. The no-argument constructor
 * sets most size, rate, color and layer fields to -1, the subsample offset to Long.MAX_VALUE, and
 * pixel aspect ratio and pcmBits to 1. Width, height, encoding and the flag fields start at zero.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Format;

import java.util.List;

public final class MediaFormatBuilder {
    public String id;
    public String label;
    public int roleFlags;
    public int selectionFlags;
    public int accessibilityFlags;
    public boolean forced;
    public String containerMimeType;
    public Viewability colorInfo;
    public TimedEntries metadata;
    public String codecs;
    public String sampleMimeType;
    public String language;
    public int width;
    public int height;
    public float frameRate;
    public float pixelAspectRatio;
    public int encoding;
    public int colorSpace;
    public int colorRange;
    public int colorTransfer;
    public byte[] initializationData;
    public int channels;
    public int sampleRate;
    public long subsampleOffsetUs;
    public DrmInitData drmInitData;
    public int maxSubLayers;
    public int peakBitrate;
    public int aspectRatio;
    public int temporalLayers;
    public List initDataList;
    public int bitrate;
    public int maxInputSize;
    public ItemList3 cues;
    public int tileRows;
    public int tileCols;
    public int pcmBits;
    public int lanes;
    public int qualityIndex;
    public int lastKeyframe;
    public int flags;

    public MediaFormatBuilder() {
        super();
        CueSeed seed = ItemList3.SEED;
        // cues starts as PlayerLinkList.DEFAULT rather than null.
        this.cues = PlayerLinkList.DEFAULT;
        this.maxInputSize = -1;
        this.bitrate = -1;
        this.channels = -1;
        this.sampleRate = -1;
        this.subsampleOffsetUs = Long.MAX_VALUE;
        this.colorSpace = -1;
        this.colorRange = -1;
        this.colorTransfer = -1;
        this.maxSubLayers = -1;
        this.frameRate = -1f;
        this.pixelAspectRatio = 1f;
        this.peakBitrate = -1;
        this.tileCols = -1;
        this.tileRows = -1;
        this.temporalLayers = -1;
        this.lanes = -1;
        this.qualityIndex = -1;
        this.pcmBits = 1;
        this.aspectRatio = -1;
        this.lastKeyframe = -1;
        this.accessibilityFlags = 0;
        this.flags = 0;
    }

    public final Format build() {
        // Each call creates a new Format from the fields as they are at that moment.
        return new Format(this);
    }

    /**
     * Leaves every field at zero, null or false. In particular, frameRate and pixelAspectRatio are
     * 0 rather than -1 and 1, and cues is null.
     */
    public MediaFormatBuilder(int marker) {}
}
