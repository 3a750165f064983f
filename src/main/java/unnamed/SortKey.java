/*
 * Comparison key built from a field and its format support: instances order by isPreferred first
 * and isPrimary second, each through compareFalseFirst; isPrimary is bit 0 of the field's flags.
 */
package unnamed;

public final class SortKey implements Comparable {
    public final boolean isPrimary;
    public final boolean isPreferred;

    public SortKey(FieldDescriptor2 field, int bestMatchFormatSupport) {
        this.isPrimary = (field.flags & 1) == 1;
        this.isPreferred = FormatSupport.isSupported(bestMatchFormatSupport, false);
    }

    @Override
    public final int compareTo(Object o) {
        SortKey other = (SortKey) o;
        return ComparisonChain2.START.compareFalseFirst(this.isPreferred, other.isPreferred).compareFalseFirst(this.isPrimary, other.isPrimary).result();
    }
}
