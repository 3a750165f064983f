/*
 * Value holder for an optional title, message and link, built from a presence mask in which each
 * unset bit forces its field to null; it provides value equality, a matching hash and a readable
 * toString.
 */
package unnamed;

@WithSerializer
public final class Tooltip {
    public static final TooltipCompanion Companion = new TooltipCompanion();
    public final String title;
    public final String message;
    public final TooltipLink link;


    public Tooltip(int seen, String title, String message, TooltipLink link) {
        super();
        // Bit 1 guards title, bit 2 message and bit 4 link; for example, seen = 5 keeps title and
        // link and sets message to null even if one was passed.
        if ((seen & 1) == 0) {
            this.title = null;
        } else {
            this.title = title;
        }

        if ((seen & 2) == 0) {
            this.message = null;
        } else {
            this.message = message;
        }

        if ((seen & 4) == 0) {
            this.link = null;
        } else {
            this.link = link;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Tooltip)) {
            return false;
        } else {
            Tooltip tooltipObj = (Tooltip) other;
            // The three fields are compared in order with null-aware equality; the first mismatch
            // gives false.
            return !Equality.areEqual(this.title, tooltipObj.title) ? false : (!Equality.areEqual(this.message, tooltipObj.message) ? false : Equality.areEqual(this.link, tooltipObj.link));
        }
    }

    @Override
    public final int hashCode() {
        // Computes (31 * h(title) + h(message)) * 31 + h(link), with null fields counting as 0.
        int result = this.title == null ? 0 : this.title.hashCode();
        result *= 31;
        int combined = this.message == null ? 0 : this.message.hashCode();

        combined += result;
        combined *= 31;
        int linkHash = 0;
        TooltipLink link = this.link;
        if (link != null) {
            linkHash = link.hashCode();
        }

        return combined + linkHash;
    }

    @Override
    public final String toString() {
        return "Tooltip(title=" + this.title + ", message=" + this.message + ", link=" + this.link + ')';
    }
}
