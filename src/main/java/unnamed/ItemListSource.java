/*
 * getItems simply returns getItemList, so implementers only supply getItemList.
 */
package unnamed;

import java.util.List;

public interface ItemListSource extends HomeFeedSlotModel {

	List getItemList();

	default List getItems() {
		return this.getItemList();
	}
}
