/*
 * Layout modifier node that measures its child with the incoming constraints and reports the
 * child's own size unchanged, leaving placement to a PlacementBlock.
 */
package unnamed;

public final class SizeAwareLayoutNode extends LayoutNode
    implements LayoutModifierNode
{
    public boolean isActive;
    public float endFraction;
    public float startFraction;

    public SizeAwareLayoutNode()
    {
    }

    @Override
    public final boolean canUseIntrinsicSize()
    {
        // Intrinsic measurement is not allowed through this node.
        return false;
    }

    @Override
    public final MeasureResult measure(MeasureScope measurescope, Measurable2 measurable2, long l)
    {
        Placeable placeable = measurable2.measure(l);
        return measurescope.layout(placeable.width, placeable.height, Alignment.EMPTY, new PlacementBlock(this, 19, placeable, measurescope));
    }
}
