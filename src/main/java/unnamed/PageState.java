/*
 * Mutable holder pairing an item list with current and total page counters.
 */
package unnamed;

import java.util.List;

public final class PageState {
    public List items;
    public int page;
    public int totalPages;
}
