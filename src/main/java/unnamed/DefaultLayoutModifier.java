/*
 * LayoutModifier whose layout step only commits the node and ignores the reader, context, logger
 * and options.
 */
package unnamed;

public final class DefaultLayoutModifier extends LayoutModifier {
    /**
     * Shared reusable instance; this subclass adds no fields of its own.
     */
    public static final DefaultLayoutModifier DEFAULT = new DefaultLayoutModifier(0, 0, 3);

    @Override // unnamed.LayoutModifier
    public final void applyLayout(MessageReader reader, LayoutContext context, LayoutNode layoutNode, AdLogger logger, LayoutOptions options) {
        layoutNode.commit();
    }

    public DefaultLayoutModifier(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
