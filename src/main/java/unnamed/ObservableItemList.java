/*
 * A List that also gives one item, a list of items, and clearing.
 */
package unnamed;

import java.util.List;

public abstract interface ObservableItemList
    extends List
{
	public abstract Object getItem();

	public abstract List getItems();

	public abstract void clearItems();
}
