/*
 * One thumbnail placement constant.
 */
package unnamed;

public enum ThumbnailPosition {
    RightThumbnail
}
