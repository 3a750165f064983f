/*
 * Callbacks for a selected page position and for changes to scroll enablement.
 */
package unnamed;

public interface TabEventListener {
    void onPageSelected(int position);

    void onScrollEnabledChanged(boolean enabled);
}
