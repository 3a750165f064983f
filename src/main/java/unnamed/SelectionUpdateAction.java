/*
 * Applies a new layout to a selection view model and, when editable, recomputes the selection
 * flags and may notify the active selection handler. invoke stores the layout on the view model
 * and its selection state, then adjusts the editor by mode and calls SelectionHelper.refresh.
 * Afterwards it re-reads the selection state to decide whether to notify. It always returns
 * KotlinUnit.INSTANCE.
 */
package unnamed;

public final class SelectionUpdateAction extends uta implements s97 {
    public final SelectionViewModel state;
    public final boolean editable;
    public final ActionPolicy permissions;
    public final SelectionEditor editor;
    public final Model2 model;
    public final EventSink eventSink;

    public SelectionUpdateAction(SelectionViewModel state, boolean editable, ActionPolicy permissions, SelectionEditor editor, Model2 model, EventSink eventSink) {
        super(1);

        this.state = state;
        this.editable = editable;
        this.permissions = permissions;
        this.editor = editor;
        this.model = model;
        this.eventSink = eventSink;
    }

    @Override
    public final Object invoke(final Object value) {
        final Layout2 newLayout = (Layout2) value;

        // Captured before any update; it is written later in both the Selection and Cursor
        // branches.
        final p8c hasSelection = state.hasSelection;

        state.layout = newLayout;

        SelectionState selectionState = state.getSelectionState();
        if (selectionState != null) {
            selectionState.layout = newLayout;
        }

        // When not editable, only the layout is stored: no flags change, and no refresh or
        // notification happens.
        if (editable) {
            if (state.getMode() == SelectionMode.Selection) {
                // Selects everything only when the selectable flag is true and the policy is
                // enabled; otherwise the editor is cleared.
                if (((Boolean) ((x3g) state.selectable).getValue()).booleanValue() && ((ActionPolicyImpl) permissions).isEnabled()) {
                    editor.selectAll();
                } else {
                    editor.clear();
                }

                ((x3g) state.hasCopy).setValue(HomeComposables.matchesState(editor, true));
                ((x3g) state.hasCut).setValue(HomeComposables.matchesState(editor, false));
                ((x3g) hasSelection).setValue(FlagUtils.box(this.model.flag));
            } else if (state.getMode() == SelectionMode.Cursor) {
                ((x3g) hasSelection).setValue(HomeComposables.matchesState(editor, true));
            }

            // Runs in every mode when editable, including modes other than Selection and Cursor,
            // where no flags were set above.
            SelectionHelper.refresh(state, model, eventSink);

            // Read again after refresh instead of reusing the earlier reference.
            selectionState = state.getSelectionState();
            if (selectionState != null) {
                final SelectionHandler handler = state.handler;
                // All five checks must pass: there is a handler, the state is active, the layout
                // is non-null and reports isEmpty, and endLayout is non-null.
                if (handler != null && state.isActive() && selectionState.layout != null && (selectionState.layout.isEmpty()) && selectionState.endLayout != null) {
                    final NodeListener listener = selectionState.listener;
                    final DispatchingLambda2 dispatcher =
                            new DispatchingLambda2(selectionState.layout, 25);
                    final ActionParams bounds = FeedUiHelper.boundsOf(selectionState.layout);
                    final ActionParams viewport =
                            selectionState.layout.boundsBetween(selectionState.endLayout, false);

                    // Only notify while this handler is still the registered one.
                    final SelectionHandler candidate = (SelectionHandler) handler.registry.activeHandler.get();
                    if (UiComposablesKt.areEqual(candidate, handler)) {
                        handler.onSelectionChanged.onSelectionChanged(model, eventSink, listener, dispatcher, bounds, viewport);
                    }
                }
            }
        }

        return KotlinUnit.INSTANCE;
    }
}
