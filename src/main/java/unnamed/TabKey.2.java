/*
 * Value key pairing a section id with a content key. Two keys are equal when both fields match;
 * hashCode is sectionId.hashCode() * 31 + contentKey.hashCode(), so a null in either field makes
 * hashCode throw.
 */
package unnamed;

public final class TabKey
{
    public final String contentKey;
    public final String sectionId;
    
    public TabKey(final String sectionId, final String contentKey) {
        this.sectionId = sectionId;
        this.contentKey = contentKey;
    }
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TabKey)) {
            return false;
        }
        final TabKey tabKey = (TabKey)o;
        return EqualityUtils.areEqual(this.sectionId, tabKey.sectionId) && EqualityUtils.areEqual(this.contentKey, tabKey.contentKey);
    }
    
    @Override
    public int hashCode() {
        return this.sectionId.hashCode() * 31 + this.contentKey.hashCode();
    }
    
    @Override
    public String toString() {
        return "TabKey(sectionId=" + this.sectionId + ", contentKey=" + this.contentKey + ')';
    }
}
