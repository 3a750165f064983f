/*
 * Defines a widget model that supplies share body text, a title and a URL.
 */
package unnamed;

public interface ShareLinkData extends CollectionWidgetUiModel {
    String getBody();

    String getTitle();

    String getUrl();
}
