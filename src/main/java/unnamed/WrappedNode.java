/*
 * Holds one non-null OverlayPresenter and returns it as the node.
 */
package unnamed;

public final class WrappedNode implements NodeHolder {
    public final OverlayPresenter node;

    public WrappedNode(OverlayPresenter node) {
        // Null is rejected at once through getClass.
        node.getClass();
        this.node = node;
    }

    @Override
    public final OverlayPresenter getNode() {
        return this.node;
    }
}
