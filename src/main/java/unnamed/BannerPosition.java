/*
 * Lists the two places a banner can sit: top or bottom.
 */
package unnamed;

public enum BannerPosition {
   BANNER_TOP,
   BANNER_BOTTOM;
}
