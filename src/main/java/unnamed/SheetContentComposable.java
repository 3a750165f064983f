/*
 * Emits a sheet through the composer passed to invoke. SheetHandle.draw comes first, then a box
 * with the sheet background and rounded corners. The box holds an optional close button aligned to
 * its top end and a column with the title, an optional message and up to three optional buttons,
 * placed in a row or a stack. All text, callbacks and layout choices come from final fields, so
 * one instance always draws the same content. Every layout node is emitted with the same
 * create-or-reuse sequence, and every conditional branch, empty ones included, opens its own keyed
 * replace group.
 */
package unnamed;

import net.daum.android.daum.R;

public final class SheetContentComposable implements BinaryInvoker {
    /**
     * showCloseButton picks between the close-button branch and an empty group; onCloseClick is
     * read only inside that branch.
     */
    public final boolean showCloseButton;
    public final ClickCallback onCloseClick;
    public final String title;
    public final String message;
    public final String firstButtonText;
    public final String secondButtonText;
    public final String thirdButtonText;
    /**
     * horizontalButtons picks a row of weighted buttons over a stack; in both layouts the third
     * text and callback go to the primary button variant.
     */
    public final boolean horizontalButtons;
    public final ClickCallback onFirstButtonClick;
    public final ClickCallback onSecondButtonClick;
    public final ClickCallback onThirdButtonClick;

    /**
     * Stores every argument as given; a null or blank message or button text just leaves that
     * element out, while the title is always rendered.
     */
    public SheetContentComposable(boolean showCloseButton, ClickCallback onCloseClick, String title, String message, String firstButtonText, String secondButtonText, String thirdButtonText, boolean horizontalButtons, ClickCallback onFirstButtonClick, ClickCallback onSecondButtonClick, ClickCallback onThirdButtonClick) {
        this.showCloseButton = showCloseButton;
        this.onCloseClick = onCloseClick;
        this.title = title;
        this.message = message;
        this.firstButtonText = firstButtonText;
        this.secondButtonText = secondButtonText;
        this.thirdButtonText = thirdButtonText;
        this.horizontalButtons = horizontalButtons;
        this.onFirstButtonClick = onFirstButtonClick;
        this.onSecondButtonClick = onSecondButtonClick;
        this.onThirdButtonClick = onThirdButtonClick;
    }

    /**
     * Called with the ComposeContext and the changed-flags Integer; it either emits the whole tree
     * or skips to the group end, and returns the unit value in both cases.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        ComposeContext context = (ComposeContext) o;
        int changedFlags = (Integer) o1;
        SharedLambda spacingAlignment = SharedLambda.spacingAlignment;
        // Low two bits equal to 2 mean nothing changed: flags 6 give 6 & 3 = 2 and shouldRun
        // false, while flags 1 give 1 and shouldRun true; bit 0 is passed on separately as
        // forceFlag.
        boolean shouldRun = (changedFlags & 3) != 2;
        int forceFlag = changedFlags & 1;
        ComposeContextImpl q = (ComposeContextImpl) context;
        // shouldExecute weighs both values against the composer's own state; when it returns
        // false, the else branch skips the group emitted before.
        if (q.shouldExecute(forceFlag, shouldRun)) {
            // SheetHandle.draw runs before the container box, so its output comes ahead of the box
            // in the same group.
            SheetHandle.draw(0.0F, q, 0);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The container modifier starts from the empty modifier with a 280 step, the theme's
            // sheetBackground colour and a 16-unit rounded corner shape.
            UiModifier sheetModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.p(base, 280.0F), AppTheme.colors(q).sheetBackground,
                    CornerShapes.rounded(16.0F));
            BoxAlignment topStart = Alignments.topStart;
            // The measure policy, key hash, current locals and materialized modifier are all read
            // before the node starts and written into it right after; the same order repeats for
            // every node below.
            LayoutPolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int keyHash = KeyHashes.current(q);
            LocalsMap locals = q.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(q, sheetModifier);
            UiNodeFactory.companion.getClass();
            NodeConstructor constructor = NodeOps.constructor;
            q.startReusableNode();
            // On first composition the composer is inserting, and a new node is built from the
            // shared constructor; on later passes the existing node is reused in place.
            if (q.inserting) {
                q.createNode(constructor);
            } else {
                q.useNode();
            }
            // Updaters run in a fixed order on each node: measure policy, locals, key hash, then
            // modifier. The setter lambdas fetched here are reused for the close box, the column
            // and the button container.
            SharedLambda setPolicy = NodeOps.setMeasurePolicy;
            NodeUpdaters.set(q, setPolicy, boxPolicy);
            SharedLambda setLocals = NodeOps.setLocals;
            NodeUpdaters.set(q, setLocals, locals);
            SharedLambda setKeyHash = NodeOps.setKeyHash;
            // The key hash is written only when inserting or when the remembered value differs, so
            // an unchanged node skips this update on recomposition.
            if (q.inserting || !RuntimeChecks.areEqual(q.rememberedValue(), keyHash)) {
                Hashing.updateKeyHash(keyHash, q, keyHash, setKeyHash);
            }
            SharedLambda setModifier = NodeOps.setModifier;
            NodeUpdaters.set(q, setModifier, materialized);
            // Each branch opens a replace group with its own key, so toggling showCloseButton
            // swaps one group for the other without shifting the groups that follow.
            if (showCloseButton) {
                q.startReplaceGroup(1152785120);
                UiModifier paddedModifier = androidx.compose.foundation.layout.a.m(base, 8.0F);
                Object remembered = q.rememberedValue();
                EmptyMarker empty = RememberDefaults.EMPTY;
                // The interaction source comes from the remembered slot when one is there, and is
                // built fresh only when the slot holds the EMPTY marker.
                InteractionTracker interactionSource = (InteractionTracker) (remembered == empty ? MiscUtils.createInteractionSource(q) : remembered);
                SemanticRole role = new SemanticRole(0);
                ClickCallback onCloseClick = this.onCloseClick;
                // The click action is rebuilt and stored only when onCloseClick changed or nothing
                // is remembered yet, so the same action object reaches the modifier while the
                // callback stays the same.
                boolean callbackChanged = q.changed(onCloseClick);
                Object clickAction = q.rememberedValue();
                if (callbackChanged || clickAction == empty) {
                    clickAction = new ActionLambda(28, onCloseClick);
                    q.updateRememberedValue(clickAction);
                }
                // a.d receives the interaction source, the button role and the remembered click
                // action; the topEnd alignment is then applied to the result.
                UiModifier clickableModifier = androidx.compose.foundation.a.d(paddedModifier, interactionSource, null, false, role, (ClickCallback) clickAction, 12);
                BoxAlignment topEnd = Alignments.topEnd;
                UiModifier alignedModifier = androidx.compose.foundation.layout.b.a.a(clickableModifier, topEnd);
                // The close button is itself a box node with a topStart policy, emitted with the
                // same create-or-reuse sequence as the container.
                LayoutPolicy closeBoxPolicy = BoxLayouts.measurePolicy(topStart, false);
                int closeKeyHash = KeyHashes.current(q);
                LocalsMap closeLocals = q.currentLocals();
                UiModifier closeMaterialized = ModifierMaterializer.materialize(q, alignedModifier);
                q.startReusableNode();
                if (q.inserting) {
                    q.createNode(constructor);
                } else {
                    q.useNode();
                }
                NodeUpdaters.set(q, setPolicy, closeBoxPolicy);
                NodeUpdaters.set(q, setLocals, closeLocals);
                if (q.inserting || !RuntimeChecks.areEqual(q.rememberedValue(), closeKeyHash)) {
                    Hashing.updateKeyHash(closeKeyHash, q, closeKeyHash, setKeyHash);
                }
                NodeUpdaters.set(q, setModifier, closeMaterialized);
                // The close icon uses the ic_close_long drawable, the close string as its label
                // and the theme's iconTint colour.
                PainterRef closeIcon = ResourcePainters.painter(R.drawable.ic_close_long, 0, q);
                String closeLabel = ComposeHelpers.stringResource(R.string.close, q);
                long iconTint = AppTheme.colors(q).iconTint;
                IconView.render(closeIcon, closeLabel, androidx.compose.foundation.layout.a.m(base, 4.0F), iconTint, q, 384, 0);
                // endGroup(true) closes the close-button box node, then endGroup(false) closes
                // this branch's replace group.
                q.endGroup(true);
                q.endGroup(false);
            } else {
                q.startReplaceGroup(1153578906);
                q.endGroup(false);
            }
            // The column holding text and buttons gets step values 20, 32, 20 and 20 on the empty
            // modifier.
            UiModifier columnModifier = androidx.compose.foundation.layout.a.p(base, 20.0F, 32.0F, 20.0F, 20.0F);
            HorizontalAlign start = Alignments.start;
            // Column policy with top arrangement and start alignment, emitted with the same
            // create-or-reuse sequence as the container.
            ColumnPolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.top, start, q, 0);
            int columnKeyHash = KeyHashes.current(q);
            LocalsMap columnLocals = q.currentLocals();
            UiModifier columnMaterialized = ModifierMaterializer.materialize(q, columnModifier);
            q.startReusableNode();
            if (q.inserting) {
                q.createNode(constructor);
            } else {
                q.useNode();
            }
            NodeUpdaters.set(q, setPolicy, columnPolicy);
            NodeUpdaters.set(q, setLocals, columnLocals);
            if (q.inserting || !RuntimeChecks.areEqual(q.rememberedValue(), columnKeyHash)) {
                Hashing.updateKeyHash(columnKeyHash, q, columnKeyHash, setKeyHash);
            }
            NodeUpdaters.set(q, setModifier, columnMaterialized);
            AppTheme.INSTANCE.getClass();
            // The title style is the theme title style copied with the titleText colour; the
            // colour read sits in its own replace group.
            TextStyleSpec titleStyle = TextStyles.title;
            ThemeColors titleColors = AppTheme.colors(q);
            q.startReplaceGroup(-1236144081);
            long titleColor = titleColors.titleText;
            q.endGroup(false);
            int titleFlags = TextStyleDefaults.INITIAL;
            TextStyleSpec titleSpec = TextStyleSpec.copyWith(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            UiModifier titleModifier = androidx.compose.foundation.layout.d.c(base, 1.0F);
            TextAlignment titleAlignment = new TextAlignment(3);
            // The title is rendered with this.title as given, with no presence check, unlike the
            // message and the buttons.
            TextBlock.render(this.title, titleModifier, 0L, 0L, null, 0L, null, titleAlignment, 0L, 0, false, 0, 0, null, titleSpec, q, 48, 0, 65020);
            String message = this.message;
            // The message and its 12-unit spacer appear only when message is non-null and
            // StringTools.isBlank reports false; otherwise an empty keyed group keeps the
            // structure steady.
            if (message != null && !StringTools.isBlank(message)) {
                q.startReplaceGroup(1166756734);
                Spacers.vertical(12.0F, q, 6);
                TextStyleSpec bodyStyle = TextStyles.body;
                ThemeColors messageColors = AppTheme.colors(q);
                q.startReplaceGroup(-1881443728);
                long messageColor = messageColors.bodyText;
                q.endGroup(false);
                int messageFlags = TextStyleDefaults.INITIAL;
                // The body style is copied with the bodyText colour, following the same pattern as
                // the title.
                TextStyleSpec messageSpec = TextStyleSpec.copyWith(bodyStyle, messageColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                TextBlock.render(message, androidx.compose.foundation.layout.d.c(base, 1.0F), 0L, 0L, null, 0L, null, new TextAlignment(3), 0L, 0,
                        false, 0, 0, null, messageSpec, q, 48, 0, 65020);
                q.endGroup(false);
            } else {
                q.startReplaceGroup(1167112304);
                q.endGroup(false);
            }
            String firstText = this.firstButtonText;
            String secondText = this.secondButtonText;
            String thirdText = this.thirdButtonText;
            // The button area appears when at least one of the three texts is non-null and not
            // blank; when all three are null or blank, only an empty group is emitted and no
            // spacer is added.
            if (firstText != null && !StringTools.isBlank(firstText) || secondText != null && !StringTools.isBlank(secondText) || thirdText != null && !StringTools.isBlank(thirdText)) {
                q.startReplaceGroup(1167297963);
                // A 24-unit spacer separates the text from the buttons.
                Spacers.vertical(24.0F, q, 6);
                boolean horizontal = this.horizontalButtons;
                ClickCallback onFirst = this.onFirstButtonClick;
                ClickCallback onSecond = this.onSecondButtonClick;
                ClickCallback onThird = this.onThirdButtonClick;
                if (horizontal) {
                    // buttons side by side, sharing the width
                    q.startReplaceGroup(1167337209);
                    // Row node with 8-unit spacing between children and vertical centering; its
                    // modifier is the bare empty modifier.
                    RowPolicy rowPolicy = RowLayouts.measurePolicy(new SpacedArrangement(8.0F, true, spacingAlignment), Alignments.centerVertically, q, 6);
                    int rowKeyHash = KeyHashes.current(q);
                    LocalsMap rowLocals = q.currentLocals();
                    UiModifier rowMaterialized = ModifierMaterializer.materialize(q, base);
                    q.startReusableNode();
                    if (q.inserting) {
                        q.createNode(constructor);
                    } else {
                        q.useNode();
                    }
                    NodeUpdaters.set(q, setPolicy, rowPolicy);
                    NodeUpdaters.set(q, setLocals, rowLocals);
                    if (q.inserting || !RuntimeChecks.areEqual(q.rememberedValue(), rowKeyHash)) {
                        Hashing.updateKeyHash(rowKeyHash, q, rowKeyHash, setKeyHash);
                    }
                    NodeUpdaters.set(q, setModifier, rowMaterialized);
                    // Each button is emitted only when its own text is present, so one to three
                    // buttons can appear, each given weight 1 in the row.
                    if (firstText != null && !StringTools.isBlank(firstText)) {
                        q.startReplaceGroup(170729469);
                        SheetButtons.button(0, q, onFirst, RowWeights.weight(base, 1.0F), firstText);
                        q.endGroup(false);
                    } else {
                        q.startReplaceGroup(171010081);
                        q.endGroup(false);
                    }
                    if (secondText != null && !StringTools.isBlank(secondText)) {
                        q.startReplaceGroup(171077599);
                        SheetButtons.button(0, q, onSecond, RowWeights.weight(base, 1.0F), secondText);
                        q.endGroup(false);
                    } else {
                        q.startReplaceGroup(171356289);
                        q.endGroup(false);
                    }
                    if (thirdText != null && !StringTools.isBlank(thirdText)) {
                        q.startReplaceGroup(171424861);
                        // Only the third slot uses SheetButtons.primaryButton, and it is still
                        // weighted 1 like the others.
                        SheetButtons.primaryButton(0, q, onThird, RowWeights.weight(base, 1.0F), thirdText);
                        q.endGroup(false);
                    } else {
                        q.startReplaceGroup(171705473);
                        q.endGroup(false);
                    }
                    // Closes the row node, then the horizontal replace group.
                    q.endGroup(true);
                    q.endGroup(false);
                } else {
                    // buttons stacked, each full width
                    q.startReplaceGroup(1168572652);
                    // The stack mirrors the row branch with the same 8-unit spacing but start
                    // alignment.
                    ColumnPolicy stackPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(8.0F, true, spacingAlignment), start, q, 6);
                    int stackKeyHash = KeyHashes.current(q);
                    LocalsMap stackLocals = q.currentLocals();
                    UiModifier stackMaterialized = ModifierMaterializer.materialize(q, base);
                    q.startReusableNode();
                    if (q.inserting) {
                        q.createNode(constructor);
                    } else {
                        q.useNode();
                    }
                    NodeUpdaters.set(q, setPolicy, stackPolicy);
                    NodeUpdaters.set(q, setLocals, stackLocals);
                    if (q.inserting || !RuntimeChecks.areEqual(q.rememberedValue(), stackKeyHash)) {
                        Hashing.updateKeyHash(stackKeyHash, q, stackKeyHash, setKeyHash);
                    }
                    NodeUpdaters.set(q, setModifier, stackMaterialized);
                    if (firstText != null && !StringTools.isBlank(firstText)) {
                        q.startReplaceGroup(-141356076);
                        // In the stack every button passes 48 as its first argument and a d.c
                        // modifier with 1.0, where the row passed 0 and a weight.
                        SheetButtons.button(48, q, onFirst, androidx.compose.foundation.layout.d.c(base, 1.0F), firstText);
                        q.endGroup(false);
                    } else {
                        q.startReplaceGroup(-141071620);
                        q.endGroup(false);
                    }
                    if (secondText != null && !StringTools.isBlank(secondText)) {
                        q.startReplaceGroup(-141003978);
                        SheetButtons.button(48, q, onSecond, androidx.compose.foundation.layout.d.c(base, 1.0F), secondText);
                        q.endGroup(false);
                    } else {
                        q.startReplaceGroup(-140721444);
                        q.endGroup(false);
                    }
                    if (thirdText != null && !StringTools.isBlank(thirdText)) {
                        q.startReplaceGroup(-140652748);
                        SheetButtons.primaryButton(48, q, onThird, androidx.compose.foundation.layout.d.c(base, 1.0F), thirdText);
                        q.endGroup(false);
                    } else {
                        q.startReplaceGroup(-140368292);
                        q.endGroup(false);
                    }
                    q.endGroup(true);
                    q.endGroup(false);
                }
                // Closes the group opened for the button area.
                q.endGroup(false);
            } else {
                q.startReplaceGroup(1169793680);
                q.endGroup(false);
            }
            // These two calls close the column node and then the container box node, in reverse
            // order of opening.
            q.endGroup(true);
            q.endGroup(true);
        } else {
            // On this path none of the instance's fields are read, and the earlier output stays as
            // it was.
            q.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
