/*
 * Draws the stock slot of the home feed with Jetpack Compose, plus a few static helpers that stand
 * apart from it. FeedSection is the entry point: it keeps a saveable selected tab index and
 * renders the header through FeedSlotCard, which adds HelpButton when tooltips exist. It then
 * renders the tab strip through ActionChip, the selected tab's stocks through FeedItemList and
 * FeedItemCard (which uses StatusLabel for the change rate), and a final link. Each composable
 * packs per-argument change state into an int, skips its body when every argument reports
 * unchanged, and registers a restart listener that replays the same call. ToggleLabel and
 * CloseableCardList are standalone pieces, and the tail maps capture flags to names, thins
 * collections by equivalence and maps source kinds to icons.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;

import com.google.android.gms.common.Feature;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Set;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

/**
 * Holds static composables and helpers. A concrete subclass only has to supply the two abstract
 * index operations declared at the end.
 */
public abstract class HomeFeedSlotUi {
    /**
     * Built once in the static initializer. The same instance is also the only element of
     * requiredFeatures.
     */
    public static final Feature moduleInstallFeature;
    /**
     * One-element array whose element is the same object as moduleInstallFeature, not a separate
     * instance.
     */
    public static final Feature[] requiredFeatures;

    /**
     * Header row of a slot: the title takes the leftover width on the left, and a nested row on
     * the right holds the update time and, when tooltips is non-empty, a help button. The final
     * int gives three bits per argument in declaration order starting at bit 1: slotKey 1-3, title
     * 4-6, updatedAt 7-9, tooltips 10-12, handler 13-15 and modifier 16-18. Bit 0 forces
     * execution. Inside a slot, 2 means same and 4 means different, and bit 8 of slot 0 asks for
     * an instance comparison of slotKey.
     */
    public static final void FeedSlotCard(final HomeFeedSlotKeyUiModel slotKey, final String title, String updatedAt, final ItemList tooltips, final FeedItemHandler handler, Modifier modifier, Composer composer, final int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(465434340);
        int i2;
        // Slot 0 is resolved here only when the caller left it undetermined (bits 1-2 clear). Bit
        // 3 then picks changedInstance over changed; FeedSection sets it by passing 8.
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(slotKey) : composerImpl.changedInstance(slotKey)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Same pattern for title in slot 1: it gets 32 when the title differs from the last
        // composition and 16 when it is the same.
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(title) ? 32 : 16;
        }
        // Slot 2 for updatedAt: 256 when changed, 128 when unchanged.
        if ((i & 384) == 0) {
            i2 |= composerImpl.changed(updatedAt) ? 256 : 128;
        }
        // Slot 3 for tooltips: 2048 when changed, 1024 when unchanged.
        if ((i & 3072) == 0) {
            i2 |= composerImpl.changed(tooltips) ? 2048 : 1024;
        }
        // The handler fills slot 4 with 16384 or 8192. 196608 sets both low bits of slot 5,
        // marking the modifier as static, so it can never be the reason the body reruns.
        int i3 = ((i & 24576) == 0 ? i2 | (composerImpl.changed(handler) ? 16384 : 8192) : i2) | 196608;
        Modifier modifier2;
        // 74898 is the all-same pattern (2+16+128+1024+8192+65536), and the mask 74899 adds the
        // force bit. Example: if only the title changed, slot 1 holds 32 instead of 16, the masked
        // value lacks 16, it no longer equals 74898, and the row is rebuilt.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 74899) != 74898)) {
            modifier2 = ModifierCompanion.INSTANCE;
            // The body always starts from the empty companion modifier rather than the passed one.
            // The outer row takes the fraction 1.0 width, with padding arguments 16 and 17.
            Modifier modifierPadding = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.layout.d.c(modifier2, 1.0F), 16.0F, 17.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            // Node emission order: read the composite key and the locals, start a node, create it
            // on first insertion or reuse the existing one, then push the measure policy, the
            // locals, the key hash and the modifier.
            int key = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve = ModifierHelper.resolve(composerImpl, modifierPadding);
            UiNodeHolder.COMPANION.getClass();
            NodeFactory nodeFactory = Keys.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeLambda setMeasurePolicy = Keys.setMeasurePolicy;
            NodeUpdater.update(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeLambda setLocalMap = Keys.setLocalMap;
            NodeUpdater.update(composerImpl, setLocalMap, localValues);
            ComposeLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            // The key hash is written only while inserting or when the remembered key differs from
            // the current one. This avoids a redundant write on every recomposition.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key))) {
                Hashing.updateKeyHash(key, composerImpl, key, setCompositeKeyHash);
            }
            ComposeLambda setModifier = Keys.setModifier;
            // Applies the resolved modifier and adds a row weight of 1.0, so the title takes all
            // the width the right-hand group leaves. The returned element becomes the title's
            // modifier.
            LayoutWeightElement weightElement = RowScopeHelper.setModifierWithWeight(composerImpl, modifierResolve, setModifier, 1.0F, true);
            ThemeHolder.INSTANCE.getClass();
            TextStyle titleStyle = AppTypography.title;
            ColorTheme colorTheme = ThemeHolder.current(composerImpl);
            // The color read is wrapped in its own replaceable group. Its textPrimary value then
            // replaces the typography's default color through copy.
            composerImpl.startReplaceableGroup(581326348);
            long textPrimary = colorTheme.textPrimary;
            composerImpl.endReplaceGroup(false);
            int colorDefault = ColorConstants.DEFAULT;
            // (i3 >> 3) & 14 moves the title's slot-1 bits into slot 0 of the text call, so the
            // label can skip its own work when the title is unchanged.
            TextLabels.show(title, weightElement, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyle.copy(titleStyle, textPrimary, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, (i3 >> 3) & 14, 3120, 55292);
            ComposeLambda arrangementAlignment = ComposeLambda.ARRANGEMENT_ALIGNMENT;
            // The right-hand group is a row with 6 spacing between the update time and the
            // optional help button, both centered vertically.
            RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(6.0F, true, arrangementAlignment), centerVertically, composerImpl, 54);
            int key2 = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues2 = composerImpl.currentCompositionLocalMap();
            // The inner row uses the plain companion modifier, so it sizes to its content inside
            // the outer row.
            Modifier modifierResolve2 = ModifierHelper.resolve(composerImpl, modifier2);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
            NodeUpdater.update(composerImpl, setLocalMap, localValues2);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key2))) {
                Hashing.updateKeyHash(key2, composerImpl, key2, setCompositeKeyHash);
            }
            NodeUpdater.update(composerImpl, setModifier, modifierResolve2);
            TextStyle captionStyle = AppTypography.caption;
            ColorTheme colorTheme2 = ThemeHolder.current(composerImpl);
            composerImpl.startReplaceableGroup(1225657711);
            long textSecondary = colorTheme2.textSecondary;
            composerImpl.endReplaceGroup(false);
            int colorDefault2 = ColorConstants.DEFAULT;
            TextStyle updatedAtStyle = TextStyle.copy(captionStyle, textSecondary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // Shifting the flags right by six lands updatedAt (slot 2) in slot 0, so i4 & 14 is
            // its change state. The same shift is reused below for the help button's flags.
            int i4 = i3 >> 6;
            TextLabels.show(updatedAt, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 1, 0, null, updatedAtStyle, composerImpl, i4 & 14, 3072, 57342);
            // The else branch still emits an empty group with a different key. Each branch
            // therefore owns its own group, and the runtime can tell them apart when tooltips
            // switch between empty and non-empty.
            if (!tooltips.items.isEmpty()) {
                composerImpl.startReplaceableGroup(1154513683);
                // Flags remapped for HelpButton: i3 & 14 keeps slotKey in slot 0, and 8 adds its
                // instance bit. i4 & 112 moves tooltips from slot 3 to slot 1, and i4 & 896 moves
                // the handler from slot 4 to slot 2.
                HelpButton(i4 & 896 | (i3 & 14 | 8 | i4 & 112), composerImpl, handler, tooltips, null, slotKey);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceableGroup(1154701078);
                composerImpl.endReplaceGroup(false);
            }
            // The two node ends close the inner row and then the outer row, the reverse of the
            // order in which they were started.
            composerImpl.endReplaceGroup(true);
            composerImpl.endReplaceGroup(true);
        } else {
            // When skipped, nothing is emitted and the content composed last time stays in place.
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A non-null scope means something read in this body can invalidate it. The listener calls
        // FeedSlotCard again with the same arguments and the original flag word.
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.listener = new FeedSlotCardUpdate(slotKey, title, updatedAt, tooltips, handler, modifier2, i, 6);
        }
    }

    /**
     * A 16-size info icon that opens a tooltip listing itemList and reports clicks through
     * feedItemHandler together with the slot key. Flag slots: slotKey at bits 1-3 (bit 8 selects
     * instance comparison), itemList at 4-6, handler at 7-9, and modifier at 10-12, which 3072
     * marks static.
     */
    public static final void HelpButton(final int i, Composer composer, final FeedItemHandler feedItemHandler, final ItemList itemList, Modifier modifier, final HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1001014039);
        int i2;
        if ((i & 6) == 0) {
            i2 = (((i & 8) == 0 ? composerImpl.changed(homeFeedSlotKeyUiModel) : composerImpl.changedInstance(homeFeedSlotKeyUiModel)) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(itemList) ? 32 : 16;
        }
        // The handler is compared only when the caller left slot 2 undetermined; 3072 marks the
        // modifier slot static.
        int i3 = ((i & 384) == 0 ? i2 | (composerImpl.changed(feedItemHandler) ? 256 : 128) : i2) | 3072;
        Modifier modifier2;
        // 1170 is the all-same pattern for four slots (2+16+128+1024), and 1171 adds the force
        // bit.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierSize = androidx.compose.foundation.layout.d.k(companion, 16.0F);
            // The initializer lambda for the tooltip state is created once and kept in the
            // remember slot. EMPTY marks a slot that has never been written.
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new MultiCaseAction(15);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            TooltipState tooltipState = TooltipComposables.createTooltipState((Func1) objRememberedValue);
            long helpIconTint = ThemeHolder.current(composerImpl).helpIconTint;
            String stringResource = StringResources.get(R.string.help, composerImpl);
            // The tooltip body is a remembered composable lambda over itemList, identified by the
            // given key.
            ComposableContent tooltipContent = ComposableContents.remember(-871171625, new ContentLambda(itemList, 13), composerImpl);
            // The click lambda is rebuilt when the handler's slot reads 256 (changed), when
            // slotKey's slot reads 4, or when the instance bit is set and changedInstance reports
            // a new slotKey. Otherwise the cached lambda is reused, so TooltipTitle receives a
            // stable callback.
            int i4 = ((i3 & 896) == 256 ? 1 : 0) | ((i3 & 14) != 4 && ((i3 & 8) == 0 || !composerImpl.changedInstance(homeFeedSlotKeyUiModel)) ? 0 : 1);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (i4 != 0 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new ClickLambda(18, feedItemHandler, homeFeedSlotKeyUiModel);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The remembered state, theme tint, localized help string, tooltip body and click
            // lambda all meet in this single tooltip call.
            TooltipComposables.TooltipTitle(R.drawable.ic_info, stringResource, modifierSize, tooltipState, true, tooltipContent, (Func0) objRememberedValue2, helpIconTint, composerImpl, 221184, 256);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.listener = new SlotContentFunction(homeFeedSlotKeyUiModel, itemList, feedItemHandler, modifier2, i);
        }
    }

    /**
     * The complete stock slot: a column with the theme background, impression logging and 20
     * bottom padding. It contains the header, the tabs, a 16 spacer, the stock list for the
     * selected tab and a shortcut link. Unlike the other composables here, all four tracked
     * arguments are compared on every call, and the results are OR'ed onto the caller's flags.
     */
    public static final void FeedSection(final HomeFeedStockSlotUiModel homeFeedStockSlotUiModel, final FeedItemHandler feedItemHandler, final Modifier modifier, final ActionParams actionParams, Composer composer, final int i) {
        // Read once and shared by the header, the help button's click and the item list's
        // callbacks.
        final HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = homeFeedStockSlotUiModel.key;
        final ItemList tabs = homeFeedStockSlotUiModel.tabs;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1028933059);
        int i2 = i | (composerImpl.changed(homeFeedStockSlotUiModel) ? 4 : 2) | (composerImpl.changed(feedItemHandler) ? 32 : 16) | (composerImpl.changed(modifier) ? 256 : 128) | (composerImpl.changed(actionParams) ? 2048 : 1024);
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            // The inputs array is empty, so no argument resets the saved index; it only changes
            // through the tab-select lambda and is kept by RememberSaveable.
            Object[] objArr = new Object[0];
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (objRememberedValue == emptyMarker) {
                objRememberedValue = new CaseLambda(10);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            final SelectedIndexState selectedIndexState = (SelectedIndexState) RememberSaveable.rememberStateHolder(objArr, (Func0) objRememberedValue, composerImpl, 48);
            // getOrNull returns null for an index outside tabs, for example index 3 with two tabs,
            // or any index when tabs is empty. In that case selectedId stays null.
            SlotEntry slotEntry = (SlotEntry) ListUtils.getOrNull(selectedIndexState.getIntValue(), tabs);
            final String selectedId;
            if (slotEntry != null) {
                selectedId = slotEntry.id;
            } else {
                selectedId = null;
            }
            // With a selected tab, the impression key is built from that tab's id. Without one,
            // the slot's prebuilt keyHolder is used, so logging still has a key when there are no
            // tabs.
            final ImpressionKey impressionKey = selectedId != null ? homeFeedStockSlotUiModel.createSlotKey(selectedId) : homeFeedStockSlotUiModel.keyHolder;
            // Modifier chain from the inside out: the caller's modifier at width fraction 1.0, the
            // t call, the theme background, impression logging keyed by actionParams and
            // impressionKey, and finally 20 bottom padding.
            Modifier modifierQ = androidx.compose.foundation.layout.a.q(ImpressionModifiers.impressionLogging(androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(modifier, 1.0F), null, 3), ThemeHolder.current(composerImpl).background, BackgroundShapes.DEFAULT), actionParams, impressionKey, feedItemHandler), 0.0F, 0.0F, 0.0F, 20.0F, 7);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int key = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve = ModifierHelper.resolve(composerImpl, modifierQ);
            UiNodeHolder.COMPANION.getClass();
            final NodeFactory nodeFactory = Keys.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The column's own node gets the same four updates as every node in this class:
            // measure policy, locals, key hash and modifier.
            NodeUpdater.update(composerImpl, Keys.setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.update(composerImpl, Keys.setLocalMap, localValues);
            ComposeLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key))) {
                Hashing.updateKeyHash(key, composerImpl, key, setCompositeKeyHash);
            }
            NodeUpdater.update(composerImpl, Keys.setModifier, modifierResolve);
            // Flags for FeedSlotCard: (i2 << 9) & 57344 moves the handler from this function's
            // slot 1 (bits 4-6) to the header's slot 4 (bits 13-15), and 8 asks for an instance
            // comparison of the slot key. The title, update time and tooltips stay undetermined
            // and are compared inside the header.
            FeedSlotCard(homeFeedSlotKeyUiModel, homeFeedStockSlotUiModel.title, homeFeedStockSlotUiModel.updatedAt, homeFeedStockSlotUiModel.tooltips, feedItemHandler, null, composerImpl, ((i2 << 9) & 57344) | 8);
            int selectedIndex = selectedIndexState.getIntValue();
            // The tab-select lambda captures the index state, the handler and the slot model. i3
            // == 32 and i4 == 4 are the changed patterns of the handler's slot and the model's
            // slot.
            boolean zChanged = composerImpl.changed(selectedIndexState);
            int i3 = i2 & 112;
            int i4 = i2 & 14;
            boolean zChangedInstance = zChanged | (i3 == 32) | (i4 == 4);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (zChangedInstance || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new TabSelectLambda(feedItemHandler, 23, homeFeedStockSlotUiModel, selectedIndexState);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The selected index is passed as the first argument and the flag word as the second.
            // Passing 0 leaves every slot undetermined, so ActionChip compares each argument
            // itself.
            ActionChip(selectedIndex, 0, composerImpl, (Func1) objRememberedValue2, tabs, null);
            Spacers.height(16.0F, composerImpl, 6);
            ItemList stockList;
            int i5;
            // Stocks for the selected id come from stockMap. A null id or a missing map entry
            // falls back to an empty list, and FeedItemList then draws no rows.
            if (selectedId != null && (stockList = (ItemList) homeFeedStockSlotUiModel.stockMap.get(selectedId)) != null) {
                i5 = 0;
            } else {
                i5 = 0;
                stockList = ListFactory.ofArray(new HomeFeedStockItemUiModel[0]);
            }
            // (i2 << 3) & 896 moves the handler from slot 1 here to slot 2 of FeedItemList, and 64
            // sets the instance bit for its slot-1 slot key.
            FeedItemList(((i2 << 3) & 896) | 64, composerImpl, feedItemHandler, stockList, null, homeFeedSlotKeyUiModel);
            // The link sits 16 below the list and is centered horizontally in the column.
            Modifier modifierTop = androidx.compose.foundation.layout.a.q(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
            Modifier modifierV = modifierTop.then(new HorizontalAlignElement(centerHorizontally));
            String str = homeFeedStockSlotUiModel.shortcutTitle;
            // i5 is 0 on both branches above, so this is 1 only when the handler or the slot model
            // is reported changed. The remembered click for the link is rebuilt only then.
            int i6 = (i3 == 32 ? 1 : 0) | (i4 == 4 ? 1 : i5);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (i6 != 0 || objRememberedValue3 == emptyMarker) {
                objRememberedValue3 = new ClickLambda(17, feedItemHandler, homeFeedStockSlotUiModel);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            LinkKt.Link(0, 0, composerImpl, (Func0) objRememberedValue3, modifierV, str);
            // Closes the column node opened before the header.
            composerImpl.endReplaceGroup(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The replay captures the caller's modifier and flags exactly as received.
            scopeUpdateEndRestartGroup.listener = new ComposableLambdaDispatcher(homeFeedStockSlotUiModel, feedItemHandler, modifier, actionParams, i);
        }
    }

    /**
     * Change-rate text colored by the ordinal of priceMovement. Ordinals 0 and 2 share upColor and
     * the same group key, 1 and 3 share downColor, and 4 uses textSecondary. Any other ordinal
     * throws the exception built by Hashing.invalidState.
     */
    public static final void StatusLabel(final PriceMovement priceMovement, final String str, Modifier modifier, Composer composer, final int i) {
        long j;
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-165519710);
        // The ordinal, not the enum object, is compared with changedInt, and 384 marks the
        // modifier slot static.
        int i2 = i | (composerImpl.changedInt(priceMovement.ordinal()) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | 384;
        // 147 is the force bit plus the same-bits of three slots (2+16+128), and 146 means all
        // three are unchanged.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            int iOrdinal = priceMovement.ordinal();
            if (iOrdinal == 0) {
                composerImpl.startReplaceableGroup(-150642415);
                j = ThemeHolder.current(composerImpl).upColor;
                composerImpl.endReplaceGroup(false);
            } else if (iOrdinal == 1) {
                composerImpl.startReplaceableGroup(-150638257);
                j = ThemeHolder.current(composerImpl).downColor;
                composerImpl.endReplaceGroup(false);
            } else if (iOrdinal == 2) {
                composerImpl.startReplaceableGroup(-150642415);
                j = ThemeHolder.current(composerImpl).upColor;
                composerImpl.endReplaceGroup(false);
            } else if (iOrdinal == 3) {
                composerImpl.startReplaceableGroup(-150638257);
                j = ThemeHolder.current(composerImpl).downColor;
                composerImpl.endReplaceGroup(false);
            } else {
                if (iOrdinal != 4) {
                    // Reached only for an ordinal above 4 or below 0, neither of which falls into
                    // a color branch.
                    throw Hashing.invalidState(composerImpl, -150646328, false);
                }
                composerImpl.startReplaceableGroup(-150635732);
                j = ThemeHolder.current(composerImpl).textSecondary;
                composerImpl.endReplaceGroup(false);
            }
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // A box aligned center-end holds the single text, so the label sits at the end of the
            // space it is given.
            Modifier modifierT = androidx.compose.foundation.layout.d.t(companion, null, 3);
            BoxMeasurePolicy boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER_END, false);
            int key = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve = ModifierHelper.resolve(composerImpl, modifierT);
            UiNodeHolder.COMPANION.getClass();
            final NodeFactory nodeFactory = Keys.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, Keys.setMeasurePolicy, boxMeasurePolicy);
            NodeUpdater.update(composerImpl, Keys.setLocalMap, localValues);
            ComposeLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key))) {
                Hashing.updateKeyHash(key, composerImpl, key, setCompositeKeyHash);
            }
            NodeUpdater.update(composerImpl, Keys.setModifier, modifierResolve);
            ThemeHolder.INSTANCE.getClass();
            // The inner copy sets the movement color. The outer copy keeps that color and applies
            // the extra argument 6 with its own field mask; the price in FeedItemCard is styled
            // with the same pair of copies.
            TextLabels.show(str, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyle.copy(TextStyle.copy(AppTypography.caption, j, 0L, null, null, 0L, 0, 0L, null, null, 16777214), 0L, 0L, null, null, 0L, 6, 0L, null, null, 16744447), composerImpl, (i2 >> 3) & 14, 3120, 55294);
            composerImpl.endReplaceGroup(true);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.listener = new RestartLambda(priceMovement, str, modifier2, i, 7);
        }
    }

    /**
     * One clickable stock row: a fixed-width name cell, a 92 by 80 chart box, and a column with
     * the price and the change label. onClick is attached to the whole row through the e call.
     * Flags: item at bits 1-3 and onClick at 4-6, both compared by instance, with the modifier
     * marked static.
     */
    public static final void FeedItemCard(final HomeFeedStockItemUiModel homeFeedStockItemUiModel, final Func0 onClick, Modifier modifier, Composer composer, final int i) {
        Modifier modifier2;
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        ComposeLambda arrangementAlignment = ComposeLambda.ARRANGEMENT_ALIGNMENT;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-523639987);
        int i2 = i | (composerImpl.changedInstance(homeFeedStockItemUiModel) ? 4 : 2) | (composerImpl.changedInstance(onClick) ? 32 : 16) | 384;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The clickable modifier wraps the full-width row, so a tap anywhere in the row, not
            // just on the name, calls onClick.
            Modifier modifierE = androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.c(companion, 1.0F), false, null, null, onClick, 7);
            RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(6.0F, true, arrangementAlignment), centerVertically, composerImpl, 54);
            int key = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve = ModifierHelper.resolve(composerImpl, modifierE);
            UiNodeHolder.COMPANION.getClass();
            final NodeFactory nodeFactory = Keys.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeLambda setMeasurePolicy = Keys.setMeasurePolicy;
            NodeUpdater.update(composerImpl, setMeasurePolicy, rowMeasurePolicy);
            ComposeLambda setLocalMap = Keys.setLocalMap;
            NodeUpdater.update(composerImpl, setLocalMap, localValues);
            ComposeLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key))) {
                Hashing.updateKeyHash(key, composerImpl, key, setCompositeKeyHash);
            }
            ComposeLambda setModifier = Keys.setModifier;
            NodeUpdater.update(composerImpl, setModifier, modifierResolve);
            // Name cell: width 128, start padding 16, aligned to the row's vertical center.
            Modifier modifierV = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.d.t(WidthModifiers.width(companion, 128.0F), null, 3), 16.0F, 0.0F, 0.0F, 0.0F, 14).then(new VerticalAlignElement(centerVertically));
            String str = homeFeedStockItemUiModel.name;
            ThemeHolder.INSTANCE.getClass();
            TextStyle bodyStyle = AppTypography.body;
            ColorTheme colorTheme = ThemeHolder.current(composerImpl);
            composerImpl.startReplaceableGroup(-367841916);
            long textPrimary = colorTheme.textPrimary;
            composerImpl.endReplaceGroup(false);
            int colorDefault = ColorConstants.DEFAULT;
            TextStyle nameStyle = TextStyle.copy(bodyStyle, textPrimary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            modifier2 = companion;
            // The name is drawn with the primary text color; this call's flag word is 0, so the
            // text compares its own inputs.
            TextLabels.show(str, modifierV, 0L, 0L, null, 0L, null, null, 0L, 2, false, 2, 0, null, nameStyle, composerImpl, 0, 3120, 55292);
            // A second row with width 200 and end padding 16 holds the chart box and, after it,
            // the price column.
            Modifier modifierQ2 = androidx.compose.foundation.layout.a.q(WidthModifiers.width(modifier2, 200.0F), 0.0F, 0.0F, 16.0F, 0.0F, 11);
            RowMeasurePolicy rowMeasurePolicy2 = RowPolicies.rowMeasurePolicy(Arrangements.START, centerVertically, composerImpl, 48);
            int key2 = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues2 = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve2 = ModifierHelper.resolve(composerImpl, modifierQ2);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, setMeasurePolicy, rowMeasurePolicy2);
            NodeUpdater.update(composerImpl, setLocalMap, localValues2);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key2))) {
                Hashing.updateKeyHash(key2, composerImpl, key2, setCompositeKeyHash);
            }
            NodeUpdater.update(composerImpl, setModifier, modifierResolve2);
            // The chart box is 92 wide and 80 tall, and its content is aligned top-start.
            Modifier modifierD = androidx.compose.foundation.layout.d.d(WidthModifiers.width(modifier2, 92.0F), 80.0F);
            BoxMeasurePolicy boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.TOP_START, false);
            int key3 = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues3 = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve3 = ModifierHelper.resolve(composerImpl, modifierD);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, setMeasurePolicy, boxMeasurePolicy);
            NodeUpdater.update(composerImpl, setLocalMap, localValues3);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key3))) {
                Hashing.updateKeyHash(key3, composerImpl, key3, setCompositeKeyHash);
            }
            NodeUpdater.update(composerImpl, setModifier, modifierResolve3);
            // An empty chartUrl leaves the box empty, with only a placeholder group emitted. A
            // non-empty one loads the remote image, 28 in from the box's leading side, with the
            // no-image drawable passed as a painter.
            if (homeFeedStockItemUiModel.chartUrl.length() > 0) {
                composerImpl.startReplaceableGroup(-1876562082);
                Modifier modifierChart = androidx.compose.foundation.layout.a.q(androidx.compose.foundation.layout.b.a.b(), 28.0F, 0.0F, 0.0F, 0.0F, 14);
                RemoteImages.image(homeFeedStockItemUiModel.chartUrl, null, modifierChart, null, Painters.resource(R.drawable.img_noimage_default, 0, composerImpl), null, null, null, null, ContentScales.DEFAULT, 0.0F, null, 0, composerImpl, 48, 6, 15336);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1876139645);
                composerImpl.endReplaceGroup(false);
            }
            // Closes the chart box only; the price column below is still inside the second row.
            composerImpl.endReplaceGroup(true);
            // Price column: width 108 plus the r call with 100, items aligned to the end and
            // spaced by 2.
            Modifier modifierR = androidx.compose.foundation.layout.d.r(WidthModifiers.width(modifier2, 108.0F), 100.0F, 0.0F, 2);
            HorizontalAlignment end = Alignments.END;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedAlignedArrangement(2.0F, true, arrangementAlignment), end, composerImpl, 54);
            int key4 = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues4 = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve4 = ModifierHelper.resolve(composerImpl, modifierR);
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.update(composerImpl, setLocalMap, localValues4);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key4))) {
                Hashing.updateKeyHash(key4, composerImpl, key4, setCompositeKeyHash);
            }
            NodeUpdater.update(composerImpl, setModifier, modifierResolve4);
            String str2 = homeFeedStockItemUiModel.formattedPrice;
            TextStyle priceStyle = AppTypography.price;
            ColorTheme colorTheme2 = ThemeHolder.current(composerImpl);
            composerImpl.startReplaceableGroup(-1635813645);
            long textPrimary2 = colorTheme2.textPrimary;
            composerImpl.endReplaceGroup(false);
            int colorDefault2 = ColorConstants.DEFAULT;
            TextLabels.show(str2, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyle.copy(TextStyle.copy(priceStyle, textPrimary2, 0L, null, null, 0L, 0, 0L, null, null, 16777214), 0L, 0L, null, null, 0L, 6, 0L, null, null, 16744447), composerImpl, 0, 3120, 55294);
            // The change label gets flags 0, so it compares both its movement ordinal and its text
            // itself.
            StatusLabel(homeFeedStockItemUiModel.changeType, homeFeedStockItemUiModel.formattedChangeRate, null, composerImpl, 0);
            // Closes the price column, the second row and the outer clickable row, in that order.
            GroupEnds.endNodes(composerImpl, true, true, true);
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.listener = new RestartLambda(homeFeedStockItemUiModel, onClick, modifier2, i, 8);
        }
    }

    /**
     * Column of FeedItemCard rows for itemList, with dividers between them. Each row's click is a
     * remembered FeedItemCallback that carries the handler, the slot key, the row index and the
     * item. Flags: itemList at bits 1-3, slotKey at 4-6 (64 selects instance comparison), handler
     * at 7-9, and modifier static.
     */
    public static final void FeedItemList(final int i, Composer composer, final FeedItemHandler feedItemHandler, final ItemList itemList, Modifier modifier, final HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel) {
        int i2;
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1821102575);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(itemList) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ((i & 64) == 0 ? composerImpl.changed(homeFeedSlotKeyUiModel) : composerImpl.changedInstance(homeFeedSlotKeyUiModel)) ? 32 : 16;
        }
        int i3 = ((i & 384) == 0 ? i2 | (composerImpl.changed(feedItemHandler) ? 256 : 128) : i2) | 3072;
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierC = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composerImpl, 0);
            int key = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve = ModifierHelper.resolve(composerImpl, modifierC);
            UiNodeHolder.COMPANION.getClass();
            final NodeFactory nodeFactory = Keys.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, Keys.setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.update(composerImpl, Keys.setLocalMap, localValues);
            ComposeLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key))) {
                Hashing.updateKeyHash(key, composerImpl, key, setCompositeKeyHash);
            }
            NodeUpdater.update(composerImpl, Keys.setModifier, modifierResolve);
            // The whole loop runs inside one replaceable group, so a change in the number of items
            // changes only this group's contents.
            composerImpl.startReplaceableGroup(-1203091072);
            int i4 = 0;
            for (Object obj : itemList.items) {
                int i5 = i4 + 1;
                // Overflow guard: a negative index would mean more than Integer.MAX_VALUE items
                // had been counted.
                if (i4 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                HomeFeedStockItemUiModel homeFeedStockItemUiModel = (HomeFeedStockItemUiModel) obj;
                // The callback is rebuilt when the handler or the slot key changed, or when the
                // index or item at this position differs from what was remembered there. Otherwise
                // each row keeps a stable callback.
                boolean zChangedInstance = (i3 & 896) == 256 | ((i3 & 112) == 32 || (i3 & 64) != 0 && composerImpl.changedInstance(homeFeedSlotKeyUiModel)) | composerImpl.changedInt(i4) | composerImpl.changedInstance(homeFeedStockItemUiModel);
                Object objRememberedValue = composerImpl.rememberedValue();
                if (zChangedInstance || objRememberedValue == ComposerDefaults.EMPTY) {
                    objRememberedValue = new FeedItemCallback(feedItemHandler, homeFeedSlotKeyUiModel, i4, homeFeedStockItemUiModel);
                    composerImpl.updateRememberedValue(objRememberedValue);
                }
                // The row gets flag word 8, and the item and callback are compared inside
                // FeedItemCard.
                FeedItemCard(homeFeedStockItemUiModel, (Func0) objRememberedValue, null, composerImpl, 8);
                // Dividers appear only between rows. With three items, dividers follow indexes 0
                // and 1 but not 2; a single item gets none, and an empty list emits only the
                // column.
                if (i4 < itemList.size() - 1) {
                    composerImpl.startReplaceableGroup(1452301994);
                    // The divider is inset 16 through the o call, has thickness 1 and uses the
                    // theme's divider color.
                    Dividers.horizontal(androidx.compose.foundation.layout.a.o(companion, 16.0F, 0.0F, 2), 1.0F, ThemeHolder.current(composerImpl).divider, composerImpl, 54, 0);
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1452541717);
                    composerImpl.endReplaceGroup(false);
                }
                i4 = i5;
            }
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(true);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.listener = new SlotContentFunction(itemList, homeFeedSlotKeyUiModel, feedItemHandler, modifier2, i);
        }
    }

    /**
     * Pill-shaped clickable label. z chooses the selected background and label style, or the
     * unselected background and subLabel style. Flags: str at bits 1-3, z at 4-6, onClick at 7-9,
     * and the modifier marked static by 3072.
     */
    public static final void ToggleLabel(int i, Composer composer, Func0 onClick, Modifier modifier, String str, boolean z) {
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1287545703);
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changedBoolean(z) ? 32 : 16) | (composerImpl.changedInstance(onClick) ? 256 : 128) | 3072;
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            RoundedShape circleShape = RoundedShapes.CIRCLE;
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierClip = ClipModifiers.clip(companion, circleShape);
            long backgroundColor;
            // Each branch opens a group with its own key, and both share the single end below.
            // Switching z therefore replaces the group instead of reusing mismatched slots.
            if (z) {
                composerImpl.startReplaceableGroup(-380830865);
                backgroundColor = ThemeHolder.current(composerImpl).selectedBackground;
            } else {
                composerImpl.startReplaceableGroup(-380829372);
                backgroundColor = ThemeHolder.current(composerImpl).unselectedBackground;
            }
            composerImpl.endReplaceGroup(false);
            // The order matters: clipping to a circle comes first, so the background and the click
            // area are bounded by the circle. The padding of 16 and 11 then sits inside the pill.
            Modifier modifierN = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(androidx.compose.foundation.a.b(modifierClip, backgroundColor, BackgroundShapes.DEFAULT), false, null, null, onClick, 7), 16.0F, 11.0F);
            BoxMeasurePolicy boxMeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignments.CENTER, false);
            int key = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve = ModifierHelper.resolve(composerImpl, modifierN);
            UiNodeHolder.COMPANION.getClass();
            final NodeFactory nodeFactory = Keys.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, Keys.setMeasurePolicy, boxMeasurePolicy);
            NodeUpdater.update(composerImpl, Keys.setLocalMap, localValues);
            ComposeLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key))) {
                Hashing.updateKeyHash(key, composerImpl, key, setCompositeKeyHash);
            }
            NodeUpdater.update(composerImpl, Keys.setModifier, modifierResolve);
            TextStyle textStyle;
            // The text style follows the same z split as the background, each branch in its own
            // keyed group.
            if (z) {
                composerImpl.startReplaceableGroup(-1670696179);
                ThemeHolder.INSTANCE.getClass();
                TextStyle labelStyle = AppTypography.label;
                ColorTheme colorTheme = ThemeHolder.current(composerImpl);
                composerImpl.startReplaceableGroup(1085964249);
                long selectedText = colorTheme.selectedText;
                composerImpl.endReplaceGroup(false);
                textStyle = TextStyle.copy(labelStyle, selectedText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.endReplaceGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-1670592980);
                ThemeHolder.INSTANCE.getClass();
                TextStyle subLabelStyle = AppTypography.subLabel;
                ColorTheme colorTheme = ThemeHolder.current(composerImpl);
                composerImpl.startReplaceableGroup(1782332386);
                long unselectedText = colorTheme.unselectedText;
                composerImpl.endReplaceGroup(false);
                textStyle = TextStyle.copy(subLabelStyle, unselectedText, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                composerImpl.endReplaceGroup(false);
            }
            // i2 & 14 forwards the string's change state, so the text can skip when the label is
            // unchanged.
            TextLabels.show(str, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composerImpl, i2 & 14, 0, 65534);
            composerImpl.endReplaceGroup(true);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.listener = new ToggleLabelUpdate(str, z, onClick, modifier2, i);
        }
    }

    /**
     * Horizontally scrolling tab strip. i is the selected index and i2 the flag word, with
     * itemList at bits 1-3, i at 4-6, function1 at 7-9, and the modifier marked static.
     */
    public static final void ActionChip(int i, int i2, Composer composer, Func1 function1, ItemList itemList, Modifier modifier) {
        Modifier modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-625403091);
        int i3 = i2 | (composerImpl.changed(itemList) ? 4 : 2) | (composerImpl.changedInt(i) ? 32 : 16) | (composerImpl.changedInstance(function1) ? 256 : 128) | 3072;
        int i4 = 1;
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            // The scroll state is remembered, so the strip keeps its position across
            // recompositions.
            ListScrollState scrollState = ListScrollStates.remember(0, 0, 3, composerImpl);
            Integer selectedIndex = i;
            boolean zChanged = composerImpl.changed(scrollState);
            int i5 = i3 & 112;
            // The effect block is rebuilt when the scroll state object changes or when the index
            // slot reads 32 (changed).
            boolean z = zChanged | (i5 == 32);
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker emptyMarker = ComposerDefaults.EMPTY;
            if (z || objRememberedValue == emptyMarker) {
                objRememberedValue = new ScrollSuspendLambda(scrollState, i, null, 0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            // The remembered suspend block, built over the scroll state and the selected index,
            // runs under an effect keyed on selectedIndex.
            EffectHelper.runEffect(composerImpl, (Func2) objRememberedValue, selectedIndex);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierC = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            // Content padding comes from the a call with 16, and items are spaced 8 apart.
            Insets contentPadding = androidx.compose.foundation.layout.a.a(16.0F, 2);
            SpacedAlignedArrangement spacedAlignedArrangement = new SpacedAlignedArrangement(8.0F, true, ComposeLambda.ARRANGEMENT_ALIGNMENT);
            // i4 is fixed at 1, so the last term is 1 exactly when function1's slot reads 256. The
            // item builder is rebuilt when itemList, the index or the callback changed.
            int i6 = ((i3 & 14) == 4 ? 1 : 0) | (i5 == 32 ? 1 : 0) | ((i3 & 896) != 256 ? 0 : i4);
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (i6 != 0 || objRememberedValue2 == emptyMarker) {
                objRememberedValue2 = new RowItemsLambda(itemList, i, function1, 2);
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            // The lazy row receives the remembered builder, so unchanged inputs hand it the same
            // lambda instance.
            LazyRows.row(modifierC, scrollState, contentPadding, spacedAlignedArrangement, null, null, false, null, (Func1) objRememberedValue2, composerImpl, 24960, 488);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.listener = new ActionChipUpdate(itemList, i, function1, modifier2, i2);
        }
    }

    /**
     * Column of action items, each made of a title row and a subtitle. The p call with 240 sets
     * the size, padding is 16, items are 16 apart, and each item's own parts are 8 apart. Flags:
     * itemList at bits 1-3, onClose at 4-6, and the modifier marked static by 384.
     */
    public static final void CloseableCardList(int i, Composer composer, Func0 onClose, ItemList itemList, Modifier modifier) {
        int i2;
        Modifier modifier2;
        HorizontalAlignment start = Alignments.START;
        ComposeLambda arrangementAlignment = ComposeLambda.ARRANGEMENT_ALIGNMENT;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1642040717);
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(itemList) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        int i3 = ((i & 48) == 0 ? i2 | (composerImpl.changedInstance(onClose) ? 32 : 16) : i2) | 384;
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 147) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier modifierT = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.p(companion, 240.0F), 16.0F), null, 3);
            ColumnMeasurePolicy columnMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedAlignedArrangement(16.0F, true, arrangementAlignment), start, composerImpl, 6);
            int key = CompositionKeys.currentKey(composerImpl);
            LocalValues localValues = composerImpl.currentCompositionLocalMap();
            Modifier modifierResolve = ModifierHelper.resolve(composerImpl, modifierT);
            UiNodeHolder.COMPANION.getClass();
            final NodeFactory nodeFactory = Keys.nodeFactory;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.update(composerImpl, Keys.setMeasurePolicy, columnMeasurePolicy);
            NodeUpdater.update(composerImpl, Keys.setLocalMap, localValues);
            ComposeLambda setCompositeKeyHash = Keys.setCompositeKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key))) {
                Hashing.updateKeyHash(key, composerImpl, key, setCompositeKeyHash);
            }
            NodeUpdater.update(composerImpl, Keys.setModifier, modifierResolve);
            composerImpl.startReplaceableGroup(177853252);
            int i4 = 0;
            // An empty list produces only the outer column with no items.
            for (Object obj : itemList.items) {
                int i5 = i4 + 1;
                if (i4 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ActionItem actionItem = (ActionItem) obj;
                // Each item is its own column, so its title row and subtitle stay 8 apart.
                ColumnMeasurePolicy itemMeasurePolicy = ColumnPolicies.columnMeasurePolicy(new SpacedAlignedArrangement(8.0F, true, arrangementAlignment), start, composerImpl, 6);
                int key2 = CompositionKeys.currentKey(composerImpl);
                LocalValues localValues2 = composerImpl.currentCompositionLocalMap();
                Modifier modifierResolve2 = ModifierHelper.resolve(composerImpl, companion);
                UiNodeHolder.COMPANION.getClass();
                NodeFactory nodeFactory2 = Keys.nodeFactory;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory2);
                } else {
                    composerImpl.useNode();
                }
                ComposeLambda setMeasurePolicy = Keys.setMeasurePolicy;
                NodeUpdater.update(composerImpl, setMeasurePolicy, itemMeasurePolicy);
                ComposeLambda setLocalMap = Keys.setLocalMap;
                NodeUpdater.update(composerImpl, setLocalMap, localValues2);
                ComposeLambda setCompositeKeyHash2 = Keys.setCompositeKeyHash;
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key2))) {
                    Hashing.updateKeyHash(key2, composerImpl, key2, setCompositeKeyHash2);
                }
                ComposeLambda setModifier = Keys.setModifier;
                NodeUpdater.update(composerImpl, setModifier, modifierResolve2);
                Modifier modifierC = androidx.compose.foundation.layout.d.c(companion, 1.0F);
                RowMeasurePolicy rowMeasurePolicy = RowPolicies.rowMeasurePolicy(new SpacedAlignedArrangement(12.0F, true, arrangementAlignment), Alignments.CENTER_VERTICALLY, composerImpl, 54);
                int key3 = CompositionKeys.currentKey(composerImpl);
                LocalValues localValues3 = composerImpl.currentCompositionLocalMap();
                Modifier modifierResolve3 = ModifierHelper.resolve(composerImpl, modifierC);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory2);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.update(composerImpl, setMeasurePolicy, rowMeasurePolicy);
                NodeUpdater.update(composerImpl, setLocalMap, localValues3);
                if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), Integer.valueOf(key3))) {
                    Hashing.updateKeyHash(key3, composerImpl, key3, setCompositeKeyHash2);
                }
                // The title takes weight 1.0, which keeps the close icon pinned to the row's end.
                LayoutWeightElement weightElement = RowScopeHelper.setModifierWithWeight(composerImpl, modifierResolve3, setModifier, 1.0F, true);
                String str = actionItem.title;
                ThemeHolder.INSTANCE.getClass();
                TextStyle labelStyle = AppTypography.label;
                ColorTheme colorTheme = ThemeHolder.current(composerImpl);
                composerImpl.startReplaceableGroup(738068608);
                long textPrimary = colorTheme.textPrimary;
                composerImpl.endReplaceGroup(false);
                int colorDefault = ColorConstants.DEFAULT;
                TextLabels.show(str, weightElement, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null, TextStyle.copy(labelStyle, textPrimary, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 3120, 55292);
                // Only the first card shows the close button
                if (i4 == 0) {
                    composerImpl.startReplaceableGroup(1683927619);
                    // Close target: size 16, clipped to a 50-percent rounded shape, clickable with
                    // onClose, and tinted with the theme's close icon color.
                    Modifier modifierClose = androidx.compose.foundation.a.e(ClipModifiers.clip(androidx.compose.foundation.layout.d.k(companion, 16.0F), RoundedShapes.percent(50)), false, null, null, onClose, 7);
                    IconViews.show(Painters.resource(R.drawable.ic_close_long, 0, composerImpl), StringResources.get(R.string.close, composerImpl), modifierClose, ThemeHolder.current(composerImpl).closeIconTint, composerImpl, 0, 0);
                    composerImpl.endReplaceGroup(false);
                } else {
                    composerImpl.startReplaceableGroup(1684414567);
                    composerImpl.endReplaceGroup(false);
                }
                // Closes the title row; the subtitle below belongs to the item column.
                composerImpl.endReplaceGroup(true);
                String str2 = actionItem.subtitle;
                TextStyle subLabelStyle = AppTypography.subLabel;
                ColorTheme colorTheme2 = ThemeHolder.current(composerImpl);
                composerImpl.startReplaceableGroup(640563852);
                long textPrimary2 = colorTheme2.textPrimary;
                composerImpl.endReplaceGroup(false);
                TextLabels.show(str2, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, TextStyle.copy(subLabelStyle, textPrimary2, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 0, 65534);
                // Closes this item's column before the next item starts its own.
                composerImpl.endReplaceGroup(true);
                i4 = i5;
            }
            composerImpl.endReplaceGroup(false);
            composerImpl.endReplaceGroup(true);
            modifier2 = companion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composerImpl.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.listener = new CardListUpdate(itemList, onClose, modifier2, i);
        }
    }

    /**
     * Joins the names of the set flags with "|", always in the order image, preview, video,
     * whatever the bit values. Example: 5 (4|1) gives "IMAGE_CAPTURE|PREVIEW", 0 gives an empty
     * string, and bits other than 1, 2 and 4 are ignored.
     */
    public static String captureTypesToString(int i) {
        ArrayList arrayList = new ArrayList();
        if ((i & 4) != 0) {
            arrayList.add("IMAGE_CAPTURE");
        }
        if ((i & 1) != 0) {
            arrayList.add("PREVIEW");
        }
        if ((i & 2) != 0) {
            arrayList.add("VIDEO_CAPTURE");
        }
        return String.join("|", arrayList);
    }

    /**
     * Reduces a collection to one representative per equivalence group, plus any group members
     * whose key does not match that representative's key. A collection of zero or one element
     * comes back as the same instance. Any other input yields a new CompactSet, so equal elements
     * collapse.
     */
    public static final Collection partitionEquivalent(Collection collection, Func1 function1) {
        if (collection.size() <= 1) {
            return collection;
        }
        // The queue is a working copy; only the copy is consumed here, not the input collection.
        LinkedList linkedList = new LinkedList(collection);
        int i = CompactSet.DEFAULT_SIZE;
        CompactSet compactSetCreate = SetFactory.create();
        // Each pass removes the next head and gathers its group from the rest of the queue. The
        // loop ends once the queue is empty.
        while (!linkedList.isEmpty()) {
            Object objRemoveFirst = ListUtils.removeFirst(linkedList);
            int i2 = CompactSet.DEFAULT_SIZE;
            CompactSet compactSetCreate2 = SetFactory.create();
            // compactSetCreate2 is handed to the lambda given to collectEquivalent and is checked
            // afterwards. Anything that lambda adds sends the group down the representative path,
            // even when the group has a single member.
            ArrayList arrayListCollectEquivalent = EquivalenceUtils.collectEquivalent(objRemoveFirst, linkedList, function1, new EquivalenceLambda(compactSetCreate2, 27));
            // A lone element with nothing recorded is kept directly. Otherwise a representative is
            // picked, and members whose key is not equivalent to its key are kept as well.
            if (arrayListCollectEquivalent.size() != 1 || !compactSetCreate2.isEmpty()) {
                Object objPickRepresentative = EquivalenceUtils.pickRepresentative(arrayListCollectEquivalent, function1);
                EquivalenceKey equivalenceKey = (EquivalenceKey) function1.invoke(objPickRepresentative);
                for (Object next : arrayListCollectEquivalent) {
                    // Example: for group [a, b, c] with representative a, where only c's key is
                    // not equivalent to a's, c joins the side set, and the result gains c and a.
                    if (!EquivalenceUtils.isEquivalent(equivalenceKey, (EquivalenceKey) function1.invoke(next))) {
                        compactSetCreate2.add(next);
                    }
                }
                if (!compactSetCreate2.isEmpty()) {
                    compactSetCreate.addAll(compactSetCreate2);
                }
                compactSetCreate.add(objPickRepresentative);
            } else {
                Object objSingleElement = ListUtils.singleElement(arrayListCollectEquivalent);
                compactSetCreate.add(objSingleElement);
            }
        }
        return compactSetCreate;
    }

    /**
     * Maps each known kind to its icon. Only UrlKind yields a new object, carrying its url; the
     * other kinds return shared instances. An unmatched kind, including null, is reported through
     * ErrorLogger and the method returns null.
     */
    public static final SourceIcon toSourceIcon(SourceKind sourceKind) {
        if (sourceKind instanceof ImageKind) {
            return ImageIcon.INSTANCE;
        }
        if (sourceKind instanceof VideoKind) {
            return VideoIcon.INSTANCE;
        }
        if (sourceKind instanceof AudioKind) {
            return AudioIcon.INSTANCE;
        }
        if (sourceKind instanceof DocumentKind) {
            return DocumentIcon.INSTANCE;
        }
        if (sourceKind instanceof UrlKind) {
            return new UrlIcon(((UrlKind) sourceKind).url);
        }
        if (sourceKind instanceof UnknownKind) {
            return UnknownIcon.INSTANCE;
        }
        ErrorLogger.report();
        return null;
    }

    /**
     * Abstract: each concrete subclass decides how a ListIndex becomes an int.
     */
    public abstract int resolveIndex(ListIndex i);

    /**
     * Abstract: each concrete subclass adds the entries for the given index into set.
     */
    public abstract void collectInto(ListIndex i, Set set);

    static {
        // A Feature named "moduleinstall" with version 7, created once when the class loads and
        // shared by both static fields.
        Feature feature = new Feature("moduleinstall", 7L);
        moduleInstallFeature = feature;
        requiredFeatures = new Feature[]{feature};
    }
}
