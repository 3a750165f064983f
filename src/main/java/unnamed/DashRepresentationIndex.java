/*
 * Acts as its own segment index by forwarding every timing, counting and URL query to the
 * DashSegmentTemplate given at construction. Only the end-time calculation combines several
 * template calls itself. The index URL and the custom URL are always null, so segments are located
 * only through getSegmentUrl.
 */
package unnamed;

import java.util.ArrayList;

public final class DashRepresentationIndex extends RepresentationIndexBase implements SegmentIndex {
    public final DashSegmentTemplate template;

    public DashRepresentationIndex(androidx.media3.common.b media3Format, ItemList3 extraInfos, DashSegmentTemplate segmentTemplate, ArrayList subtitleTracks) {
        super(media3Format, extraInfos, segmentTemplate, subtitleTracks);
        this.template = segmentTemplate;
    }

    @Override
    public final SegmentIndex getIndex() {
        return this;
    }

    @Override
    public final RepresentationUrl getIndexUrl() {
        return null;
    }

    @Override
    public final long getSegmentCount(long durationUs) {
        return this.template.getSegmentCount(durationUs);
    }

    @Override
    public final long getSegmentDurationUs(long segmentNum, long periodDurationUs) {
        return this.template.getSegmentDurationUs(segmentNum, periodDurationUs);
    }

    @Override
    public final long getAvailableSegmentCount(long periodDurationUs, long nowUs) {
        return this.template.getAvailableSegmentCount(periodDurationUs, nowUs);
    }

    @Override
    public final long getSegmentNumAt(long periodDurationUs, long nowUs) {
        return this.template.getSegmentNumAt(periodDurationUs, nowUs);
    }

    @Override
    public final long getDurationUs() {
        return this.template.durationUs;
    }

    @Override
    public final long getSegmentEndTimeUs(long periodDurationUs, long nowUs) {
        DashSegmentTemplate segmentTemplate = this.template;
        // When the template has an explicit timeline, no end time is computed and a fixed sentinel
        // value is returned instead.
        if (segmentTemplate.timeline != null) {
            return -9223372036854775807L;
        }
        // The end time is the time of segment number (segmentNumAt + available count), plus that
        // segment's duration, minus presentationTimeOffset. For example, segmentNumAt 10 and 5
        // available gives segment 15; if it starts at 30 s, lasts 2 s and the offset is 0, the
        // result is 32 s.
        long segmentNumAt = segmentTemplate.getSegmentNumAt(periodDurationUs, nowUs);
        long lastSegmentNum = segmentTemplate.getAvailableSegmentCount(periodDurationUs, nowUs) + segmentNumAt;
        long segmentTimeUs = segmentTemplate.getSegmentTimeUs(lastSegmentNum);
        return segmentTemplate.getSegmentDurationUs(lastSegmentNum, periodDurationUs) + segmentTimeUs - segmentTemplate.presentationTimeOffset;
    }

    @Override
    public final long getSegmentTimeUs(long segmentNum) {
        return this.template.getSegmentTimeUs(segmentNum);
    }

    @Override
    public final long getTimeUntilSegment(long segmentNum, long periodDurationUs) {
        return this.template.getTimeUntilSegment(segmentNum, periodDurationUs);
    }

    @Override
    public final boolean isExplicit() {
        return this.template.isExplicit();
    }

    @Override
    public final RepresentationUrl getSegmentUrl(long segmentNum) {
        return this.template.getSegmentUrl(this, segmentNum);
    }

    @Override
    public final String getCustomUrl() {
        return null;
    }
}
