/*
 * Builds a tab bar in composition and also holds several standalone helpers. TabBar reads the tab
 * state, chooses the theme, and emits a box holding a top divider and a row in which each tab
 * becomes a TabItem. Each TabItem draws a TabLabel, which draws a TabIcon, plus an optional badge;
 * BotError shows an error message with a retry action. Every composable here follows the same
 * sequence: start a restart group, merge the caller's change flags with the composer's own checks,
 * run or skip the body, then end the group and store a block that reruns it with the same
 * arguments. The remaining static methods parse skip settings from JSON, resolve option values
 * through override and default maps, build single-entry text selection layouts with direction
 * lookups, and combine two relative positions.
 */
package unnamed;

import android.view.View;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;

import net.daum.android.daum.R;

import org.json.JSONObject;

/**
 * All members are static; the class implements UiComponent but declares no instance state of its
 * own.
 */
public abstract class MainTabBar implements UiComponent {
    /**
     * Built once in the static initializer from a TabBarLambdas instance and the group key
     * 1725657196, then shared by every reader of this field.
     */
    public static final RestartableLambda tabContentLambda;

    static {
        TabBarLambdas block = new TabBarLambdas(3);
        tabContentLambda = new RestartableLambda(1725657196, block, false);
    }

    /**
     * Shows the R.string.bot_error text through ErrorViews.errorContent, centered, with onRetry as
     * the retry action; changed is the caller's flag word and is handed unchanged to the restart
     * block.
     */
    public static final void BotError(int changed, UiComposer composer, Action0 onRetry, UiModifier modifier) {
        // Throws NullPointerException right away when onRetry is null, before any group is
        // started.
        onRetry.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-1458165658);
        // Unlike the other composables here, both parameters are always checked with the composer:
        // modifier gives 4 if changed else 2, and onRetry gives 32 or 16, all ORed with the
        // caller's flags.
        int dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed | (composerImpl.changedInstance(onRetry) ? 32 : 16);
        // The second argument is false only when both parameters came back unchanged: 2 | 16 gives
        // dirty & 0x13 == 18, while any 4 or 32, or bit 0 of changed, makes it true.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // onRetry's bits (0x70) pass through in place and the modifier bits move from 0xe up
            // by 6 into 0x380, so errorContent sees this call's change state for those two
            // arguments; 0x30000 is ORed in as a fixed slot.
            ErrorViews.errorContent(new ResourceText(R.string.bot_error), onRetry, modifier, null, 0L, Arrangements.center, false, false, composerImpl,
                    dirty & 0x70 | 0x30000 | dirty << 6 & 0x380, 216);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing needs to rerun this group; otherwise the block
        // recorded here calls back with the same modifier, onRetry and flags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ModifierActionRestart(modifier, onRetry, changed, 1);
        }
    }

    /**
     * Lays out a fixed-height column with the tab icon, a 4-unit gap and a one-line label, and
     * launches an effect keyed on selected.
     */
    public static final void TabLabel(MainTab tab, boolean selected, boolean feedbackEnabled, boolean darkTheme, UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(1229914916);
        int dirty;
        // Each parameter owns a group of bits in changed; when the caller left tab's group at zero
        // its state is unknown, so the composer is asked and 4 (changed) or 2 (same) is recorded.
        // Bit 8 chooses comparing tab by instance instead of by equality.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(tab) : composerImpl.changedInstance(tab)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same pattern repeats for the later parameters, each pair three bits further left:
        // 32/16 for selected, 256/128 for feedbackEnabled, 2048/1024 for darkTheme, 16384/8192 for
        // modifier.
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(feedbackEnabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(darkTheme) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, meaning every parameter reported unchanged and bit 0 is
        // clear; only that masked value skips the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            Boolean selectedKey = selected;
            int selectedBits = dirty & 0x70;
            // Uses | instead of || so changedInstance(view) runs on every pass whatever the other
            // bits say; selectedBits == 32 means selected changed, and 256 under 0x380 means
            // feedbackEnabled changed.
            boolean invalid = selectedBits == 32 | (dirty & 0x380) == 256 | composerImpl.changedInstance(view);
            Object effect = composerImpl.rememberedValue();
            EmptySlot empty = ComposeSlots.EMPTY;
            // The effect object is rebuilt when any of its inputs changed, or on the first pass
            // while the slot still holds the EMPTY marker.
            if (invalid || effect == empty) {
                effect = new TabViewEffect(feedbackEnabled, selected, view, null);
                composerImpl.updateRememberedValue(effect);
            }
            Action2 effectBlock = (Action2) effect;
            int shifted = dirty >> 3;
            // The effect is keyed on selected, so toggling selection relaunches it.
            EffectHelpers.launchedEffect(composerImpl, effectBlock, selectedKey);
            UiModifier columnModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier, 1.0F),
                    ResourceHelpers.dimensionResource(R.dimen.main_tab_layout_height, composerImpl));
            HorizontalAlign horizontalAlign = Alignments.centerHorizontally;
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.center, horizontalAlign, composerImpl, 54);
            int keyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
            UiNodeDefaults.companion.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.constructor;
            // On first composition a node is created from the constructor; on later passes the
            // existing node is reused. Its measure policy, locals, key hash and modifier are then
            // set in that order.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, columnPolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // The key hash is written only when the node is new or the stored value differs.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // TabIcon gets tab's bits (0xe) and selected's bits (0x70) as they are, darkTheme's
            // bits moved from 0xc00 down by 3 into 0x180, 0x8 to compare tab by instance, and
            // 0xc00 filling its modifier slot so the fixed 24-unit modifier built here is not
            // checked.
            TabIcon(tab, selected, darkTheme, androidx.compose.foundation.layout.d.k(base, 24.0F), composerImpl, shifted & 0x380 | (dirty & 0xe | 0xc08 | selectedBits));
            SpacerHelpers.verticalSpace(4.0F, composerImpl, 6);
            TabIconInfo iconInfo = tab.icon;
            String label;
            // A label that is null or blank counts as missing; for example, a label of three
            // spaces becomes null here.
            if (iconInfo == null || (label = iconInfo.label) == null || StringChecks.isBlank(label)) {
                label = null;
            }
            // Falls back to the tab type's label resource when no label is given.
            if (label == null) {
                // Each branch opens its own replace group with a distinct key, so the resource
                // lookup holds group state only while the fallback is in use; both branches close
                // at the following end call.
                composerImpl.startReplaceGroup(367680760);
                label = StringResources.stringResource(tab.type.resources.label, composerImpl);
            } else {
                composerImpl.startReplaceGroup(367677629);
            }
            composerImpl.end(false);
            // The label semantics object is rebuilt only when the label text changes or the slot
            // is empty.
            boolean labelChanged = composerImpl.changed(label);
            Object semantics = composerImpl.rememberedValue();
            if (labelChanged || semantics == empty) {
                semantics = new TextSemantics(label, 28);
                composerImpl.updateRememberedValue(semantics);
            }
            UiModifier labelModifier = SemanticsModifiers.semantics(base, false, (Action1) semantics);
            TextStyleValue defaultStyle = TextStyleValue.DEFAULT;
            long fontSize = SizeHelpers.fixedSp(10.0F, composerImpl);
            FontWeightValue weight = new FontWeightValue(400);
            // The text is 10sp with weight 400 and the theme's tabLabel color, copied over the
            // default style.
            TextViews.text(label, labelModifier, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyleValue.copy(defaultStyle, AppTheme.colors(composerImpl).tabLabel, fontSize, weight, null, 0L, 0, 0L, null, null, 16777208), composerImpl, 0, 3120, 55292);
            // Closes the column node opened before the icon.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // Registers a block that reruns TabLabel with the same arguments and the caller's original
        // flags.
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TabLabelRestart(tab, selected, feedbackEnabled, darkTheme, modifier, changed);
        }
    }

    /**
     * Chooses a drawable resource from the tab type by selected and darkTheme, then either draws
     * it directly or uses it while loading a remote URL taken from tab.icon.
     */
    public static final void TabIcon(MainTab tab, boolean selected, boolean darkTheme, UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(-150234865);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(tab) : composerImpl.changedInstance(tab)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(darkTheme) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        // 1170 is 2+16+128+1024, meaning all four parameters are unchanged and bit 0 is clear;
        // only that value skips the body.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            int iconRes;
            // There are four resource cases: selected and dark uses selectedDarkIcon, selected
            // only uses selectedIcon, dark only uses darkIcon, and neither uses the plain icon.
            if (selected) {
                TabResources resources = tab.type.resources;
                iconRes = darkTheme ? resources.selectedDarkIcon : resources.selectedIcon;
            } else {
                TabResources resources = tab.type.resources;
                iconRes = darkTheme ? resources.darkIcon : resources.icon;
            }
            PainterValue painter = PainterResources.painter(iconRes, 0, composerImpl);
            TabIconInfo iconInfo = tab.icon;
            String imageUrl;
            // Picks the remote image URL, preferring dark and selected variants where they apply.
            if (iconInfo != null) {
                String selectedUrl = iconInfo.selectedIconUrl;
                String darkSelectedUrl = iconInfo.darkSelectedIconUrl;
                imageUrl = iconInfo.iconUrl;
                String darkUrl = iconInfo.darkIconUrl;
                // In dark theme a present dark URL replaces the plain one; in light theme the dark
                // URL is used only as a fallback when the plain one is null.
                if (darkTheme ? darkUrl != null : imageUrl == null) {
                    imageUrl = darkUrl;
                }
                // The same rule holds for the selected URLs: the dark selected URL wins in dark
                // theme when present, and fills a null selected URL in light theme.
                if (darkTheme ? darkSelectedUrl != null : selectedUrl == null) {
                    selectedUrl = darkSelectedUrl;
                }
                // A selected tab uses the selected URL whenever it exists; an unselected tab falls
                // back to it only when no plain URL is left. Example: dark, selected,
                // darkSelectedIconUrl null and selectedIconUrl set yields selectedIconUrl.
                if (selected ? selectedUrl != null : imageUrl == null) {
                    imageUrl = selectedUrl;
                }
            } else {
                imageUrl = null;
            }
            // Without a URL the resource painter is drawn directly; with one, the same painter is
            // passed in three of asyncImage's painter slots.
            if (imageUrl == null) {
                composerImpl.startReplaceGroup(-290476184);
                // dirty >> 3 & 0x380 moves the modifier bits from 0xc00 into the callee's third
                // slot.
                ImageViews.image(painter, null, modifier, null, null, 0.0F, null, composerImpl, dirty >> 3 & 0x380 | 0x30, 120);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-290328779);
                RemoteImages.asyncImage(imageUrl, null, modifier, painter, painter, painter, null, null, null, null, 0.0F, null, 0, composerImpl, dirty >> 3 & 0x380 | 0x30, 0,
                        16320);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TabIconRestart(tab, selected, darkTheme, modifier, changed);
        }
    }

    /**
     * Reads the tab state, picks the theme, and lays out a box holding a top divider and an evenly
     * spaced row with one TabItem per tab; onTabClick is passed down to each item.
     */
    public static final void TabBar(StateValue state, Action1 onTabClick, UiModifier modifier, UiComposer composer, int changed) {
        // Throws NullPointerException at once if onTabClick is null.
        onTabClick.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(430857483);
        // state gives 4 or 2 and onTabClick gives 32 or 16; 0x180 marks the modifier slot as
        // known, so modifier is never checked with the composer.
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onTabClick) ? 32 : 16) | 0x180;
        UiModifier restartModifier;
        // 146 is 2+16+128, meaning both checked parameters are unchanged alongside the forced
        // modifier bit; only then is the body skipped.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            MainTabList tabList = ((MainTabUiState) state.getValue()).tabState.tabs;
            // With no tab list nothing is drawn: the group is ended right here and a restart block
            // is left so a later rerun can try again.
            if (tabList == null) {
                RestartScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.block = new TabBarEarlyRestart(state, onTabClick, changed);
                    return;
                }
                return;
            }
            ArrayList items = tabList.items;
            boolean darkTheme;
            // alwaysDark forces the dark variants; otherwise the system setting decides. Each
            // branch uses its own replace group key.
            if (((MainTabUiState) state.getValue()).tabState.alwaysDark) {
                composerImpl.startReplaceGroup(-1981746888);
                composerImpl.end(false);
                darkTheme = true;
            } else {
                composerImpl.startReplaceGroup(1737188480);
                darkTheme = DarkTheme.isSystemDark(composerImpl);
                composerImpl.end(false);
            }
            long background = AppTheme.colors(composerImpl).background;
            ShapeValue shape = ShapeDefaults.rectangle;
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier boxModifier = androidx.compose.foundation.a.b(base, background, shape);
            LayoutPolicy boxPolicy = BoxPolicies.boxPolicy(Alignments.topStart, false);
            int keyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, boxModifier);
            UiNodeDefaults.companion.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.constructor;
            // The outer box node is created on the first pass and reused afterwards, and it gets
            // the topStart box policy and the background modifier.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = UiNodeSetters.setMeasurePolicy;
            NodeUpdater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeSetter setLocalMap = UiNodeSetters.setLocalMap;
            NodeUpdater.set(composerImpl, setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeSetter setModifier = UiNodeSetters.setModifier;
            NodeUpdater.set(composerImpl, setModifier, materialized);
            long dividerColor = AppTheme.colors(composerImpl).divider;
            AlignmentValue topCenter = Alignments.topCenter;
            // The divider is the box's first child, placed by topCenter alignment and drawn in the
            // theme's divider color.
            Dividers.horizontal(androidx.compose.foundation.layout.b.a.a(base, topCenter), 1.0F, dividerColor, composerImpl, 48, 0);
            UiModifier rowBase = androidx.compose.foundation.layout.d.c(base, 1.0F);
            // The row's semantics object holds the tab list and is rebuilt only when a different
            // list instance arrives.
            boolean listChanged = composerImpl.changedInstance(tabList);
            Object listSemantics = composerImpl.rememberedValue();
            EmptySlot empty = ComposeSlots.EMPTY;
            if (listChanged || listSemantics == empty) {
                listSemantics = new TabListSemantics(tabList, 3);
                composerImpl.updateRememberedValue(listSemantics);
            }
            UiModifier rowModifier = SemanticsModifiers.semantics(rowBase, false, (Action1) listSemantics);
            VerticalAlign centerVertically = Alignments.centerVertically;
            // Uses spaceEvenly with vertical centering; together with each item's weight of 1, the
            // tabs share the row width.
            RowPolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.spaceEvenly, centerVertically, composerImpl, 54);
            int rowKeyHash = CompositionKeys.currentKeyHash(composerImpl);
            LocalValueMap rowLocalMap = composerImpl.currentLocalMap();
            UiModifier rowMaterialized = ModifierMaterializer.materialize(composerImpl, rowModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            NodeUpdater.set(composerImpl, setLocalMap, rowLocalMap);
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                ComposeHelpers.applyKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
            }
            NodeUpdater.set(composerImpl, setModifier, rowMaterialized);
            // One replace group wraps all the items; the endAll call after the loop takes flags
            // matching this group and the two nodes opened above.
            composerImpl.startReplaceGroup(-1565117991);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // index goes negative only if the counter wraps past Integer.MAX_VALUE; then
                // indexOverflow is called, and the throw stops the loop should that call return.
                if (index < 0) {
                    CollectionErrors.indexOverflow();
                    throw null;
                }
                MainTab tab = (MainTab) next;
                // With 4 tabs, index 3 is the last one. The state is read again for each tab to
                // get the selected index and feedback flag.
                boolean isLast = index == items.size() - 1;
                boolean selected = index == ((MainTabUiState) state.getValue()).tabState.selectedIndex;
                boolean feedbackEnabled = ((MainTabUiState) state.getValue()).tabState.feedbackEnabled;
                // LayoutWeightElement(1.0F, false) gives each tab weight 1 without forcing it to
                // fill.
                UiModifier itemModifier = androidx.compose.foundation.layout.d.r(new LayoutWeightElement(1.0F, false), 0.0F, 56.0F, 1);
                boolean indexChanged = composerImpl.changedInt(index);
                Object indexSemantics = composerImpl.rememberedValue();
                // Per-item semantics store the index and are rebuilt only when the index at this
                // position changes.
                if (indexChanged || indexSemantics == empty) {
                    indexSemantics = new IndexSemantics(index, 20);
                    composerImpl.updateRememberedValue(indexSemantics);
                }
                // The 8 asks TabItem to compare tab by instance, and dirty << 12 & 0x70000 moves
                // onTabClick's bits from 0x70 into TabItem's sixth slot; the other slots are left
                // for TabItem to check itself.
                TabItem(tab, isLast, selected, feedbackEnabled, darkTheme, onTabClick, SemanticsModifiers.semantics(itemModifier, false, (Action1) indexSemantics), composerImpl, 8 | dirty << 12 & 0x70000);
                index = nextIndex;
            }
            GroupEnds.endAll(composerImpl, false, true, true);
            // After a full run the restart block is given the empty modifier; after a skip it
            // keeps the caller's modifier.
            restartModifier = base;
        } else {
            composerImpl.skipToGroupEnd();
            restartModifier = modifier;
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new StateModifierRestart(state, onTabClick, restartModifier, changed, 2);
        }
    }

    /**
     * Builds one clickable tab: semantics for selection, a click action that passes the tab to
     * onTabClick, a layout policy, the label, and an optional badge.
     */
    public static final void TabItem(MainTab tab, boolean isLast, boolean selected, boolean feedbackEnabled, boolean darkTheme, Action1 onTabClick, UiModifier modifier, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.startRestartGroup(2055426856);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(tab) : composerImpl.changedInstance(tab)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isLast) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(selected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedBoolean(feedbackEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changedBoolean(darkTheme) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onTabClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changed(modifier) ? 1048576 : 524288;
        }
        // 599186 is the sum of the unchanged values of all seven parameters (2, 16, 128, 1024,
        // 8192, 65536, 524288); any other masked value runs the body.
        if (composerImpl.shouldExecute(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object remembered = composerImpl.rememberedValue();
            EmptySlot empty = ComposeSlots.EMPTY;
            // The interaction source is created on the first pass and read back from the slot
            // afterwards.
            InteractionSourceValue interactionSource = (InteractionSourceValue) (remembered == empty ? InteractionSources.remember(composerImpl) : remembered);
            Direction direction = (Direction) composerImpl.consume(UiLocals.layoutDirection);
            // 256 under 0x380 means selected changed, which rebuilds the selected semantics.
            int selectedChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object selectedSemantics = composerImpl.rememberedValue();
            if (selectedChanged != 0 || selectedSemantics == empty) {
                selectedSemantics = new SelectedSemantics(selected, 12);
                composerImpl.updateRememberedValue(selectedSemantics);
            }
            UiModifier semanticsModifier = SemanticsModifiers.semantics(modifier, false, (Action1) selectedSemantics);
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.f);
            RoleValue role = new RoleValue(4);
            int clickChanged = (dirty & 0x70000) == 131072 ? 1 : 0;
            int tabBits = dirty & 0xe;
            // The click action is rebuilt when tab changed (bits equal to 4, or the instance check
            // under flag 8) or when onTabClick changed (131072 under 0x70000).
            int clickInvalid = (tabBits != 4 && ((dirty & 8) == 0 || !composerImpl.changedInstance(tab)) ? 0 : 1) | clickChanged;
            Object click = composerImpl.rememberedValue();
            if (clickInvalid != 0 || click == empty) {
                click = new ClickAction(onTabClick, tab, 2);
                composerImpl.updateRememberedValue(click);
            }
            Action0 onClick = (Action0) click;
            semanticsModifier.getClass();
            view.getClass();
            onClick.getClass();
            // The remembered action is wrapped together with the view in a second ClickAction
            // before it becomes the click handler, with role 4.
            UiModifier clickableModifier = androidx.compose.foundation.a.c(semanticsModifier, interactionSource, null, true, null, role, new ClickAction(11, view, onClick));
            boolean tabChanged = tabBits == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(tab);
            int isLastBits = dirty & 0x70;
            // The policy depends on tab, isLast and the layout direction; the | makes the
            // direction check run on every pass.
            boolean policyInvalid = tabChanged | isLastBits == 32 | composerImpl.changedInt(direction.ordinal());
            Object policy = composerImpl.rememberedValue();
            if (policyInvalid || policy == empty) {
                policy = new TabItemPolicy(tab, isLast, direction);
                composerImpl.updateRememberedValue(policy);
            }
            LayoutPolicy itemPolicy = (LayoutPolicy) policy;
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(composerImpl, clickableModifier);
            UiNodeDefaults.companion.getClass();
            NodeConstructor nodeConstructor = UiNodeSetters.constructor;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeConstructor);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setMeasurePolicy, itemPolicy);
            NodeUpdater.set(composerImpl, UiNodeSetters.setLocalMap, localMap);
            NodeSetter setKeyHash = UiNodeSetters.setKeyHash;
            // Here the key hash comes from the composer's compoundKeyHash instead of
            // CompositionKeys.currentKeyHash.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), hashCode)) {
                ComposeHelpers.applyKeyHash(hashCode, composerImpl, hashCode, setKeyHash);
            }
            NodeUpdater.set(composerImpl, UiNodeSetters.setModifier, materialized);
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier contentModifier = androidx.compose.ui.layout.a.c(base, "main_tab_content");
            int shifted = dirty >> 3;
            // dirty >> 3 moves selected, feedbackEnabled and darkTheme into TabLabel's second to
            // fourth slots; 0x6000 fills its modifier slot and 0x8 selects instance comparison for
            // tab.
            TabLabel(tab, selected, feedbackEnabled, darkTheme, contentModifier, composerImpl, 0x6008 | tabBits | shifted & 0x70 | shifted & 0x380 | shifted & 0x1c00);
            TabBadge badge = tab.badge;
            // Even with no badge, an empty replace group with its own key is opened and closed.
            if (badge != null) {
                composerImpl.startReplaceGroup(-1280123721);
                int groupKey;
                int descriptionRes;
                String description;
                // Accessibility description of the badge.
                if (badge instanceof NewBadge) {
                    groupKey = 651444888;
                    descriptionRes = R.string.a11y_badge_new;
                    description = ComposeStrings.groupedString(composerImpl, groupKey, descriptionRes, composerImpl, false);
                } else if (!(badge instanceof RedDotBadge)) {
                    // Only NewBadge, RedDotBadge and TextBadge are handled; any other badge type
                    // throws from noBranchMatched.
                    if (!(badge instanceof TextBadge)) {
                        throw ComposeHelpers.noBranchMatched(composerImpl, 651442930, false);
                    }
                    composerImpl.startReplaceGroup(651451189);
                    composerImpl.end(false);
                    // A text badge is described by its own text, with an empty group kept for this
                    // branch.
                    description = ((TextBadge) badge).text;
                } else {
                    groupKey = 651447868;
                    descriptionRes = R.string.a11y_badge_red_dot;
                    description = ComposeStrings.groupedString(composerImpl, groupKey, descriptionRes, composerImpl, false);
                }
                TabBadge currentBadge = tab.badge;
                UiModifier badgeModifier = androidx.compose.ui.layout.a.c(base, "main_tab_badge");
                boolean descriptionChanged = composerImpl.changed(description);
                Object badgeSemantics = composerImpl.rememberedValue();
                // The badge semantics are rebuilt only when the description text changes.
                if (descriptionChanged || badgeSemantics == empty) {
                    badgeSemantics = new TextSemantics(description, 27);
                    composerImpl.updateRememberedValue(badgeSemantics);
                }
                // isLastBits passes isLast's change state into the badge's second slot, matching
                // where isLast sits in TabItem.
                BadgeViews.badge(currentBadge, isLast, SemanticsModifiers.clearAndSet(badgeModifier, (Action1) badgeSemantics), composerImpl, isLastBits);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-1279514447);
                composerImpl.end(false);
            }
            // Closes the item node.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RestartScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new TabItemRestart(tab, isLast, selected, feedbackEnabled, darkTheme, onTabClick, modifier, changed);
        }
    }

    /**
     * Returns null for a null object. Missing or negative skipMin and skipAfter become 0, and
     * adSkippable counts as true only when above 0. Example: adSkippable 1, skipMin -5 and
     * skipAfter 10 give true, 0, 10.
     */
    public static com.naver.gfpsdk.internal.services.adcall.a parseSkipInfo(JSONObject object) {
        com.naver.gfpsdk.internal.services.adcall.a skipInfo = null;
        Object value = null;
        if (object != null) {
            Object result;
            // Any Throwable while reading or building is wrapped in ResultFailure, which then
            // turns into a null result.
            try {
                int skipMin = object.optInt("skipMin", 0);
                int skipAfter = object.optInt("skipAfter", 0);
                result = new com.naver.gfpsdk.internal.services.adcall.a(object.optInt("adSkippable", 0) > 0,
                        Math.max(0, skipMin), Math.max(0, skipAfter));
            } catch (Throwable e) {
                result = new ResultFailure(e);
            }
            if (!(result instanceof ResultFailure)) {
                value = result;
            }
            skipInfo = (com.naver.gfpsdk.internal.services.adcall.a) value;
            value = skipInfo;
        }
        return skipInfo;
    }

    /**
     * Performs a three-step lookup: the node's own overrides, then the owner's inherited map, then
     * the key's default. A key mapped to null is treated as absent.
     */
    public static final Object optionValue(OptionNode node, OptionKey key) {
        Object value = node.overrides.map.get(key);
        if (value == null) {
            Object inherited = node.owner.inherited.map.get(key);
            return inherited == null ? key.defaultValue : inherited;
        }
        return value;
    }

    /**
     * Performs a one-step lookup in the owner's options, falling back to the key's default when
     * the key is absent or maps to null.
     */
    public static final Object ownerOptionValue(OptionOwner owner, OptionKey key) {
        Object value = owner.options.map.get(key);
        return value == null ? key.defaultValue : value;
    }

    // Uses the paragraph direction for offsets on an empty line, else the bidi run direction.
    public static final ResolvedDirection directionForOffset(LayoutResult layout, int offset) {
        LayoutInput input = layout.input;
        ParagraphSet paragraphs = layout.paragraphs;
        // Empty text has no lines to compare, so the paragraph direction is used.
        if (input.text.value.length() != 0) {
            int line = paragraphs.lineForOffset(offset);
            // Checks whether the offset shares a line with the position before or after it. Checks
            // that would run off either end are skipped, so offset 0 only looks right and offset
            // == length only looks left.
            if (offset != 0 && line == paragraphs.lineForOffset(offset - 1) || offset != input.text.value.length() && line == paragraphs.lineForOffset(offset + 1)) {
                return layout.bidiRunDirection(offset);
            }
        }
        return layout.paragraphDirection(offset);
    }

    /**
     * Builds a one-entry selection layout with selectable id 1L. When noPrevious is false, the
     * previous range becomes two anchors whose directions come from directionForOffset.
     */
    public static final SingleLayout singleLayout(LayoutResult layout, int rawStartOffset, int rawEndOffset, int rawPreviousOffset, long previousRange, boolean noPrevious, boolean isStartHandle) {
        SelectionRange previousSelection;
        if (noPrevious) {
            previousSelection = null;
        } else {
            int rangeCompanion = TextRanges.companion;
            // previousRange packs start in its high 32 bits and end in its low 32 bits: for start
            // 3 and end 7 the value is (3L << 32) | 7.
            int start = (int) (previousRange >> 32);
            ResolvedDirection startDirection = directionForOffset(layout, start);
            SelectionAnchor startAnchor = new SelectionAnchor(startDirection, start, 1L);
            int end = (int) (0xffffffffL & previousRange);
            ResolvedDirection endDirection = directionForOffset(layout, end);
            SelectionAnchor endAnchor = new SelectionAnchor(endDirection, end, 1L);
            boolean reversed = TextRanges.isReversed(previousRange);
            previousSelection = new SelectionRange(startAnchor, endAnchor, reversed);
        }
        // The entry uses the same id 1L as the anchors above.
        SelectableEntry entry = new SelectableEntry(1L, 1, rawStartOffset, rawEndOffset, rawPreviousOffset, layout);
        return new SingleLayout(isStartHandle, 1, 1, previousSelection, entry);
    }

    /**
     * Uses only the second value's ordinal, plus the first's when that ordinal is 1: second 0
     * gives BEFORE and second 2 gives AFTER, while second 1 maps the first's ordinal 0, 1, 2 to
     * BEFORE, ON, AFTER.
     */
    public static final RelativePosition combinePositions(RelativePosition first, RelativePosition second) {
        int ordinal = second.ordinal();
        RelativePosition before = RelativePosition.BEFORE;
        if (ordinal != 0) {
            RelativePosition after = RelativePosition.AFTER;
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return after;
                }
                // Any other ordinal calls WhenErrors.fail, and null is returned if that call comes
                // back.
                WhenErrors.fail();
                return null;
            }
            int firstOrdinal = first.ordinal();
            if (firstOrdinal != 0) {
                if (firstOrdinal != 1) {
                    if (firstOrdinal == 2) {
                        return after;
                    }
                    WhenErrors.fail();
                    return null;
                }
                return RelativePosition.ON;
            }
        }
        return before;
    }
}
