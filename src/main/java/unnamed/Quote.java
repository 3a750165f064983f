/*
 * Draft attachment that wraps quote data and takes its equality, hash and text from that data. A
 * null quoteData makes equals (against another Quote) and hashCode throw a NullPointerException.
 */
package unnamed;

public final class Quote extends DraftAttachment {
    public final QuoteData quoteData;

    public Quote(QuoteData quoteData) {
        this.quoteData = quoteData;
    }

    @Override
    public final boolean equals(Object object) {
        return this == object || (object instanceof Quote && this.quoteData.equals(((Quote) object).quoteData));
    }

    @Override
    public final int hashCode() {
        return this.quoteData.hashCode();
    }

    @Override
    public final String toString() {
        return "Quote(quoteData=" + this.quoteData + ')';
    }
}
