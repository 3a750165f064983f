/*
 * Two states a banner can be in: covered or uncovered.
 */
package unnamed;

public enum BannerState {
    BANNER_COVERED,
    BANNER_UNCOVERED;

    BannerState() {
    }
}
