/*
 * Holds one WrappedItem and exposes it through the ItemHandle type.
 */
package unnamed;

public final class ItemWrapper implements ItemHandle {
  public final WrappedItem item;

  public ItemWrapper(WrappedItem item) {
    this.item = item;
  }
}
