/*
 * Composes a one-row search bar: a back icon box, a text field box, an optional clear icon box and
 * a search icon box, each emitted as a layout node under one row node. The instance is built with
 * the query, labels, callbacks and a MutableState of TextFieldState, and the composer then calls
 * invoke with its change flags, which either emits the whole tree or skips it. Click, focus,
 * semantics and keyboard lambdas are kept in the composer's remembered slots and rebuilt only when
 * the field they close over changes. showSuggestions switches the field box between a tap that
 * forwards suggestionText and a text field that can show a clear button.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import net.daum.android.daum.R;

/**
 * Holds every input as a final field, so changing any of them needs a new instance; invoke takes
 * the composer and the int change flags as its two arguments.
 */
public final class SearchBarContent implements BinaryInvoker {
    public final String query;
    public final Function0 onSearchClick;
    public final String backDescription;
    /**
     * When false, the field box gets a click that passes suggestionText to onSuggestionTap. When
     * true, no click is added, the flag goes to basicTextField, and the clear box can appear.
     */
    public final boolean showSuggestions;
    public final Function1 onSuggestionTap;
    public final String suggestionText;
    public final Function1 onClearClick;
    public final String clearDescription;
    public final Function1 onFocusChange;
    public final String searchBarDescription;
    /**
     * Passed with the bare modifier into the androidx.compose.ui.focus call that starts the text
     * field's modifier chain.
     */
    public final BannerLoader focusRequester;
    public final Function1 onFocused;
    /**
     * Read for the text field's value and again for the clear-button check. The value-change,
     * keyboard, clear and search callbacks and the decoration box all capture it, so they act on
     * the same state.
     */
    public final MutableState textState;

    public SearchBarContent(String query, Function0 onSearchClick, String backDescription, boolean showSuggestions, Function1 onSuggestionTap, String suggestionText, Function1 onClearClick, String clearDescription, Function1 onFocusChange, String searchBarDescription, BannerLoader focusRequester, Function1 onFocused, MutableState textState) {
        this.query = query;
        this.onSearchClick = onSearchClick;
        this.backDescription = backDescription;
        this.showSuggestions = showSuggestions;
        this.onSuggestionTap = onSuggestionTap;
        this.suggestionText = suggestionText;
        this.onClearClick = onClearClick;
        this.clearDescription = clearDescription;
        this.onFocusChange = onFocusChange;
        this.searchBarDescription = searchBarDescription;
        this.focusRequester = focusRequester;
        this.onFocused = onFocused;
        this.textState = textState;
    }

    /**
     * Returns Unit after emitting or skipping the bar, based on the low two bits of changed. With
     * changed = 2 (binary 10), needsDraw is false and groupKey is 0, so shouldExecute may allow a
     * skip. With changed = 3, needsDraw is true and groupKey is 1.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boolean needsDraw = (changed & 3) != 2;
        int groupKey = changed & 1;
        ComposerImpl impl = (ComposerImpl) composer;
        if (impl.shouldExecute(groupKey, needsDraw)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 boxModifier = androidx.compose.foundation.a.b(
                    androidx.compose.foundation.layout.d.d(companion, 52.0f),
                    ThemeLocals.getColors(impl).backgroundColor,
                    ComposeUiHelpers.startOffset(100.0f));
            FillElement fillElement = androidx.compose.foundation.layout.d.b;
            Modifier2 fillModifier = boxModifier.then(fillElement);
            String searchQuery = query;
            // Remember step used throughout: changed() compares the key with its stored copy, and
            // rememberedValue() reads the next slot. A new lambda is stored when the key differs
            // or the slot is still EMPTY on the first pass. These calls walk the slots in order,
            // so adding, dropping or reordering one shifts every later slot.
            boolean queryChanged = impl.changed(searchQuery);
            Object queryLambdaSlot = impl.rememberedValue();
            EmptySlot empty = ComposerKeys.EMPTY;
            if (queryChanged || queryLambdaSlot == empty) {
                queryLambdaSlot = new ContentDescriptionSetter(searchQuery, 21);
                impl.updateRememberedValue(queryLambdaSlot);
            }
            // The row's semantics lambda is built from query, so it is rebuilt whenever the query
            // string changes.
            Modifier2 rowModifier = SemanticsModifiers.semantics(fillModifier, false, (Function1) queryLambdaSlot);
            VerticalAlignment rowAlignment = Alignments.rowAlignment;
            RowMeasurePolicy rowPolicy = RowLayout.measurePolicy(Arrangements.START, rowAlignment, impl, 48);
            int rowHash = CompositionHashes.currentHash(impl);
            LocalsMap rowLocals = impl.currentLocals();
            Modifier2 rowMaterialized = ModifierMaterializer.materialize(impl, rowModifier);
            NodeFactory.INSTANCE.getClass();
            NodeConstructor constructor = NodeSetters.constructor;
            // Node pattern repeated for all five boxes. Call startReusableNode, then createNode
            // while inserting or useNode otherwise, then set the measure policy, locals, composite
            // hash and modifier. This row node stays open until the final end(true), so the boxes
            // emitted after it become its children.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdates.set(impl, setMeasurePolicy, rowPolicy);
            NodeSetter setLocals = NodeSetters.setLocals;
            NodeUpdates.set(impl, setLocals, rowLocals);
            NodeSetter setHash = NodeSetters.setCompositeHash;
            // The hash is written only when inserting or when the stored value differs, so an
            // unchanged pass does not set it again.
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), rowHash)) {
                CompositionHelpers.updateHash(rowHash, impl, rowHash, setHash);
            }
            NodeSetter setModifier = NodeSetters.setModifier;
            NodeUpdates.set(impl, setModifier, rowMaterialized);

            // Back button
            Modifier2 backModifier = androidx.compose.foundation.layout.a.q(companion, 12.0F, 0.0F, 0.0F, 0.0F, 14).then(fillElement);
            // The interaction source comes from the next slot, or from
            // Helpers.newInteractionSource when that slot is EMPTY.
            Object backSourceSlot = impl.rememberedValue();
            InteractionSource backSource = (InteractionSource) (backSourceSlot == empty ? Helpers.newInteractionSource(impl) : backSourceSlot);
            Role backRole = new Role(0);
            Function0 onSearchClick = this.onSearchClick;
            boolean searchClickChanged = impl.changed(onSearchClick);
            // The back box's click wraps onSearchClick in a ClickAction and is rebuilt only when
            // that callback changes.
            Object backClickSlot = impl.rememberedValue();
            if (searchClickChanged || backClickSlot == empty) {
                backClickSlot = new ClickAction(20, onSearchClick);
                impl.updateRememberedValue(backClickSlot);
            }
            Modifier2 backClickable = androidx.compose.foundation.a.d(backModifier, backSource, null, false, backRole, (Function0) backClickSlot, 12);
            String backDescription = this.backDescription;
            boolean backDescriptionChanged = impl.changed(backDescription);
            Object backSemanticsSlot = impl.rememberedValue();
            if (backDescriptionChanged || backSemanticsSlot == empty) {
                backSemanticsSlot = new ContentDescriptionSetter(backDescription, 24);
                impl.updateRememberedValue(backSemanticsSlot);
            }
            // The semantics wrap the clickable, so backDescription labels the clickable box; the
            // icon inside is drawn with a null description.
            Modifier2 backSemantics = SemanticsModifiers.semantics(backClickable, false, (Function1) backSemanticsSlot);
            Alignment2D iconBoxAlignment = Alignments.iconBoxAlignment;
            MeasurePolicy backPolicy = BoxLayout.measurePolicy(iconBoxAlignment, false);
            int backHash = CompositionHashes.currentHash(impl);
            LocalsMap backLocals = impl.currentLocals();
            Modifier2 backMaterialized = ModifierMaterializer.materialize(impl, backSemantics);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, setMeasurePolicy, backPolicy);
            NodeUpdates.set(impl, setLocals, backLocals);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), backHash)) {
                CompositionHelpers.updateHash(backHash, impl, backHash, setHash);
            }
            NodeUpdates.set(impl, setModifier, backMaterialized);
            Alignment2D iconAlignment = Alignments.iconAlignment;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier2 backIconModifier = boxScope.a(companion, iconAlignment);
            Icons.draw(PainterResources.load(R.drawable.ic_search_back, 0, impl), null, backIconModifier, ThemeLocals.getIconColors(impl).iconColor, impl, 48, 0);
            // Closes the back box node; the field box that follows is a sibling under the row.
            impl.end(true);

            // Search text field
            String hint = StringResources.get(R.string.total_search, impl);
            // fieldTap starts as the bare companion and becomes a clickable only when suggestions
            // are hidden. It is chained after fieldModifier on the field box.
            Modifier2 fieldTap = companion;
            // LayoutWeightElement(1, true) gives the field box the row width left after the other
            // boxes are measured.
            Modifier2 fieldModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.q(fieldTap, 2.0F, 0.0F,
                    0.0F, 0.0F, 14).then(new LayoutWeightElement(1.0F, true)), 1.0F).then(fillElement);
            boolean showSuggestions = this.showSuggestions;
            Modifier2 plain;
            // Each branch opens a replace group with its own key, so flipping showSuggestions
            // swaps the slots inside rather than reading slots written by the other branch. The
            // else branch opens an empty group to keep the same structure.
            if (!showSuggestions) {
                impl.startReplaceGroup(-994987048);
                Object tapSourceSlot = impl.rememberedValue();
                InteractionSource tapSource = (InteractionSource) (tapSourceSlot == empty ? Helpers.newInteractionSource(impl) : tapSourceSlot);
                Function1 onSuggestionTap = this.onSuggestionTap;
                boolean tapChanged = impl.changed(onSuggestionTap);
                String suggestionText = this.suggestionText;
                // Uses a non-short-circuit | so both changed() calls run on every pass and the
                // slot order stays fixed. A change to either onSuggestionTap or suggestionText
                // rebuilds the tap lambda.
                boolean tapArgsChanged = tapChanged | impl.changed(suggestionText);
                Object tapSlot = impl.rememberedValue();
                if (tapArgsChanged || tapSlot == empty) {
                    tapSlot = new SuggestionClick(onSuggestionTap, suggestionText, 4);
                    impl.updateRememberedValue(tapSlot);
                }
                Modifier2 tapModifier = androidx.compose.foundation.a.d(fieldTap, tapSource, null, false, null, (Function0) tapSlot, 28);
                // plain stays the bare companion in both branches. The focus, icon and search
                // modifiers later start from it, so they never inherit the tap clickable.
                plain = fieldTap;
                impl.end(false);
                fieldTap = tapModifier;
            } else {
                plain = fieldTap;
                impl.startReplaceGroup(-994683279);
                impl.end(false);
            }
            Modifier2 fieldBoxModifier = fieldModifier.then(fieldTap);
            MeasurePolicy fieldPolicy = BoxLayout.measurePolicy(Alignments.fieldBoxAlignment, false);
            int fieldHash = CompositionHashes.currentHash(impl);
            LocalsMap fieldLocals = impl.currentLocals();
            Modifier2 fieldMaterialized = ModifierMaterializer.materialize(impl, fieldBoxModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, setMeasurePolicy, fieldPolicy);
            NodeUpdates.set(impl, setLocals, fieldLocals);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), fieldHash)) {
                CompositionHelpers.updateHash(fieldHash, impl, fieldHash, setHash);
            }
            NodeUpdates.set(impl, setModifier, fieldMaterialized);
            // The text field's chain starts from plain, not from fieldTap, so the tap click sits
            // only on the enclosing field box.
            Modifier2 focusModifier = androidx.compose.foundation.layout.d.c(androidx.compose.ui.focus.a.a(plain, this.focusRequester), 1.0F);
            Function1 onFocused = this.onFocused;
            boolean focusedChanged = impl.changed(onFocused);
            Object focusSlot = impl.rememberedValue();
            if (focusedChanged || focusSlot == empty) {
                // FocusCallback wraps onFocused and goes into the focus-changed call; it is
                // rebuilt only when onFocused changes.
                focusSlot = new FocusCallback(24, onFocused);
                impl.updateRememberedValue(focusSlot);
            }
            Modifier2 focusChangedModifier = androidx.compose.ui.focus.a.b(focusModifier, (Function1) focusSlot);
            boolean hintChanged = impl.changed(hint);
            Object hintSlot = impl.rememberedValue();
            if (hintChanged || hintSlot == empty) {
                // The text field's semantics come from the localized total_search string, not from
                // query.
                hintSlot = new ContentDescriptionSetter(hint, 20);
                impl.updateRememberedValue(hintSlot);
            }
            Modifier2 textModifier = SemanticsModifiers.semantics(focusChangedModifier, false, (Function1) hintSlot);
            MutableState textState = this.textState;
            TextFieldState value = (TextFieldState) textState.getValue();
            TextStyle bodyStyle = Typography.body;
            long textColor = ComposeGroups.colorsInGroups(impl, -1242048178, impl, -1840642993).textColor;
            // These two end(false) calls stay paired with the colorsInGroups call above; moving or
            // dropping either one unbalances the group structure.
            impl.end(false);
            int unsetColor = ColorValues.unset;
            // Copies the body style with textColor, taken from the theme colors above.
            TextStyle textStyle = TextStyle.copy(bodyStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.end(false);
            long cursorColor = ThemeLocals.getAccentColors(impl).cursorColor;
            // The cursor is drawn with a solid brush in the theme's accent cursor color.
            SolidBrush cursorBrush = new SolidBrush(cursorColor);
            KeyboardConfig keyboard = KeyboardConfig.defaults();
            Function1 onFocusChange = this.onFocusChange;
            boolean focusChangeChanged = impl.changed(onFocusChange);
            Object searchActionSlot = impl.rememberedValue();
            if (focusChangeChanged || searchActionSlot == empty) {
                // Keyboard action: a TextStateCallback built from onFocusChange and textState,
                // given as the second argument of KeyboardActionsConfig. It is keyed only on
                // onFocusChange.
                searchActionSlot = new TextStateCallback(onFocusChange, textState, 0);
                impl.updateRememberedValue(searchActionSlot);
            }
            Function1 searchAction = (Function1) searchActionSlot;
            KeyboardActionsConfig actions = new KeyboardActionsConfig(null, searchAction, 47);
            Function1 onClearClick = this.onClearClick;
            boolean clearClickChanged = impl.changed(onClearClick);
            Object valueChangeSlot = impl.rememberedValue();
            if (clearClickChanged || valueChangeSlot == empty) {
                // The value-change callback is built from onClearClick and textState, so edits
                // reach the same callback the clear box later wraps in a StateAction.
                valueChangeSlot = new TextStateCallback(onClearClick, textState, 1);
                impl.updateRememberedValue(valueChangeSlot);
            }
            // showSuggestions is passed as the fourth argument. The decoration box is a composable
            // lambda created with a fixed key and capturing textState.
            TextFields.basicTextField(value, (Function1) valueChangeSlot, textModifier, showSuggestions, textStyle, keyboard, actions, true, 1, 0, null, null, cursorBrush,
                    ComposableLambdas.create(-504422101, new DecorationBox(textState, 2), impl), impl, 905969664, 196608, 15376);
            // Closes the field box node opened before the text field.
            impl.end(true);

            // Clear button, only while editable text is present
            if (showSuggestions && ((TextFieldState) textState.getValue()).annotated.text.length() > 0) {
                impl.startReplaceGroup(-992526702);
                Object clearSourceSlot = impl.rememberedValue();
                InteractionSource clearSource = (InteractionSource) (clearSourceSlot == empty ? Helpers.newInteractionSource(impl) : clearSourceSlot);
                Role clearRole = new Role(0);
                boolean clearChanged = impl.changed(onClearClick);
                Object clearClickSlot = impl.rememberedValue();
                if (clearChanged || clearClickSlot == empty) {
                    // The clear click is a StateAction over onClearClick and textState, rebuilt
                    // only when onClearClick changes.
                    clearClickSlot = new StateAction(onClearClick, textState, 0);
                    impl.updateRememberedValue(clearClickSlot);
                }
                // The clickable starts from fillElement rather than the companion.
                Modifier2 clearClickable = androidx.compose.foundation.a.d(fillElement, clearSource, null, false, clearRole, (Function0) clearClickSlot, 12);
                String clearDescription = this.clearDescription;
                boolean clearDescriptionChanged = impl.changed(clearDescription);
                Object clearSemanticsSlot = impl.rememberedValue();
                if (clearDescriptionChanged || clearSemanticsSlot == empty) {
                    clearSemanticsSlot = new ContentDescriptionSetter(clearDescription, 22);
                    impl.updateRememberedValue(clearSemanticsSlot);
                }
                Modifier2 clearSemantics = SemanticsModifiers.semantics(clearClickable, false, (Function1) clearSemanticsSlot);
                MeasurePolicy clearPolicy = BoxLayout.measurePolicy(iconBoxAlignment, false);
                int clearHash = CompositionHashes.currentHash(impl);
                LocalsMap clearLocals = impl.currentLocals();
                Modifier2 clearMaterialized = ModifierMaterializer.materialize(impl, clearSemantics);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(constructor);
                } else {
                    impl.useNode();
                }
                NodeUpdates.set(impl, setMeasurePolicy, clearPolicy);
                NodeUpdates.set(impl, setLocals, clearLocals);
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), clearHash)) {
                    CompositionHelpers.updateHash(clearHash, impl, clearHash, setHash);
                }
                NodeUpdates.set(impl, setModifier, clearMaterialized);
                Painter clearPainter = PainterResources.load(R.drawable.ic_community_search_clear, 0, impl);
                long clearTint = ThemeLocals.getIconColors(impl).clearIconColor;
                Icons.draw(clearPainter, null, androidx.compose.foundation.layout.a.m(boxScope.a(plain, iconAlignment), 4.0F), clearTint, impl, 48, 0);
                // end(true) closes the clear box node, then end(false) closes its replace group,
                // in that order.
                impl.end(true);
                impl.end(false);
            } else {
                // The empty group keeps the slot layout aligned with the clear-box branch when no
                // clear box is shown.
                impl.startReplaceGroup(-991482095);
                impl.end(false);
            }

            // Search button
            Modifier2 searchModifier = androidx.compose.foundation.layout.a.q(plain, 0.0F, 0.0F, 12.0F, 0.0F, 11).then(fillElement);
            Object searchSourceSlot = impl.rememberedValue();
            InteractionSource searchSource = (InteractionSource) (searchSourceSlot == empty ? Helpers.newInteractionSource(impl) : searchSourceSlot);
            Role searchRole = new Role(0);
            // Keyed on onFocusChange like the keyboard action, so the search icon's StateAction
            // and that action are rebuilt together when it changes.
            boolean searchChanged = impl.changed(onFocusChange);
            Object searchClickSlot = impl.rememberedValue();
            if (searchChanged || searchClickSlot == empty) {
                searchClickSlot = new StateAction(onFocusChange, textState, 1);
                impl.updateRememberedValue(searchClickSlot);
            }
            Modifier2 searchClickable = androidx.compose.foundation.a.d(searchModifier, searchSource, null, false, searchRole, (Function0) searchClickSlot, 12);
            String searchBarDescription = this.searchBarDescription;
            boolean searchDescriptionChanged = impl.changed(searchBarDescription);
            Object searchSemanticsSlot = impl.rememberedValue();
            // The search box's semantics lambda is built from searchBarDescription; the icon below
            // has a null description.
            if (searchDescriptionChanged || searchSemanticsSlot == empty) {
                searchSemanticsSlot = new ContentDescriptionSetter(searchBarDescription, 23);
                impl.updateRememberedValue(searchSemanticsSlot);
            }
            Modifier2 searchSemantics = SemanticsModifiers.semantics(searchClickable, false, (Function1) searchSemanticsSlot);
            MeasurePolicy searchPolicy = BoxLayout.measurePolicy(iconBoxAlignment, false);
            int searchHash = CompositionHashes.currentHash(impl);
            LocalsMap searchLocals = impl.currentLocals();
            Modifier2 searchMaterialized = ModifierMaterializer.materialize(impl, searchSemantics);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeUpdates.set(impl, setMeasurePolicy, searchPolicy);
            NodeUpdates.set(impl, setLocals, searchLocals);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), searchHash)) {
                CompositionHelpers.updateHash(searchHash, impl, searchHash, setHash);
            }
            NodeUpdates.set(impl, setModifier, searchMaterialized);
            Painter searchPainter = PainterResources.load(R.drawable.ic_search_bar, 0, impl);
            long searchTint = ThemeLocals.getIconColors(impl).iconColor;
            Icons.draw(searchPainter, null, androidx.compose.foundation.layout.a.m(boxScope.a(plain, iconAlignment), 4.0F), searchTint, impl, 48, 0);
            // The first end(true) closes the search box node, and the second closes the row node
            // opened at the start of the bar.
            impl.end(true);
            impl.end(true);
        } else {
            // Taken when shouldExecute refuses; the group is skipped without emitting any node.
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
