/*
 * Marks items that report their MediaItem2 type through getType.
 */
package unnamed;

public interface TypedItem {
    MediaItem2 getType();
}
