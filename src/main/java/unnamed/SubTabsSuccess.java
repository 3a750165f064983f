/*
 * Success result that wraps a SubTabsHolder and exposes it as its message; equality, hash and text
 * all come from that holder alone.
 */
package unnamed;

public final class SubTabsSuccess implements MessageRebindable {
    public final SubTabsHolder subTabsHolder;

    public SubTabsSuccess(SubTabsHolder subTabsHolder) {
        this.subTabsHolder = subTabsHolder;
    }

    @Override
    public final SubTabsHolder getMessage() {
        return this.subTabsHolder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equal only to another SubTabsSuccess whose holder is equal; the holder must be non-null,
        // or equals and hashCode throw.
        return (obj instanceof SubTabsSuccess) && this.subTabsHolder.equals(((SubTabsSuccess) obj).subTabsHolder);
    }

    @Override
    public final int hashCode() {
        return this.subTabsHolder.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(subTabsHolder=" + this.subTabsHolder + ")";
    }
}
