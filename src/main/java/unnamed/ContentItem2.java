/*
 * Read-only view of a content entry: its identifier, title and link.
 */
package unnamed;

public interface ContentItem2 {
   String getId();

   String getTitle();

   String getUrl();
}
