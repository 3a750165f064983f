/*
 * DelegatingHost that keeps a mutable width, uiUtils and shape, with drawing delegated to a
 * CachedDrawNode built at construction.
 */
package unnamed;

public final class TransitionHost extends DelegatingHost {
    public CachedState cache;
    public float width;
    public AccountUiUtils uiUtils;
    public OutlineShape shape;
    public final CachedDrawNode drawNode;

    public TransitionHost(float width, AccountUiUtils uiUtils, OutlineShape shape) {
        this.width = width;
        this.uiUtils = uiUtils;
        this.shape = shape;
        CachedDrawNode node = new CachedDrawNode(new DrawCache(), new NodeCallback(this, 9));
        // delegateTo runs before drawNode is assigned, so the field is still null during that
        // call.
        delegateTo(node);
        this.drawNode = node;
    }
}
