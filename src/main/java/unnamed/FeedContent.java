/*
 * Collection widget model that also supplies a content list and a timestamp.
 */
package unnamed;

import java.util.List;

public interface FeedContent extends CollectionWidgetUiModel {
    List getContent();

    long getTimestamp();
}
