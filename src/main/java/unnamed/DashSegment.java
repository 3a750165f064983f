/*
 * Holds a media segment reference with a base URL and a child segment list built by
 * ItemList3.copyOf. The timing, DRM, cache-key, byte-range and index fields are passed to
 * TimedDataItem.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import java.util.List;

public final class DashSegment extends TimedDataItem {
    public final String baseUrl;
    public final ItemList3 segmentList;

    public DashSegment(
            String uri,
            long startOffset,
            long length,
            String cacheKey,
            String initSegmentKey) {
        // The short form passes no initialization segment, revision 0, timescale -1, a time offset
        // of -9223372036854775807 (Long.MIN_VALUE + 1), no DRM data, no explicit index and an
        // empty child list; uri goes to the superclass, and the empty string becomes this class's
        // field.
        this(
                uri,
                /* initialization= */ null,
                "",
                /* revisionId= */ 0,
                /* timescale= */ -1,
                /* presentationTimeOffsetUs= */ -9223372036854775807L,
                /* drmInitData= */ null,
                cacheKey,
                initSegmentKey,
                startOffset,
                length,
                /* isIndexExplicit= */ false,
                /* segmentList= */ PlayerLinkList.EMPTY);
    }

    public DashSegment(
            String baseUrl,
            DashSegment initialization,
            String uri,
            long revisionId,
            int timescale,
            long presentationTimeOffsetUs,
            DrmInitData drmInitData,
            String cacheKey,
            String initSegmentKey,
            long startOffset,
            long length,
            boolean isIndexExplicit,
            List segmentList) {
        super(
                baseUrl,
                initialization,
                revisionId,
                timescale,
                presentationTimeOffsetUs,
                drmInitData,
                cacheKey,
                initSegmentKey,
                startOffset,
                length,
                isIndexExplicit);
        // The field is set from the uri argument, while the baseUrl argument goes to the
        // superclass.
        this.baseUrl = uri;
        this.segmentList = ItemList3.copyOf(segmentList);
    }
}
