/*
 * A FinishAction carrying one tag string; its equality, hash and text form depend only on that
 * tag.
 */
package unnamed;

public final class FinishWithSelectedTag extends FinishAction {
    public final String tag;

    public FinishWithSelectedTag(String str) {
        super();
        // Throws NullPointerException for a null tag, so hashCode can call tag.hashCode() without
        // a check.
        str.getClass();
        this.tag = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FinishWithSelectedTag)) {
            return false;
        }
        FinishWithSelectedTag finishWithSelectedTag = (FinishWithSelectedTag) obj;
        if (!d5a.k(this.tag, finishWithSelectedTag.tag)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.tag.hashCode();
    }

    @Override
    public final String toString() {
        return cac.m("FinishWithSelectedTag(tag=", this.tag, ")");
    }
}
