/*
 * Mutable snapshot of one timeline window (tag, manifest, window index, duration, position,
 * placeholder flag and ad playback info), filled in through set and queried for ad-group facts.
 * Each query reads its groups from timeline, and equals and hashCode cover every field.
 */
package unnamed;

import java.util.Objects;

public final class TimelineState {
    public boolean isPlaceholder;
    public Object manifest;
    public long positionUs;
    public Object tag;
    public long durationUs;
    public int windowIndex;
    /**
     * Starts as AdPlaybackInfo.EMPTY rather than null, so the query methods have a value to read
     * before set is called.
     */
    public AdPlaybackInfo timeline;

    static {
        FieldKeys.create(0, 1, 2, 3, 4);
    }

    public TimelineState() {
        super();
        this.timeline = AdPlaybackInfo.EMPTY;
    }

    /**
     * A group count of -1 yields the sentinel -9223372036854775807L instead of reading
     * durationsUs. Otherwise adIndex must lie within durationsUs.
     */
    public final long getAdDurationUs(int adGroupIndex, int adIndex) {
        AdGroupInfo adGroup = this.timeline.getAdGroup(adGroupIndex);
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndex];
        }
        return -9223372036854775807L;
    }

    /**
     * Returns -1 when timeUs is Long.MIN_VALUE or is at or past a known duration. A duration equal
     * to -9223372036854775807L imposes no bound. For example, duration 10000000 and timeUs
     * 12000000 give -1 without scanning.
     */
    public final int getIndexForPosition(long timeUs) {
        AdPlaybackInfo adPlaybackState = this.timeline;
        long duration = this.durationUs;
        int adGroupCount = adPlaybackState.adGroupCount;
        if (timeUs != Long.MIN_VALUE && (duration == -9223372036854775807L || timeUs < duration)) {
            int i;
            for (i = 0; i < adGroupCount; i++) {
                adPlaybackState.getAdGroup(i).getClass();
                adPlaybackState.getAdGroup(i).getClass();
                if (0L > timeUs) {
                    AdGroupInfo adGroup = adPlaybackState.getAdGroup(i);
                    int count = adGroup.count;
                    // A group qualifies when its count is -1 or its first pending index lies below
                    // count.
                    if (count == -1 || adGroup.getFirstPendingIndex(-1) < count) {
                        break;
                    }
                }
            }
            // i equals adGroupCount when no group qualified, which gives -1.
            if (i < adGroupCount) {
                if (duration != -9223372036854775807L) {
                    adPlaybackState.getAdGroup(i).getClass();
                    if (0L > duration) {
                        return -1;
                    }
                }
                return i;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Scans from the last group toward index 0. With timeUs equal to Long.MIN_VALUE, or any timeUs
     * of 0 or more, i stays at the last index. For example, with 3 groups and timeUs 5000000 the
     * scan stops at i = 2.
     */
    public final int getPreviousAdGroupIndex(long timeUs) {
        AdPlaybackInfo adPlaybackState = this.timeline;
        int adGroupCount = adPlaybackState.adGroupCount;
        int i = adGroupCount - 1;
        if (i == adGroupCount - 1) {
            adPlaybackState.getAdGroup(i).getClass();
        }
        for (; i >= 0 && timeUs != Long.MIN_VALUE; i--) {
            adPlaybackState.getAdGroup(i).getClass();
            if (timeUs >= 0L) {
                break;
            }
        }
        // The found group is returned if its count is -1 or any of its states is 0 or 1. A known
        // count with no such state gives -1.
        if (i >= 0) {
            AdGroupInfo adGroup = adPlaybackState.getAdGroup(i);
            int count = adGroup.count;
            if (count != -1) {
                for (int adIndex = 0; adIndex < count; adIndex++) {
                    int state = adGroup.states[adIndex];
                    if (state == 0 || state == 1) {
                        return i;
                    }
                }
                return -1;
            }
            return i;
        }
        return -1;
    }

    /**
     * Null-checks the fetched group, then returns 0 whatever the index.
     */
    public final long getAdGroupTimeUs(int adGroupIndex) {
        this.timeline.getAdGroup(adGroupIndex).getClass();
        return 0L;
    }

    /**
     * Reports the group's first pending index from getFirstPendingIndex(-1), not its count field.
     */
    public final int getAdCountInAdGroup(int adGroupIndex) {
        return this.timeline.getAdGroup(adGroupIndex).getFirstPendingIndex(-1);
    }

    /**
     * tag, manifest and timeline use Objects.equals, so two nulls compare equal; the remaining
     * fields compare as primitives.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && TimelineState.class.equals(obj.getClass())) {
                TimelineState other = (TimelineState) obj;
                if (Objects.equals(this.tag, other.tag) && Objects.equals(this.manifest, other.manifest)
                        && this.windowIndex == other.windowIndex && this.durationUs == other.durationUs
                        && this.positionUs == other.positionUs && this.isPlaceholder == other.isPlaceholder
                        && Objects.equals(this.timeline, other.timeline)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Null-checks the last group when adGroupIndex is the final index, and returns false for every
     * index.
     */
    public final boolean isLastAdGroup(int adGroupIndex) {
        AdPlaybackInfo adPlaybackState = this.timeline;
        int adGroupCount = adPlaybackState.adGroupCount;
        if (adGroupIndex == adGroupCount - 1 && adGroupIndex == --adGroupCount) {
            adPlaybackState.getAdGroup(adGroupIndex).getClass();
        }
        return false;
    }

    /**
     * Null-checks the group and returns false.
     */
    public final boolean hasPlayedAdGroup(int adGroupIndex) {
        this.timeline.getAdGroup(adGroupIndex).getClass();
        return false;
    }

    /**
     * Overwrites all seven fields in one call, so nothing from the previous snapshot survives.
     */
    public final void set(Object tag, Object manifest, int windowIndex, long durationUs, long positionUs, AdPlaybackInfo adPlaybackState, boolean isPlaceholder) {
        this.tag = tag;
        this.manifest = manifest;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionUs = positionUs;
        this.timeline = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }

    @Override
    public final int hashCode() {
        Object tag = this.tag;
        // Folds tag, manifest, windowIndex, duration, position and isPlaceholder in that order
        // from seed 217 (7*31), multiplying by 31 at each step, then adds timeline's hash. A null
        // tag or manifest contributes 0, and longs are reduced with x ^ (x >>> 32).
        int hash = (217 + (tag == null ? 0 : tag.hashCode())) * 31;
        Object manifest = this.manifest;
        int hash1 = ((hash + (manifest != null ? manifest.hashCode() : 0)) * 31 + this.windowIndex) * 31;
        long duration = this.durationUs;
        long position = this.positionUs;
        int hash2 = (((hash1 + (int) (duration ^ duration >>> 32)) * 31 + (int) (position ^ position >>> 32)) * 31 + (this.isPlaceholder ? 1 : 0)) * 31;
        return this.timeline.hashCode() + hash2;
    }
}
