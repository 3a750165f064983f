/*
 * Read-only view of a content item's action, extras map, style and type.
 */
package unnamed;

import java.util.Map;

public interface TypedContent {
    ContentAction getAction();

    Map getExtras();

    ContentStyle getStyle();

    MediaItem2 getType();
}
