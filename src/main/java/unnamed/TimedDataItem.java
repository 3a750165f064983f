/*
 * An abstract base for a media segment entry that holds its URI, timing, sequence number, DRM and
 * key data, byte range and gap flag. Entries are ordered against a Long start time.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

public abstract class TimedDataItem implements Comparable {
    public final String uri;
    public final DashSegment segment;
    public final long duration;
    public final int sequence;
    public final long startTime;
    public final DrmInitData drmInitData;
    public final String keyUri;
    public final String iv;
    public final long byteOffset;
    public final long byteLength;
    public final boolean hasGap;

    public TimedDataItem(String str, DashSegment dashSegment, long j, int i, long j2, DrmInitData drmInitData, String str2, String str3, long j3, long j4, boolean z) {
        this.uri = str;
        this.segment = dashSegment;
        this.duration = j;
        this.sequence = i;
        this.startTime = j2;
        this.drmInitData = drmInitData;
        this.keyUri = str2;
        this.iv = str3;
        this.byteOffset = j3;
        this.byteLength = j4;
        this.hasGap = z;
    }

    @Override
    public final int compareTo(Object o) {
        // The argument must be a Long; comparing with another entry throws ClassCastException.
        // With a startTime of 5000, a value of 4000 gives 1, 6000 gives -1 and 5000 gives 0.
        long longObject = (Long) o;
        long j = this.startTime;
        if (j > longObject) {
            return 1;
        }
        return j < longObject ? -1 : 0;
    }
}
