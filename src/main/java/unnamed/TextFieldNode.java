/*
 * Node that registers itself as the single text input node on its ModifierState while attached and
 * clears that registration on detach. It stores each layout it is handed in an observable
 * layoutResult value.
 */
package unnamed;

public final class TextFieldNode extends NodeBase implements TextInputModifierNode, ResizeListener, UpdateListener2 {

    public ModifierState modifierState;
    public SelectionViewModel textFieldState;
    public SelectionEditor layoutState;
    public final MutableValue layoutResult;

    public TextFieldNode(ModifierState modifierState, SelectionViewModel textFieldState, SelectionEditor layoutState) {
        this.modifierState = modifierState;
        this.textFieldState = textFieldState;
        this.layoutState = layoutState;
        layoutResult = androidx.compose.runtime.d.i(null);
    }

    @Override
    public final void onEnter() {
        ModifierState state = this.modifierState;
        // Only one node may be registered at a time, so a second node that enters before the first
        // detaches fails this check.
        if (state.node != null) {
            Checks.fail("Expected textInputModifierNode to be null");
        }
        state.node = this;
    }

    @Override
    public final void onDetachNode() {
        modifierState.unregister(this);
    }

    @Override
    public final void onUpdate(LayoutInfo layoutResult) {
        this.layoutResult.setValue(layoutResult);
    }
}
