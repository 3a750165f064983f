/*
 * UI node that publishes accessibility semantics for a text field and merges its descendants'
 * semantics into its own. uiState supplies the text and selection, viewModel the editable text and
 * settings the IME action. isExpanded decides whether the field reports as editable and receives
 * its editing actions. updateLabel writes text into a SelectionViewModel, through its session when
 * one exists.
 */
package unnamed;

import java.util.List;

public final class SettingsFragment extends DelegatingUiNode implements SemanticsProvider {

    public Model2 uiState;
    public BannerLoader eventSink;
    public EventSink navigator;
    public SelectionEditor scope;
    public KeyboardImeOptions settings;
    public DisplayText viewModel;
    public boolean isExpanded;
    public SelectionViewModel dialogState;

    @Override
    public final boolean shouldMergeDescendantSemantics() {
        return true;
    }

    /**
     * Does nothing unless isAutoInsert is true.
     */
    public static final void updateLabel(SettingsFragment keyboardOptionsTool, SelectionViewModel editorState, String content, boolean isAutoInsert) {
        if (!isAutoInsert) {
            return;
        }
        final SelectionHandler editor = editorState.session;
        final ValueCallback onValueChange = editorState.onValueChange;
        KotlinUnit handled = null;
        if (editor != null) {
            // Finish-composing runs before the commit, and the commit gets position argument 1;
            // the resulting value goes to the session first, then to onValueChange.
            List commands = CollectionUtils.listOf(new TextEditCommand[]{new FinishComposingCommand(), new CommitTextCommand(content, 1)});
            Model2 newValue = editorState.editProcessor.apply(commands);
            editor.updateState(null, newValue);
            onValueChange.invoke(newValue);
            handled = KotlinUnit.INSTANCE;
        }
        // Without an active session the text replaces the value directly, cursor at its end.
        if (handled == null) {
            int length = content.length();
            // Example: content "abc" gives the selection pack(3, 3), a collapsed range at index 3.
            onValueChange.invoke(new Model2(4, content, TextRanges.pack(length, length)));
        }
    }

    @Override
    public final void applySemantics(final SemanticsReceiver $this$onPreConfigure) {
        $this$onPreConfigure.set(SemanticsKeys.INPUT_TEXT, this.uiState.text);
        $this$onPreConfigure.set(SemanticsKeys.EDITABLE_TEXT, this.viewModel.text);
        $this$onPreConfigure.set(SemanticsKeys.TEXT_SELECTION_RANGE, new SelectionRange(this.uiState.selection));
        $this$onPreConfigure.set(SemanticsKeys.CONTENT_DATA_TYPE, ContentDataTypes.TEXT);
        $this$onPreConfigure.set(SemanticsActionKeys.ON_AUTOFILL_TEXT, new LabeledAction(null, new NodeActions(this, 0)));
        // When isExpanded is false the node is marked DISABLED, reports IS_EDITABLE as false and
        // gets no set-text, insert, cut or paste action.
        if (!this.isExpanded) {
            $this$onPreConfigure.set(SemanticsKeys.DISABLED, KotlinUnit.INSTANCE);
        }
        final boolean editable = this.isExpanded;
        $this$onPreConfigure.set(SemanticsKeys.IS_EDITABLE, editable);
        // Each NodeActions or NodeCallbacks mode number selects a different handler on this node;
        // mode 1 here supplies the text layout.
        SemanticsHelpers.getTextLayoutResult($this$onPreConfigure, new NodeActions(this, 1));
        if (editable) {
            $this$onPreConfigure.set(SemanticsActionKeys.SET_TEXT, new LabeledAction(null, new NodeActions(this, 2)));
            $this$onPreConfigure.set(SemanticsActionKeys.INSERT_TEXT_AT_CURSOR, new LabeledAction(null, new NodeActions(this, $this$onPreConfigure)));
        }
        $this$onPreConfigure.set(SemanticsActionKeys.SET_SELECTION, new LabeledAction(null, new SelectionLambda(this, 1)));
        SemanticsHelpers.onImeAction($this$onPreConfigure, this.settings.imeAction, new NodeCallbacks(this, 3));
        $this$onPreConfigure.set(SemanticsActionKeys.ON_CLICK, new LabeledAction(null, new NodeCallbacks(this, 4)));
        $this$onPreConfigure.set(SemanticsActionKeys.ON_LONG_CLICK, new LabeledAction(null, new NodeCallbacks(this, 5)));
        // Copy needs a non-collapsed selection, and cut also needs isExpanded. Example: a
        // selection of 2..5 allows copy, while 4..4 does not.
        if (!SelectionRange.isCollapsed(this.uiState.selection)) {
            $this$onPreConfigure.set(SemanticsActionKeys.COPY_TEXT, new LabeledAction(null, new NodeCallbacks(this, 6)));
            if (this.isExpanded) {
                $this$onPreConfigure.set(SemanticsActionKeys.CUT_TEXT, new LabeledAction(null, new NodeCallbacks(this, 1)));
            }
        }
        if (this.isExpanded) {
            $this$onPreConfigure.set(SemanticsActionKeys.PASTE_TEXT, new LabeledAction(null, new NodeCallbacks(this, 2)));
        }
    }
}
