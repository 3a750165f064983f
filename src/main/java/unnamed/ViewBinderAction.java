/*
 * Two-argument lambda whose kind selects how a SubcomposeStateHolder is tied to a layout node.
 * Kind 0 stores a composition context on the holder's node state. Kind 1 gives the node a measure
 * policy built from that state. Any other kind attaches the node's subcomposition state to the
 * holder, creating it if needed.
 */
package unnamed;

public final class ViewBinderAction extends LambdaBase implements BinaryInvoker {
    public final int kind;
    public final SubcomposeStateHolder owner;

    public ViewBinderAction(SubcomposeStateHolder holder, int n) {
        super(2);
        this.kind = n;
        this.owner = holder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        SubcomposeStateHolder holder = this.owner;
        switch (n) {
            case 0: {
                LayoutNode2 layoutNode = (LayoutNode2)object;
                CompositionContext2 compositionContext = (CompositionContext2)object2;
                holder.requireNodeState().compositionContext = compositionContext;
                return unit;
            }
            case 1: {
                LayoutNode2 layoutNode = (LayoutNode2)object;
                BinaryInvoker binaryInvoker = (BinaryInvoker)object2;
                // The measure policy is built from the holder's current state, the passed invoker
                // and the state's debug label.
                SubcompositionsState2 state = holder.requireNodeState();
                String string = state.debugLabel;
                layoutNode.setMeasurePolicy(new SubcomposeMeasurePolicy2(state, binaryInvoker, string));
                return unit;
            }
        }
        LayoutNode2 layoutNode = (LayoutNode2)object;
        SubcomposeStateHolder stateArg = (SubcomposeStateHolder)object2;
        SlotReusePolicy2 policy = holder.slotPolicy;
        SubcompositionsState2 state = layoutNode.subcompositionsState;
        // A node keeps one subcomposition state across calls; it is created with the holder's slot
        // policy only on first use.
        if (state == null) {
            layoutNode.subcompositionsState = state = new SubcompositionsState2(layoutNode, policy);
        }
        // The holder adopts the node's state before the requireNodeState calls below.
        holder.nodeState = state;
        holder.requireNodeState().ensureConsistent();
        SubcompositionsState2 current = holder.requireNodeState();
        // When the slot policy differs, the new one is stored, the slots are reset and the root is
        // asked to remeasure.
        if (current.slotPolicy != policy) {
            current.slotPolicy = policy;
            current.resetSlots(false);
            LayoutNode2.requestRemeasure(current.root, false, 7);
        }
        return unit;
    }
}
