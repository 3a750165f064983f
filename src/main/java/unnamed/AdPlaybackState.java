/*
 * Holds an array of ad groups with its length kept as adGroupCount, and compares and hashes
 * instances by the group contents. The static block builds the shared EMPTY state and a
 * PLACEHOLDER group, which getAdGroup returns for any negative index. toString walks every group
 * and every ad inside it, printing each ad's state as one character together with its duration.
 */
package unnamed;

import java.util.Arrays;

public final class AdPlaybackState {
    public static final AdPlaybackState EMPTY;
    public static final AdGroupInfo PLACEHOLDER;
    public final AdGroupInfo[] adGroups;
    public final int adGroupCount;

    static {
        AdPlaybackState adPlaybackState = new AdPlaybackState(new AdGroupInfo[0]);
        EMPTY = adPlaybackState;
        // The source group has zero-length arrays, so every Math.max(0, length) below is 0, every
        // copy stays empty, and both Arrays.fill calls cover an empty range.
        AdGroupInfo emptyGroup = new AdGroupInfo(-1, -1, new int[0], new MediaItem3[0], new long[0], new String[0], new AdDetail[0]);
        int length = emptyGroup.states.length;
        int max = Math.max(0, length);
        int[] states = Arrays.copyOf(emptyGroup.states, max);
        Arrays.fill(states, length, max, 0);
        int length2 = emptyGroup.durationsUs.length;
        int max2 = Math.max(0, length2);
        long[] sourceDurations = emptyGroup.durationsUs;
        long[] durations = Arrays.copyOf(sourceDurations, max2);
        Arrays.fill(durations, sourceDurations.length, durations.length, -9223372036854775807L);
        // PLACEHOLDER differs from the empty group only in its first argument, 0 instead of -1;
        // the count (-1) and the empty arrays carry over.
        PLACEHOLDER = new AdGroupInfo(0, emptyGroup.count, states, Arrays.copyOf(emptyGroup.mediaItems, 0), durations, Arrays.copyOf(emptyGroup.ids, 0), (AdDetail[]) Arrays.copyOf(emptyGroup.extras, Math.max(0, emptyGroup.extras.length)));
        ScreenUtils.toRadixString(1);
        ScreenUtils.toRadixString(2);
        ScreenUtils.toRadixString(3);
        ScreenUtils.toRadixString(4);
    }

    public AdPlaybackState(AdGroupInfo[] adGroups) {
        this.adGroups = adGroups;
        this.adGroupCount = adGroups.length;
    }

    /**
     * A negative index yields PLACEHOLDER rather than throwing, but an index of adGroupCount or
     * more still throws ArrayIndexOutOfBoundsException.
     */
    public final AdGroupInfo getAdGroup(int i) {
        if (i < 0) {
            return PLACEHOLDER;
        }
        return this.adGroups[i];
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        AdPlaybackState adPlaybackState = (AdPlaybackState) obj;
        // adGroupCount is always adGroups.length because the constructor sets both, so
        // Arrays.equals, which compares element by element with AdGroupInfo.equals, decides the
        // result.
        if (this.adGroupCount != adPlaybackState.adGroupCount || !Arrays.equals(this.adGroups, adPlaybackState.adGroups)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Example: with no groups, Arrays.hashCode gives 1 and the count term gives (0 * 29791 +
        // 1) * 961 = 961, for a hash of 962.
        return Arrays.hashCode(this.adGroups) + (((this.adGroupCount * 29791) + 1) * 961);
    }

    @Override // java.lang.Object
    public final String toString() {
        // adsId, adResumePositionUs and each group's timeUs are printed as the fixed values null
        // and 0, not read from any field.
        StringBuilder sb = new StringBuilder("AdPlaybackState(adsId=");
        sb.append((Object) null);
        sb.append(", adResumePositionUs=");
        sb.append(0L);
        sb.append(", adGroups=[");
        int groupIndex = 0;
        while (true) {
            AdGroupInfo[] groups = this.adGroups;
            if (groupIndex >= groups.length) {
                break;
            }
            sb.append("adGroup(timeUs=");
            sb.append(0L);
            sb.append(", ads=[");
            for (int adIndex = 0; adIndex < groups[groupIndex].states.length; adIndex++) {
                sb.append("ad(state=");
                int state = groups[groupIndex].states[adIndex];
                char stateChar;
                // Maps states 0 to 4 to '_', 'R', 'S', 'P' and '!'; any other value prints '?', so
                // a state of 7 appears as "ad(state=?, ...".
                if (state == 0) {
                    stateChar = '_';
                } else if (state == 1) {
                    stateChar = 'R';
                } else if (state == 2) {
                    stateChar = 'S';
                } else if (state == 3) {
                    stateChar = 'P';
                } else if (state == 4) {
                    stateChar = '!';
                } else {
                    stateChar = '?';
                }
                sb.append(stateChar);
                sb.append(", durationUs=");
                // durationsUs is read with the same index as states, so each group needs at least
                // as many durations as states.
                sb.append(groups[groupIndex].durationsUs[adIndex]);
                sb.append(')');
                // Separators go only between items, so two ads print as "ad(...), ad(...)" with no
                // trailing comma.
                if (adIndex < groups[groupIndex].states.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append("])");
            if (groupIndex < groups.length - 1) {
                sb.append(", ");
            }
            groupIndex++;
        }
        sb.append("])");
        return sb.toString();
    }
}
