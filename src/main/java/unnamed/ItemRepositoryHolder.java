/*
 * Keeps only the ItemRepository; the scroll, camera and tab-list arguments are checked for null
 * and then dropped.
 */
package unnamed;

public final class ItemRepositoryHolder {

    public final ItemRepository repository;

    public ItemRepositoryHolder(ItemRepository repository, ScrollStateHolder scrollStateHolder, CameraStateHolder cameraStateHolder, TabListState tabListState) {

        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is set.
        repository.getClass();
        scrollStateHolder.getClass();
        cameraStateHolder.getClass();
        tabListState.getClass();

        this.repository = repository;
    }
}
