/*
 * Contract for binding one BindableItem at a given position.
 */
package unnamed;

public interface ViewHolderBinder {
    void bindItem(BindableItem item, int position);
}
