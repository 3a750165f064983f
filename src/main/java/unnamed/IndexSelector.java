/*
 * Maps an index to another index within a SelectionContext, for implementers to supply.
 */
package unnamed;

public interface IndexSelector {
    int selectIndex(SelectionContext context, int index);
}
