/*
 * Renders a realtime-trend strip through explicit composer calls. Every function takes a composer
 * and a changed bitmask, opens a restart group, and folds per-argument comparison results into a
 * dirty mask. It then either emits its layout nodes or skips to the group end when every tracked
 * argument is unchanged. trendSlot draws a background box and feeds trendBar, which measures the
 * tallest keyword, keeps a saveable rolling index and launches a RotationTicker keyed on the
 * trends and interval; it shows the item at that index through rollingTrend, beside an expand
 * button. trendRow lays out rank, keyword and rankChangeIcon for one item, while trendHeader shows
 * a title, an optional update time and trendInfoButton. Slot-table reads (rememberedValue,
 * changed, group starts and ends) must run in the same order on every pass, which is why branches
 * that emit nothing still open and close an empty replace group.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.WithAlignmentLineElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;

/**
 * Static holder for the transition values, insets and spacing floats read by the composables here;
 * the spacing floats are added into paddings, for example horizontalPadding + sectionSpacing for a
 * rolling row's start inset.
 */
public abstract class RealtimeTrendKt {
    public static final EnterTransitionValue fadeInTransition;
    public static final ExitTransitionValue fadeOutTransition;
    public static final EnterTransitionValue expandTransition;
    public static final ExitTransitionValue shrinkTransition;
    public static final FixedInsets contentPadding;
    /**
     * sectionSpacing and rowSpacing feed the rolling row's start and end insets, iconSpacing its
     * top and bottom inset and the row-height margin, textSpacing the expand button's offset, and
     * itemSpacing the default horizontalPadding of trendSlot.
     */
    public static final float sectionSpacing = 18f;
    public static final float rowSpacing = 8f;
    public static final float iconSpacing = 10f;
    public static final float textSpacing = 8f;
    public static final float itemSpacing = 16f;

    static {
        // Both fades use a 200 tween with zero delay and the standard easing; expand and shrink
        // take their size functions from SizeLambdas and TrendLambdas instances.
        EasingCurve easing = Easings.standard;
        fadeInTransition = TransitionFactory.fadeIn(AnimationSpecs.tween(200, 0, easing, 2), 2);
        fadeOutTransition = TransitionFactory.fadeOut(AnimationSpecs.tween(200, 0, easing, 2), 2);
        expandTransition = TransitionFactory.expandIn(new SizeLambdas(26));
        shrinkTransition = TransitionFactory.shrinkOut(new TrendLambdas(7));
        contentPadding = new FixedInsets(16.0F, 10.0F, 18.0F, 10.0F);
    }

    /**
     * Draws a bordered, rounded surface that runs onClick when tapped, with content from
     * ExpandToggleContent built around expanded. Its bit slots follow the order expanded (bits 1
     * to 3), onClick (4 to 6), modifier (7 to 9), not the parameter order.
     */
    public static final void expandToggleButton(int changed, ComposeContext composer, Func0 onClick, UiModifier modifier, boolean expanded) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-1569437487);
        // 0x180 presets the modifier slot, so only expanded and onClick are compared. Example:
        // both unchanged gives 2 | 16 | 0x80 in the tested bits, i.e. 0x92 = 146, and the body is
        // skipped; a changed expanded contributes 4 instead of 2, the masked value becomes 0x90,
        // and the surface is emitted again.
        int dirty = (impl.changedBoolean(expanded) ? 4 : 2) | changed | (impl.changedInstance(onClick) ? 32 : 16) | 0x180;
        UiModifier resultModifier;
        // Skip test used by every function here: the mask holds bit 0 plus the low bit of each
        // tracked slot. The low bit is set by the unchanged value 2 (and by the 0b11 presets) but
        // not by the changed value 4, so the body runs when any slot reports a change or bit 0 is
        // set.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ClickRole role = new ClickRole(0);
            EmptyModifier base = EmptyModifier.INSTANCE;
            // The clickable carries ClickRole(0) and onClick; the surface gets a shape rounded by
            // 100 percent and a border of width 1 in the theme border color, over the theme
            // surface color.
            UiModifier clickableModifier = ClickModifiers.clickable(base, false, role, onClick, 7);
            RoundedShape shape = CornerShapes.roundedPercent(100.0F);
            StrokeBorder border = BorderStrokes.of(AppTheme.colors(impl).borderColor, 1.0F);
            Surfaces.surface(clickableModifier, shape, AppTheme.colors(impl).surfaceColor, 0L, 0.0F, 0.0F, border,
                    ComposableLambdas.rememberLambda(-1052172970, new ExpandToggleContent(expanded), impl), impl, 12582912, 56);
            // After a full run the restart block is given the empty modifier; after a skip it is
            // given the incoming one.
            resultModifier = base;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        // endRestartGroup may return null; only a non-null scope gets an update block, which
        // captures the arguments and the original changed mask for a later rerun.
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ExpandToggleRestart(onClick, resultModifier, expanded, changed);
        }
    }

    /**
     * Lays out a row: the title, a weight-1 spacer, then a nested row spaced by 6 that holds the
     * optional update time and the optional info button. Slots: title 0, updatedAt 1, info 2,
     * onInfoClick 3, onLinkClick 4, onDismiss 5, modifier 6.
     */
    public static final void trendHeader(String title, String updatedAt, TrendInfo info, Func0 onInfoClick, Func1 onLinkClick, Func0 onDismiss, UiModifier modifier, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(266057095);
        int dirty = changed | (impl.changed(title) ? 4 : 2) | (impl.changed(updatedAt) ? 32 : 16) | (impl.changed(info) ? 256 : 128) | (impl.changedInstance(onInfoClick) ? 2048 : 1024)
                | (impl.changedInstance(onLinkClick) ? 16384 : 8192) | (impl.changedInstance(onDismiss) ? 131072 : 65536);
        // 0x92493 covers bit 0 and the low bit of slots 0 to 6. The modifier slot's bit can only
        // come from the caller's changed mask, because no comparison is made for modifier here.
        if (impl.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            UiModifier rowModifier = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, impl, 48);
            // Node emission sequence repeated throughout: capture the key hash, the local map and
            // the materialized modifier, then start a reusable node. The node is created only
            // while inserting and reused otherwise. The measure policy, locals, key hash and
            // modifier are then written, and the key hash only when inserting or when the
            // remembered value differs. The matching end(true) closes the node.
            int keyHash = CompositionKeys.currentKeyHash(impl);
            LocalMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            LayoutLambda setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            LayoutLambda setLocals = NodeOps.setLocals;
            NodeUpdater.set(impl, setLocals, localMap);
            LayoutLambda setKeyHash = NodeOps.setKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                KeyHashSetter.apply(keyHash, impl, keyHash, setKeyHash);
            }
            LayoutLambda setModifier = NodeOps.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            AppTheme.INSTANCE.getClass();
            TextStyleSpec titleStyle = AppTypography.titleStyle;
            AppColors titleColors = AppTheme.colors(impl);
            // The replace group around each theme color read is opened and closed with no emitted
            // content, so the group structure is the same on every pass.
            impl.startReplaceGroup(-892747954);
            long titleColor = titleColors.titleColor;
            impl.end(false);
            // dirty & 0xe forwards the title's slot bits as the text call's first slot; the style
            // is a copy of titleStyle carrying the theme title color.
            TextComposables.text(title, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, dirty & 0xe, 0, 65534);
            // Weight 1 with fill true gives the spacer the leftover width of the row, pushing the
            // trailing row to the end.
            BoxLayouts.spacer(new LayoutWeightElement(1.0F, true), impl, 0);
            RowPolicy trailingPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6.0F, true, LayoutLambda.defaultAlignment), centerVertically, impl, 54);
            int trailingKeyHash = CompositionKeys.currentKeyHash(impl);
            LocalMap trailingLocalMap = impl.currentLocalMap();
            UiModifier trailingModifier = ModifierMaterializer.materialize(impl, EmptyModifier.INSTANCE);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, trailingPolicy);
            NodeUpdater.set(impl, setLocals, trailingLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), trailingKeyHash)) {
                KeyHashSetter.apply(trailingKeyHash, impl, trailingKeyHash, setKeyHash);
            }
            NodeUpdater.set(impl, setModifier, trailingModifier);
            // A blank updatedAt emits nothing, but it still opens and closes an empty group under
            // a different key, so both branches leave the slot table balanced.
            if (!StringChecks.isBlank(updatedAt)) {
                impl.startReplaceGroup(1192381713);
                // The caption is the resource string formatted with updatedAt as its only
                // argument, drawn in the theme timestamp color.
                String updatedText = StringResources.formatString(R.string.home_realtime_trend_updated_at, new Object[]{updatedAt}, impl);
                TextStyleSpec captionStyle = AppTypography.captionStyle;
                AppColors timestampColors = AppTheme.colors(impl);
                impl.startReplaceGroup(-2004185169);
                long timestampColor = timestampColors.timestampColor;
                impl.end(false);
                TextComposables.text(updatedText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copy(captionStyle, timestampColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0, 65534);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1192614275);
                impl.end(false);
            }
            // The info button appears only for a non-null info whose title is not blank; otherwise
            // an empty group under its own key takes its place.
            if (info != null && !StringChecks.isBlank(info.title)) {
                impl.startReplaceGroup(1192679871);
                // dirty >> 6 & 0x1ffe moves the info, onInfoClick, onLinkClick and onDismiss slots
                // (bits 7 to 18) down to slots 0 to 3 and drops bit 0. For example, a changed info
                // contributes 256, which becomes 4, the changed value in the child's first slot.
                // Since those slots arrive non-zero, trendInfoButton uses them instead of
                // comparing again.
                trendInfoButton(info, onInfoClick, onLinkClick, onDismiss, null, impl, dirty >> 6 & 0x1ffe);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1192929731);
                impl.end(false);
            }
            // Closes the trailing row, then the outer row.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MultiArgRestartBlock(title, updatedAt, info, onInfoClick, onLinkClick, onDismiss, modifier, changed, 3);
        }
    }

    /**
     * Switches between expanded and collapsed content. The expanded flag, a remembered transition
     * spec and content from ExpandToggleSlotContent (trends, index, showRank, onToggle) go to a
     * helper from the androidx.compose.animation package under the label FeedSlotExpandToggle.
     * Slots: trends 0, expanded 1, index 2, showRank 3, onToggle 4; 0x30000 presets modifier.
     */
    public static final void expandToggleSlot(TrendList trends, boolean expanded, int index, boolean showRank, Func1 onToggle, UiModifier modifier, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(2141972266);
        int dirty = changed | (impl.changed(trends) ? 4 : 2) | (impl.changedBoolean(expanded) ? 32 : 16) | (impl.changedInt(index) ? 256 : 128) | (impl.changedBoolean(showRank) ? 2048 : 1024)
                | (impl.changedInstance(onToggle) ? 16384 : 8192) | 0x30000;
        UiModifier resultModifier;
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier fillWidth = androidx.compose.foundation.layout.d.c(base, 1.0F);
            Boolean expandedState = expanded;
            // The spec is built only when the slot is empty, so later passes reuse the same stored
            // TrendLambdas(8) instance.
            Object transitionSpec = impl.rememberedValue();
            if (transitionSpec == ComposerConstants.EMPTY) {
                transitionSpec = new TrendLambdas(8);
                impl.updateRememberedValue(transitionSpec);
            }
            // dirty >> 3 & 0xe shifts expanded's slot (bits 4 to 6) into the helper's first slot,
            // matching its first argument.
            androidx.compose.animation.a.b(expandedState, fillWidth, (Func1) transitionSpec, null, "FeedSlotExpandToggle", null,
                    ComposableLambdas.rememberLambda(1233961671, new ExpandToggleSlotContent(trends, index, showRank, onToggle), impl), impl, dirty >> 3 & 0xe | 0x186180, 40);
            resultModifier = base;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ExpandToggleSlotRestart(trends, expanded, index, showRank, onToggle, resultModifier, changed);
        }
    }

    /**
     * Draws a surface in the theme surface color and passes slot, actions and a saveable holder to
     * FeedCardBlock as its content. Slots: slot 0, actions 1, modifier 2, with 0xc00 preset.
     */
    public static final void trendCard(RealtimeTrendSlot slot, TrendSlotActions actions, UiModifier modifier, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-545569055);
        int dirty = changed | (impl.changed(slot) ? 4 : 2) | (impl.changed(actions) ? 32 : 16) | (impl.changed(modifier) ? 256 : 128) | 0xc00;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            // rememberSaveable gets no keys, so no key change resets the holder; the initializer
            // is itself remembered once, so the same instance is passed on every pass.
            Object[] inputs = new Object[0];
            Object init = impl.rememberedValue();
            if (init == ComposerConstants.EMPTY) {
                init = new StateInitLambdas(11);
                impl.updateRememberedValue(init);
            }
            MutableHolder expandedState = (MutableHolder) Saveables.rememberSaveable(inputs, (Func0) init, impl, 0);
            Surfaces.surface(androidx.compose.foundation.layout.d.c(modifier, 1.0F), null, AppTheme.colors(impl).surfaceColor, 0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberLambda(1230142246, new FeedCardBlock(slot, 1, actions, expandedState), impl), impl, 12582912, 122);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FeedCardBlock(slot, actions, modifier, changed, 2);
        }
    }

    public static final void trendSlot(RealtimeTrendSlot slot, TrendSlotActions actions, UiModifier modifier, long backgroundColor, float horizontalPadding, ComposeContext composer, int changed, int defaults) {
        // getClass throws NullPointerException for a null slot or actions before any group is
        // opened.
        slot.getClass();
        actions.getClass();
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(1254525135);
        // Slots: slot 0, actions 1, modifier 2, backgroundColor 3, horizontalPadding 4. A slot the
        // caller already filled in changed is not compared again.
        int dirty = (impl.changed(slot) ? 4 : 2) | changed | (impl.changed(actions) ? 32 : 16);
        if ((changed & 0x180) == 0) {
            dirty |= impl.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // A defaulted background (defaults bit 8) is never compared and is recorded as
            // unchanged (1024), because its value is resolved from the theme below.
            dirty |= (defaults & 8) == 0 && impl.changedLong(backgroundColor) ? 2048 : 1024;
        }
        // Defaults bit 0x10 means horizontalPadding was not supplied; its slot is preset to
        // 0x6000, so the skip test treats it as unchanged.
        int paddingDefault = defaults & 0x10;
        if (paddingDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= impl.changedFloat(horizontalPadding) ? 16384 : 8192;
        }
        if (impl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            // Default resolution: when recomposing (changed bit 0) with valid defaults, the group
            // is skipped and the arguments stand, because the restart block carries the already
            // resolved values. Otherwise a defaulted background becomes the theme surface color
            // and a defaulted padding becomes itemSpacing. For example, defaults = 0x18 yields
            // surfaceColor and 16. In both paths a defaulted background clears bits 10 to 12 of
            // dirty.
            impl.startDefaults();
            if ((changed & 1) != 0 && !impl.defaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if ((defaults & 8) != 0) {
                    backgroundColor = AppTheme.colors(impl).surfaceColor;
                    dirty &= ~0x1c00;
                }
                if (paddingDefault != 0) {
                    horizontalPadding = RealtimeTrendKt.itemSpacing;
                }
            }
            impl.endDefaults();
            // backgroundColor and a rectangle shape go into the box's modifier chain; the box
            // aligns its child top-start.
            UiModifier boxModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier, 1.0F), backgroundColor, Shapes.rectangle);
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = CompositionKeys.currentKeyHash(impl);
            LocalMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, boxModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, NodeOps.setMeasurePolicy, boxPolicy);
            NodeUpdater.set(impl, NodeOps.setLocals, localMap);
            LayoutLambda setKeyHash = NodeOps.setKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                KeyHashSetter.apply(keyHash, impl, keyHash, setKeyHash);
            }
            NodeUpdater.set(impl, NodeOps.setModifier, materialized);
            TrendList trends = slot.trends;
            long rollingInterval = slot.rollingInterval;
            boolean showRank = slot.showRank;
            // slotBits == 4 and actionsBits == 32 mean slot or actions changed. Each click block
            // is rebuilt only then, or when its slot is empty; otherwise the stored block keeps
            // the earlier captures. The two rememberedValue reads occupy consecutive slots, so
            // their order must stay fixed.
            int actionsBits = dirty & 0x70;
            int slotBits = dirty & 0xe;
            int itemClickChanged = (slotBits == 4 ? 1 : 0) | (actionsBits == 32 ? 1 : 0);
            Object itemClick = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (itemClickChanged != 0 || itemClick == empty) {
                itemClick = new TrendItemClickBlock(actions, slot, 0);
                impl.updateRememberedValue(itemClick);
            }
            Func1 onItemClick = (Func1) itemClick;
            int expandClickChanged = (actionsBits == 32 ? 1 : 0) | (slotBits == 4 ? 1 : 0);
            Object expandClick = impl.rememberedValue();
            if (expandClickChanged != 0 || expandClick == empty) {
                expandClick = new ExpandClickBlock(actions, slot, 0);
                impl.updateRememberedValue(expandClick);
            }
            // dirty >> 3 & 0x1c00 carries horizontalPadding's slot (bits 13 to 15) into trendBar's
            // fourth slot (bits 10 to 12), and 0x180000 presets trendBar's modifier slot. All
            // other slots are left 0, so trendBar compares trends, the interval, showRank and the
            // callbacks itself.
            trendBar(trends, rollingInterval, showRank, horizontalPadding, onItemClick, (Func0) expandClick, androidx.compose.foundation.layout.d.c(EmptyModifier.INSTANCE, 1.0F), impl,
                    dirty >> 3 & 0x1c00 | 0x180000);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrendSlotRestart(slot, actions, modifier, backgroundColor, horizontalPadding, changed, defaults);
        }
    }

    /**
     * Maps the rank change to an icon and a content-description string, and draws the icon with
     * ColorConstants.UNSPECIFIED as its color. Comparison goes through changedInt on the ordinal,
     * so only a different enum constant counts as changed.
     */
    public static final void rankChangeIcon(RankChange rankChange, UiModifier modifier, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-1409416707);
        int dirty = (impl.changedInt(rankChange.ordinal()) ? 4 : 2) | changed;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            int ordinal = rankChange.ordinal();
            ValuePair iconAndLabel;
            // Ordinals 0 to 3 select the up, down, new and flat (stay) resources in that order;
            // any other ordinal calls WhenErrors.noBranch and returns.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            WhenErrors.noBranch();
                            return;
                        }
                        Integer icon = R.drawable.ic_stock_flat;
                        Integer label = R.string.home_realtime_trend_rank_stay;
                        iconAndLabel = new ValuePair(icon, label);
                    } else {
                        Integer icon = R.drawable.ic_stock_new;
                        Integer label = R.string.home_realtime_trend_rank_new;
                        iconAndLabel = new ValuePair(icon, label);
                    }
                } else {
                    Integer icon = R.drawable.ic_stock_down;
                    Integer label = R.string.home_realtime_trend_rank_down;
                    iconAndLabel = new ValuePair(icon, label);
                }
            } else {
                Integer icon = R.drawable.ic_stock_up;
                Integer label = R.string.home_realtime_trend_rank_up;
                iconAndLabel = new ValuePair(icon, label);
            }
            // The pair's halves come back as Objects and are unboxed through Number to get the
            // resource ids.
            int iconRes = ((Number) iconAndLabel.first).intValue();
            int labelRes = ((Number) iconAndLabel.second).intValue();
            IconComposables.icon(Painters.painterResource(iconRes, 0, impl), StringResources.string(labelRes, impl),
                    androidx.compose.foundation.layout.d.m(modifier, 12.0F, 10.0F), ColorConstants.UNSPECIFIED, impl, 3072, 0);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TwoArgRestartBlock(rankChange, modifier, changed, 18);
        }
    }

    /**
     * Lays out one entry as a clickable outer row, centered vertically and spaced by 8. The row
     * holds a weighted, top-aligned inner row with the optional rank and the keyword, followed by
     * the rank-change icon. Slots: item 0, showRank 1, onClick 2, padding 3, modifier 4, fill 5.
     */
    public static final void trendRow(TrendItem item, boolean showRank, Func0 onClick, Insets padding, UiModifier modifier, boolean fill, ComposeContext composer, int changed, int defaults) {
        LayoutLambda defaultAlignment = LayoutLambda.defaultAlignment;
        item.getClass();
        // The getClass calls throw NullPointerException for a null item, onClick or padding before
        // the restart group starts.
        onClick.getClass();
        padding.getClass();
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(2098190147);
        int dirty;
        // When the caller left slot 0 unknown, item is compared by equality, unless bit 8 is set,
        // in which case changedInstance compares the reference.
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(item) : impl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedBoolean(showRank) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(padding) ? 2048 : 1024;
        }
        // Defaults bit 0x10 marks modifier as not supplied (it becomes the empty modifier in the
        // body) and 0x20 marks fill (it becomes true). Both preset their slots, so a default never
        // forces a rerun.
        int modifierDefault = defaults & 0x10;
        UiModifier resultModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            resultModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            resultModifier = modifier;
            dirty |= impl.changed(modifier) ? 16384 : 8192;
        } else {
            resultModifier = modifier;
        }
        int fillDefault = defaults & 0x20;
        if (fillDefault != 0) {
            dirty |= 0x30000;
        } else if ((0x30000 & changed) == 0) {
            dirty |= impl.changedBoolean(fill) ? 131072 : 65536;
        }
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (modifierDefault != 0) {
                resultModifier = base;
            }
            // For example, defaults = 0x30 gives the empty modifier and fill true; without the
            // 0x20 bit the caller's fill is kept.
            fill = fillDefault != 0 ? true : fill;
            UiModifier rowModifier = androidx.compose.foundation.layout.d.f(androidx.compose.foundation.layout.a.l(androidx.compose.foundation.a.e(androidx.compose.foundation.layout.d.c(resultModifier,
                    1.0F), false, null, null, onClick, 7), padding), 24.0F, 0.0F, 2);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, defaultAlignment), centerVertically, impl, 54);
            int keyHash = CompositionKeys.currentKeyHash(impl);
            LocalMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            LayoutLambda setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            LayoutLambda setLocals = NodeOps.setLocals;
            NodeUpdater.set(impl, setLocals, localMap);
            LayoutLambda setKeyHash = NodeOps.setKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                KeyHashSetter.apply(keyHash, impl, keyHash, setKeyHash);
            }
            LayoutLambda setModifier = NodeOps.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            // With the literal 1.0 the guard passes and the clamp keeps 1.0, so the inner row gets
            // weight 1 and the resolved fill flag.
            if (!(1.0F > 0.0)) {
                InlineChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            float weight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            LayoutWeightElement element = new LayoutWeightElement(weight, fill);
            RowPolicy textRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, defaultAlignment), Alignments.top, impl, 6);
            int textKeyHash = CompositionKeys.currentKeyHash(impl);
            LocalMap textLocalMap = impl.currentLocalMap();
            UiModifier textRowModifier = ModifierMaterializer.materialize(impl, element);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, textRowPolicy);
            NodeUpdater.set(impl, setLocals, textLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), textKeyHash)) {
                KeyHashSetter.apply(textKeyHash, impl, textKeyHash, setKeyHash);
            }
            NodeUpdater.set(impl, setModifier, textRowModifier);
            // The rank number is drawn only when showRank is true; the else branch opens an empty
            // group under its own key so the slot layout matches in both cases.
            if (showRank) {
                impl.startReplaceGroup(-1522581445);
                String rankText = String.valueOf(item.rank);
                AppTheme.INSTANCE.getClass();
                TextStyleSpec rankStyle = AppTypography.rankStyle;
                AppColors rankColors = AppTheme.colors(impl);
                impl.startReplaceGroup(-1086923524);
                long rankColor = rankColors.primaryTextColor;
                impl.end(false);
                int colorFlags = ColorConstants.defaultFlags;
                TextStyleSpec rankTextStyle = TextStyleSpec.copy(rankStyle, rankColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
                UiModifier rankModifier = androidx.compose.foundation.layout.d.r(base, 22.0F, 0.0F, 2);
                AlignmentLineRef baseline = AlignmentLines.firstBaseline;
                // Rank and keyword both carry a first-baseline alignment element, so inside the
                // top-aligned inner row they line up on their first text baseline.
                TextComposables.text(rankText, rankModifier.then(new WithAlignmentLineElement(baseline)), 0L, 0L, null, 0L, null, new TextAlignValue(3), 0L, 0, false, 0,
                        0, null, rankTextStyle, impl, 0, 0, 65020);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-1522279257);
                impl.end(false);
            }
            String keyword = item.keyword;
            AppTheme.INSTANCE.getClass();
            TextStyleSpec bodyStyle = AppTypography.bodyStyle;
            AppColors keywordColors = AppTheme.colors(impl);
            impl.startReplaceGroup(-1632748109);
            long keywordColor = keywordColors.primaryTextColor;
            impl.end(false);
            int colorFlags = ColorConstants.defaultFlags;
            TextStyleSpec keywordStyle = TextStyleSpec.copy(bodyStyle, keywordColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            if (!(1.0F > 0.0)) {
                InlineChecks.illegalArgument("invalid weight; must be greater than zero");
            }
            float keywordWeight = 1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F;
            // The keyword takes weight 1 with the resolved fill flag, so it receives the width
            // left after the rank.
            UiModifier keywordModifier = new LayoutWeightElement(keywordWeight, fill);
            AlignmentLineRef baseline = AlignmentLines.firstBaseline;
            TextComposables.text(keyword, keywordModifier.then(new WithAlignmentLineElement(baseline)), 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    keywordStyle, impl, 0, 3120, 55292);
            // Closes the inner row before the icon, so the icon becomes a child of the outer row
            // and follows the weighted text.
            impl.end(true);
            // 48 presets the icon's modifier slot; rankChange is still compared by ordinal inside
            // rankChangeIcon.
            rankChangeIcon(item.rankChange, androidx.compose.foundation.layout.a.k(base, 0.0F, 1.0F, 1), impl, 48);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrendRowRestart(item, showRank, onClick, padding, resultModifier, fill, changed, defaults);
        }
    }

    /**
     * Shows an info icon button with a tooltip. The tooltip state is remembered from a once-built
     * initializer, and its content comes from ComposableContentBlock over info, onLinkClick and
     * onDismiss. Tapping runs onClick through a cached InvokeBlock. Slots: info 0, onClick 1,
     * onLinkClick 2, onDismiss 3, and 0x6000 presets modifier.
     */
    public static final void trendInfoButton(TrendInfo info, Func0 onClick, Func1 onLinkClick, Func0 onDismiss, UiModifier modifier, ComposeContext composer, int changed) {
        info.getClass();
        onClick.getClass();
        onLinkClick.getClass();
        onDismiss.getClass();
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(589940527);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(info) : impl.changedInstance(info)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onLinkClick) ? 256 : 128;
        }
        // onDismiss is compared only when the caller left its slot unset; the modifier slot is
        // always preset.
        int dirtyAll = ((changed & 0xc00) == 0 ? dirty | (impl.changedInstance(onDismiss) ? 2048 : 1024) : dirty) | 0x6000;
        UiModifier resultModifier;
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x2493) != 9362)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier iconModifier = androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(base, 0.0F, 1.0F,
                    0.0F, 0.0F, 13), 16.0F);
            long iconColor = AppTheme.colors(impl).infoIconColor;
            String description = StringResources.string(R.string.home_realtime_trend_info, impl);
            // TrendLambdas(6) is stored on the first pass and the same instance is handed to
            // rememberTooltipState afterwards.
            Object stateInit = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (stateInit == empty) {
                stateInit = new TrendLambdas(6);
                impl.updateRememberedValue(stateInit);
            }
            TooltipStateHolder tooltipState = TooltipComposables.rememberTooltipState((Func1) stateInit);
            ContentLambda tooltipContent = ComposableLambdas.rememberLambda(-1808986641, new ComposableContentBlock(info, 9, onLinkClick, onDismiss), impl);
            // The click block is rebuilt only when onClick's slot holds 32 (changed) or nothing is
            // stored; a slot the parent marked unchanged (16) keeps the old block and its captured
            // onClick.
            int clickChanged = (dirtyAll & 0x70) == 32 ? 1 : 0;
            Object click = impl.rememberedValue();
            if (clickChanged != 0 || click == empty) {
                click = new InvokeBlock(16, onClick);
                impl.updateRememberedValue(click);
            }
            TooltipComposables.infoTooltipButton(R.drawable.ic_info, description, iconModifier, tooltipState, true, tooltipContent, (Func0) click, iconColor, impl, 221184, 256);
            resultModifier = base;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FiveArgRestartBlock(info, onClick, onLinkClick, onDismiss, resultModifier, changed, 5);
        }
    }

    /**
     * Renders the tooltip body as a column spaced by 12. It holds a title row (title plus a
     * clickable close icon) and, when the link data passes its checks, a clickable row of link
     * text and chevron. Slots: info 0, onLinkClick 1, onClose 2, and 0xc00 presets modifier.
     */
    public static final void trendInfoTooltip(TrendInfo info, Func1 onLinkClick, Func0 onClose, UiModifier modifier, ComposeContext composer, int changed) {
        LayoutLambda defaultAlignment = LayoutLambda.defaultAlignment;
        info.getClass();
        onLinkClick.getClass();
        onClose.getClass();
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(676925406);
        int dirty = changed | (impl.changed(info) ? 4 : 2) | (impl.changedInstance(onLinkClick) ? 32 : 16) | (impl.changedInstance(onClose) ? 256 : 128) | 0xc00;
        UiModifier resultModifier;
        if (impl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier base = EmptyModifier.INSTANCE;
            UiModifier columnModifier = androidx.compose.foundation.layout.a.m(androidx.compose.foundation.layout.d.p(base, 260.0F),
                    12.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, true, defaultAlignment), Alignments.start, impl, 6);
            int keyHash = CompositionKeys.currentKeyHash(impl);
            LocalMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, columnModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            LayoutLambda setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, columnPolicy);
            LayoutLambda setLocals = NodeOps.setLocals;
            NodeUpdater.set(impl, setLocals, localMap);
            LayoutLambda setKeyHash = NodeOps.setKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                KeyHashSetter.apply(keyHash, impl, keyHash, setKeyHash);
            }
            LayoutLambda setModifier = NodeOps.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            VerticalAlign top = Alignments.top;
            RowPolicy titleRowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, defaultAlignment), top, impl, 54);
            int titleKeyHash = CompositionKeys.currentKeyHash(impl);
            LocalMap titleLocalMap = impl.currentLocalMap();
            UiModifier titleRowModifier = ModifierMaterializer.materialize(impl, base);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, titleRowPolicy);
            NodeUpdater.set(impl, setLocals, titleLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), titleKeyHash)) {
                KeyHashSetter.apply(titleKeyHash, impl, titleKeyHash, setKeyHash);
            }
            NodeUpdater.set(impl, setModifier, titleRowModifier);
            String title = info.title;
            AppTheme.INSTANCE.getClass();
            TextStyleSpec tooltipStyle = AppTypography.tooltipStyle;
            AppColors titleColors = AppTheme.colors(impl);
            impl.startReplaceGroup(1597396860);
            long titleColor = titleColors.primaryTextColor;
            impl.end(false);
            int colorFlags = ColorConstants.defaultFlags;
            TextStyleSpec titleStyle = TextStyleSpec.copy(tooltipStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214);
            // The title takes weight 1 with fill, so the close icon is measured first and the
            // title fills the width that remains.
            TextComposables.text(title, new LayoutWeightElement(1.0F, true), 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
                    impl, 0, 0, 65532);
            PainterValue closeIcon = Painters.painterResource(R.drawable.ic_close_long, 0, impl);
            String closeDescription = StringResources.string(R.string.close, impl);
            UiModifier closeModifier = androidx.compose.foundation.layout.d.k(base, 16.0F);
            // (dirty & 0x380) == 256 means onClose was reported changed; only then, or on an empty
            // slot, is a new InvokeBlock stored.
            int closeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object closeClick = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (closeChanged != 0 || closeClick == empty) {
                closeClick = new InvokeBlock(17, onClose);
                impl.updateRememberedValue(closeClick);
            }
            IconComposables.icon(closeIcon, closeDescription, ClickModifiers.clickable(closeModifier, false, null, (Func0) closeClick, 15), AppTheme.colors(impl).closeIconColor, impl, 0, 0);
            // Closes the title row; the link row that follows is a sibling inside the column.
            impl.end(true);
            String linkText = info.linkText;
            String linkUrl = info.linkUrl;
            // The link row needs non-null, non-blank linkText and a linkUrl accepted by
            // LinkChecks.isValid with false; otherwise an empty group under another key keeps the
            // slot layout aligned.
            if (linkText != null && !StringChecks.isBlank(linkText) && LinkChecks.isValid(linkUrl, false)) {
                impl.startReplaceGroup(1200001524);
                VerticalAlign centerVertically = Alignments.centerVertically;
                SpacedArrangement linkArrangement = new SpacedArrangement(2.0F, true, defaultAlignment);
                boolean linkClickChanged = (dirty & 0x70) == 32;
                // The non-short-circuit | makes changed(linkUrl) run on every pass, so the slot it
                // reads stays at a fixed position. The block is rebuilt when the URL differs or
                // onLinkClick's slot is 32, so a new URL always reaches the ArgumentCallBlock.
                boolean linkChanged = impl.changed(linkUrl) | linkClickChanged;
                Object linkClick = impl.rememberedValue();
                if (linkChanged || linkClick == empty) {
                    linkClick = new ArgumentCallBlock(onLinkClick, linkUrl, 2);
                    impl.updateRememberedValue(linkClick);
                }
                UiModifier linkModifier = ClickModifiers.clickable(base, false, null, (Func0) linkClick, 15);
                RowPolicy linkPolicy = RowPolicies.rowMeasurePolicy(linkArrangement, centerVertically, impl, 54);
                int linkKeyHash = CompositionKeys.currentKeyHash(impl);
                LocalMap linkLocalMap = impl.currentLocalMap();
                UiModifier linkMaterialized = ModifierMaterializer.materialize(impl, linkModifier);
                impl.startReusableNode();
                if (impl.inserting) {
                    impl.createNode(factory);
                } else {
                    impl.useNode();
                }
                NodeUpdater.set(impl, setMeasurePolicy, linkPolicy);
                NodeUpdater.set(impl, setLocals, linkLocalMap);
                if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), linkKeyHash)) {
                    KeyHashSetter.apply(linkKeyHash, impl, linkKeyHash, setKeyHash);
                }
                NodeUpdater.set(impl, setModifier, linkMaterialized);
                AppColors linkColors = AppTheme.colors(impl);
                impl.startReplaceGroup(-13077496);
                long linkColor = linkColors.linkTextColor;
                impl.end(false);
                TextComposables.text(linkText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        TextStyleSpec.copy(tooltipStyle, linkColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), impl, 0, 0, 65534);
                IconComposables.icon(Painters.painterResource(R.drawable.ic_chevron_right, 0, impl), null,
                        androidx.compose.foundation.layout.d.k(base, 12.0F), AppTheme.colors(impl).chevronColor, impl, 432, 0);
                // end(true) closes the link row node and end(false) closes the replace group
                // around it.
                impl.end(true);
                impl.end(false);
            } else {
                impl.startReplaceGroup(1200682222);
                impl.end(false);
            }
            // Closes the column.
            impl.end(true);
            resultModifier = base;
        } else {
            impl.skipToGroupEnd();
            resultModifier = modifier;
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new FourArgRestartBlock(info, onLinkClick, onClose, resultModifier, changed, 19);
        }
    }

    /**
     * Changes the displayed item through a helper from the androidx.compose.animation package. The
     * item is the target value, under the label RealtimeTrendRolling, with a remembered spec and
     * content from RollingContent over showRank, onItemClick, padding and rowHeight. Slots item 0
     * to modifier 5 are compared here unless the caller preset them.
     */
    public static final void rollingTrend(TrendItem item, boolean showRank, Func1 onItemClick, FixedInsets padding, float rowHeight, UiModifier modifier, ComposeContext composer, int changed) {
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-1204242167);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? impl.changed(item) : impl.changedInstance(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedBoolean(showRank) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedInstance(onItemClick) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changed(padding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedFloat(rowHeight) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changed(modifier) ? 131072 : 65536;
        }
        if (impl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            UiModifier fillWidth = androidx.compose.foundation.layout.d.c(modifier, 1.0F);
            Object transitionSpec = impl.rememberedValue();
            if (transitionSpec == ComposerConstants.EMPTY) {
                transitionSpec = new TrendLambdas(5);
                impl.updateRememberedValue(transitionSpec);
            }
            // dirty & 0xe forwards item's slot as the helper's first slot; item itself is not
            // among RollingContent's captured values.
            androidx.compose.animation.a.b(item, fillWidth, (Func1) transitionSpec, null, "RealtimeTrendRolling", null,
                    ComposableLambdas.rememberLambda(1625473202, new RollingContent(showRank, onItemClick, padding, rowHeight), impl), impl, 0x186188 | dirty & 0xe, 40);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RollingRestart(item, showRank, onItemClick, padding, rowHeight, modifier, changed);
        }
    }

    /**
     * Shows one trend at a time beside an expand button. The row height comes from the tallest
     * keyword, the shown item from a saveable rolling index, and a RotationTicker effect is keyed
     * on trends and rollingInterval. Slots: trends 0, rollingInterval 1, showRank 2,
     * horizontalPadding 3, onItemClick 4, onExpandClick 5, modifier 6.
     */
    public static final void trendBar(TrendList trends, long rollingInterval, boolean showRank, float horizontalPadding, Func1 onItemClick, Func0 onExpandClick, UiModifier modifier, ComposeContext composer, int changed) {
        List items = trends.items;
        ComposeContextImpl impl = (ComposeContextImpl) composer;
        impl.startRestartGroup(-1833958680);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(trends) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= impl.changedLong(rollingInterval) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= impl.changedBoolean(showRank) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= impl.changedFloat(horizontalPadding) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= impl.changedInstance(onItemClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= impl.changedInstance(onExpandClick) ? 131072 : 65536;
        }
        // The modifier slot (bits 19 to 21) is compared only when the caller left it unset.
        int dirtyAll = (0x180000 & changed) == 0 ? dirty | (impl.changed(modifier) ? 1048576 : 524288) : dirty;
        if (impl.shouldExecute(dirtyAll & 1, (dirtyAll & 0x92493) != 599186)) {
            // The Context read from the composition is handed to the ticker and is part of its
            // rebuild condition.
            Context context = (Context) impl.consume(AndroidCompositionLocals_androidKt.b);
            Object[] inputs = new Object[0];
            Object init = impl.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            if (init == empty) {
                init = new StateInitLambdas(10);
                impl.updateRememberedValue(init);
            }
            // The rolling index lives in a saveable int holder built by StateInitLambdas(10); the
            // same holder is passed to the RotationTicker and read below to pick the shown item.
            MutableIntHolder rollingIndex = (MutableIntHolder) Saveables.rememberSaveable(inputs, (Func0) init, impl, 48);
            int trendsBits = dirtyAll & 0xe;
            int measureBits = trendsBits | 0x30;
            TextMeasuring measurer = TextMeasurers.rememberMeasurer(impl);
            AppTheme.INSTANCE.getClass();
            TextStyleSpec bodyStyle = AppTypography.bodyStyle;
            DensityScope density = (DensityScope) impl.consume(UiLocals.density);
            // Height cache rule, traced for the trends slot: 4 (changed) skips the comparison and
            // forces a recompute; 2 (unchanged) skips it and counts as same; 0 (unknown) or 8
            // gives a value above 4 after the xor with 6, so changed(trends) decides. A change of
            // measurer, body style or density also recomputes.
            boolean heightChanged = ((measureBits & 0xe ^ 6) > 4 && impl.changed(trends) || (measureBits & 6) == 4) | impl.changed(measurer) | impl.changed(bodyStyle) | impl.changed(density);
            Object height = impl.rememberedValue();
            float verticalPadding = RealtimeTrendKt.iconSpacing;
            // The height is recomputed only on those changes or an empty slot, since doing it
            // measures every keyword in the list.
            if (heightChanged || height == empty) {
                // Tallest single-line keyword height, in pixels
                Iterator iterator = items.iterator();
                Integer maxHeight;
                if (!iterator.hasNext()) {
                    maxHeight = null;
                } else {
                    // The low 32 bits of each measured size are taken as the line height, and the
                    // loop keeps the largest through compareTo.
                    maxHeight = (int) (TextMeasuring.measure(measurer, ((TrendItem) iterator.next()).keyword, bodyStyle, 1, 0L, density, 876).size & 0xffffffffL);
                    while (iterator.hasNext()) {
                        Integer lineHeight = (int) (TextMeasuring.measure(measurer, ((TrendItem) iterator.next()).keyword, bodyStyle, 1, 0L, density, 876).size
                                & 0xffffffffL);
                        if (((Comparable) maxHeight).compareTo((Object) lineHeight) < 0) {
                            maxHeight = lineHeight;
                        }
                    }
                }
                // Height is 2 × iconSpacing plus the tallest line in dp. For example, 60 px at a
                // density of 3 gives 20, so 2 × 10 + 20 = 40; an empty list gives 2 × 10 + 0 = 20.
                float rowHeight = 2.0F * verticalPadding + density.toDp(maxHeight != null ? maxHeight.intValue() : 0);
                height = new DpValue(rowHeight);
                impl.updateRememberedValue(height);
            }
            float rowHeight = ((DpValue) height).value;
            // The effect is keyed on trends and rollingInterval. The ticker block is rebuilt when
            // the interval slot is 32, the trends slot is 4, or context or the index holder
            // changes. The block receives the interval, trends, context and the index holder.
            Object[] effectKeys = {trends, rollingInterval};
            boolean effectChanged = (dirtyAll & 0x70) == 32 | trendsBits == 4 | impl.changedInstance(context) | impl.changed(rollingIndex);
            Object effect = impl.rememberedValue();
            if (effectChanged || effect == empty) {
                RotationTicker ticker = new RotationTicker(rollingInterval, trends, context, rollingIndex, null, 4);
                impl.updateRememberedValue(ticker);
                effect = ticker;
            }
            Effects.launchedEffect(effectKeys, null, null, (Func2) effect, impl, 0);
            UiModifier rowModifier = IntrinsicModifiers.heightMin(modifier);
            VerticalAlign centerVertically = Alignments.centerVertically;
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, impl, 48);
            int keyHash = CompositionKeys.currentKeyHash(impl);
            LocalMap localMap = impl.currentLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize(impl, rowModifier);
            UiNode.Companion.getClass();
            NodeFactory factory = NodeOps.constructor;
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            LayoutLambda setMeasurePolicy = NodeOps.setMeasurePolicy;
            NodeUpdater.set(impl, setMeasurePolicy, rowPolicy);
            LayoutLambda setLocals = NodeOps.setLocals;
            NodeUpdater.set(impl, setLocals, localMap);
            LayoutLambda setKeyHash = NodeOps.setKeyHash;
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), keyHash)) {
                KeyHashSetter.apply(keyHash, impl, keyHash, setKeyHash);
            }
            LayoutLambda setModifier = NodeOps.setModifier;
            NodeUpdater.set(impl, setModifier, materialized);
            int index = rollingIndex.intValue();
            int size = items.size();
            // index % max(size, 1) wraps the counter into range: index 7 with 5 items shows item
            // 2. With no items the divisor is 1, and a null result leads to a weighted spacer in
            // place of the rolling row.
            TrendItem current = (TrendItem) Lists.getOrNull(index % (size < 1 ? 1 : size), trends);
            EmptyModifier base = EmptyModifier.INSTANCE;
            if (current != null) {
                impl.startReplaceGroup(-356184178);
                float startPadding = horizontalPadding + RealtimeTrendKt.sectionSpacing;
                float vertical;
                // Insets are horizontalPadding + 18, 10, 8 and 10 in FixedInsets' order (34 first
                // for a padding of 16). In the flags, 8 sets slot 0's flag bit, so rollingTrend
                // compares item with changedInstance; dirtyAll >> 3 & 0x70 moves showRank to slot
                // 1, and dirtyAll >> 6 & 0x380 moves onItemClick to slot 2.
                rollingTrend(current, showRank, onItemClick, new FixedInsets(startPadding, vertical = verticalPadding, RealtimeTrendKt.rowSpacing, vertical), rowHeight, RowScopeWeights.weight(base, 1.0F), impl,
                        8 | dirtyAll >> 3 & 0x70 | dirtyAll >> 6 & 0x380);
                impl.end(false);
            } else {
                impl.startReplaceGroup(-355638237);
                BoxLayouts.spacer(RowScopeWeights.weight(base, 1.0F), impl, 0);
                impl.end(false);
            }
            // The expand target is a clickable box with ClickRole(0) that runs onExpandClick;
            // horizontalPadding + textSpacing (8) goes into its modifier chain, and the box
            // centers the chevron icon.
            UiModifier expandModifier = ClickModifiers.clickable(androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.q(base, 0.0F,
                    0.0F, horizontalPadding + RealtimeTrendKt.textSpacing, 0.0F, 11), 44.0F), false, new ClickRole(0), onExpandClick, 7);
            BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(Alignments.center, false);
            int boxKeyHash = CompositionKeys.currentKeyHash(impl);
            LocalMap boxLocalMap = impl.currentLocalMap();
            UiModifier boxModifier = ModifierMaterializer.materialize(impl, expandModifier);
            impl.startReusableNode();
            if (impl.inserting) {
                impl.createNode(factory);
            } else {
                impl.useNode();
            }
            NodeUpdater.set(impl, setMeasurePolicy, boxPolicy);
            NodeUpdater.set(impl, setLocals, boxLocalMap);
            if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), boxKeyHash)) {
                KeyHashSetter.apply(boxKeyHash, impl, boxKeyHash, setKeyHash);
            }
            NodeUpdater.set(impl, setModifier, boxModifier);
            IconComposables.icon(Painters.painterResource(R.drawable.ic_chevron_down_thick, 0, impl), StringResources.string(R.string.home_realtime_trend_expand_top, impl),
                    androidx.compose.foundation.layout.d.k(androidx.compose.foundation.layout.a.k(base, 0.0F, 1.0F, 1),
                    16.0F), AppTheme.colors(impl).expandIconColor, impl, 384, 0);
            // Closes the expand box, then the outer row.
            impl.end(true);
            impl.end(true);
        } else {
            impl.skipToGroupEnd();
        }
        RestartScope scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TrendBarRestart(trends, rollingInterval, showRank, horizontalPadding, onItemClick, onExpandClick, modifier, changed);
        }
    }
}
