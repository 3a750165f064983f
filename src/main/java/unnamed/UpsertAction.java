/*
 * Value type wrapping one LinkData for an upsert. Equality and hash follow the link, and toString
 * prints it as Upsert(link=…).
 */
package unnamed;

public final class UpsertAction implements UpsertBase {
    public final LinkData link;

    public UpsertAction(LinkData link) {
        this.link = link;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpsertAction) {
                UpsertAction action = (UpsertAction)other;
                if (this.link.equals(action.link)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.link.hashCode();
    }

    @Override
    public final String toString() {
        return "Upsert(link=" + this.link + ")";
    }
}
