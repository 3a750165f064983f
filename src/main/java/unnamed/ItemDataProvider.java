/*
 * Contract for objects that store and return a single ItemData value.
 */
package unnamed;

public interface ItemDataProvider {
    void setItemData(ItemData data);

    ItemData getItemData();
}
