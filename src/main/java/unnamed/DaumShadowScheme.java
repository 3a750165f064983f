/*
 * An immutable value that groups six shadow specifications: five single specs and one list of
 * specs for the scrolled search bar. Equality and hashing cover all six. Both call methods on each
 * field, so every field, the list included, must be non-null.
 */
package unnamed;

import java.util.List;

public final class DaumShadowScheme {

    public final ShadowSpec shadowBubble;
    public final ShadowSpec shadowContents;
    public final ShadowSpec shadowPCBox;
    public final ShadowSpec shadowPopup;
    public final ShadowSpec shadowSearchBar;
    public final List<ShadowSpec> shadowSearchBarScroll;

    public DaumShadowScheme(
            ShadowSpec shadowContents,
            ShadowSpec shadowPopup,
            ShadowSpec shadowSearchBar,
            List<ShadowSpec> shadowSearchBarScroll,
            ShadowSpec shadowBubble,
            ShadowSpec shadowPCBox) {
        this.shadowContents = shadowContents;
        this.shadowPopup = shadowPopup;
        this.shadowSearchBar = shadowSearchBar;
        // The list is kept as passed. Equality therefore depends on its element order and contents
        // at the time of comparison.
        this.shadowSearchBarScroll = shadowSearchBarScroll;
        this.shadowBubble = shadowBubble;
        this.shadowPCBox = shadowPCBox;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DaumShadowScheme)) {
            return false;
        }
        DaumShadowScheme that = (DaumShadowScheme) other;
        // Fields are compared in constructor order, and the first mismatch ends the check.
        if (!this.shadowContents.equals(that.shadowContents)
                || !this.shadowPopup.equals(that.shadowPopup)
                || !this.shadowSearchBar.equals(that.shadowSearchBar)
                || !this.shadowSearchBarScroll.equals(that.shadowSearchBarScroll)
                || !this.shadowBubble.equals(that.shadowBubble)
                || !this.shadowPCBox.equals(that.shadowPCBox)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The steps fold into the usual 31-multiplier polynomial. With field hashes a to f in
        // constructor order, the result is ((((a*31+b)*31+c)*31+d)*31+e)*31+f, wrapping on int
        // overflow. For hashes 1,0,0,0,0,0 it gives 31^5 = 28629151.
        int hash = this.shadowContents.hashCode() * 31;
        int result = (this.shadowPopup.hashCode() + hash) * 31;
        int result2 = ((this.shadowSearchBar.hashCode() + result) * 31 + this.shadowSearchBarScroll.hashCode()) * 31;
        int result3 = (this.shadowBubble.hashCode() + result2) * 31;
        return this.shadowPCBox.hashCode() + result3;
    }

    public String toString() {
        return "DaumShadowScheme(shadowContents="
                + this.shadowContents
                + ", shadowPopup="
                + this.shadowPopup
                + ", shadowSearchBar="
                + this.shadowSearchBar
                + ", shadowSearchBarScroll="
                + this.shadowSearchBarScroll
                + ", shadowBubble="
                + this.shadowBubble
                + ", shadowPCBox="
                + this.shadowPCBox
                + ")";
    }
}
