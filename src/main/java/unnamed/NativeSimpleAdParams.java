/*
 * Parameter holder for native ad options. Its text form also reports the click handler and
 * interest listener as null.
 */
package unnamed;

public final class NativeSimpleAdParams {
    public final NativeSimpleAdOptions nativeOptions;

    public NativeSimpleAdParams(NativeSimpleAdOptions nativeOptions) {
        this.nativeOptions = nativeOptions;
    }

    public int hashCode() {
        // The options hash times 961; for example, options hashing to 2 give 1922.
        return (this.nativeOptions.hashCode() * 961);
    }

    public String toString() {
        return "NativeSimpleAdMutableParam(nativeSimpleAdOptions=" + this.nativeOptions + ", clickHandler=null, userShowInterestListener=null)";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (o instanceof NativeSimpleAdParams) {
            NativeSimpleAdParams other = (NativeSimpleAdParams) o;

            // Options are compared by reference, so two distinct option objects make the params
            // unequal even if those objects compare equal.
            if (this.nativeOptions == other.nativeOptions) {
                return true;
            }
            return false;
        }
        return false;
    }
}
