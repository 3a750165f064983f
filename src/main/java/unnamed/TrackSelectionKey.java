/*
 * Immutable key that picks a track by group id, two formats and two indices. Equality and hashing
 * cover all five fields. The constructor requires a non-empty group id, non-null formats, and at
 * least one index equal to zero.
 */
package unnamed;

import android.text.TextUtils;

public final class TrackSelectionKey
{
    public final int leftIndex;
    public final int rightIndex;
    public final String groupId;
    public final androidx.media3.common.Format trackFormat;
    public final androidx.media3.common.Format alternateFormat;
    
    public TrackSelectionKey(final String groupId, final androidx.media3.common.Format trackFormat, final androidx.media3.common.Format alternateFormat, final int leftIndex, final int rightIndex) {
        // The check passes when leftIndex is 0, or when rightIndex is 0: (0,5) and (3,0) pass,
        // while (2,1) fails.
        boolean b = true;
        if (leftIndex != 0) {
            b = (rightIndex == 0 && b);
        }
        ArgumentChecks.checkArgument(b);
        // TextUtils.isEmpty counts null as empty, so a null group id fails here as well as "".
        ArgumentChecks.checkArgument(TextUtils.isEmpty((CharSequence)groupId) ^ true);
        this.groupId = groupId;
        trackFormat.getClass();
        this.trackFormat = trackFormat;
        alternateFormat.getClass();
        this.alternateFormat = alternateFormat;
        this.leftIndex = leftIndex;
        this.rightIndex = rightIndex;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null) {
            final Class<?> class1 = o.getClass();
            final Class<TrackSelectionKey> class2 = TrackSelectionKey.class;
            // Compares exact classes instead of using instanceof.
            if (class2 == class1) {
                final TrackSelectionKey trackSelectionKey = (TrackSelectionKey)o;
                if (this.leftIndex != trackSelectionKey.leftIndex || this.rightIndex != trackSelectionKey.rightIndex || !this.groupId.equals(trackSelectionKey.groupId) || !this.trackFormat.equals(trackSelectionKey.trackFormat) || !this.alternateFormat.equals(trackSelectionKey.alternateFormat)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Starts from 527 (17 × 31), adds leftIndex, multiplies by 31, adds rightIndex and
        // multiplies by 31 again. For indices (0,0) that gives 16337 × 31 = 506447. The result is
        // then combined with the group id, and the two format hashes are added with multiplier 31.
        return this.alternateFormat.hashCode() + (this.trackFormat.hashCode() + HashUtils.combine(((527 + this.leftIndex) * 31 + this.rightIndex) * 31, 31, this.groupId)) * 31;
    }
}
