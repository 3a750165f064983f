/*
 * Wraps one MainTabBinding in a final field so it can be passed around as a single object.
 */
package unnamed;

public final class MainTabBindingHolder {
    public final MainTabBinding value;

    public MainTabBindingHolder(MainTabBinding mainTabBinding) {
        this.value = mainTabBinding;
    }
}
