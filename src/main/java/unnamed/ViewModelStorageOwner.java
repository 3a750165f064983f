package unnamed;

/**
 * Implemented by owners that hold a ViewModelStorage and hand it out.
 */
public interface ViewModelStorageOwner {
    /**
     * Returns the owned {@link ViewModelStorage}
     *
     * @return a {@code ViewModelStorage}
     */
    ViewModelStorage getViewModelStore();
}
