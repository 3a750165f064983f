/*
 * Renders a browser tab list screen in Compose. TabListScreen stacks the tab content, a divider
 * and an action bar in a full-size column. TabListContent shows either the tabs over a
 * primary-to-secondary gradient, scrolled from the selected tab, or an empty-state title and
 * message. TabListActions offers remove-all, new-tab and OK buttons, whose callbacks are
 * remembered method references on the listener. Each function builds a dirty mask from its inputs,
 * skips its body when nothing changed, and registers a restart lambda that replays it with the
 * same arguments.
 */
package unnamed;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.browser.tab.BrowserTabListActivity;

public abstract class TabListComposables {
    public static final int DEFAULT_TAB;

    static {
        DEFAULT_TAB = 0;
        ListFactory.of(new TabListCallback[]{new TabListCallback("d", "portal.example"), new TabListCallback("n", "naver.com"), new TabListCallback("y", "youtube.com"), new TabListCallback("g", "google.com"), new TabListCallback("k", "messenger.example"), new TabListCallback("a", "developer.android.com"), new TabListCallback("h", "blog.example")});
    }

    /**
     * The int i carries the caller's change bits in 3-bit slots: 0x6 for selectedTabId, 0x30 for
     * tabList, 0x180 for listener and 0xC00 for the modifier.
     */
    public static final void TabListContent(String selectedTabId, ItemList2 tabList, BrowserTabListActivity listener, Modifier2 modifier2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(273829679);
        int dirty;
        // A zero slot means the caller did not know, so the value is compared here: 4 marks it
        // changed and 2 unchanged. The same pattern shifts by three bits per parameter, giving
        // 32/16, 256/128 and 2048/1024.
        if ((i & 6) == 0) {
            dirty = (composerImpl.changed(selectedTabId) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composerImpl.changed(tabList) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composerImpl.changed(listener) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier2) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 plus each parameter's unchanged bit. It equals 1170 (0x492)
        // only when all four parameters are unchanged and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // Two colour stops: theme primary at fraction 0 and theme secondary at fraction 1.
            Pair2[] colorStops = new Pair2[2];
            Float startFraction = 0.0F;
            long startColor = ThemeHolder.current(composerImpl).primary;
            Color2 startColorValue = new Color2(startColor);
            colorStops[0] = new Pair2(startFraction, startColorValue);
            Float endFraction = 1.0F;
            long endColor = ThemeHolder.current(composerImpl).secondary;
            Color2 endColorValue = new Color2(endColor);
            colorStops[1] = new Pair2(endFraction, endColorValue);
            // Offsets are packed as (x bits << 32) | y bits
            long startX = Float.floatToRawIntBits(0.5F);
            // Both offsets use x 0.5. The start takes positive infinity as y and the end takes 0.
            // For example, 0.5F has raw bits 0x3F000000 and infinity 0x7F800000, so startOffset is
            // 0x3F0000007F800000.
            long startOffset = Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL | startX << 32;
            long endX = Float.floatToRawIntBits(0.5F);
            GradientBrush brush = UiDefaults.linearGradient(colorStops, startOffset, Float.floatToRawIntBits(0.0F) & 0xffffffffL | endX << 32);
            List items = tabList.items;
            List tabItems = tabList.items;
            if (!items.isEmpty()) {
                composerImpl.startReplaceableGroup(1518970458);
                float density = ((PixelDensity) composerImpl.consume(CompositionLocals.LOCAL_DENSITY)).getDensity();
                // A mutable holder lets TabListContentBody read the index resolved just below.
                IntHolder selectedIndex = new IntHolder(0);
                // Position of the selected tab, or -1 when it is not in the list
                Iterator iterator = tabItems.iterator();
                int index = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (MemberWatermark.areEqual(((TabListCallback) iterator.next()).key, selectedTabId)) {
                        break;
                    }
                    index++;
                }
                selectedIndex.value = index;
                // A selected id missing from the list falls back to the last tab, so five tabs
                // with no match give index 4. The list is non-empty here, so the fallback is never
                // negative.
                if (index == -1) {
                    selectedIndex.value = tabItems.size() - 1;
                }
                // The consumed Configuration's orientation 1 is portrait. Portrait gives item size
                // 154 and spacing 12 - 6 = 6; other orientations give 216 and 20 - 6 = 14.
                boolean z = ((Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a)).orientation == 1;
                float itemSize = z ? 154.0F : 216.0F;
                List colors = BrowserTabComposables.avatarColors;
                EdgePadding contentPadding = new EdgePadding(17.0F, 17.0F, 17.0F, 17.0F);
                float itemSpacing = (z ? 12.0F : 20.0F) - 6.0F;
                // The scroller gets the final index, including the last-tab fallback when the id
                // was missing.
                ScrollerController scrollerController = ScrollHelper.remember(selectedIndex.value, 48, 0, composerImpl);
                Object[] inputs = new Object[0];
                boolean orientationChanged = composerImpl.changedFlag(z);
                Object rememberedValue = composerImpl.rememberedValue();
                EmptyMarker3 empty = ComposerCompanion.EMPTY;
                // The factory is rebuilt on first composition and whenever the orientation flag
                // changes, so it always captures the current value of z.
                if (orientationChanged || rememberedValue == empty) {
                    rememberedValue = new InitialOrientationState(z);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                MutableValue mutableValue = (MutableValue) RememberSaveable.remember(inputs, (Function0) rememberedValue, composerImpl, 0);
                Object[] inputs2 = new Object[0];
                Object rememberedValue2 = composerImpl.rememberedValue();
                // This factory depends on nothing that changes, so it is created only on first
                // composition.
                if (rememberedValue2 == empty) {
                    rememberedValue2 = new DefaultValueFactory(15);
                    composerImpl.updateRememberedValue(rememberedValue2);
                }
                ListStateHolder listStateHolder = (ListStateHolder) RememberSaveable.remember(inputs2, (Function0) rememberedValue2, composerImpl, 48);
                // The gradient background and insets are applied to the caller's modifier. The
                // body then receives every layout value computed above, together with the tab
                // list, the selected index and the listener.
                ConstraintBox.render(InsetModifiers.applyInsets(androidx.compose.foundation.a.a(modifier2, brush)), null, false,
                        HomeScreenComposables.rememberUpdatedEffect(2070241705, new TabListContentBody(itemSpacing, mutableValue, z, listStateHolder, contentPadding, density, scrollerController, itemSize, tabList, selectedIndex, listener), composerImpl), composerImpl, 3072,
                        6);
                // Closes the replaceable group of the non-empty branch. The two branches use
                // distinct group keys so their slots are never mixed when the list empties or
                // fills.
                composerImpl.end(false);
            } else {
                // Empty list: a column centred horizontally, with a title, a gap and a message
                // over the same gradient background.
                composerImpl.startReplaceableGroup(1517616998);
                Modifier2 backgroundModifier = InsetModifiers.applyInsets(androidx.compose.foundation.a.a(modifier2, brush));
                HorizontalAlignment centerHorizontally = UiDefaults.centerHorizontally;
                ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementUtils.top, centerHorizontally, composerImpl, 54);
                int keyHash = CompositionKeys.currentKeyHash(composerImpl);
                LocalValueMap localMap = composerImpl.currentLocalMap();
                Modifier2 materialized = ModifierHelper.materialize(composerImpl, backgroundModifier);
                SharedConfigHolder.SHARED_INSTANCE.getClass();
                ProviderFactory2 constructor = Keys.CONSTRUCTOR;
                // The column node is emitted inline: it is created while inserting and reused
                // otherwise. Then its measure policy, local map, key hash and modifier are
                // updated, and the key hash is rewritten only when inserting or when the
                // remembered hash differs.
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Hashing.update(composerImpl, Keys.SET_POLICY, columnPolicy);
                Hashing.update(composerImpl, Keys.SET_DENSITY, localMap);
                KeyHashSetter setKeyHash = Keys.KEY_NODE;
                if (composerImpl.inserting || !MemberWatermark.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash);
                }
                Hashing.update(composerImpl, Keys.SET_MODIFIER, materialized);
                String title = ComposeHelpers3.getStringResource(R.string.browser_empty_tab_list_title, composerImpl);
                TextStyle defaultStyle = TextStyle.DEFAULT;
                long titleSize = TextUnits.sp(20);
                long titleLineHeight = TextUnits.sp(23);
                FontWeightValue titleWeight = new FontWeightValue(700);
                // The title uses 20 sp text with a 23 sp line height, weight 700 and the theme
                // titleText colour.
                Text.show(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StringUtils.applyStyle(TextStyle.copy(defaultStyle, ThemeHolder.current(composerImpl).titleText, titleSize, titleWeight, null, 0L, 3, titleLineHeight, null, null, 16613368), false), composerImpl, 0, 0,
                        65534);
                // An 8-unit vertical gap separates the title from the message.
                VerticalSpacers.space(8.0F, composerImpl, 6);
                String message = ComposeHelpers3.getStringResource(R.string.browser_empty_tab_list_message, composerImpl);
                long messageSize = TextUnits.sp(14);
                // The message uses 14 sp text with a 17.92 sp line height, which is 14 × 1.28,
                // weight 400 and the theme bodyText colour.
                long messageLineHeight = TextUnits.spDouble(17.92);
                FontWeightValue messageWeight = new FontWeightValue(400);
                Text.show(message, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StringUtils.applyStyle(TextStyle.copy(defaultStyle, ThemeHolder.current(composerImpl).bodyText, messageSize, messageWeight, null, 0L, 3, messageLineHeight, null, null, 16613368), false), composerImpl, 0, 0,
                        65534);
                // end(true) closes the emitted column node and end(false) closes the replaceable
                // group, in the reverse order of opening.
                composerImpl.end(true);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it stores a lambda holding every argument and i, so this
        // function can be recomposed on its own.
        ScrollerState endRestartGroup = composerImpl.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.onRestart = new ArgsRestartLambda(selectedTabId, tabList, listener, modifier2, i, 3);
        }
    }

    /**
     * Lays out the whole screen as a full-size column: content weighted to take the remaining
     * space, a divider of thickness 1 in the theme divider colour, then the action bar.
     */
    public static final void TabListScreen(TabListUiState tabListUiState, BrowserTabListActivity listener, Modifier2 modifier2, Composer composer, int i) {
        // Rejects a null state at once with a NullPointerException.
        tabListUiState.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-531697432);
        int dirty;
        if ((i & 6) == 0) {
            // Bit 8 of i chooses changedInstance over changed when comparing the state object.
            dirty = (((i & 8) == 0 ? composerImpl.changed(tabListUiState) : composerImpl.changedInstance(tabListUiState)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The modifier slot is forced to 0x180, so only the state and listener decide skipping.
        // The mask 0x93 gives 146 only when both are unchanged and bit 0 is clear.
        int dirty2 = ((i & 0x30) == 0 ? dirty | (composerImpl.changed(listener) ? 32 : 16) : dirty) | 0x180;
        Modifier2 modifier22;
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(ArrangementUtils.spaceBetween, UiDefaults.start, composerImpl, 0);
            int keyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, fillMaxSize);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Hashing.update(composerImpl, Keys.SET_POLICY, columnPolicy);
            Hashing.update(composerImpl, Keys.SET_DENSITY, localMap);
            KeyHashSetter setKeyHash = Keys.KEY_NODE;
            if (composerImpl.inserting || !MemberWatermark.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Modifier2 contentModifier = androidx.compose.foundation.layout.d.c(ColumnScopes.weightedModifier(composerImpl, materialized, Keys.SET_MODIFIER, 1.0F, true), 1.0F);
            // Shifting by three moves the listener bits from slot 0x70 into TabListContent's
            // listener slot. The other slots stay zero, so TabListContent compares selectedTabId,
            // tabList and its modifier itself.
            TabListContent(tabListUiState.selectedTabId, tabListUiState.tabList, listener, contentModifier, composerImpl, dirty2 << 3 & 0x380);
            Spacer.divider(null, 1.0F, ThemeHolder.current(composerImpl).divider, composerImpl, 48, 1);
            // The listener is the second parameter in both functions, so its slot 0x70 passes
            // through unchanged.
            TabListActions(tabListUiState.tabListEmpty, listener, null, composerImpl, dirty2 & 0x70);
            composerImpl.end(true);
            // After running the body, the restart lambda captures BaseModifier.INSTANCE; after a
            // skip it keeps modifier2.
            modifier22 = BaseModifier.INSTANCE;
        } else {
            composerImpl.skipToGroupEnd();
            modifier22 = modifier2;
        }
        ScrollerState scrollerStateEndRestartGroup = composerImpl.endRestartGroup();
        if (scrollerStateEndRestartGroup != null) {
            scrollerStateEndRestartGroup.onRestart = new StateRestartLambda(tabListUiState, listener, modifier22, i, 15);
        }
    }

    /**
     * Draws the bottom action bar inside a box clipped to DEFAULT_SHAPE: remove-all at
     * centre-start, the new-tab icon at the centre and OK at centre-end. It uses the same
     * dirty-slot scheme as TabListScreen, with the modifier slot forced to 0x180.
     */
    public static final void TabListActions(boolean isEmptyTabList, BrowserTabListActivity listener, Modifier2 modifier2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-363954338);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (composerImpl.changedFlag(isEmptyTabList) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int dirty2 = ((i & 0x30) == 0 ? dirty | (composerImpl.changed(listener) ? 32 : 16) : dirty) | 0x180;
        Modifier2 modifier22;
        if (composerImpl.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            OnBackPressedDispatcherOwner owner = ActivityLocals.current(composerImpl);
            // With no owner in scope, the dispatcher is null and the OK lambda receives it as is.
            OnBackPressedDispatcher onBackPressedDispatcher = owner != null ? owner.getOnBackPressedDispatcher() : null;
            BaseModifier companion = BaseModifier.INSTANCE;
            Modifier2 barModifier = androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.d.d(companion, 48.0F), 1.0F);
            long backgroundColor = ThemeHolder.current(composerImpl).background;
            ShapeSpec shape = BaseBrowserComposables.DEFAULT_SHAPE;
            Modifier2 paddedModifier = androidx.compose.foundation.layout.a.o(ShapeClip.clipToShape(androidx.compose.foundation.a.b(barModifier, backgroundColor, shape), shape),
                    15.0F, 0.0F, 2);
            IntrinsicMeasurePolicy boxMeasurePolicy = ComposeHelpers6.lookupToken(UiDefaults.topStart, false);
            int keyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            Modifier2 materialized = ModifierHelper.materialize(composerImpl, paddedModifier);
            SharedConfigHolder.SHARED_INSTANCE.getClass();
            ProviderFactory2 constructor = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Hashing.update(composerImpl, Keys.SET_POLICY, boxMeasurePolicy);
            Hashing.update(composerImpl, Keys.SET_DENSITY, localMap);
            KeyHashSetter setKeyHash = Keys.KEY_NODE;
            if (composerImpl.inserting || !MemberWatermark.areEqual(composerImpl.rememberedValue(), keyHash)) {
                KeyHashes.apply(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Hashing.update(composerImpl, Keys.SET_MODIFIER, materialized);
            PointAlignment centerStart = UiDefaults.centerStart;
            androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
            Modifier2 removeAllModifier = boxScope.a(companion, centerStart);
            int listenerDirty = dirty2 & 0x70;
            // A listener slot of 32 means the listener changed, so each remembered method
            // reference is rebuilt to point at the new listener.
            boolean listenerChanged = listenerDirty == 32;
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyMarker3 empty = ComposerCompanion.EMPTY;
            if (listenerChanged || objRememberedValue == empty) {
                MenuPicker2 reference = new MenuPicker2(0, listener, TabListListener.class, "onClickRemoveAllTabsButton", "onClickRemoveAllTabsButton()V",
                        0, 12);
                composerImpl.updateRememberedValue(reference);
                objRememberedValue = reference;
            }
            MethodReference removeAllAction = (MethodReference) objRememberedValue;
            String stringResource = ComposeHelpers3.getStringResource(R.string.browser_remove_all_tabs, composerImpl);
            TextStyle defaultStyle = TextStyle.DEFAULT;
            long textColor;
            // The text colour is disabledText for an empty list and mediumGray otherwise. Each
            // theme read sits in its own replaceable group because the branch can flip between
            // compositions.
            if (isEmptyTabList) {
                composerImpl.startReplaceableGroup(-2007196188);
                textColor = ThemeHolder.current(composerImpl).disabledText;
            } else {
                composerImpl.startReplaceableGroup(-2007195004);
                textColor = ThemeHolder.current(composerImpl).mediumGray;
            }
            composerImpl.end(false);
            TextStyle removeAllStyle = StringUtils.applyStyle(TextStyle.copy(defaultStyle, textColor, TextUnits.sp(14), null, null, 0L, 0, 0L, null, null, 16777212), false);
            EdgePadding removeAllPadding = new EdgePadding(5.0F, 5.0F, 5.0F, 5.0F);
            // The flag after the style is !isEmptyTabList, which follows the colour choice above;
            // the OK button passes false in the same position.
            BrowserButtons.textButton(removeAllModifier, (Function0) removeAllAction, stringResource, removeAllPadding, 0L, 0L, 0L, null, 0L, 0, false, 0, null, removeAllStyle, !isEmptyTabList, null, composerImpl, 24960, 1310688);
            Modifier2 addModifier = boxScope.a(companion, UiDefaults.center);
            PainterResource painterResourceVectorResource = HomeFeedWidgets.loadVectorResource(R.drawable.ic_add, 0, composerImpl);
            String stringResource2 = ComposeHelpers3.getStringResource(R.string.browser_new_tab_add, composerImpl);
            boolean listenerChanged2 = listenerDirty == 32;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (listenerChanged2 || objRememberedValue2 == empty) {
                MenuPicker2 reference = new MenuPicker2(0, listener, TabListListener.class, "onClickAddNewTabButton", "onClickAddNewTabButton()V", 0, 13);
                composerImpl.updateRememberedValue(reference);
                objRememberedValue2 = reference;
            }
            MethodReference addNewTabAction = (MethodReference) objRememberedValue2;
            long accentColor = ThemeHolder.current(composerImpl).accent;
            Function0 addNewTabCallback = (Function0) addNewTabAction;
            // modifier22 takes the companion here, so after running the body the restart lambda
            // captures BaseModifier.INSTANCE rather than modifier2.
            modifier22 = companion;
            BrowserButtons.iconButton(0, 96, accentColor, composerImpl, addNewTabCallback, addModifier, null, painterResourceVectorResource, stringResource2, false);
            Modifier2 okModifier = boxScope.a(modifier22, UiDefaults.centerEnd);
            String stringResource3 = ComposeHelpers3.getStringResource(R.string.ok, composerImpl);
            TextStyle okStyle = StringUtils.applyStyle(TextStyle.copy(defaultStyle, ThemeHolder.current(composerImpl).mediumGray, TextUnits.sp(14), null, null, 0L, 0, 0L, null, null, 16777212), false);
            EdgePadding okPadding = new EdgePadding(5.0F, 5.0F, 5.0F, 5.0F);
            boolean dispatcherChanged = composerImpl.changedInstance(onBackPressedDispatcher);
            Object objRememberedValue3 = composerImpl.rememberedValue();
            // The OK callback is rebuilt only when a different dispatcher instance arrives, since
            // changedInstance compares by identity.
            if (dispatcherChanged || objRememberedValue3 == empty) {
                objRememberedValue3 = new BackLambda(onBackPressedDispatcher, 0);
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            BrowserButtons.textButton(okModifier, (Function0) objRememberedValue3, stringResource3, okPadding, 0L, 0L, 0L, null, 0L, 0, false, 0, null, okStyle, false, null, composerImpl, 24960,
                    1834976);
            // Closes the emitted box node that holds all three buttons.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            modifier22 = modifier2;
        }
        ScrollerState scrollerStateEndRestartGroup = composerImpl.endRestartGroup();
        if (scrollerStateEndRestartGroup != null) {
            // The restart lambda replays this call with the same flag, listener, captured modifier
            // and change bits.
            scrollerStateEndRestartGroup.onRestart = new TabListActionsLambda(isEmptyTabList, listener, modifier22, i);
        }
    }
}
