/*
 * Value object for submitted content text, whose equality, hash and string form all derive from
 * that text.
 */
package unnamed;

public final class SubmitEvent implements SubmitData {

    public final String contentText;

    public SubmitEvent(String contentText) {
        // Rejects a null text with NullPointerException, so hashCode can call the text's methods
        // unguarded.
        contentText.getClass();
        this.contentText = contentText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SubmitEvent)) return false;
        SubmitEvent that = (SubmitEvent) obj;
        if (!UiComposablesKt.areEqual(this.contentText, that.contentText)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contentText.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("Submit(contentText=", this.contentText, ")");
    }

}
