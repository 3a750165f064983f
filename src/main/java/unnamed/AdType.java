/*
 * Enum of two ad types, each carrying a lowercase string label.
 */
package unnamed;

public enum AdType {
    INLINE("inline"), INTERSTITIAL("interstitial");

    public final String label;

    AdType(String str) {
        this.label = str;
    }
}
