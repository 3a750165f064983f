/*
 * Immutable badge description for a home feed item: a label plus text and background color
 * strings, compared, hashed and printed field by field.
 */
package unnamed;

public final class HomeFeedOperateBadgeModel {

    public final String text;
    public final String textColor;
    public final String backgroundColor;

    public HomeFeedOperateBadgeModel(String text, String textColor, String backgroundColor) {
        super();
        HashUtils.requireAllNonNull(text, textColor, backgroundColor);
        this.text = text;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public boolean equals(Object other) {
        // Fields are compared in the order text, textColor, backgroundColor; the first mismatch
        // returns false.
        if (this != other) {
            if (!(other instanceof HomeFeedOperateBadgeModel)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.text, ((HomeFeedOperateBadgeModel) other).text)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.textColor, ((HomeFeedOperateBadgeModel) other).textColor)) {
                return false;
            } else if (!Intrinsics2.areEqual(this.backgroundColor, ((HomeFeedOperateBadgeModel) other).backgroundColor)) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // The hash mixes all three fields, so models that equals finds equal (it compares the same
        // three) also hash alike.
        return this.backgroundColor.hashCode() + HashUtils.combineHash(this.text.hashCode() * 0x1F, 0x1F, this.textColor);
    }

    @Override
    public String toString() {
        // Assembles HomeFeedOperateBadgeModel(text=…, textColor=…, backgroundColor=…) from the
        // labeled pieces.
        return StringBuilderUtils.joinThree(StringConcat.concatLabeled("HomeFeedOperateBadgeModel(text=", this.text, ", textColor=", this.textColor, ", backgroundColor="), this.backgroundColor, ")");
    }
}
