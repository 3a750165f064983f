/*
 * Builds Jetpack Compose screens directly against the composer: a card screen (sanctionScreen into
 * sanctionContent, which uses topBar, cardBody with cardTitle, and saveCardButton), a sanction
 * dialog (sanctionDialog into sanctionDialogContent, which uses sanctionDetails and
 * sanctionNotice), an editor toolbar whose media button opens toolbarPopup, and a lazily created
 * lifecycle coroutine scope. Every composable brackets its work in startRestartGroup and
 * endRestartGroup, folds per-argument change flags into a dirty int, and then either emits its
 * layout nodes or skips to the group end when nothing changed. Parents hand children a shifted
 * slice of their own dirty bits, so a child can skip comparisons its parent already made. Lambdas
 * handed to children are cached in the composer's remembered slots and rebuilt only when the flags
 * of what they capture report a change.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.daum.android.daum.R;

/**
 * The abstract enabled, visible, level, mode and selected-index accessors stand apart from the
 * static composables below, none of which reads or calls them.
 */
public abstract class ComposeSectionRenderer {
    public abstract void setEnabled(boolean enabled);
    public abstract void setLevel(int level);
    public abstract void setMode(int mode);
    public abstract void setVisible(boolean visible);
    public abstract boolean isEnabled();
    public abstract boolean isVisible();
    public abstract int getSelectedIndex();
    public abstract void setSelectedIndex(int selectedIndex);

    /**
     * Reads the selected route from composeDataHolder. When the route carries an item, it wires
     * three handler lambdas and delegates to sanctionContent; with no route or no item it composes
     * nothing. modifier2 is only kept when the body is skipped, because the executed branch always
     * composes with the empty ModifierCompanion.
     */
    public static final void sanctionScreen(final ComposeNavigationState navController, final ComposeDataHolder composeDataHolder, final ActionHandler2 actionHandler2, Modifier2 modifier2, Composer composer, final int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-195715824);
        // Packs one 3-bit slot per argument: 4 means the value differs from the last composition
        // and 2 means it is the same. Slot 0 (bits 1-3) is navController and slot 2 (bits 7-9) is
        // actionHandler2. Slot 1, for composeDataHolder, is left to the caller's i, and 0xc00
        // marks slot 3, the modifier, so it is never compared.
        int dirty = i | (impl.changed(navController) ? 4 : 2) | (impl.changed(actionHandler2) ? 256 : 128) | 0xc00;
        int unchanged = 0;
        Modifier2 usedModifier;
        // Mask 0x493 picks bit 0 and the low bit of slots 0-3, and the result equals 1170 (0x492)
        // only when bit 0 is clear and every slot reads 2. Example: an unchanged navController
        // gives bit 1, an unchanged actionHandler2 gives bit 7, and 0xc00 supplies bit 10. Bit 4
        // must come from i; if the caller leaves it clear, the body runs every time.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // The back dispatcher comes from the current activity owner and is null when there is
            // none; only the back lambda captures it.
            ActivityOwner owner = ActivityLocals.current(impl);
            ComposeBackHandler composeBackHandler;
            if (owner != null) {
                composeBackHandler = owner.getOnBackPressedDispatcher();
            } else {
                composeBackHandler = null;
            }
            WishSelectedRoute route = (WishSelectedRoute) composeDataHolder.getValue();
            ComposeItemModel item;
            // Without a route or item the function ends its restart group here and returns, so the
            // endRestartGroup further down is not reached on this path, and the restart lambda
            // registered here carries no modifier.
            if (route == null || (item = route.item) == null) {
                ScopeUpdate scopeUpdate = impl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.listener = new ScreenRestartLambda(navController, composeDataHolder, actionHandler2, i, 4);
                    return;
                }
                return;
            }
            // onBack captures both the dispatcher and actionHandler2, so a new dispatcher instance
            // or a changed handler rebuilds it.
            boolean dispatcherChanged = impl.changedInstance(composeBackHandler);
            // handlerBits == 256 means slot 2 read changed for actionHandler2; the same test keys
            // all three cached lambdas.
            int handlerBits = dirty & 0x380;
            boolean backChanged = dispatcherChanged | handlerBits == 256;
            // rememberedValue hands back slots in call order, so the three remembered reads here
            // must keep this sequence. EMPTY marks the first composition, when each lambda is
            // created.
            Object backRemembered = impl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (backChanged || backRemembered == empty) {
                backRemembered = new BackPressLambda(5, composeBackHandler, actionHandler2);
                impl.updateRememberedValue(backRemembered);
            }
            Callback onBack = (Callback) backRemembered;
            // onClose and onSave capture only actionHandler2, so only its changed flag rebuilds
            // them, never the dispatcher.
            int closeChanged = handlerBits == 256 ? 1 : 0;
            Object closeRemembered = impl.rememberedValue();
            if (closeChanged != 0 || closeRemembered == empty) {
                closeRemembered = new ActionLambda(actionHandler2, 4);
                impl.updateRememberedValue(closeRemembered);
            }
            Callback onClose = (Callback) closeRemembered;
            int saveChanged = handlerBits == 256 ? 1 : unchanged;
            Object saveRemembered = impl.rememberedValue();
            if (saveChanged != 0 || saveRemembered == empty) {
                saveRemembered = new ConsumerLambda(actionHandler2, 12);
                impl.updateRememberedValue(saveRemembered);
            }
            Consumer onSave = (Consumer) saveRemembered;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Forwards navController's slot (dirty & 0xe) and sets 0x30000 so sanctionContent
            // treats its modifier slot as known and skips that comparison. The item, onBack,
            // onClose and onSave slots arrive as 0, so sanctionContent compares those itself.
            sanctionContent(navController, item, onBack, onClose, onSave, companion, impl, dirty & 0xe | 0x30000);
            usedModifier = companion;
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier2;
        }
        // Registers a restart lambda holding the same arguments and the original i so the
        // composable can be re-entered with them. It stores usedModifier, which is the companion
        // when the body ran and the caller's modifier when it was skipped.
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new ScreenModifierRestartLambda(navController, composeDataHolder, actionHandler2, usedModifier, i, 2);
        }
    }

    /**
     * Lays out an outer column holding the top bar, then an inner column that holds the card body,
     * a weighted spacer and the save button. The CompositionScope and graphics layer created here
     * are captured, together with onSave, by the save button's click lambda; the same layer also
     * feeds the consumer attached to cardBody's modifier.
     */
    public static final void sanctionContent(ComposeNavigationState navController, ComposeItemModel item, Callback onBack, Callback onClose, Consumer onSave, Modifier2 modifier2, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1549580861);
        int dirty;
        // Each slot is only compared when the caller left its bits at 0. A caller that already
        // knows a slot, as sanctionScreen does by passing 0x30000 for the modifier, saves the
        // comparison.
        if ((i & 6) == 0) {
            dirty = (impl.changed(navController) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            // The item is compared through the int from item.ordinal(), not by reference, so two
            // items with the same ordinal count as unchanged.
            dirty |= impl.changedInt(item.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= impl.changedInstance(onBack) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= impl.changedInstance(onClose) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= impl.changedInstance(onSave) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= impl.changed(modifier2) ? 131072 : 65536;
        }
        // Mask 0x12493 covers bit 0 and the low bit of all six slots; 74898 (0x12492) means every
        // slot reads 2 and nothing forces a run, so the whole body is skipped.
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object scopeRemembered = impl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // The scope is created on the first composition only and reused afterwards, since
            // nothing but EMPTY triggers a new one.
            if (scopeRemembered == empty) {
                scopeRemembered = ScopeFactory.create(impl);
                impl.updateRememberedValue(scopeRemembered);
            }
            CompositionScope scope = (CompositionScope) scopeRemembered;
            // One layer instance is captured by both the draw consumer given to cardBody and the
            // save button lambda, so both work on the same layer.
            GraphicsLayerHandle layer = GraphicsLayers.remember(impl);
            Bias1D start = Alignments.START;
            VerticalArrangement top = ArrangementHolder.TOP;
            Pair3 columnPolicy = ArrangementUtils.measurePolicy(top, start, impl, 0);
            int hash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierChain.materialize(impl, modifier2);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            // Emits a layout node. On first insertion a node is created with CONSTRUCTOR,
            // otherwise the existing node is reused; then its measure policy, composition locals,
            // key hash and modifier are set in that order. The hash is written only when inserting
            // or when the remembered hash differs, which avoids rewriting it on every
            // recomposition. Every node emitted below follows these same steps.
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKey setPolicy = ComposeNode.SET_MEASURE_POLICY;
            NodeOps.set(impl, setPolicy, columnPolicy);
            ComposeNodeKey setLocals = ComposeNode.SET_LOCAL_MAP;
            NodeOps.set(impl, setLocals, localMap);
            ComposeNodeKey setHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
                CompositeHashUpdater.update(hash, impl, hash, setHash);
            }
            ComposeNodeKey setModifier = ComposeNode.SET_MODIFIER;
            NodeOps.set(impl, setModifier, materialized);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The top bar's modifier starts from the empty companion with 56.0F; the caller's
            // modifier2 goes to the outer column instead.
            Modifier2 barModifier = androidx.compose.foundation.layout.d.d(companion, 56.0F);
            // dirty >> 6 moves onBack's slot (bits 7-9) down to slot 0 and onClose's slot (bits
            // 10-12) down to slot 1, the order topBar checks them in; for example a changed onBack
            // (256) becomes 4. The added 0x180 fills topBar's modifier slot so it is not compared.
            int shifted = dirty >> 6;
            topBar(shifted & 0xe | 0x180 | shifted & 0x70, impl, onBack, onClose, barModifier);
            Modifier2 fillWidth = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            Bias1D centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            // The inner column's chain is built from inside out: fill width at 1.0F,
            // HorizontalAlignElement with center alignment, ScrollModifiers.scrollable with a
            // remembered scroll state, InsetPaddings, then 652.0F.
            Modifier2 scrollModifier = androidx.compose.foundation.layout.d.d(InsetPaddings.apply(ScrollModifiers.scrollable(fillWidth.then(new HorizontalAlignElement(centerHorizontally)),
                    ScrollModifiers.rememberScrollState(impl), true)), 652.0F);
            // The inner column centers its children horizontally; it is opened after topBar, so
            // the bar stays a child of the outer column.
            Pair3 innerPolicy = ArrangementUtils.measurePolicy(top, centerHorizontally, impl, 48);
            int innerHash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap innerLocalMap = impl.currentCompositionLocalMap();
            Modifier2 innerMaterialized = ModifierChain.materialize(impl, scrollModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, setPolicy, innerPolicy);
            NodeOps.set(impl, setLocals, innerLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), innerHash)) {
                CompositeHashUpdater.update(innerHash, impl, innerHash, setHash);
            }
            NodeOps.set(impl, setModifier, innerMaterialized);
            // 28.0F of vertical space comes before the card.
            VerticalSpace.add(28.0F, impl, 6);
            // The draw consumer captures only the layer, so it is rebuilt only when a different
            // layer instance appears.
            boolean layerChanged = impl.changedInstance(layer);
            Object drawRemembered = impl.rememberedValue();
            if (layerChanged || drawRemembered == empty) {
                drawRemembered = new ConsumerLambda(layer, 11);
                impl.updateRememberedValue(drawRemembered);
            }
            // dirty & 0x7e forwards the navController and item slots unchanged, so cardBody does
            // not compare them again.
            cardBody(navController, item, androidx.compose.ui.draw.a.c(companion, (Consumer) drawRemembered), impl, dirty & 0x7e);
            // A LayoutWeightElement with weight 1.0 and fill true takes up the leftover space
            // between the card and the save button.
            SpaceBlock.add(impl, new LayoutWeightElement(1.0F, true));
            // (dirty & 0xe000) == 16384 means onSave's slot read changed. That, or a new scope or
            // layer instance, rebuilds the click lambda that captures all three.
            boolean captureChanged = impl.changedInstance(scope) | impl.changedInstance(layer) | (dirty & 0xe000) == 16384;
            Object captureRemembered = impl.rememberedValue();
            if (captureChanged || captureRemembered == empty) {
                captureRemembered = new CaptureClickLambda(scope, layer, onSave, 3);
                impl.updateRememberedValue(captureRemembered);
            }
            // 384 sets bits 0x180 in saveCardButton's flags so it does not compare its modifier.
            // The button modifier is built from the companion with 20.0F, 480.0F and 1.0F, not
            // from modifier2.
            saveCardButton(384, impl, (Callback) captureRemembered,
                    androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(androidx.compose.foundation.layout.a.o(companion,
                    20.0F, 0.0F, 2), 0.0F, 480.0F, 1), 1.0F));
            VerticalSpace.add(24.0F, impl, 6);
            // The first endGroup closes the inner column and the second closes the outer one,
            // matching the two startReusableNode calls in reverse order.
            impl.endGroup(true);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new ContentRestartLambda(navController, item, onBack, onClose, onSave, modifier2, i, 0);
        }
    }

    /**
     * Draws the card: a column with the SURFACE color and SmoothCornerShape(0.6F, 16.0F), holding
     * a nested title column (cardTitle plus a message text from item.messageRes), followed by an
     * image from item.imageRes. navController is used only for the title.
     */
    public static final void cardBody(ComposeNavigationState navController, ComposeItemModel item, Modifier2 modifier2, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1579056947);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (impl.changed(navController) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= impl.changedInt(item.ordinal()) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= impl.changed(modifier2) ? 256 : 128;
        }
        // 0x93 covers bit 0 and slots 0-2; 146 (0x92) means all three read 2, so an unchanged
        // navController, item and modifier skip the card.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The caller's modifier2 comes first in the chain, followed by 320.0F, 1.0F, and the
            // SURFACE background with the corner shape.
            Modifier2 cardModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.r(modifier2,
                    0.0F, 320.0F, 1), 1.0F), CardColors.SURFACE, new SmoothCornerShape(0.6F, 16.0F));
            Bias1D centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            VerticalArrangement top = ArrangementHolder.TOP;
            Pair3 columnPolicy = ArrangementUtils.measurePolicy(top, centerHorizontally, impl, 48);
            int hash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierChain.materialize(impl, cardModifier);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKey setPolicy = ComposeNode.SET_MEASURE_POLICY;
            NodeOps.set(impl, setPolicy, columnPolicy);
            ComposeNodeKey setLocals = ComposeNode.SET_LOCAL_MAP;
            NodeOps.set(impl, setLocals, localMap);
            ComposeNodeKey setHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
                CompositeHashUpdater.update(hash, impl, hash, setHash);
            }
            ComposeNodeKey setModifier = ComposeNode.SET_MODIFIER;
            NodeOps.set(impl, setModifier, materialized);
            // 48.0F of space precedes the title block inside the card.
            VerticalSpace.add(48.0F, impl, 6);
            Pair3 titlePolicy = ArrangementUtils.measurePolicy(top, centerHorizontally, impl, 48);
            int titleHash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap titleLocalMap = impl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 titleMaterialized = ModifierChain.materialize(impl, companion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, setPolicy, titlePolicy);
            NodeOps.set(impl, setLocals, titleLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), titleHash)) {
                CompositeHashUpdater.update(titleHash, impl, titleHash, setHash);
            }
            NodeOps.set(impl, setModifier, titleMaterialized);
            // cardTitle gets null as its modifier. It ORs 0x30 into its flags and composes with
            // the companion, so the null is not read when its body runs; dirty & 0xe forwards only
            // the navController slot.
            cardTitle(navController, null, impl, dirty & 0xe);
            VerticalSpace.add(8.0F, impl, 6);
            // The message string is resolved from item.messageRes on each run. Its style is
            // DEFAULT copied with the cardTitle color, a fixed 24sp size and a fixed 28.64sp line
            // height, then passed through StyleAdjuster.adjust.
            TextComponents.text(StringResources.get(item.messageRes, impl), null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null,
                    StyleAdjuster.adjust(TextStyleValue.copy(TextStyleValue.DEFAULT, AppTheme.colors(impl).cardTitle, TextUnits.fixedSp(24.0F, impl), FontWeightValue.EMPHASIZED, null, 0L, 3, TextUnits.fixedSp(28.64F, impl), null, null,
                    16613368), false), impl, 0, 3120, 55294);
            // Closes the title column before the image, so the image is a sibling of the title
            // block rather than part of it.
            impl.endGroup(true);
            VerticalSpace.add(28.0F, impl, 6);
            // The image's modifier starts from the companion with 16.0F and 288.0F, and the image
            // is scaled with ContentScales.CARD_SCALE.
            ImageComponent.image(PainterResources.painter(item.imageRes, 0, impl), null,
                    androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.o(companion, 16.0F, 0.0F, 2),
                    288.0F), null, ContentScales.CARD_SCALE, 0.0F, null, impl, 25008, 104);
            VerticalSpace.add(16.0F, impl, 6);
            // Closes the card column opened at the top of the body.
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new RestartLambda3(navController, item, modifier2, i, 2);
        }
    }

    /**
     * Shows content in a popup placed by an OffsetPositionProvider built from offset and the
     * current density, with the current theme palette passed into the content lambda. When visible
     * is false nothing is composed and onDismissRequest is not wired.
     */
    public static final void toolbarPopup(boolean visible, Callback onDismissRequest, long offset, ComposableContent content, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(284244034);
        // Only visible is compared here; the other slots come from the caller. editorToolbar
        // passes 3504 (0xdb0), which sets bits 4, 7 and 10, so the 0x493 test reduces to visible:
        // an unchanged visible adds 2, the masked sum is 0x492 = 1170, and the body is skipped.
        int dirty = (impl.changedBoolean(visible) ? 4 : 2) | i;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Returning early ends the restart group here. The lambda registered on this path is
            // built with variant 0, the one on the normal path with variant 1.
            if (!visible) {
                ScopeUpdate scopeUpdate = impl.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.listener = new PopupRestartLambda(visible, onDismissRequest, offset, content, i, 0);
                    return;
                }
                return;
            }
            Density2 density = (Density2) impl.consume(CompositionLocals.DENSITY);
            // The provider is rebuilt only when the density changes; offset is captured when the
            // provider is built.
            boolean densityChanged = impl.changed(density);
            Object providerRemembered = impl.rememberedValue();
            if (densityChanged || providerRemembered == ComposerCompanion.EMPTY) {
                providerRemembered = new OffsetPositionProvider(offset, density);
                impl.updateRememberedValue(providerRemembered);
            }
            OffsetPositionProvider positionProvider = (OffsetPositionProvider) providerRemembered;
            // The palette is read from the current theme local and captured, together with
            // content, by the popup's content lambda.
            ColorPalette palette = ((ThemeHolder) impl.consume(ThemeLocals.CURRENT)).palette;
            Popups.popup(positionProvider, onDismissRequest, new PopupFlags(false, 14), ComposableLambdas.remember(1344380516, new PopupContentLambda(0, palette, content), impl), impl, 3504, 0);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new PopupRestartLambda(visible, onDismissRequest, offset, content, i, 1);
        }
    }

    /**
     * Lays out the three sanction fields (reason, detail, period) as label/value rows in a column
     * spaced by 12.0F. Each label gets the width of the widest label, so all values start at the
     * same horizontal position.
     */
    public static final void sanctionDetails(final SanctionInfo sanction, Composer composer, int i) {
        ComposeNodeKey arrangementAlign = ComposeNodeKey.ARRANGEMENT_ALIGN;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1606191711);
        int dirty = (impl.changed(sanction) ? 4 : 2) | i;
        // Only slot 0 is checked. (dirty & 3) is 2 when sanction is unchanged and bit 0 is clear,
        // which skips; a changed sanction sets 4, leaving bits 0-1 at 0, so the body runs.
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            TextStyleValue labelBase = Typography2.LABEL;
            // Each color lookup is followed by two endGroup(false) calls that must stay paired
            // with the groups around it. The value color below opens its two groups explicitly
            // with startReplaceGroup, and both paths close two.
            long labelColor = ThemeGroups.textColors(impl, -1242048178, impl, 1451936391).label;
            impl.endGroup(false);
            int labelColorFlag = ColorDefaults.MARKER;
            // labelStyle and valueStyle share the LABEL base and differ only in color: the label
            // color versus textColors.secondary.
            TextStyleValue labelStyle = TextStyleValue.copy(labelBase, labelColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endGroup(false);
            impl.startReplaceGroup(-1242048178);
            TextColors textColors = ThemeTokens.texts(impl);
            impl.startReplaceGroup(1000589088);
            long valueColor = textColors.secondary;
            impl.endGroup(false);
            int valueColorFlag = ColorDefaults.MARKER;
            TextStyleValue valueStyle = TextStyleValue.copy(labelBase, valueColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endGroup(false);
            // values holds the three resolved label strings and keys holds the three sanction
            // fields in the same order, so zipping them pairs each label with its field.
            List values = CollectionUtils.listOf(new String[]{StringResources.get(R.string.sanction_reason, impl), StringResources.get(R.string.sanction_detail, impl),
                    StringResources.get(R.string.sanction_period, impl)});
            List keys = CollectionUtils.listOf(new String[]{sanction.reason, sanction.detail, sanction.period});
            TextMeasurer2 textMeasurer = TextMeasurers.remember(impl);
            // The measured width is cached against the labels list only. A change of labelStyle or
            // text measurer while the labels stay equal keeps the old width.
            boolean changed = impl.changed(values);
            Object widthRemembered = impl.rememberedValue();
            if (changed || widthRemembered == ComposerCompanion.EMPTY) {
                // widest label in px, so all values line up
                Iterator iterator = ((Iterable) values).iterator();
                if (!iterator.hasNext()) {
                    Errors.noSuchElement();
                    return;
                }
                // The high 32 bits of the packed size hold the width in px. The loop keeps the
                // largest, so label widths of 96, 120 and 80 give labelWidth 120.
                int maxWidth = (int) (TextMeasurer2.measure(textMeasurer, (String) iterator.next(), labelStyle, 0, 0L, null, 1020).size >> 32);
                while (iterator.hasNext()) {
                    int width = (int) (TextMeasurer2.measure(textMeasurer, (String) iterator.next(), labelStyle, 0, 0L, null, 1020).size >> 32);
                    if (maxWidth < width) {
                        maxWidth = width;
                    }
                }
                widthRemembered = maxWidth;
                impl.updateRememberedValue(widthRemembered);
            }
            int labelWidth = ((Number) widthRemembered).intValue();
            // The outer column spaces its rows 12.0F apart and aligns them to START.
            Pair3 columnPolicy = ArrangementUtils.measurePolicy(new SpacedAlignedArrangement(12.0F, true, arrangementAlign), Alignments.START, impl, 6);
            int hash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 materialized = ModifierChain.materialize(impl, companion);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, ComposeNode.SET_MEASURE_POLICY, columnPolicy);
            NodeOps.set(impl, ComposeNode.SET_LOCAL_MAP, localMap);
            ComposeNodeKey setHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
                CompositeHashUpdater.update(hash, impl, hash, setHash);
            }
            NodeOps.set(impl, ComposeNode.SET_MODIFIER, materialized);
            // The rows are composed inside their own replace group, which is closed by
            // endGroup(false) after the last row.
            impl.startReplaceGroup(-639841111);
            for (Pair2 row : (ArrayList<Pair2>) Iterables2.zip((Iterable) values, (Iterable) keys)) {
                String label = (String) row.first;
                String value = (String) row.second;
                // Each row is a horizontal node spaced by 8.0F and aligned to TOP, emitted with
                // the same node steps as the column.
                RowPolicy rowPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(8.0F, true, arrangementAlign), Alignments.TOP, impl, 6);
                int rowHash = CompositeKeyHash.currentCompositionKey(impl);
                CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
                Modifier2 rowMaterialized = ModifierChain.materialize(impl, companion);
                NodeConstructor rowConstructor = ComposeNode.CONSTRUCTOR;
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(rowConstructor);
                } else {
                    impl.useNode();
                }
                NodeOps.set(impl, ComposeNode.SET_MEASURE_POLICY, rowPolicy);
                NodeOps.set(impl, ComposeNode.SET_LOCAL_MAP, rowLocalMap);
                ComposeNodeKey rowSetHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), rowHash)) {
                    CompositeHashUpdater.update(rowHash, impl, rowHash, rowSetHash);
                }
                NodeOps.set(impl, ComposeNode.SET_MODIFIER, rowMaterialized);
                // pxToDp turns the cached px width back into dp for the label's modifier, so every
                // label takes the same width.
                Modifier2 labelModifier = androidx.compose.foundation.layout.d.p(companion, TextUnits.pxToDp(labelWidth, impl));
                // Both texts align on Baselines.FIRST through WithAlignmentLineElement, so each
                // label and its value line up on their first baselines within the row.
                AlignmentLine2 baseline = Baselines.FIRST;
                TextComponents.text(label, labelModifier.then(new WithAlignmentLineElement(baseline)), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                        null, labelStyle, impl, 0, 0, 65532);
                TextComponents.text(value, new WithAlignmentLineElement(baseline), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        valueStyle, impl, 0, 0, 65532);
                // Closes the row node; the loop's replace group and then the column are closed
                // after the loop.
                impl.endGroup(true);
            }
            impl.endGroup(false);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new SanctionRestartLambda(sanction, i, 3);
        }
    }

    /**
     * Builds the notice text with a link-colored, underlined clickable span in place of "@@" and
     * renders it in the caption style. Tapping the span runs a lambda built from the URI handler
     * and description.
     */
    public static final void sanctionNotice(final String description, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-1780625263);
        int dirty = (impl.changed(description) ? 4 : 2) | i;
        if (impl.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            UriHandler2 uriHandler = (UriHandler2) impl.consume(UriLocals.CURRENT);
            impl.startReplaceGroup(-1783890449);
            AnnotatedStringBuilder builder = new AnnotatedStringBuilder();
            String str1 = StringResources.get(R.string.sanction_notice, impl);
            String str2 = StringResources.get(R.string.sanction_cc, impl);
            long linkColor = ThemeTokens.texts(impl).link;
            // (dirty & 0xe) == 4 means description read changed. The open lambda captures
            // description and the handler, so a change in either rebuilds it.
            boolean res = (dirty & 0xe) == 4 | impl.changedInstance(uriHandler);
            Object openRemembered = impl.rememberedValue();
            if (res || openRemembered == ComposerCompanion.EMPTY) {
                openRemembered = new OpenUriLambda(uriHandler, description, 1);
                impl.updateRememberedValue(openRemembered);
            }
            Callback openUri = (Callback) openRemembered;
            // "@@" in the notice marks where the clickable contact text goes
            int anchor = StringSearch.indexOf(str1, "@@", 0, false, 6);
            // Without "@@" the notice is appended unchanged, and str2, the link color and openUri
            // go unused. With it, only the first occurrence is replaced, because the search starts
            // at 0 and runs once. Example: "Ask @@ today" has anchor 4, giving "Ask ", then the
            // linked str2, then substring(6), " today".
            if (anchor < 0) {
                builder.append(str1);
            } else {
                Decoration underline = Decoration.UNDERLINE;
                // The link span sets linkColor and UNDERLINE; the ClickableLink carries the tag
                // "CC", these styles and a listener wrapping openUri.
                SpanStyle2 linkSpan = new SpanStyle2(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, underline, null, 61438);
                LinkStyles linkStyles = new LinkStyles(linkSpan, null, null, null);
                LinkListener linkListener = new LinkListener(openUri, 0);
                ClickableLink link = new ClickableLink("CC", linkStyles, linkListener);
                builder.append(str1.substring(0, anchor));
                // pushLink returns an index that pop takes back. The finally closes the link even
                // if appending str2 throws, so the suffix is never placed inside the link.
                int pushed = builder.pushLink(link);
                try {
                    builder.append(str2);
                } finally {
                    builder.pop(pushed);
                }
                // 2 + anchor skips the two characters of the marker.
                builder.append(str1.substring(2 + anchor));
            }
            AnnotatedText text = builder.build();
            // Closes the replace group opened before the builder was created.
            impl.endGroup(false);
            TextStyleValue captionBase = Typography2.CAPTION;
            // The caption color follows the same two-endGroup pairing as the label color in
            // sanctionDetails.
            long captionColor = ThemeGroups.textColors(impl, -1242048178, impl, 1393971058).caption;
            impl.endGroup(false);
            int captionColorFlag = ColorDefaults.MARKER;
            TextStyleValue captionStyle = TextStyleValue.copy(captionBase, captionColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endGroup(false);
            TextComponents.annotatedText(text, null, 0L, 0L, null, 0L, 0L, 0, false, 0, 0, null, null, captionStyle, impl, 0, 0, 131070);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new NoticeRestartLambda(description, i, 10);
        }
    }

    /**
     * Draws a toolbar: an outer box holds a row with a tools row on one end and a keyboard toggle
     * box on the other. The tools row has a media button that toggles a popup menu, a shape button
     * and an ideas button, each tinted active or inactive by its selected flag. Fourteen arguments
     * do not fit one flags int, so the last four callbacks are tracked in dirtyExtra.
     */
    public static final void editorToolbar(boolean keyboardExpanded, boolean mediaSelected, boolean shapeSelected, boolean ideasSelected, Modifier2 modifier, boolean menuShown, Callback onDownloadAsImageClick, Callback onGoBack, Callback onMenuSecond, Callback onMenuThird, Callback onShapeClick, Callback onAddLink, Callback onAddAttachments, Callback onCollapseClick, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(325874702);
        // dirty packs ten slots, from keyboardExpanded in slot 0 to onMenuThird in slot 9 (bits
        // 28-30). dirtyExtra starts again at slot 0 for onShapeClick, onAddLink, onAddAttachments
        // and onCollapseClick, and takes no bits from i.
        int dirtyFirst = i | (impl.changedBoolean(keyboardExpanded) ? 4 : 2) | (impl.changedBoolean(mediaSelected) ? 32 : 16) | (impl.changedBoolean(shapeSelected) ? 256 : 128);
        int dirty = dirtyFirst | (impl.changedBoolean(ideasSelected) ? 2048 : 1024) | (impl.changed(modifier) ? 16384 : 8192) | (impl.changedBoolean(menuShown) ? 131072 : 65536)
                | (impl.changedInstance(onDownloadAsImageClick) ? 1048576 : 524288) | (impl.changedInstance(onGoBack) ? 8388608 : 4194304) | (impl.changedInstance(onMenuSecond) ? 67108864 : 33554432)
                | (impl.changedInstance(onMenuThird) ? 536870912 : 268435456);
        int dirtyExtra = (impl.changedInstance(onShapeClick) ? 4 : 2) | (impl.changedInstance(onAddLink) ? 32 : 16) | (impl.changedInstance(onAddAttachments) ? 256 : 128) | (impl.changedInstance(onCollapseClick) ? 2048 : 1024);
        // 0x12492493 is bit 0 plus the low bit of all ten slots, and 306783378 (0x12492492) is all
        // of them reading 2; the extra int is checked the same way with 0x493 and 1170. Any
        // changed argument in either int runs the body.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyExtra & 0x493) != 1170)) {
            KeyboardController keyboard = (KeyboardController) impl.consume(CompositionLocals.KEYBOARD);
            Object menuRemembered = impl.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            // menuOpen is created once, from menuShown at the first composition. Later values of
            // menuShown do not reset it, since the slot is refilled only when it is EMPTY.
            if (menuRemembered == empty) {
                menuRemembered = androidx.compose.runtime.d.i(menuShown);
                impl.updateRememberedValue(menuRemembered);
            }
            MutableValue menuOpen = (MutableValue) menuRemembered;
            // The outer box starts from the caller's modifier, with 1.0F and 40.0F, and takes the
            // toolbar background color with a rectangle shape.
            Modifier2 barModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier,
                    1.0F), 40.0F), ThemeTokens.backgrounds(impl).toolbar, Shapes2.RECTANGLE);
            Alignment2D topStart = Alignments.TOP_START;
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.measurePolicy(topStart, false);
            int hash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierChain.materialize(impl, barModifier);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKey setPolicy = ComposeNode.SET_MEASURE_POLICY;
            NodeOps.set(impl, setPolicy, boxPolicy);
            ComposeNodeKey setLocals = ComposeNode.SET_LOCAL_MAP;
            NodeOps.set(impl, setLocals, localMap);
            ComposeNodeKey setHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
                CompositeHashUpdater.update(hash, impl, hash, setHash);
            }
            ComposeNodeKey setModifier = ComposeNode.SET_MODIFIER;
            NodeOps.set(impl, setModifier, materialized);
            VerticalBias centerVertically = Alignments.CENTER_VERTICALLY;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The inner row is built from the companion with 16.0F and 8.0F and uses
            // SPACE_BETWEEN, which places its two children at opposite ends.
            Modifier2 rowModifier = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(companion, 1.0F), 16.0F,
                    8.0F);
            RowPolicy rowPolicy = RowLayout.measurePolicy(ArrangementHolder.SPACE_BETWEEN, centerVertically, impl, 54);
            int rowHash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap rowLocalMap = impl.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ModifierChain.materialize(impl, rowModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, setPolicy, rowPolicy);
            NodeOps.set(impl, setLocals, rowLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), rowHash)) {
                CompositeHashUpdater.update(rowHash, impl, rowHash, setHash);
            }
            NodeOps.set(impl, setModifier, rowMaterialized);
            // Tool buttons are spaced 16.0F apart and centered vertically.
            RowPolicy toolsPolicy = RowLayout.measurePolicy(new SpacedAlignedArrangement(16.0F, true, ComposeNodeKey.ARRANGEMENT_ALIGN), centerVertically, impl, 54);
            int toolsHash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap toolsLocalMap = impl.currentCompositionLocalMap();
            Modifier2 toolsMaterialized = ModifierChain.materialize(impl, companion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, setPolicy, toolsPolicy);
            NodeOps.set(impl, setLocals, toolsLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), toolsHash)) {
                CompositeHashUpdater.update(toolsHash, impl, toolsHash, setHash);
            }
            NodeOps.set(impl, setModifier, toolsMaterialized);
            // The media button and its popup are composed together in one box, which is closed
            // after the popup.
            IntrinsicMeasurePolicy mediaBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int mediaHash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap mediaLocalMap = impl.currentCompositionLocalMap();
            Modifier2 mediaMaterialized = ModifierChain.materialize(impl, companion);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, setPolicy, mediaBoxPolicy);
            NodeOps.set(impl, setLocals, mediaLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), mediaHash)) {
                CompositeHashUpdater.update(mediaHash, impl, mediaHash, setHash);
            }
            NodeOps.set(impl, setModifier, mediaMaterialized);
            ImagePainter mediaPainter = PainterResources.painter(R.drawable.media, 0, impl);
            long mediaTint;
            // Each tint branch uses its own replace-group key, so switching between selected and
            // unselected swaps that group instead of reading slots written by the other branch.
            if (mediaSelected) {
                impl.startReplaceGroup(-339255128);
                mediaTint = ThemeTokens.contents(impl).active;
            } else {
                impl.startReplaceGroup(-339254392);
                mediaTint = ThemeTokens.contents(impl).inactive;
            }
            impl.endGroup(false);
            // (dirty & 0x70) == 32 means mediaSelected changed, and (dirty & 0x380000) == 1048576
            // means onDownloadAsImageClick changed. menuOpen needs no flag because the same
            // remembered object is returned on every run.
            int mediaChanged = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0);
            Object mediaRemembered = impl.rememberedValue();
            if (mediaChanged != 0 || mediaRemembered == empty) {
                mediaRemembered = new MediaClickLambda(mediaSelected, onDownloadAsImageClick, menuOpen, 0);
                impl.updateRememberedValue(mediaRemembered);
            }
            IconButtons.iconButton(48, 104, mediaTint, impl, (Callback) mediaRemembered, null, null, mediaPainter, null, false);
            // menuOpen's current value decides whether toolbarPopup shows anything; reading it
            // during composition makes this function recompose when it changes.
            boolean menuVisible = (Boolean) menuOpen.getValue();
            Object dismissRemembered = impl.rememberedValue();
            // The dismiss lambda captures only menuOpen, whose identity never changes, so it is
            // created once and kept.
            if (dismissRemembered == empty) {
                dismissRemembered = new StateToggleLambda(menuOpen, 9);
                impl.updateRememberedValue(dismissRemembered);
            }
            // popup offset packed as two floats: x = 0, y = -8
            toolbarPopup(menuVisible, (Callback) dismissRemembered,
                    (long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(-8.0F) & 0xffffffffL,
                    ComposableLambdas.remember(-2021501193, new MenuContentLambda(onGoBack, onMenuSecond, onMenuThird, menuOpen, 2), impl), impl, 3504);
            // Closes the media box; the shape and ideas buttons follow as siblings in the tools
            // row.
            impl.endGroup(true);
            ImagePainter shapePainter = PainterResources.painter(R.drawable.shape, 0, impl);
            long shapeTint;
            if (shapeSelected) {
                impl.startReplaceGroup(-1449740766);
                shapeTint = ThemeTokens.contents(impl).active;
            } else {
                impl.startReplaceGroup(-1449740030);
                shapeTint = ThemeTokens.contents(impl).inactive;
            }
            impl.endGroup(false);
            // (dirty & 0x380) == 256 means shapeSelected changed, and (dirtyExtra & 0xe) == 4
            // means onShapeClick changed; both are captured by the toggle lambda.
            int shapeChanged = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirtyExtra & 0xe) == 4 ? 1 : 0);
            Object shapeRemembered = impl.rememberedValue();
            if (shapeChanged != 0 || shapeRemembered == empty) {
                shapeRemembered = new ToggleClickLambda(0, onShapeClick, shapeSelected);
                impl.updateRememberedValue(shapeRemembered);
            }
            IconButtons.iconButton(48, 104, shapeTint, impl, (Callback) shapeRemembered, null, null, shapePainter, null, false);
            ImagePainter ideasPainter = PainterResources.painter(R.drawable.attach_ideas, 0, impl);
            long ideasTint;
            if (ideasSelected) {
                impl.startReplaceGroup(-1449729086);
                ideasTint = ThemeTokens.contents(impl).active;
            } else {
                impl.startReplaceGroup(-1449728350);
                ideasTint = ThemeTokens.contents(impl).inactive;
            }
            impl.endGroup(false);
            // (dirty & 0x1c00) == 2048 means ideasSelected changed, and (dirtyExtra & 0x70) == 32
            // means onAddLink changed; the ideas button is wired to onAddLink and ideasSelected.
            int ideasChanged = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirtyExtra & 0x70) == 32 ? 1 : 0);
            Object ideasRemembered = impl.rememberedValue();
            if (ideasChanged != 0 || ideasRemembered == empty) {
                ideasRemembered = new ToggleClickLambda(1, onAddLink, ideasSelected);
                impl.updateRememberedValue(ideasRemembered);
            }
            IconButtons.iconButton(48, 104, ideasTint, impl, (Callback) ideasRemembered, null, null, ideasPainter, null, false);
            // Closes the tools row; the keyboard toggle box that follows is the second child of
            // the SPACE_BETWEEN row.
            impl.endGroup(true);
            // The keyboard lambda captures keyboardExpanded (dirty slot 0), onAddAttachments
            // (extra slot 2), the keyboard controller and onCollapseClick (extra slot 3), so a
            // change in any of them rebuilds it.
            boolean keyboardChanged = (dirty & 0xe) == 4 | (dirtyExtra & 0x380) == 256 | impl.changed(keyboard) | (dirtyExtra & 0x1c00) == 2048;
            Object keyboardRemembered = impl.rememberedValue();
            if (keyboardChanged || keyboardRemembered == empty) {
                keyboardRemembered = new KeyboardToggleLambda(keyboardExpanded, onAddAttachments, keyboard, onCollapseClick);
                impl.updateRememberedValue(keyboardRemembered);
            }
            Modifier2 toggleModifier = androidx.compose.foundation.a.e(companion, false, null, null, (Callback) keyboardRemembered, 7);
            IntrinsicMeasurePolicy toggleBoxPolicy = BoxLayout.measurePolicy(topStart, false);
            int toggleHash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap toggleLocalMap = impl.currentCompositionLocalMap();
            Modifier2 toggleMaterialized = ModifierChain.materialize(impl, toggleModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, setPolicy, toggleBoxPolicy);
            NodeOps.set(impl, setLocals, toggleLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), toggleHash)) {
                CompositeHashUpdater.update(toggleHash, impl, toggleHash, setHash);
            }
            NodeOps.set(impl, setModifier, toggleMaterialized);
            // The icon follows keyboardExpanded: keyboard_collapse when expanded and
            // keyboard_expand otherwise. It is always drawn with the active tint, with a modifier
            // built from 24.0F.
            ImagePainter togglePainter = PainterResources.painter(keyboardExpanded ? R.drawable.keyboard_collapse : R.drawable.keyboard_expand, 0, impl);
            long toggleTint = ThemeTokens.contents(impl).active;
            IconView.draw(togglePainter, null, androidx.compose.foundation.layout.d.k(companion, 24.0F), toggleTint, impl, 432, 0);
            // Called with three true flags, matching the toggle box, the inner row and the outer
            // box that are still open at this point.
            GroupEnds.endNodes(impl, true, true, true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            // Only i is stored, not dirtyExtra, so the four extra callbacks are compared afresh
            // whenever the function is re-entered.
            scopeUpdate.listener = new ToolbarRestartLambda(keyboardExpanded, mediaSelected, shapeSelected, ideasSelected, modifier, menuShown, onDownloadAsImageClick, onGoBack, onMenuSecond, onMenuThird, onShapeClick, onAddLink, onAddAttachments, onCollapseClick, i);
        }
    }

    /**
     * Fills the dialog body: a column with the dialog background and 16.0F rounded corners, passed
     * through ScrollModifiers.scrollable. It holds a title, a description, a rounded info box with
     * sanctionDetails, a divider and sanctionNotice for sanction.url, and a full-width OK box that
     * runs callback when clicked.
     */
    public static final void sanctionDialogContent(final SanctionInfo sanction, final Callback callback, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-584361794);
        int dirty = i | (impl.changed(sanction) ? 4 : 2) | (impl.changedInstance(callback) ? 32 : 16);
        // 0x13 covers bit 0, sanction's slot and callback's slot; 18 (0x12) means both read 2, so
        // the dialog body is skipped.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            Bias1D centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 dialogModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.a.b(ScrollModifiers.scrollable(androidx.compose.foundation.layout.d.p(companion,
                    280.0F), ScrollModifiers.rememberScrollState(impl), true), ThemeTokens.backgrounds(impl).dialog, ShapeHelper.rounded(16.0F)), 20.0F, 0.0F, 2);
            Pair3 columnPolicy = ArrangementUtils.measurePolicy(ArrangementHolder.TOP, centerHorizontally, impl, 48);
            int hash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierChain.materialize(impl, dialogModifier);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            ComposeNodeKey setPolicy = ComposeNode.SET_MEASURE_POLICY;
            NodeOps.set(impl, setPolicy, columnPolicy);
            ComposeNodeKey setLocals = ComposeNode.SET_LOCAL_MAP;
            NodeOps.set(impl, setLocals, localMap);
            ComposeNodeKey setHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
                CompositeHashUpdater.update(hash, impl, hash, setHash);
            }
            ComposeNodeKey setModifier = ComposeNode.SET_MODIFIER;
            NodeOps.set(impl, setModifier, materialized);
            VerticalSpace.add(32.0F, impl, 6);
            String title = StringResources.get(R.string.sanction_title, impl);
            TextStyleValue titleBase = Typography2.TITLE;
            long titleColor = ThemeGroups.textColors(impl, -1242048178, impl, -1637018934).primary;
            impl.endGroup(false);
            int titleColorFlag = ColorDefaults.MARKER;
            TextStyleValue titleStyle = TextStyleValue.copy(titleBase, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endGroup(false);
            TextComponents.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, impl, 0, 0, 65534);
            VerticalSpace.add(12.0F, impl, 6);
            String desc = StringResources.get(R.string.sanction_desc, impl);
            TextAlign2 align = new TextAlign2(3);
            TextStyleValue bodyBase = Typography2.BODY;
            long bodyColor = ThemeGroups.textColors(impl, -1242048178, impl, -611904589).secondary;
            impl.endGroup(false);
            int bodyColorFlag = ColorDefaults.MARKER;
            TextStyleValue bodyStyle = TextStyleValue.copy(bodyBase, bodyColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endGroup(false);
            TextComponents.text(desc, null, 0L, 0L, null, 0L, null, align, 0L, 0, false, 0, 0, null, bodyStyle, impl, 0, 0, 65022);
            VerticalSpace.add(24.0F, impl, 6);
            ComposeNodeKey arrangementAlign = ComposeNodeKey.ARRANGEMENT_ALIGN;
            SpacedAlignedArrangement spaced = new SpacedAlignedArrangement(16.0F, true, arrangementAlign);
            // The info box starts from the companion at 1.0F, takes the box background with 8.0F
            // rounded corners and 16.0F, and spaces its children 16.0F apart.
            Modifier2 infoModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(companion,
                    1.0F), ThemeTokens.backgrounds(impl).box, ShapeHelper.rounded(8.0F)), 16.0F);
            Pair3 infoPolicy = ArrangementUtils.measurePolicy(spaced, Alignments.START, impl, 6);
            int infoHash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap infoLocalMap = impl.currentCompositionLocalMap();
            Modifier2 infoMaterialized = ModifierChain.materialize(impl, infoModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, setPolicy, infoPolicy);
            NodeOps.set(impl, setLocals, infoLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), infoHash)) {
                CompositeHashUpdater.update(infoHash, impl, infoHash, setHash);
            }
            NodeOps.set(impl, setModifier, infoMaterialized);
            // dirty & 0xe passes sanction's slot through, so sanctionDetails reuses the comparison
            // made here. sanctionNotice gets 0 and compares sanction.url itself.
            sanctionDetails(sanction, impl, dirty & 0xe);
            Dividers.divider(null, 1.0F, ThemeTokens.lines(impl).divider, impl, 48, 1);
            sanctionNotice(sanction.url, impl, 0);
            impl.endGroup(true);
            VerticalSpace.add(24.0F, impl, 6);
            Alignment2D center = Alignments.CENTER;
            // The button is clipped to 8.0F rounded corners before the click lambda and the
            // background are added, and the background uses the same rounded shape.
            Modifier2 buttonShapeModifier = ClipModifier.clip(androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.d.c(companion, 1.0F),
                    48.0F, 0.0F, 2), ShapeHelper.rounded(8.0F));
            // (dirty & 0x70) == 32 means callback changed; the click lambda captures only
            // callback.
            int callbackChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object clickRemembered = impl.rememberedValue();
            if (callbackChanged != 0 || clickRemembered == ComposerCompanion.EMPTY) {
                clickRemembered = new ClickLambda(13, callback);
                impl.updateRememberedValue(clickRemembered);
            }
            Modifier2 buttonModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.a.e(buttonShapeModifier, false, null, null, (Callback) clickRemembered,
                    7), ThemeTokens.contents(impl).button, ShapeHelper.rounded(8.0F));
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.measurePolicy(center, false);
            int buttonHash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap buttonLocalMap = impl.currentCompositionLocalMap();
            Modifier2 buttonMaterialized = ModifierChain.materialize(impl, buttonModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, setPolicy, boxPolicy);
            NodeOps.set(impl, setLocals, buttonLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), buttonHash)) {
                CompositeHashUpdater.update(buttonHash, impl, buttonHash, setHash);
            }
            NodeOps.set(impl, setModifier, buttonMaterialized);
            String ok = StringResources.get(R.string.ok, impl);
            TextStyleValue buttonBase = Typography2.BUTTON;
            long buttonColor = ThemeGroups.textColors(impl, -1242048178, impl, 1449008004).onButton;
            impl.endGroup(false);
            int buttonColorFlag = ColorDefaults.MARKER;
            TextStyleValue buttonStyle = TextStyleValue.copy(buttonBase, buttonColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            impl.endGroup(false);
            TextComponents.text(ok, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, impl, 0, 0, 65534);
            // Closes the button box; the next endGroup closes the dialog column.
            impl.endGroup(true);
            VerticalSpace.add(20.0F, impl, 6);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new DialogLambda(sanction, callback, i, 2);
        }
    }

    /**
     * Opens a dialog whose first argument is finishClick and whose content is a remembered
     * DialogLambda built from sanction and finishClick.
     */
    public static final void sanctionDialog(final SanctionInfo sanction, final Callback finishClick, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-294770074);
        int dirty = (impl.changed(sanction) ? 4 : 2) | i | (impl.changedInstance(finishClick) ? 32 : 16);
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty >> 3 & 0xe moves finishClick's slot (bits 4-6) into slot 0 for Dialogs.dialog,
            // so a changed finishClick (32) becomes 4. 0x180 marks slot 2, which holds the
            // remembered content lambda.
            Dialogs.dialog(finishClick, null, ComposableLambdas.remember(-982246865, new DialogLambda(sanction, finishClick), impl), impl, dirty >> 3 & 0xe | 0x180, 2);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new DialogLambda(sanction, finishClick, i, 1);
        }
    }

    /**
     * Renders navController through AutoSizeText with the cardHeader color, a fixed 18sp size and
     * EMPHASIZED weight, always on the empty companion modifier.
     */
    public static final void cardTitle(ComposeNavigationState navController, Modifier2 modifier2, Composer composer, int i) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1909751860);
        // 0x30 is ORed in so the modifier slot never counts as changed; the modifier argument is
        // only kept for restart when the body is skipped.
        int dirty = ((i & 6) == 0 ? i | (impl.changed(navController) ? 4 : 2) : i) | 0x30;
        Modifier2 usedModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            TextStyleValue base = TextStyleValue.DEFAULT;
            FontWeightValue weight = FontWeightValue.EMPHASIZED;
            long size = TextUnits.fixedSp(18.0F, impl);
            TextStyleValue style = TextStyleValue.copy(base, AppTheme.colors(impl).cardHeader, size, weight, null, 0L, 0, 0L, null, null, 16777208);
            usedModifier = ModifierCompanion.INSTANCE;
            // dirty & 0x7e forwards the navController and modifier slots to AutoSizeText.
            AutoSizeText.text(navController, usedModifier, 0L, 0L, 0L, 0L, 2, false, 1, 0, style, impl, dirty & 0x7e, 3120, 186364);
        } else {
            impl.skipToGroupEnd();
            usedModifier = modifier2;
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new TitleRestartLambda(navController, usedModifier, i, 0);
        }
    }

    /**
     * Draws a full-width bar box with a back button at CENTER_START and a close button at
     * CENTER_END. The flags i come first in the parameter list, but the slots are still ordered
     * onBack, onClose, modifier2.
     */
    public static final void topBar(final int i, Composer composer, final Callback onBack, final Callback onClose, final Modifier2 modifier2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(-624682651);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (impl.changedInstance(onBack) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= impl.changedInstance(onClose) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= impl.changed(modifier2) ? 256 : 128;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // The bar starts from modifier2 at 1.0F, goes through ScrollModifiers.scrollable with
            // a remembered scroll state, and adds 14.0F and 20.0F.
            Modifier2 barModifier = androidx.compose.foundation.layout.a.q(ScrollModifiers.scrollable(androidx.compose.foundation.layout.d.c(modifier2, 1.0F),
                    ScrollModifiers.rememberScrollState(impl), true), 14.0F, 0.0F, 20.0F, 0.0F, 10);
            IntrinsicMeasurePolicy boxPolicy = BoxLayout.measurePolicy(Alignments.TOP_START, false);
            int hash = CompositeKeyHash.currentCompositionKey(impl);
            CompositionLocalMap localMap = impl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierChain.materialize(impl, barModifier);
            NodeConstructor constructor = ComposeNode.CONSTRUCTOR;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(constructor);
            } else {
                impl.useNode();
            }
            NodeOps.set(impl, ComposeNode.SET_MEASURE_POLICY, boxPolicy);
            NodeOps.set(impl, ComposeNode.SET_LOCAL_MAP, localMap);
            ComposeNodeKey setHash = ComposeNode.SET_COMPOSITE_KEY_HASH;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
                CompositeHashUpdater.update(hash, impl, hash, setHash);
            }
            NodeOps.set(impl, ComposeNode.SET_MODIFIER, materialized);
            String backLabel = StringResources.get(R.string.go_back, impl);
            long backTint = AppTheme.colors(impl).iconTint;
            Alignment2D centerStart = Alignments.CENTER_START;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // dirty << 6 & 0x380 moves onBack's slot (bits 1-3) up to slot 2, where
            // labeledIconButton takes onBack, so a changed onBack (4) becomes 256.
            IconButtons.labeledIconButton(R.drawable.ic_chevron_left, backLabel, onBack, boxScope.a(companion, centerStart), 0.0F, null, backTint, false, null, null, impl,
                    dirty << 6 & 0x380, 944);
            String closeLabel = StringResources.get(R.string.close, impl);
            long closeTint = AppTheme.colors(impl).iconTint;
            // dirty << 3 & 0x380 moves onClose's slot (bits 4-6) to slot 2, so a changed onClose
            // (32) becomes 256. 0x30000 also marks slot 5, where IconSizeSpec(22.0F) is passed.
            IconButtons.labeledIconButton(R.drawable.ic_close_long, closeLabel, onClose, boxScope.a(companion, Alignments.CENTER_END), 0.0F, new IconSizeSpec(22.0F), closeTint, false, null, null, impl,
                    dirty << 3 & 0x380 | 0x30000, 912);
            impl.endGroup(true);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new RestartLambda3(onBack, onClose, modifier2, i, 3);
        }
    }

    /**
     * Draws the save-card label as a single text whose modifier chain starts from modifier2 and
     * adds 1.0F, 56.0F, a clip to SmoothRoundedShape(0.6F, 1), the buttonBackground color, and the
     * callback with SemanticRole(0). The text uses the buttonText color at a fixed 15sp.
     */
    public static final void saveCardButton(final int i, final Composer composer, final Callback callback, final Modifier2 modifier2) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1082579499);
        // Slot 0 compares the constant resource id, so after the first composition it reads 2.
        // Slot 1 is callback, and slot 2, the modifier, comes from i, which sanctionContent sets
        // to 384.
        int dirty = (impl.changedInt(R.string.home_birthday_save_card) ? 4 : 2) | i | (impl.changedInstance(callback) ? 32 : 16);
        // With i = 384 the 0x93 test sees bit 7 set, so the body is skipped when the id and
        // callback read 2 and bit 0 is clear: 2 + 16 + 128 = 0x92 = 146.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            TextComponents.text(StringResources.get(R.string.home_birthday_save_card, impl),
                    androidx.compose.foundation.layout.d.u(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(ClipModifier.clip(androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier2,
                    1.0F), 56.0F), new SmoothRoundedShape(0.6F, 1)), AppTheme.colors(impl).buttonBackground, Shapes2.RECTANGLE), false, null, new SemanticRole(0), callback, 3), Alignments.CENTER, 2),
                    0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StyleAdjuster.adjust(TextStyleValue.copy(TextStyleValue.DEFAULT, AppTheme.colors(impl).buttonText, TextUnits.fixedSp(15.0F, impl), FontWeightValue.EMPHASIZED, null, 0L, 0, 0L, null, null, 16777208),
                    false), impl, 0, 0, 65532);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = impl.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.listener = new ButtonRestartLambda(callback, modifier2, i, 0);
        }
    }

    /**
     * Returns the single coroutine scope stored in the lifecycle's scope holder, creating it on
     * first use with a supervisor job plus the main immediate dispatcher. Concurrent callers race
     * on compareAndSet, and all of them end up with the stored instance.
     */
    public static final LifecycleScope lifecycleScope(LifecycleRef lifecycle) {
        ScopeHolder holder = lifecycle.scopeRef;
        while (true) {
            LifecycleScope existing = (LifecycleScope) ((AtomicReference) holder.reference).get();
            if (existing != null) {
                return existing;
            }
            // Each attempt builds a fresh job and scope before the exchange, so a caller that
            // loses the race drops its scope without launching anything on it.
            JobHandle job = Jobs.supervisorJob();
            DispatcherSet dispatchers = DispatcherProvider.INSTANCE;
            CoroutineContext2 context = Contexts.plus(job, MainDispatcherHolder.MAIN.immediate);
            LifecycleScope created = new LifecycleScope(lifecycle, context);
            AtomicReference reference = (AtomicReference) holder.reference;
            // only the caller that stores the scope launches it; others retry and read it
            do {
                if (reference.compareAndSet(null, created)) {
                    DispatcherSet launchDispatchers = DispatcherProvider.INSTANCE;
                    // The registration coroutine, built from RegisterLambda and the new scope, is
                    // launched on the main immediate dispatcher only after the scope has been
                    // stored.
                    Launcher.launch(created, MainDispatcherHolder.MAIN.immediate, null, new RegisterLambda(created, null, 7), 2);
                    return created;
                }
            } while (reference.get() == null);
        }
    }
}
