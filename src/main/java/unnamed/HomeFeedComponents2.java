/*
 * Builds home-feed UI through a Compose-style runtime and also creates a two-variant colour
 * scheme. Each render method has the same shape. It opens a restart group under a fixed key and
 * folds the caller's flag word and its own changed checks into a dirty word. It then either emits
 * layout nodes or skips to the group end, and finally attaches an update object that holds the
 * same arguments so the runtime can call it again. Flags pass between methods as 3-bit slots per
 * parameter, shifted to match the callee's parameter order. Callbacks given to children are kept
 * in remembered slots and rebuilt only when a slot they capture reports a change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.VerticalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.Map;

import net.daum.android.daum.R;

/**
 * Abstract base whose only constructor fixes kind at 3. Subclasses supply describe(), which
 * toString returns for that kind. The static render methods need no instance.
 */
public abstract class HomeFeedComponents2 {
    /**
     * Set once in the constructor and read only by toString's switch.
     */
    public final int kind;

    /**
     * Every subclass goes through this constructor, so every instance carries kind 3.
     */
    public HomeFeedComponents2() {
        this.kind = 3;
    }

    /**
     * Lays out the tabs of state.group as a horizontally scrolling row that starts at the selected
     * tab. The dirty word gives each parameter a 3-bit slot starting at bit 1: state in 0x0e,
     * actions in 0x70, modifier in 0x380, and f in 0x1c00. Bit 0 is passed to shouldExecute as a
     * force flag. Within a slot, 4 means the argument changed and 2 means it compared equal. f is
     * passed twice, together with bottomPadding, to build the row's padding values.
     */
    public static final void renderSelectableTab(
            TabGroupState state,
            TabActions actions,
            Modifier2 modifier,
            float f,
            Composer2 composer,
            int i) {
        // The group and slot calls below are made on ComposerImpl2, so passing any other Composer2
        // implementation fails here with ClassCastException.
        ComposerImpl2 startRestartGroup = (ComposerImpl2) composer;
        // The fixed integer identifies this method's group. It must stay stable between passes so
        // the remembered slots read below line up with those written on the previous pass.
        startRestartGroup.startRestartGroup(-1903554163);
        int dirty;
        // A nonzero value in bits 1-2 of i means the caller already knows whether state changed,
        // so no comparison runs here. Otherwise bit 3 chooses between changed, an equality check,
        // and changedInstance, an identity check.
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? startRestartGroup.changed(state) : startRestartGroup.changedInstance(state)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // actions is compared only when the caller left its slot empty. 0x180 then fills the
        // modifier slot with a value whose low bit (0x80) satisfies the skip test, so the modifier
        // alone never forces the body to run.
        int i3 = ((i & 0x30) == 0 ? dirty | (startRestartGroup.changed(actions) ? 32 : 16) : dirty) | 0x180;
        // f is compared only when the caller left bits 10-11 clear. 2048 marks it changed and 1024
        // marks it unchanged.
        if ((i & 0xc00) == 0) {
            i3 |= startRestartGroup.changed(f) ? 2048 : 1024;
        }
        // Supplies the "actions changed" bit when that test is combined with the state test below.
        int changedFlag = 1;
        // The body runs when bit 0 forces it or when any of the four slots is not in the unchanged
        // pattern. 0x493 keeps bit 0 plus the lowest bit of each slot, and 1170 (0x492) is the
        // result when every slot holds 2 shifted into place and no force bit is set. Example: if
        // actions changed, its slot holds 32, bit 4 is clear, the masked value is 0x482 instead of
        // 1170, and the row is emitted again.
        if (startRestartGroup.shouldExecute(i3 & 1, (i3 & 0x493) != 1170)) {
            // The bottom inset is the amount Spacers reports for this composer plus a fixed 20.
            float bottomPadding = Spacers.getBottomPadding(startRestartGroup) + 20.0F;
            Iterator it = state.group.tabs.iterator();
            int selectedIndex = 0;
            // Position of the selected tab, or -1 when it is not in the list
            while (true) {
                // Running out of tabs ends the scan with -1, and this includes an empty list,
                // where no comparison runs. The counter advances only past tabs that do not match,
                // so a match at the head leaves 0. Example: ids [a, b, c] with selectedId b stops
                // at 1, and selectedId z yields -1.
                if (!it.hasNext()) {
                    selectedIndex = -1;
                    break;
                }
                // The id comparison goes through areEqual rather than ==, so two distinct objects
                // with equal content count as a match.
                if (UiComposablesKt.areEqual(((TabItem) it.next()).id, state.selectedId)) {
                    break;
                }
                selectedIndex++;
            }
            // The -1 case is clamped to 0 so the list state is never handed a negative starting
            // index. With tabs [a, b, c] and selectedId c, the row starts at index 2.
            Applier2 rememberLazyListState = LayoutDefaults.rememberListState(selectedIndex < 0 ? 0 : selectedIndex, 0, 2, startRestartGroup);
            FillElement fillElement = androidx.compose.foundation.layout.d.c;
            PaddingValues2 paddingValues = androidx.compose.foundation.layout.a.c(f, 0.0F, f, bottomPadding, 2);
            // Gap of 8 between adjacent tabs in the row.
            SpacedAlignedArrangement overflowHorizontal = new SpacedAlignedArrangement(8.0F, true, ComposeNodeKey.spacedAlignment);
            // The content lambda is rebuilt when state changed or when actions changed. State
            // counts as changed if its slot equals 4, or if its slot carries bit 3 and
            // changedInstance now sees a new object. Actions counts as changed if its slot equals
            // 32. Otherwise the cached lambda is reused, so the row is not handed a fresh content
            // function on every pass.
            int changed = ((i3 & 0xe) != 4 && ((i3 & 8) == 0 || !startRestartGroup.changedInstance(state)) ? 0 : 1) | ((i3 & 0x70) != 32 ? 0 : changedFlag);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // EMPTY means nothing has been stored in this slot yet, so the first pass creates the
            // lambda even when no input changed.
            if (changed != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new LambdaDispatcher2(10, state, actions);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            // The remembered lambda becomes the row's item content. The two trailing integers are
            // the flag words for this call.
            LazyLists.lazyRow(fillElement, rememberLazyListState, paddingValues, overflowHorizontal, null, null, false, null, (Callback1) rememberedValue, startRestartGroup, 24576, 488);
            // The update object created below captures this reassigned value, not the modifier
            // argument that was received.
            modifier = ModifierCompanion.INSTANCE;
        } else {
            // Nothing changed and nothing forced a run, so the previously emitted row stays as it
            // was.
            startRestartGroup.skipToGroupEnd();
        }
        // A non-null scope lets this call be repeated later. TabUpdate keeps the same inputs and
        // the original flag word i for that replay.
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TabUpdate(state, actions, modifier, f, i, 0);
        }
    }

    /**
     * Builds the issue header as a full-width row arranged with spaceBetween. The start holds a
     * merged-semantics row with the title text and a beta badge, and the end holds the help button
     * when state is non-null. Slots are state in 0x0e, actions in 0x70 and modifier in 0x380.
     * Unlike renderSelectableTab, this method compares state and actions on every call, whatever
     * the caller's flags say.
     */
    public static final void renderIssueHeader(
            SheetState state,
            TabActions actions,
            Modifier2 modifier,
            Composer2 composer,
            int i) {
        ComposerImpl2 composerImpl1 = (ComposerImpl2) composer;
        composerImpl1.startRestartGroup(85667663);
        // The caller's flags are ORed in after the comparisons. 0x180 fills the modifier slot with
        // a value that passes the skip test.
        int i2 = i | (composerImpl1.changed(state) ? 4 : 2) | (composerImpl1.changed(actions) ? 32 : 16) | 0x180;
        // With three slots, 0x93 keeps bit 0 and the low bit of each slot, and 146 (0x92) is the
        // pattern when all three are unchanged.
        if (composerImpl1.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            ModifierCompanion modifierCompanion1 = ModifierCompanion.INSTANCE;
            Modifier2 modifier2 = androidx.compose.foundation.layout.a.g(androidx.compose.foundation.layout.d.c(modifierCompanion1, 1.0F),
                    IntrinsicMode.Min);
            Bias1D bias1DComposable = Alignments.centerVertically;
            // The outer row's measure policy uses spaceBetween with vertical centring, so the
            // title group and the help button sit at opposite ends on one centre line.
            ComposeUtils2 rowMeasurePolicy = RememberCache2.rememberValue(ArrangementUtils.spaceBetween, bias1DComposable, composerImpl1, 54);
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositionKey(composerImpl1);
            LocalValueMap currentCompositionLocalMap = composerImpl1.currentCompositionLocalScope();
            Modifier2 materializeModifier = ModifierChain.materialize(composerImpl1, modifier2);
            NodeFactory applier = ComposeNodeParams.constructor;
            // A new layout node is created only while the composer is inserting content. On later
            // passes the existing node is reused, and the setters below update it in a fixed
            // order: measure policy, local map, key hash, modifier.
            composerImpl1.startReplaceGroup();
            if (composerImpl1.inserting) {
                composerImpl1.createNode(applier);
            } else {
                composerImpl1.useNode();
            }
            ComposeNodeKey setMeasurePolicy = ComposeNodeParams.setMeasurePolicy;
            ComposeUpdater.set(composerImpl1, setMeasurePolicy, rowMeasurePolicy);
            ComposeNodeKey setLocalMap = ComposeNodeParams.setCompositionLocalMap;
            ComposeUpdater.set(composerImpl1, setLocalMap, currentCompositionLocalMap);
            ComposeNodeKey setBlock1 = ComposeNodeParams.setCompositeKeyHash;
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged hash causes no node update.
            if (composerImpl1.inserting || !UiComposablesKt.areEqual(composerImpl1.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash, composerImpl1, currentCompositeKeyHash, setBlock1);
            }
            ComposeNodeKey setModifier = ComposeNodeParams.setModifier;
            ComposeUpdater.set(composerImpl1, setModifier, materializeModifier);
            Modifier2 modifier3 = androidx.compose.foundation.layout.a.q(modifierCompanion1, 0.0F, 17.0F, 0.0F, 18.0F, 5);
            Object rememberedValue = composerImpl1.rememberedValue();
            EmptyMarker composer$Companion$Empty = ComposerConstants.EMPTY;
            // DispatchFunction2(8) captures no parameter, so this slot is filled only once, when
            // it is still EMPTY.
            if (rememberedValue == composer$Companion$Empty) {
                rememberedValue = new DispatchFunction2(8);
                composerImpl1.updateRememberedValue(rememberedValue);
            }
            // The title row's semantics are merged (flag true) with the cached callback, so the
            // title and badge are handled as one semantic group.
            Modifier2 modifier4 = SemanticsModifiers.mergedSemantics(modifier3, true, (Callback1) rememberedValue);
            // The inner row packs its children from the start, centred vertically on the same bias
            // as the outer row.
            ComposeUtils2 composeUtils2 = RememberCache2.rememberValue(ArrangementUtils.start, bias1DComposable, composerImpl1, 48);
            int currentCompositeKeyHash2 = CompositeKeyHash.currentCompositionKey(composerImpl1);
            LocalValueMap currentCompositionLocalMap2 = composerImpl1.currentCompositionLocalScope();
            Modifier2 modifier5 = ModifierChain.materialize(composerImpl1, modifier4);
            composerImpl1.startReplaceGroup();
            if (composerImpl1.inserting) {
                composerImpl1.createNode(applier);
            } else {
                composerImpl1.useNode();
            }
            ComposeUpdater.set(composerImpl1, setMeasurePolicy, composeUtils2);
            ComposeUpdater.set(composerImpl1, setLocalMap, currentCompositionLocalMap2);
            if (composerImpl1.inserting || !UiComposablesKt.areEqual(composerImpl1.rememberedValue(), currentCompositeKeyHash2)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash2, composerImpl1, currentCompositeKeyHash2, setBlock1);
            }
            ComposeUpdater.set(composerImpl1, setModifier, modifier5);
            String string2 = StringResources.stringResource(R.string.home_feed_ai_issue_title, composerImpl1);
            VerticalAlignElement modifier6 = new VerticalAlignElement(bias1DComposable);
            TextStyle2 textStyle2 = TextStyle2.DEFAULT;
            // The title size is 18 scaled through TextUnits, drawn in the strong weight and the
            // theme's textPrimary colour.
            long v = TextUnits.scaled(18.0F, composerImpl1);
            FontWeight2 fontWeight2 = FontWeight2.STRONG;
            Text.text(string2, modifier6, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    StringUtils.adjustStyle(TextStyle2.copyDefault(textStyle2, DaumTheme.colors(composerImpl1).textPrimary, v, fontWeight2, null, 0L, 0, 0L, null, null, 16777208), false), composerImpl1, 0, 3120,
                    55292);
            // A 6 gap separates the title from the badge.
            Spacers.horizontalSpacer(6.0F, composerImpl1, 6);
            Painter2 bitmapPainterRes2 = PainterResources.painterResource(R.drawable.ic_badgebeta, 0, composerImpl1);
            String string4 = StringResources.stringResource(R.string.a11y_beta_label, composerImpl1);
            long beta = DaumTheme.colors(composerImpl1).badgeTint;
            // The badge image takes a11y_beta_label as its description and is tinted with the
            // theme's badgeTint colour.
            Images.image(bitmapPainterRes2, string4, null, null, null, 0.0F, new ColorAlpha(beta, 5), composerImpl1, 0, 60);
            // Closes the inner title row before the help button is emitted, so the button becomes
            // its sibling inside the outer row.
            composerImpl1.endReplaceGroup(true);
            // Each branch uses its own group key so the composer can tell a present help button
            // from an absent one. The else branch opens and closes an empty group so both branches
            // leave the same nesting.
            if (state != null) {
                composerImpl1.startReplaceableGroup(761917247);
                // actions changed when its slot holds 32. All three callbacks capture actions, so
                // this one test decides for each of them. Each callback still uses its own
                // remembered slot, and the slots are read in this fixed order.
                int actionsFlags = i2 & 0x70;
                int changed = actionsFlags == 32 ? 1 : 0;
                Object rememberedValue2 = composerImpl1.rememberedValue();
                if (changed != 0 || rememberedValue2 == composer$Companion$Empty) {
                    // This and the next ActionLambda differ only in the trailing integer. They
                    // become the help button's second and third arguments, function0 and
                    // function02.
                    rememberedValue2 = new ActionLambda(actions, 0);
                    composerImpl1.updateRememberedValue(rememberedValue2);
                }
                Callback0 onHelpClick = (Callback0) rememberedValue2;
                int changed3 = actionsFlags == 32 ? 1 : 0;
                Object rememberedValue3 = composerImpl1.rememberedValue();
                if (changed3 != 0 || rememberedValue3 == composer$Companion$Empty) {
                    rememberedValue3 = new ActionLambda(actions, 1);
                    composerImpl1.updateRememberedValue(rememberedValue3);
                }
                Callback0 onHelpDismiss = (Callback0) rememberedValue3;
                int changed5 = actionsFlags == 32 ? 1 : 0;
                Object rememberedValue4 = composerImpl1.rememberedValue();
                if (changed5 != 0 || rememberedValue4 == composer$Companion$Empty) {
                    rememberedValue4 = new MultiActionLambda(actions, 5);
                    composerImpl1.updateRememberedValue(rememberedValue4);
                }
                // Only state's slot is forwarded (i2 & 0xe). renderHelpButton compares the three
                // callbacks and the null modifier itself.
                renderHelpButton(state, onHelpClick, onHelpDismiss, (Callback1) rememberedValue4, null, composerImpl1, i2 & 0xe);
                composerImpl1.endReplaceGroup(false);
            } else {
                composerImpl1.startReplaceableGroup(762270895);
                composerImpl1.endReplaceGroup(false);
            }
            composerImpl1.endReplaceGroup(true);
            modifier = modifierCompanion1;
        } else {
            composerImpl1.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl1.endRestartGroup();
        if (endRestartGroup != null) {
            // IssueHeaderUpdate replays with the original flag word i, not the computed i2.
            endRestartGroup.block = new IssueHeaderUpdate(state, actions, modifier, i, 0);
        }
    }

    /**
     * Renders one tab item as a column whose corner radius animates with selection. The column
     * holds an expandable header and animated content. isSelected drives a single transition
     * object, and both the header and the animated content receive that same object, so their
     * animations move in step.
     */
    public static final void renderAnimatedItem(
            TabItem item,
            boolean isSelected,
            TabActions actions,
            Modifier2 modifier,
            Composer2 composer,
            int i) {
        ComposerImpl2 startRestartGroup = (ComposerImpl2) composer;
        startRestartGroup.startRestartGroup(-437075857);
        // Slots are item in 0x0e (identity check), isSelected in 0x70 and actions in 0x380. The
        // modifier slot (0x1c00) is never filled here, so only the caller's bits in i reach the
        // skip test for it.
        int i2 = i | (startRestartGroup.changedInstance(item) ? 4 : 2) | (startRestartGroup.changed(isSelected) ? 32 : 16) | (startRestartGroup.changed(actions) ? 256 : 128);
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            // isSelected's slot is shifted down three bits into the transition call's first slot,
            // and 0x30 fills its second slot. Example: if isSelected changed, i2 holds 32, 32 >> 3
            // = 4, and & 0xe keeps 4.
            AnimatedState2 animatedState2 = Transitions.updateTransition(isSelected, "selectedTransition", startRestartGroup, i2 >> 3 & 0xe | 0x30, 0);
            ValueConverter lowStiffnessSpring = Converters.dpConverter;
            boolean booleanValue = (Boolean) animatedState2.currentState.read();
            startRestartGroup.startReplaceableGroup(-265348363);
            // The corner radius is 12 while the state is true and 24 while it is false. The same
            // mapping is evaluated once for the current state and once for the target, each inside
            // a group with the same key, so the animation has both ends.
            float f = booleanValue ? 12.0F : 24.0F;
            startRestartGroup.endReplaceGroup(false);
            DpValue initialCorner = new DpValue(f);
            boolean booleanValue1 = (Boolean) ((MutableValue) animatedState2.targetState).getValue();
            startRestartGroup.startReplaceableGroup(-265348363);
            float f1 = booleanValue1 ? 12.0F : 24.0F;
            startRestartGroup.endReplaceGroup(false);
            DpValue targetCorner = new DpValue(f1);
            animatedState2.getSegment();
            startRestartGroup.startReplaceableGroup(-575880366);
            Map thresholds = VisibilityThresholds.thresholds;
            // Spring spec built with a 0.1 dp threshold. renderExpandableHeader builds its three
            // springs the same way.
            SpringSpec2 springSpec = AnimationSpecs.spring(0.0F, 0.0F, new DpValue(0.1F), 3);
            startRestartGroup.endReplaceGroup(false);
            // The current animated radius. When an item becomes selected, it moves from 24 toward
            // 12.
            float f2 = ((DpValue) Transitions.animateValue(animatedState2, initialCorner, targetCorner, springSpec, lowStiffnessSpring, startRestartGroup, 196608).getValue()).value;
            // The animated radius feeds the LimitedShape used for the clip. The theme's
            // selectedBackground colour and the default background shape are applied over the
            // clipped modifier.
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(modifier, new LimitedShape(0.6F, f2)), DaumTheme.colors(startRestartGroup).selectedBackground, BackgroundShapes.defaultShape);
            ColumnPolicy columnPolicy = ComposeComponentsKt.columnMeasurePolicy(ArrangementUtils.top, Alignments.start, startRestartGroup, 0);
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositionKey(startRestartGroup);
            LocalValueMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalScope();
            Modifier2 materializeModifier = ModifierChain.materialize(startRestartGroup, backgroundModifier);
            NodeFactory applier = ComposeNodeParams.constructor;
            startRestartGroup.startReplaceGroup();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, ComposeNodeParams.setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(startRestartGroup, ComposeNodeParams.setCompositionLocalMap, currentCompositionLocalMap);
            ComposeNodeKey setBlock = ComposeNodeParams.setCompositeKeyHash;
            if (startRestartGroup.inserting || !UiComposablesKt.areEqual(startRestartGroup.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash, startRestartGroup, currentCompositeKeyHash, setBlock);
            }
            ComposeUpdater.set(startRestartGroup, ComposeNodeParams.setModifier, materializeModifier);
            String title = item.title;
            int actionsChanged = (i2 & 0x380) == 256 ? 1 : 0;
            // The click lambda is rebuilt when item's slot equals 4, when changedInstance(item)
            // reports a change, or when actions' slot equals 256.
            int changed = ((i2 & 0xe) != 4 && !startRestartGroup.changedInstance(item) ? 0 : 1) | actionsChanged;
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker composer$Companion$Empty = ComposerConstants.EMPTY;
            if (changed != 0 || rememberedValue == composer$Companion$Empty) {
                rememberedValue = new ActionLambda2(actions, item, 1);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Callback0 onClick = (Callback0) rememberedValue;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The header receives the shared transition, the item title and the click lambda. 3072
            // (0xc00) fills its fourth slot, the modifier, with value 3, which its own skip mask
            // treats as unchanged.
            renderExpandableHeader(animatedState2, title, onClick,
                    androidx.compose.foundation.layout.d.b(androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F), 0.0F,
                    48.0F, 1), startRestartGroup, 3072);
            Modifier2 fillMaxWidth = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            // DispatchFunction2(6) captures nothing, so it is created only when the slot is still
            // EMPTY.
            if (rememberedValue2 == composer$Companion$Empty) {
                rememberedValue2 = new DispatchFunction2(6);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // The content is a composable lambda remembered under a fixed key that captures item
            // and actions. 197040 and 12 are the flag words for this call.
            androidx.compose.animation.a.a(animatedState2, fillMaxWidth, (Callback1) rememberedValue2, null, null, ComposableLambdas.rememberComposableLambda(2071003946, new ContentLambda(0, item, actions), startRestartGroup), startRestartGroup,
                    197040, 12);
            startRestartGroup.endReplaceGroup(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AnimatedItemUpdate(item, isSelected, actions, modifier, i, 0);
        }
    }

    /**
     * Section block: a column with a title label on top and, below it, a search bar aligned to the
     * end, with spacers of 2, 16 and 20 between and after them. Slots are title in 0x0e, str in
     * 0x70 and function0 in 0x380 (identity check). The modifier slot comes only from the caller's
     * i.
     */
    public static final void renderSection(String title, String str, Callback0 function0, Modifier2 modifier, Composer2 composer, int i) {
        ComposerImpl2 composerImpl1 = (ComposerImpl2) composer;
        composerImpl1.startRestartGroup(-1692677925);
        int i2 = (composerImpl1.changed(title) ? 4 : 2) | i | (composerImpl1.changed(str) ? 32 : 16) | (composerImpl1.changedInstance(function0) ? 256 : 128);
        if (composerImpl1.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            Modifier2 modifier2 = androidx.compose.foundation.layout.a.o(modifier, 20.0F, 0.0F, 2);
            ColumnPolicy columnPolicy = ComposeComponentsKt.columnMeasurePolicy(ArrangementUtils.top, Alignments.start, composerImpl1, 0);
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositionKey(composerImpl1);
            LocalValueMap currentCompositionLocalMap = composerImpl1.currentCompositionLocalScope();
            Modifier2 materializeModifier = ModifierChain.materialize(composerImpl1, modifier2);
            NodeFactory applier = ComposeNodeParams.constructor;
            composerImpl1.startReplaceGroup();
            if (composerImpl1.inserting) {
                composerImpl1.createNode(applier);
            } else {
                composerImpl1.useNode();
            }
            ComposeUpdater.set(composerImpl1, ComposeNodeParams.setMeasurePolicy, columnPolicy);
            ComposeUpdater.set(composerImpl1, ComposeNodeParams.setCompositionLocalMap, currentCompositionLocalMap);
            ComposeNodeKey setBlock = ComposeNodeParams.setCompositeKeyHash;
            if (composerImpl1.inserting || !UiComposablesKt.areEqual(composerImpl1.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash, composerImpl1, currentCompositeKeyHash, setBlock);
            }
            ComposeUpdater.set(composerImpl1, ComposeNodeParams.setModifier, materializeModifier);
            Spacers.verticalSpacer(2.0F, composerImpl1, 6);
            // Title's slot becomes the label's first slot, and 0x30 fills the label's modifier
            // slot, so renderTextLabel compares only the string. Example: if title changed, the
            // label receives 4 | 0x30 = 0x34.
            renderTextLabel(i2 & 0xe | 0x30, composerImpl1, androidx.compose.foundation.layout.d.c(ModifierCompanion.INSTANCE, 1.0F), title);
            Spacers.verticalSpacer(16.0F, composerImpl1, 6);
            HorizontalBias1D bias1DEnd = Alignments.end;
            // Shifting right by three moves str (bits 4-6) and function0 (bits 7-9) into bits 1-6,
            // which renderSearchBar reads as query and onClick. Its modifier slot stays 0, so it
            // compares the alignment modifier itself. Example: str changed and function0 unchanged
            // gives 32 | 128, which becomes 4 | 16 = 20.
            renderSearchBar(i2 >> 3 & 0x7e, composerImpl1, function0, new HorizontalAlignElement(bias1DEnd), str);
            Spacers.verticalSpacer(20.0F, composerImpl1, 6);
            composerImpl1.endReplaceGroup(true);
        } else {
            composerImpl1.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SectionUpdate(title, str, function0, modifier, i, 0);
        }
    }

    /**
     * Search bar: a clipped, bordered, clickable row holding a search icon sized 16, a gap of 8,
     * and the query text at 15 scaled in the plain weight. The flag word comes first and the query
     * last in the parameter list, yet the slots still run query in 0x0e, onClick in 0x70 and
     * modifier in 0x380.
     */
    public static final void renderSearchBar(
            int i,
            Composer2 result,
            Callback0 onClick,
            Modifier2 modifier,
            String query) {
        ComposerImpl2 iListItemColors1 = (ComposerImpl2) result;
        iListItemColors1.startRestartGroup(-41209432);
        int i4;
        // Each slot is compared only when the caller left it empty, so a caller that already knows
        // the answer saves the comparison.
        if ((i & 6) == 0) {
            i4 = (iListItemColors1.changed(query) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 0x30) == 0) {
            i4 |= iListItemColors1.changedInstance(onClick) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i4 |= iListItemColors1.changed(modifier) ? 256 : 128;
        }
        if (iListItemColors1.shouldExecute(i4 & 1, (i4 & 0x93) != 146)) {
            // Clip and border use the same ShapeSpec(0.6F, 1), so the 1-wide outline in
            // searchBorder colour follows the clipped edge. onClick and Role2(0) go to the outer
            // wrapper.
            Modifier2 modifier5 = androidx.compose.foundation.layout.a.n(androidx.compose.foundation.a.e(Borders.border(ClipModifiers.clip(modifier,
                    new ShapeSpec(0.6F, 1)), 1.0F, DaumTheme.colors(iListItemColors1).searchBorder, new ShapeSpec(0.6F, 1)), false, null, new Role2(0), onClick, 3), 20.0F, 11.0F);
            Bias1D bias1DCenterVertically = Alignments.centerVertically;
            ComposeUtils2 rowMeasurePolicy = RememberCache2.rememberValue(ArrangementUtils.start, bias1DCenterVertically, iListItemColors1, 48);
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositionKey(iListItemColors1);
            LocalValueMap currentCompositionLocalMap = iListItemColors1.currentCompositionLocalScope();
            Modifier2 materializeModifier = ModifierChain.materialize(iListItemColors1, modifier5);
            NodeFactory applier = ComposeNodeParams.constructor;
            iListItemColors1.startReplaceGroup();
            if (iListItemColors1.inserting) {
                iListItemColors1.createNode(applier);
            } else {
                iListItemColors1.useNode();
            }
            ComposeUpdater.set(iListItemColors1, ComposeNodeParams.setMeasurePolicy, rowMeasurePolicy);
            ComposeUpdater.set(iListItemColors1, ComposeNodeParams.setCompositionLocalMap, currentCompositionLocalMap);
            ComposeNodeKey setBlock2 = ComposeNodeParams.setCompositeKeyHash;
            if (iListItemColors1.inserting || !UiComposablesKt.areEqual(iListItemColors1.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash, iListItemColors1, currentCompositeKeyHash, setBlock2);
            }
            ComposeUpdater.set(iListItemColors1, ComposeNodeParams.setModifier, materializeModifier);
            Painter2 bitmapPainterRes1 = PainterResources.painterResource(R.drawable.ic_search, 0, iListItemColors1);
            Modifier2 modifier3 = androidx.compose.foundation.layout.d.k(ModifierCompanion.INSTANCE, 16.0F);
            long iconSecondary = DaumTheme.colors(iListItemColors1).iconSecondary;
            // The icon gets no description and is tinted with the theme's iconSecondary colour.
            Images.image(bitmapPainterRes1, null, modifier3, null, null, 0.0F, new ColorAlpha(iconSecondary, 5), iListItemColors1, 432, 56);
            Spacers.horizontalSpacer(8.0F, iListItemColors1, 6);
            TextStyle2 textStyle2 = TextStyle2.DEFAULT;
            long v = TextUnits.scaled(15.0F, iListItemColors1);
            FontWeight2 fontWeight1 = FontWeight2.PLAIN;
            // Query's slot is forwarded as the text call's first slot, matching the string passed
            // there.
            Text.text(query, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    StringUtils.adjustStyle(TextStyle2.copyDefault(textStyle2, DaumTheme.colors(iListItemColors1).textPrimary, v, fontWeight1, null, 0L, 0, 0L, null, null, 16777208), false), iListItemColors1, i4 & 0xe,
                    3120, 55294);
            iListItemColors1.endReplaceGroup(true);
        } else {
            iListItemColors1.skipToGroupEnd();
        }
        ScopeUpdate iListItemImpl1 = iListItemColors1.endRestartGroup();
        if (iListItemImpl1 != null) {
            iListItemImpl1.block = new SearchBarUpdate(query, onClick, modifier, i, 0);
        }
    }

    /**
     * Single text label at 16 scaled with a 21.76 scaled line height, plain weight and the theme's
     * textPrimary colour. With only two slots, str in 0x0e and modifier in 0x70, the skip test
     * masks with 0x13 and compares against 18.
     */
    public static final void renderTextLabel(int i, Composer2 composer, Modifier2 modifierCompanion, String str) {
        ComposerImpl2 composerImpl1 = (ComposerImpl2) composer;
        composerImpl1.startRestartGroup(-1784614000);
        int i4;
        if ((i & 6) == 0) {
            i4 = (composerImpl1.changed(str) ? 4 : 2) | i;
        } else {
            i4 = i;
        }
        if ((i & 0x30) == 0) {
            i4 |= composerImpl1.changed(modifierCompanion) ? 32 : 16;
        }
        if (composerImpl1.shouldExecute(i4 & 1, (i4 & 0x13) != 18)) {
            // i4 & 0x7e forwards both slots unchanged, because the text call's first two arguments
            // are the same string and modifier.
            Text.text(str, modifierCompanion, 0L, 0L, null, 0L, null, null, 0L, 2, false, 3, 0, null,
                    StringUtils.adjustStyle(TextStyle2.copyDefault(TextStyle2.DEFAULT, DaumTheme.colors(composerImpl1).textPrimary, TextUnits.scaled(16.0F, composerImpl1), FontWeight2.PLAIN, null, 0L, 0, TextUnits.scaled(21.76F, composerImpl1), null, null,
                    16646136), false), composerImpl1, i4 & 0x7e, 3120, 55292);
        } else {
            composerImpl1.skipToGroupEnd();
        }
        ScopeUpdate iListItemImpl2 = composerImpl1.endRestartGroup();
        if (iListItemImpl2 != null) {
            iListItemImpl2.block = new TextLabelUpdate(str, modifierCompanion, i, 0);
        }
    }

    /**
     * Header row whose spacing, text size and weight follow the transition's boolean state. It
     * animates three values, each as a pair chosen by true then false: 20 or 14, 6 or 14, and 18
     * or 16 for the text size. The row's click callback is a remembered ContentDescriptionLambda
     * built from function0, the context and the state label. The chevron icon button gets
     * function0 itself.
     */
    public static final void renderExpandableHeader(
            AnimatedState2 state,
            String str,
            Callback0 function0,
            Modifier2 modifier,
            Composer2 composer,
            int i) {
        ComposerImpl2 startRestartGroup = (ComposerImpl2) composer;
        startRestartGroup.startRestartGroup(370996854);
        int i2 = i | (startRestartGroup.changed(state) ? 4 : 2) | (startRestartGroup.changed(str) ? 32 : 16) | (startRestartGroup.changedInstance(function0) ? 256 : 128);
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 0x493) != 1170)) {
            int i4 = i2 & 0xe;
            ValueConverter lowStiffnessSpring = Converters.dpConverter;
            int i3 = (i4 | 0x180) & 0xe | 0xc00;
            // The current state gives each animation its starting value and the target state gives
            // its end value, so both are read for every pair.
            StateValue currentState = state.currentState;
            StateHolder targetState = state.targetState;
            boolean booleanValue = (Boolean) currentState.read();
            startRestartGroup.startReplaceableGroup(1978248346);
            float f = booleanValue ? 20.0F : 14.0F;
            startRestartGroup.endReplaceGroup(false);
            DpValue initialTop = new DpValue(f);
            MutableValue mutableTarget = (MutableValue) targetState;
            boolean booleanValue1 = (Boolean) mutableTarget.getValue();
            startRestartGroup.startReplaceableGroup(1978248346);
            float f1 = booleanValue1 ? 20.0F : 14.0F;
            startRestartGroup.endReplaceGroup(false);
            DpValue targetTop = new DpValue(f1);
            state.getSegment();
            startRestartGroup.startReplaceableGroup(-575880366);
            Map thresholds = VisibilityThresholds.thresholds;
            SpringSpec2 springSpec = AnimationSpecs.spring(0.0F, 0.0F, new DpValue(0.1F), 3);
            startRestartGroup.endReplaceGroup(false);
            // i6 reduces to state's slot plus 0x30000, because the 0x180 and 0xc00 put into i3 are
            // masked off by & 0xe. Example: state changed gives i4 = 4, so i6 = 0x30004.
            int i6 = i3 & 0xe | 0x30000;
            AnimatedValue corner = Transitions.animateValue(state, initialTop, targetTop, springSpec, lowStiffnessSpring, startRestartGroup, i6);
            boolean booleanValue2 = (Boolean) currentState.read();
            startRestartGroup.startReplaceableGroup(1487248960);
            float f2 = booleanValue2 ? 6.0F : 14.0F;
            startRestartGroup.endReplaceGroup(false);
            DpValue initialBottom = new DpValue(f2);
            boolean booleanValue3 = (Boolean) mutableTarget.getValue();
            startRestartGroup.startReplaceableGroup(1487248960);
            // Written with the negated test, but it gives the same mapping as the current-state
            // line: true gives 6, false gives 14.
            float f3 = !booleanValue3 ? 14.0F : 6.0F;
            startRestartGroup.endReplaceGroup(false);
            DpValue targetBottom = new DpValue(f3);
            state.getSegment();
            startRestartGroup.startReplaceableGroup(-575880366);
            SpringSpec2 springSpec1 = AnimationSpecs.spring(0.0F, 0.0F, new DpValue(0.1F), 3);
            startRestartGroup.endReplaceGroup(false);
            AnimatedValue top_margin_anim = Transitions.animateValue(state, initialBottom, targetBottom, springSpec1, lowStiffnessSpring, startRestartGroup, i6);
            boolean booleanValue4 = (Boolean) currentState.read();
            startRestartGroup.startReplaceableGroup(-879188978);
            float f4 = booleanValue4 ? 18.0F : 16.0F;
            startRestartGroup.endReplaceGroup(false);
            DpValue initialTextSize = new DpValue(f4);
            boolean booleanValue5 = (Boolean) mutableTarget.getValue();
            startRestartGroup.startReplaceableGroup(-879188978);
            // Same mapping as the current-state value: true gives 18, false gives 16.
            float f5 = !booleanValue5 ? 16.0F : 18.0F;
            startRestartGroup.endReplaceGroup(false);
            DpValue targetTextSize = new DpValue(f5);
            state.getSegment();
            startRestartGroup.startReplaceableGroup(-575880366);
            SpringSpec2 springSpec2 = AnimationSpecs.spring(0.0F, 0.0F, new DpValue(0.1F), 3);
            startRestartGroup.endReplaceGroup(false);
            AnimatedValue animatedTextSize = Transitions.animateValue(state, initialTextSize, targetTextSize, springSpec2, lowStiffnessSpring, startRestartGroup, i6);
            // The context comes from the platform composition local. Both accessibility lambdas
            // capture it, so a new context rebuilds them.
            Context context = (Context) startRestartGroup.consume(AndroidCompositionLocals_androidKt.b);
            int actionLabelRes;
            // Labels follow the target state, not the current one, so they switch when the
            // transition starts rather than when the animation settles. A true target gives
            // a11y_collapse and a11y_collapsed, and a false one gives a11y_expand and
            // a11y_expanded.
            if ((Boolean) mutableTarget.getValue()) {
                actionLabelRes = R.string.a11y_collapse;
            } else {
                actionLabelRes = R.string.a11y_expand;
            }
            int stateLabelRes;
            if ((Boolean) mutableTarget.getValue()) {
                stateLabelRes = R.string.a11y_collapsed;
            } else {
                stateLabelRes = R.string.a11y_expanded;
            }
            Role2 pyeVar = new Role2(0);
            int i7 = i2 & 0x380;
            // The non-short-circuit | makes every changed call run on each pass, so the set of
            // remembered slots read here does not depend on which input changed. i7 == 256 tests
            // function0's slot.
            boolean changed = i7 == 256 | startRestartGroup.changedInstance(context) | startRestartGroup.changed(stateLabelRes);
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker composer$Companion$Empty = ComposerConstants.EMPTY;
            if (changed || rememberedValue == composer$Companion$Empty) {
                rememberedValue = new ContentDescriptionLambda(function0, context, stateLabelRes, 0);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Modifier2 modifier3 = Clickables.clickable(modifier, false, pyeVar, (Callback0) rememberedValue, 7);
            // str's slot (32), the context and the action label decide together whether the
            // semantics lambda is rebuilt, since DispatchingAction captures all three.
            boolean changed2 = (i2 & 0x70) == 32 | startRestartGroup.changedInstance(context) | startRestartGroup.changed(actionLabelRes);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == composer$Companion$Empty) {
                rememberedValue2 = new DispatchingAction(context, actionLabelRes, str);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            // Semantics are layered over the clickable modifier. The first and second animated
            // values are read on every pass and passed as the outer wrapper's second and fourth
            // arguments.
            Modifier2 modifier4 = androidx.compose.foundation.layout.a.q(SemanticsModifiers.semantics(modifier3, (Callback1) rememberedValue2), 0.0F, ((DpValue) corner.getValue()).value,
                    0.0F, ((DpValue) top_margin_anim.getValue()).value, 5);
            Bias1D bias1DCenter2 = Alignments.centerVertically;
            ComposeUtils2 composeUtils2 = RememberCache2.rememberValue(ArrangementUtils.start, bias1DCenter2, startRestartGroup, 48);
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositionKey(startRestartGroup);
            LocalValueMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalScope();
            Modifier2 materializeModifier = ModifierChain.materialize(startRestartGroup, modifier4);
            NodeFactory applier = ComposeNodeParams.constructor;
            startRestartGroup.startReplaceGroup();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, ComposeNodeParams.setMeasurePolicy, composeUtils2);
            ComposeUpdater.set(startRestartGroup, ComposeNodeParams.setCompositionLocalMap, currentCompositionLocalMap);
            ComposeNodeKey setBlock2 = ComposeNodeParams.setCompositeKeyHash;
            if (startRestartGroup.inserting || !UiComposablesKt.areEqual(startRestartGroup.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash, startRestartGroup, currentCompositeKeyHash, setBlock2);
            }
            ComposeUpdater.set(startRestartGroup, ComposeNodeParams.setModifier, materializeModifier);
            Spacers.horizontalSpacer(20.0F, startRestartGroup, 6);
            // Weight 1 with fill true gives the title all the width left over by the fixed 20, 8
            // and 20 gaps and the chevron.
            LayoutWeightElement weight2 = new LayoutWeightElement(1.0F, true);
            TextStyle2 textStyle5 = TextStyle2.DEFAULT;
            long primary = DaumTheme.colors(startRestartGroup).textPrimary;
            // The weight switches immediately with the target state, while the size argument above
            // follows the animated third value.
            FontWeight2 fontWeight4 = ((Boolean) mutableTarget.getValue()).booleanValue() ? FontWeight2.STRONG : FontWeight2.PLAIN;
            Text.text(str, weight2, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    StringUtils.adjustStyle(TextStyle2.copyDefault(textStyle5, primary, TextUnits.scaled(((DpValue) animatedTextSize.getValue()).value, startRestartGroup), fontWeight4, null, 0L, 0, 0L, null, null, 16777208),
                    false), startRestartGroup, i2 >> 3 & 0xe, 3120, 55292);
            Spacers.horizontalSpacer(8.0F, startRestartGroup, 6);
            // state changed when its slot equals 4. The draw block captures state, so that is when
            // it is rebuilt.
            int stateChanged = i4 == 4 ? 1 : 0;
            Object rememberedValue4 = startRestartGroup.rememberedValue();
            if (stateChanged != 0 || rememberedValue4 == composer$Companion$Empty) {
                rememberedValue4 = new MultiActionLambda(state, 6);
                startRestartGroup.updateRememberedValue(rememberedValue4);
            }
            Callback1 drawBlock = (Callback1) rememberedValue4;
            Modifier2 chevronModifier = androidx.compose.ui.graphics.a.a(ModifierCompanion.INSTANCE, drawBlock);
            Object rememberedValue5 = startRestartGroup.rememberedValue();
            // DispatchFunction2(7) captures nothing, so it is created once.
            if (rememberedValue5 == composer$Companion$Empty) {
                rememberedValue5 = new DispatchFunction2(7);
                startRestartGroup.updateRememberedValue(rememberedValue5);
            }
            Modifier2 modifier2 = SemanticsModifiers.semantics(chevronModifier, (Callback1) rememberedValue5);
            long primary2 = DaumTheme.colors(startRestartGroup).iconPrimary;
            // i7 keeps function0's slot at bits 7-9, matching the callback as third argument.
            // 0x30030 puts value 3 into slots 1 and 5, the null description and the 14 size.
            IconButtons.iconButton(R.drawable.ic_chevron_down, null, function0, modifier2, 0.0F, new DpValue(14.0F), primary2, false, null, null, startRestartGroup,
                    i7 | 0x30030, 912);
            Spacers.horizontalSpacer(20.0F, startRestartGroup, 6);
            startRestartGroup.endReplaceGroup(true);
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // ExpandableHeaderUpdate replays with the caller's i rather than the computed dirty
            // word.
            endRestartGroup.block = new ExpandableHeaderUpdate(state, str, function0, modifier, i, 0);
        }
    }

    /**
     * Help button: an info icon labelled with R.string.help, whose extra content is a composable
     * lambda built from state, function02 and function1, while function0 goes to the button
     * directly. Five slots: state in 0x0e, function0 in 0x70, function02 in 0x380, function1 in
     * 0x1c00 and modifier in 0xe000, preset by 0x6000. The skip test masks with 0x2493 and
     * compares against 9362 (0x2492).
     */
    public static final void renderHelpButton(
            SheetState state,
            Callback0 function0,
            Callback0 function02,
            Callback1 function1,
            Modifier2 modifier,
            Composer2 composer,
            int i) {
        ComposerImpl2 startRestartGroup = (ComposerImpl2) composer;
        startRestartGroup.startRestartGroup(-1935617749);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? startRestartGroup.changed(state) : startRestartGroup.changedInstance(state)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(function02) ? 256 : 128;
        }
        int i2 = ((i & 0xc00) == 0 ? dirty | (startRestartGroup.changedInstance(function1) ? 2048 : 1024) : dirty) | 0x6000;
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            String string = StringResources.stringResource(R.string.help, startRestartGroup);
            long primary = DaumTheme.colors(startRestartGroup).iconPrimary;
            // The lambda is remembered under a fixed key and captures state, function02 and
            // function1. The trailing 1 goes to ComposableSwitchLambda together with them.
            ComposableLambda composableLambda = ComposableLambdas.rememberComposableLambda(487163883, new ComposableSwitchLambda(state, function02, function1, 1), startRestartGroup);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // The flag word moves slots into infoButton's order. i2 >> 6 & 0x380 moves the preset
            // modifier slot (bits 13-14) down to slot 2, for modifierCompanion. i2 << 15 &
            // 0x380000 moves function0's slot (bits 4-6) up to slot 6, for the seventh argument.
            // 0x36000 marks slots 4 and 5, the constant true and the lambda. Example: function0
            // changed gives 32, which becomes 0x100000.
            InfoTooltips.infoButton(R.drawable.ic_info, string, modifierCompanion, null, true, composableLambda, function0, primary, startRestartGroup,
                    i2 >> 6 & 0x380 | 0x36000 | i2 << 15 & 0x380000, 264);
            modifier = modifierCompanion;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SheetUpdate(state, function0, function02, function1, modifier, i, 0);
        }
    }

    /**
     * Sheet body: a column holding a title row, with a bold title and a close button, then a gap
     * of 8, the body text, and, when state.link is non-null, a clickable row with the link label
     * and a chevron. The slot layout and skip test match renderHelpButton, and the update object
     * differs only by its trailing 1.
     */
    public static final void renderSheetContent(
            SheetState state,
            Callback0 function0,
            Callback0 function02,
            Callback1 function1,
            Modifier2 modifier,
            Composer2 composer,
            int i) {
        ComposerImpl2 startRestartGroup = (ComposerImpl2) composer;
        startRestartGroup.startRestartGroup(209317343);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? startRestartGroup.changed(state) : startRestartGroup.changedInstance(state)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= startRestartGroup.changedInstance(function02) ? 256 : 128;
        }
        int i2 = ((i & 0xc00) == 0 ? dirty | (startRestartGroup.changedInstance(function1) ? 2048 : 1024) : dirty) | 0x6000;
        if (startRestartGroup.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier2 modifier2 = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.r(modifierCompanion, 0.0F, 240.0F,
                    1), 16.0F);
            ColumnPolicy columnPolicy = ComposeComponentsKt.columnMeasurePolicy(ArrangementUtils.top, Alignments.start, startRestartGroup, 0);
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositionKey(startRestartGroup);
            LocalValueMap currentCompositionLocalMap = startRestartGroup.currentCompositionLocalScope();
            Modifier2 materializeModifier = ModifierChain.materialize(startRestartGroup, modifier2);
            NodeFactory applier = ComposeNodeParams.constructor;
            startRestartGroup.startReplaceGroup();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            ComposeNodeKey setBlock2 = ComposeNodeParams.setMeasurePolicy;
            ComposeUpdater.set(startRestartGroup, setBlock2, columnPolicy);
            ComposeNodeKey setBlock1 = ComposeNodeParams.setCompositionLocalMap;
            ComposeUpdater.set(startRestartGroup, setBlock1, currentCompositionLocalMap);
            ComposeNodeKey setBlock = ComposeNodeParams.setCompositeKeyHash;
            if (startRestartGroup.inserting || !UiComposablesKt.areEqual(startRestartGroup.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash, startRestartGroup, currentCompositeKeyHash, setBlock);
            }
            ComposeNodeKey setBlock3 = ComposeNodeParams.setModifier;
            ComposeUpdater.set(startRestartGroup, setBlock3, materializeModifier);
            Modifier2 fillMaxWidth = androidx.compose.foundation.layout.d.c(modifierCompanion, 1.0F);
            Bias1D bias1DCenterStart = Alignments.top;
            // The title row uses spaceBetween with top alignment, placing the close button at the
            // far end of the row.
            ComposeUtils2 composeUtils22 = RememberCache2.rememberValue(ArrangementUtils.spaceBetween, bias1DCenterStart, startRestartGroup, 54);
            int currentCompositeKeyHash2 = CompositeKeyHash.currentCompositionKey(startRestartGroup);
            LocalValueMap currentCompositionLocalMap2 = startRestartGroup.currentCompositionLocalScope();
            Modifier2 materializeModifier2 = ModifierChain.materialize(startRestartGroup, fillMaxWidth);
            startRestartGroup.startReplaceGroup();
            if (startRestartGroup.inserting) {
                startRestartGroup.createNode(applier);
            } else {
                startRestartGroup.useNode();
            }
            ComposeUpdater.set(startRestartGroup, setBlock2, composeUtils22);
            ComposeUpdater.set(startRestartGroup, setBlock1, currentCompositionLocalMap2);
            if (startRestartGroup.inserting || !UiComposablesKt.areEqual(startRestartGroup.rememberedValue(), currentCompositeKeyHash2)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash2, startRestartGroup, currentCompositeKeyHash2, setBlock);
            }
            ComposeUpdater.set(startRestartGroup, setBlock3, materializeModifier2);
            String title = state.title;
            SheetLink link = state.link;
            TextStyle2 textStyle7 = TextStyle2.DEFAULT;
            // The title is drawn at 15 scaled in the strong weight with the theme's textPrimary
            // colour. The zeros and 65534 are the flag words.
            Text.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StringUtils.adjustStyle(TextStyle2.copyDefault(textStyle7, DaumTheme.colors(startRestartGroup).textPrimary, TextUnits.scaled(15.0F, startRestartGroup), FontWeight2.STRONG, null, 0L, 0, 0L, null, null, 16777208), false),
                    startRestartGroup, 0, 0, 65534);
            // The close icon's description comes from R.string.close.
            String a11yClose = StringResources.stringResource(R.string.close, startRestartGroup);
            Modifier2 closePadding = androidx.compose.foundation.layout.a.q(modifierCompanion, 0.0F, 0.0F, 0.0F, 2.0F, 7);
            long closeColor = DaumTheme.colors(startRestartGroup).iconPrimary;
            // CloseLambda captures function0 and function02, so it is rebuilt when either slot
            // reports a change (32 or 256).
            int changed = ((i2 & 0x70) == 32 ? 1 : 0) | ((i2 & 0x380) == 256 ? 1 : 0);
            Object rememberedValue = startRestartGroup.rememberedValue();
            EmptyMarker composer$Companion$Empty = ComposerConstants.EMPTY;
            if (changed != 0 || rememberedValue == composer$Companion$Empty) {
                rememberedValue = new CloseLambda(0, function0, function02);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            IconButtons.iconButton(R.drawable.ic_close_long, a11yClose, (Callback0) rememberedValue, closePadding, 0.0F, new DpValue(16.0F), closeColor, false, null, null, startRestartGroup, 199680,
                    912);
            // Closes the title row, so the body text and optional link become siblings in the
            // column.
            startRestartGroup.endReplaceGroup(true);
            Spacers.verticalSpacer(8.0F, startRestartGroup, 6);
            // Body text at 15 scaled in the plain weight, with a 19.2 scaled line height.
            Text.text(state.body, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    StringUtils.adjustStyle(TextStyle2.copyDefault(textStyle7, DaumTheme.colors(startRestartGroup).textPrimary, TextUnits.scaled(15.0F, startRestartGroup), FontWeight2.PLAIN, null, 0L, 0, TextUnits.scaled(19.2F, startRestartGroup), null, null,
                    16646136), false), startRestartGroup, 0, 0, 65534);
            // The link branch and the empty else branch use different group keys, so the composer
            // can tell a present link from an absent one without misreading slots.
            if (link != null) {
                startRestartGroup.startReplaceableGroup(1553395545);
                Spacers.verticalSpacer(8.0F, startRestartGroup, 6);
                Role2 role = new Role2(0);
                int regionClickChanged = (i2 & 0x1c00) == 2048 ? 1 : 0;
                // The link callback is rebuilt when state changed or when function1's slot equals
                // 2048. State counts as changed if its slot equals 4, or if bit 3 is set and
                // changedInstance sees a new object.
                int changed2 = ((i2 & 0xe) != 4 && ((i2 & 8) == 0 || !startRestartGroup.changedInstance(state)) ? 0 : 1) | regionClickChanged;
                Object rememberedValue2 = startRestartGroup.rememberedValue();
                if (changed2 != 0 || rememberedValue2 == composer$Companion$Empty) {
                    rememberedValue2 = new DispatchLambda5(1, function1, state);
                    startRestartGroup.updateRememberedValue(rememberedValue2);
                }
                // The whole link row is clickable through the cached DispatchLambda5, which
                // captures function1 and state.
                Modifier2 modifier4 = Clickables.clickable(modifierCompanion, false, role, (Callback0) rememberedValue2, 7);
                Bias1D bias1DCenter = Alignments.centerVertically;
                ComposeUtils2 composeUtils23 = RememberCache2.rememberValue(ArrangementUtils.start, bias1DCenter, startRestartGroup, 48);
                int currentCompositeKeyHash3 = CompositeKeyHash.currentCompositionKey(startRestartGroup);
                LocalValueMap currentCompositionLocalMap3 = startRestartGroup.currentCompositionLocalScope();
                Modifier2 materializeModifier3 = ModifierChain.materialize(startRestartGroup, modifier4);
                startRestartGroup.startReplaceGroup();
                if (startRestartGroup.inserting) {
                    startRestartGroup.createNode(applier);
                } else {
                    startRestartGroup.useNode();
                }
                ComposeUpdater.set(startRestartGroup, setBlock2, composeUtils23);
                ComposeUpdater.set(startRestartGroup, setBlock1, currentCompositionLocalMap3);
                if (startRestartGroup.inserting || !UiComposablesKt.areEqual(startRestartGroup.rememberedValue(), currentCompositeKeyHash3)) {
                    BooleanStringHelper.applyKeyHash(currentCompositeKeyHash3, startRestartGroup, currentCompositeKeyHash3, setBlock);
                }
                ComposeUpdater.set(startRestartGroup, setBlock3, materializeModifier3);
                // The link label uses the theme's linkText colour and an explicit weight of 400,
                // not one of the named weights used elsewhere.
                Text.text(link.label, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StringUtils.adjustStyle(TextStyle2.copyDefault(textStyle7, DaumTheme.colors(startRestartGroup).linkText, TextUnits.scaled(15.0F, startRestartGroup), new FontWeight2(400), null, 0L, 0, 0L, null, null, 16777208),
                        false), startRestartGroup, 0, 0, 65534);
                Spacers.horizontalSpacer(2.0F, startRestartGroup, 6);
                Modifier2 modifier5 = androidx.compose.foundation.layout.d.m(modifierCompanion, 8.0F, 16.0F);
                Painter2 bitmapPainterRes3 = PainterResources.painterResource(R.drawable.ic_chevron_right_tight_12x24, 0, startRestartGroup);
                // The chevron tint comes from the static Palette.neutralGray, not from DaumTheme
                // colours, so it does not follow the active colour scheme.
                long gray70 = Palette.neutralGray;
                Images.image(bitmapPainterRes3, null, modifier5, null, null, 0.0F, new ColorAlpha(gray70, 5), startRestartGroup, 432, 56);
                // The first end closes the link row node, and the next one closes the replaceable
                // group opened for the link branch.
                startRestartGroup.endReplaceGroup(true);
                startRestartGroup.endReplaceGroup(false);
            } else {
                startRestartGroup.startReplaceableGroup(1554502617);
                startRestartGroup.endReplaceGroup(false);
            }
            // Closes the outer column opened at the top of the body.
            startRestartGroup.endReplaceGroup(true);
            modifier = modifierCompanion;
        } else {
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SheetUpdate(state, function0, function02, function1, modifier, i, 1);
        }
    }

    /**
     * Follow button: a clipped capsule with the accent background, made clickable and given
     * padding arguments of 16, 8, 12 and 8. It holds the label text and a plus icon sized 12,
     * tinted with the accent icon colour. The modifier slot is taken from
     * ModifierCompanion.INSTANCE, which is also the base of the chain.
     */
    public static final void renderFollowButton(int labelRes, Callback1 onClick, Composer2 composer, int i) {
        ComposerImpl2 composerImpl1 = (ComposerImpl2) composer;
        composerImpl1.startRestartGroup(1264371033);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl1.changed(labelRes) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl1.changedInstance(onClick) ? 32 : 16;
        }
        int modifierFlags = i & 0x180;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        if (modifierFlags == 0) {
            i2 |= composerImpl1.changed(modifierCompanion) ? 256 : 128;
        }
        if (composerImpl1.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(ClipModifiers.clip(modifierCompanion, ShapeFactory.roundedCorners(100.0F)), ThemeColors.backgroundColors(composerImpl1).accent, BackgroundShapes.defaultShape);
            // ClickLambda is rebuilt only when onClick's slot reads 32. The number 26 is passed
            // alongside it.
            int changed = (i2 & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composerImpl1.rememberedValue();
            if (changed != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ClickLambda(26, onClick);
                composerImpl1.updateRememberedValue(rememberedValue);
            }
            Modifier2 modifier3 = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.e(backgroundModifier, false, null, null,
                    (Callback0) rememberedValue, 7), 16.0F, 8.0F, 12.0F, 8.0F);
            Bias1D bias1DCenterVertically = Alignments.centerVertically;
            ComposeUtils2 composeUtils2 = RememberCache2.rememberValue(ArrangementUtils.center, bias1DCenterVertically, composerImpl1, 54);
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositionKey(composerImpl1);
            LocalValueMap currentCompositionLocalMap = composerImpl1.currentCompositionLocalScope();
            Modifier2 materializeModifier = ModifierChain.materialize(composerImpl1, modifier3);
            NodeFactory applier = ComposeNodeParams.constructor;
            composerImpl1.startReplaceGroup();
            if (composerImpl1.inserting) {
                composerImpl1.createNode(applier);
            } else {
                composerImpl1.useNode();
            }
            ComposeUpdater.set(composerImpl1, ComposeNodeParams.setMeasurePolicy, composeUtils2);
            ComposeUpdater.set(composerImpl1, ComposeNodeParams.setCompositionLocalMap, currentCompositionLocalMap);
            ComposeNodeKey setBlock = ComposeNodeParams.setCompositeKeyHash;
            if (composerImpl1.inserting || !UiComposablesKt.areEqual(composerImpl1.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash, composerImpl1, currentCompositeKeyHash, setBlock);
            }
            ComposeUpdater.set(composerImpl1, ComposeNodeParams.setModifier, materializeModifier);
            // The label is looked up from labelRes on every pass that runs the body, and slot 0
            // records whether labelRes changed.
            String buttonText = StringResources.stringResource(labelRes, composerImpl1);
            TextStyle2 primaryText = Typography2.label;
            // The colour lookup and the two endReplaceGroup(false) calls must keep this order
            // around the style copy, because moving either changes how groups nest inside this
            // node.
            long primary = ThemeGroups.textColors(composerImpl1, -1242048178, composerImpl1, 505038775).onAccent;
            composerImpl1.endReplaceGroup(false);
            int unspecified = ColorValue.UNSPECIFIED;
            // The label style copies Typography2.label with only the colour replaced by onAccent.
            TextStyle2 buttonStyle = TextStyle2.copyDefault(primaryText, primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl1.endReplaceGroup(false);
            Text.text(buttonText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composerImpl1, 0, 0, 65534);
            Spacers.horizontalSpacer(8.0F, composerImpl1, 6);
            Painter2 bitmapPainterRes2 = PainterResources.painterResource(R.drawable.follow_plus, 0, composerImpl1);
            long c0 = ThemeColors.iconColors(composerImpl1).accent;
            // The plus icon is sized 12 and tinted with the accent icon colour.
            Icons2.icon(bitmapPainterRes2, null, androidx.compose.foundation.layout.d.k(modifierCompanion, 12.0F), c0, composerImpl1, 432, 0);
            composerImpl1.endReplaceGroup(true);
        } else {
            composerImpl1.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl1.endRestartGroup();
        if (endRestartGroup != null) {
            // FollowButtonUpdate keeps labelRes, the flag word and onClick. The modifier is fixed,
            // so it is not stored.
            endRestartGroup.block = new FollowButtonUpdate(labelRes, i, onClick);
        }
    }

    /**
     * Following button: an outlined capsule with a 1-wide border in the line border colour. It
     * holds the following label in the secondary text colour and a check image sized 12 with no
     * tint. onClick uses slot 0 and modifier slot 1, so the skip test masks with 0x13 against 18.
     */
    public static final void renderFollowingButton(Callback1 onClick, Composer2 composer, int i) {
        ComposerImpl2 composerImpl1 = (ComposerImpl2) composer;
        composerImpl1.startRestartGroup(1658743098);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | (composerImpl1.changedInstance(onClick) ? 4 : 2);
        } else {
            i2 = i;
        }
        int modifierFlags = i & 0x30;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        if (modifierFlags == 0) {
            i2 |= composerImpl1.changed(modifierCompanion) ? 32 : 16;
        }
        if (composerImpl1.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            LimitedShape capsule = ShapeFactory.roundedCorners(100.0F);
            Modifier2 modifier2 = Borders.border(ClipModifiers.clip(modifierCompanion, capsule), 1.0F, ThemeColors.lineColors(composerImpl1).border, capsule);
            // onClick changed when its slot equals 4. ClickLambda(27) then captures the new
            // callback.
            int changed = (i2 & 0xe) == 4 ? 1 : 0;
            Object rememberedValue = composerImpl1.rememberedValue();
            if (changed != 0 || rememberedValue == ComposerConstants.EMPTY) {
                rememberedValue = new ClickLambda(27, onClick);
                composerImpl1.updateRememberedValue(rememberedValue);
            }
            Modifier2 modifier3 = androidx.compose.foundation.layout.a.p(androidx.compose.foundation.a.e(modifier2, false, null, null,
                    (Callback0) rememberedValue, 7), 16.0F, 8.0F, 12.0F, 8.0F);
            Bias1D bias1DCenterVertically = Alignments.centerVertically;
            ComposeUtils2 composeUtils2 = RememberCache2.rememberValue(ArrangementUtils.center, bias1DCenterVertically, composerImpl1, 54);
            int currentCompositeKeyHash = CompositeKeyHash.currentCompositionKey(composerImpl1);
            LocalValueMap currentCompositionLocalMap = composerImpl1.currentCompositionLocalScope();
            Modifier2 materializeModifier = ModifierChain.materialize(composerImpl1, modifier3);
            NodeFactory applier = ComposeNodeParams.constructor;
            composerImpl1.startReplaceGroup();
            if (composerImpl1.inserting) {
                composerImpl1.createNode(applier);
            } else {
                composerImpl1.useNode();
            }
            ComposeUpdater.set(composerImpl1, ComposeNodeParams.setMeasurePolicy, composeUtils2);
            ComposeUpdater.set(composerImpl1, ComposeNodeParams.setCompositionLocalMap, currentCompositionLocalMap);
            ComposeNodeKey setBlock = ComposeNodeParams.setCompositeKeyHash;
            if (composerImpl1.inserting || !UiComposablesKt.areEqual(composerImpl1.rememberedValue(), currentCompositeKeyHash)) {
                BooleanStringHelper.applyKeyHash(currentCompositeKeyHash, composerImpl1, currentCompositeKeyHash, setBlock);
            }
            ComposeUpdater.set(composerImpl1, ComposeNodeParams.setModifier, materializeModifier);
            String a11yFollowing = StringResources.stringResource(R.string.following, composerImpl1);
            TextStyle2 secondaryText = Typography2.label;
            long primary = ThemeGroups.textColors(composerImpl1, -1242048178, composerImpl1, 525869852).secondary;
            composerImpl1.endReplaceGroup(false);
            int unspecified = ColorValue.UNSPECIFIED;
            TextStyle2 buttonStyle = TextStyle2.copyDefault(secondaryText, primary, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            composerImpl1.endReplaceGroup(false);
            Text.text(a11yFollowing, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, buttonStyle, composerImpl1, 0, 0, 65534);
            Spacers.horizontalSpacer(8.0F, composerImpl1, 6);
            // The null colour filter leaves the check drawable in its own colours.
            Images.image(PainterResources.painterResource(R.drawable.follow_check, 0, composerImpl1), null, androidx.compose.foundation.layout.d.k(modifierCompanion, 12.0F), null,
                    null, 0.0F, null, composerImpl1, 432, 120);
            composerImpl1.endReplaceGroup(true);
        } else {
            composerImpl1.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl1.endRestartGroup();
        if (endRestartGroup != null) {
            // FollowingButtonUpdate keeps the flag word and onClick, with 1 as an extra argument.
            endRestartGroup.block = new FollowingButtonUpdate(i, 1, onClick);
        }
    }

    /**
     * Provides two composition locals to content: the given long as the content colour, and the
     * text style in scope merged with textStyle. Unlike the other methods, it skips based on
     * composerImpl1.skipping() instead of shouldExecute, and it emits no layout node of its own.
     */
    public static final void renderThemedSurface(
            long backgroundColor,
            TextStyle2 textStyle,
            ComposableLambda content,
            Composer2 composer,
            int i) {
        ComposerImpl2 composerImpl1 = (ComposerImpl2) composer;
        composerImpl1.startRestartGroup(-716124955);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl1.changed(backgroundColor) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= composerImpl1.changed(textStyle) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i2 |= composerImpl1.changedInstance(content) ? 256 : 128;
        }
        // Skips only when all three slots read unchanged (masked with 0x93 to equal 146) and the
        // composer reports it is skipping. Otherwise the provided values are rebuilt and content
        // runs again.
        if ((i2 & 0x93) == 146 && composerImpl1.skipping()) {
            composerImpl1.skipToGroupEnd();
        } else {
            ProvidedValue2[] providedValues = new ProvidedValue2[2];
            ProvidableLocal localTextStyle = Text.localTextStyle;
            // The style provided is the style already in scope merged with textStyle, so nested
            // calls build on an outer style rather than replacing it.
            TextStyle2 textStyle1 = ((TextStyle2) composerImpl1.consume(localTextStyle)).merge(textStyle);
            providedValues[0] = ColorNodeHolder.localContentColor.provides(new ColorValue(backgroundColor));
            providedValues[1] = localTextStyle.provides(textStyle1);
            // content's slot (bits 7-9) moves down three bits to slot 1, matching content as
            // provide's second argument. 8 sets bit 3.
            Providers.provide(providedValues, content, composerImpl1, i2 >> 3 & 0x70 | 8);
        }
        ScopeUpdate endRestartGroup = composerImpl1.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextStyleUpdate(backgroundColor, textStyle, content, i);
        }
    }

    /**
     * Chooses between the two follow buttons from user.isFollowing and passes onClick to whichever
     * is shown. Slots: user in 0x0e, where bit 3 picks the equality or identity check, onClick in
     * 0x70, and modifier preset by 0x180.
     */
    public static final void renderFollowState(UserUiModel user, Callback1 onClick, Modifier2 modifier, Composer2 composer, int i) {
        ComposerImpl2 composerImpl1 = (ComposerImpl2) composer;
        composerImpl1.startRestartGroup(1754340406);
        int dirty;
        if ((i & 6) == 0) {
            dirty = (((i & 8) == 0 ? composerImpl1.changed(user) : composerImpl1.changedInstance(user)) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int i2 = ((i & 0x30) == 0 ? dirty | (composerImpl1.changedInstance(onClick) ? 32 : 16) : dirty) | 0x180;
        if (composerImpl1.shouldExecute(i2 & 1, (i2 & 0x93) != 146)) {
            // Each branch uses its own group key, so switching between following and not following
            // replaces the button instead of reusing its slots.
            if (user.isFollowing) {
                composerImpl1.startReplaceableGroup(-1901812246);
                // Shifting right by three moves onClick to slot 0 and the preset modifier (0x180)
                // to slot 1 as 0x30. This matches renderFollowingButton's order, so that method
                // does not compare its own modifier.
                renderFollowingButton(onClick, composerImpl1, i2 >> 3 & 0x7e);
                composerImpl1.endReplaceGroup(false);
            } else {
                composerImpl1.startReplaceableGroup(-1901676125);
                // i2 & 0x3f0 keeps the onClick and modifier slots in place (bits 4-9) and drops
                // user's slot, so renderFollowButton compares followLabelRes itself. Example:
                // onClick unchanged gives 16 | 0x180 = 0x190.
                renderFollowButton(user.followLabelRes, onClick, composerImpl1, i2 & 0x3f0);
                composerImpl1.endReplaceGroup(false);
            }
            modifier = ModifierCompanion.INSTANCE;
        } else {
            composerImpl1.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composerImpl1.endRestartGroup();
        if (endRestartGroup != null) {
            // ComposeLambda2 stores the four inputs plus 21 for the replay.
            endRestartGroup.block = new ComposeLambda2(user, onClick, modifier, i, 21);
        }
    }

    /**
     * Builds four colour groups from SchemeColors constants and bundles them. A true z selects the
     * dark-named entries and a false z the light-named ones. Every constructor is positional, so
     * moving an argument changes which role gets that colour. Several roles share a value, for
     * example black appears twice in the dark background list and white several times in the light
     * one.
     */
    public static DaumColorScheme createColorScheme(boolean z) {
        int paletteCode = SchemeColors.paletteCode;
        BackgroundColorScheme backgroundColorScheme;
        if (z) {
            long darkBackground = SchemeColors.darkBackground;
            long darkBackgroundAlt = SchemeColors.darkBackgroundAlt;
            long black = SchemeColors.black;
            long darkElevated = SchemeColors.darkElevated;
            long darkSurface = SchemeColors.darkSurface;
            long darkScale1 = SchemeColors.darkScale1;
            long darkScale3 = SchemeColors.darkScale3;
            long overlay = SchemeColors.overlay;
            long lightScale6 = SchemeColors.lightScale6;
            long lightScale5 = SchemeColors.lightScale5;
            long darkScale0 = SchemeColors.darkScale0;
            long white = SchemeColors.white;
            long darkHighlight = SchemeColors.darkHighlight;
            long darkBackgroundAccent = SchemeColors.darkBackgroundAccent;
            // The last background entry comes from a literal converted by ColorMath.fromArgb
            // rather than from SchemeColors. The light branch uses a different literal.
            long textTertiary = ColorMath.fromArgb(4280690231L);
            // Both branches pass 22 background entries. Overlay, lightScale6 and lightScale5 hold
            // the same positions in each.
            backgroundColorScheme = new BackgroundColorScheme(darkBackground, darkBackgroundAlt, black, black, darkElevated, darkSurface, darkSurface, darkBackgroundAlt, darkScale1, darkScale3, black, overlay, darkScale1, lightScale6, lightScale5, darkScale0, darkScale0, white, darkElevated, darkHighlight, darkBackgroundAccent, textTertiary);
        } else {
            long white = SchemeColors.white;
            long darkScale10 = SchemeColors.darkScale10;
            long black = SchemeColors.black;
            long lightMuted = SchemeColors.lightMuted;
            long overlay = SchemeColors.overlay;
            long lightScale1 = SchemeColors.lightScale1;
            long lightScale6 = SchemeColors.lightScale6;
            long lightScale5 = SchemeColors.lightScale5;
            long lightScale0 = SchemeColors.lightScale0;
            long lightElevated = SchemeColors.lightElevated;
            long lightHighlight = SchemeColors.lightHighlight;
            long lightAccent = SchemeColors.lightAccent;
            long textTertiary = ColorMath.fromArgb(4294309117L);
            backgroundColorScheme = new BackgroundColorScheme(white, darkScale10, white, darkScale10, black, white, darkScale10, white, white, lightMuted, white, overlay, lightScale1, lightScale6, lightScale5, lightScale0, lightScale0, black, lightElevated, lightHighlight, lightAccent, textTertiary);
        }
        TextColors textColors;
        if (z) {
            long darkScale10 = SchemeColors.darkScale10;
            long darkScale9 = SchemeColors.darkScale9;
            long darkScale8 = SchemeColors.darkScale8;
            long darkScale7 = SchemeColors.darkScale7;
            long darkScale6 = SchemeColors.darkScale6;
            long darkScale5 = SchemeColors.darkScale5;
            long lightScale10 = SchemeColors.lightScale10;
            long darkLink = SchemeColors.darkLink;
            long darkTextAccent = SchemeColors.darkTextAccent;
            // Nine text entries: the first six step down the scale from 10 to 5, the seventh comes
            // from the opposite scale, and link and accent colours come last.
            textColors = new TextColors(darkScale10, darkScale9, darkScale8, darkScale7, darkScale6, darkScale5, lightScale10, darkLink, darkTextAccent);
        } else {
            long lightScale10 = SchemeColors.lightScale10;
            long lightScale9 = SchemeColors.lightScale9;
            long lightScale8 = SchemeColors.lightScale8;
            long lightScale7 = SchemeColors.lightScale7;
            long lightScale6 = SchemeColors.lightScale6;
            long lightScale5 = SchemeColors.lightScale5;
            long darkScale10 = SchemeColors.darkScale10;
            long lightLink = SchemeColors.lightLink;
            long lightTextAccent = SchemeColors.lightTextAccent;
            textColors = new TextColors(lightScale10, lightScale9, lightScale8, lightScale7, lightScale6, lightScale5, darkScale10, lightLink, lightTextAccent);
        }
        LineColors lineColors;
        if (z) {
            long darkScale0 = SchemeColors.darkScale0;
            long darkScale1 = SchemeColors.darkScale1;
            long darkScale3 = SchemeColors.darkScale3;
            long darkScale6 = SchemeColors.darkScale6;
            long darkScale5 = SchemeColors.darkScale5;
            long darkScale2 = SchemeColors.darkScale2;
            long darkScale10 = SchemeColors.darkScale10;
            long darkLineAccent = SchemeColors.darkLineAccent;
            // Ten line entries. The dark branch ends with darkLineAccent, while the light branch
            // reuses lightAccent, the same constant used in the light background list.
            lineColors = new LineColors(darkScale0, darkScale1, darkScale3, darkScale6, darkScale5, darkScale2, darkScale1, darkScale0, darkScale10, darkLineAccent);
        } else {
            long lightScale0 = SchemeColors.lightScale0;
            long lightScale1 = SchemeColors.lightScale1;
            long lightScale3 = SchemeColors.lightScale3;
            long lightScale6 = SchemeColors.lightScale6;
            long lightScale5 = SchemeColors.lightScale5;
            long lightScale2 = SchemeColors.lightScale2;
            long lightScale10 = SchemeColors.lightScale10;
            long lightAccent = SchemeColors.lightAccent;
            lineColors = new LineColors(lightScale0, lightScale1, lightScale3, lightScale6, lightScale5, lightScale2, lightScale1, lightScale0, lightScale10, lightAccent);
        }
        IconColorScheme iconColorScheme;
        if (z) {
            long darkScale10 = SchemeColors.darkScale10;
            long darkScale9 = SchemeColors.darkScale9;
            long darkScale8 = SchemeColors.darkScale8;
            long darkScale7 = SchemeColors.darkScale7;
            long darkScale6 = SchemeColors.darkScale6;
            long darkScale5 = SchemeColors.darkScale5;
            long darkScale4 = SchemeColors.darkScale4;
            long darkScale3 = SchemeColors.darkScale3;
            long darkScale1 = SchemeColors.darkScale1;
            long darkScale0 = SchemeColors.darkScale0;
            long darkLink = SchemeColors.darkLink;
            long white = SchemeColors.white;
            long lightScale9 = SchemeColors.lightScale9;
            // Thirteen icon entries: scale steps 10 down to 3, then 1 and 0, then the link colour,
            // then white or black, and last scale 9 of the opposite palette.
            iconColorScheme = new IconColorScheme(darkScale10, darkScale9, darkScale8, darkScale7, darkScale6, darkScale5, darkScale4, darkScale3, darkScale1, darkScale0, darkLink, white, lightScale9);
        } else {
            long lightScale10 = SchemeColors.lightScale10;
            long lightScale9 = SchemeColors.lightScale9;
            long lightScale8 = SchemeColors.lightScale8;
            long lightScale7 = SchemeColors.lightScale7;
            long lightScale6 = SchemeColors.lightScale6;
            long lightScale5 = SchemeColors.lightScale5;
            long lightScale4 = SchemeColors.lightScale4;
            long lightScale3 = SchemeColors.lightScale3;
            long lightScale1 = SchemeColors.lightScale1;
            long lightScale0 = SchemeColors.lightScale0;
            long lightLink = SchemeColors.lightLink;
            long black = SchemeColors.black;
            long darkScale9 = SchemeColors.darkScale9;
            iconColorScheme = new IconColorScheme(lightScale10, lightScale9, lightScale8, lightScale7, lightScale6, lightScale5, lightScale4, lightScale3, lightScale1, lightScale0, lightLink, black, darkScale9);
        }
        // A new scheme object is built on every call from static constants only, so equal z values
        // give schemes with the same colours.
        return new DaumColorScheme(backgroundColorScheme, textColors, lineColors, iconColorScheme);
    }

    @Override
    public String toString() {
        // kind is final and set to 3 by the only constructor, so instances return describe() here.
        // The default branch falls back to Object's text.
        switch (this.kind) {
            case 3:
                return describe();
            default:
                return super.toString();
        }
    }

    /**
     * Supplies the text that toString returns for kind 3.
     */
    public abstract String describe();
}
