/*
 * Extends FeedItemHandler with callbacks that set a header item and toggle an expanded state.
 */
package unnamed;

public interface BrowserViewListener extends FeedItemHandler {
    public void setHeader(final Item item);
    public void setExpanded(boolean expanded);
}
