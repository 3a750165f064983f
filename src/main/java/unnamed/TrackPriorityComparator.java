/*
 * Orders tracks through OrderingChain by comparing the support flag first and bit 0 of format.e
 * second; both flags are read once in the constructor.
 */
package unnamed;

public final class TrackPriorityComparator implements Comparable {
    public final boolean isDefault;
    public final boolean isSupported;

    public TrackPriorityComparator(int support, androidx.media3.common.b format) {
        this.isDefault = (format.e & 1) != 0;
        this.isSupported = FlagUtil.isSupported(support, false);
    }

    @Override
    public final int compareTo(Object other) {
        TrackPriorityComparator comparator = (TrackPriorityComparator)other;
        return OrderingChain.START.compareFlags(this.isSupported, comparator.isSupported).compareFlags(this.isDefault, comparator.isDefault).result();
    }
}
