/*
 * Draws tooltips with Jetpack Compose and also holds a list screen and a few standalone helpers.
 * InlineTooltip and TooltipLabel each remember a TooltipVisibility, and its visibleState or
 * pinnedState decides whether anything is drawn. InlineTooltip draws TooltipBubble in place.
 * TooltipLabel draws a title label and passes the same visibility to TooltipPopup, which shows the
 * tooltip in a popup window using anchor and popup bounds it remembers. TooltipBubble animates
 * scale and alpha from that visibility and, when the border style has an arrow, puts the body next
 * to a TooltipTail on the side the anchor picks. Every composable here packs its parameter diffs
 * into a dirty mask, skips its body when shouldExecute declines, and hands an updater with its
 * arguments to the restart scope.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.view.accessibility.AccessibilityManager;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import net.daum.android.daum.R;

public abstract class TooltipComposables {
    /**
     * Shows a tooltip bubble in place, inside the caller's layout, while the remembered visibility
     * is visible or pinned. Each parameter takes a three-bit slot in the dirty mask, with 4
     * meaning "changed" and 2 meaning "same". Bit 0x10 of defaults makes border fall back to
     * BorderStyle(true), and bit 0x80 makes color fall back to the current theme background. The
     * bubble always gets anchorOffset 0, because defaults flag 32 is passed on to TooltipBubble.
     */
    public static final void InlineTooltip(boolean visible, AnchorPosition anchor, Function0 onDismiss, Modifier modifier,
            BorderStyle border, HorizontalAlignment alignment, float tailOffset, long color, ComposableLambda content,
            Composer composer, int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(568627072);
        // visible takes the lowest slot. changed() gives 4 when it differs from the previous
        // composition and 2 when it is equal, and the result is OR'd over the caller's own bits.
        int dirty = (composerImpl.changed(visible) ? 4 : 2) | changed;
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        int borderBits;
        BorderStyle borderValue;
        // When the caller lets border default, its slot is marked unchanged (8192) without
        // diffing, because the default value replaces it further down anyway.
        if ((defaults & 0x10) == 0) {
            borderValue = border;
            if (composerImpl.changed(border)) {
                borderBits = 16384;
            } else {
                borderBits = 8192;
            }
        } else {
            borderValue = border;
            borderBits = 8192;
        }
        int dirtyWithBorder = dirty | borderBits;
        if ((changed & 0x180000) == 0) {
            dirtyWithBorder |= composerImpl.changed(tailOffset) ? 1048576 : 524288;
        }
        int colorBits;
        // A defaulted color is never diffed, for the same reason as border. Its slot is set to the
        // "same" value 4194304.
        if ((defaults & 0x80) == 0 && composerImpl.changed(color)) {
            colorBits = 8388608;
        } else {
            colorBits = 4194304;
        }
        int dirtyFull = dirtyWithBorder | colorBits;
        boolean changedFlag = true;
        // shouldExecute gets the force bit and whether any slot is outside the all-unchanged
        // pattern. When it returns false, skipToGroupEnd keeps the previous output and only the
        // restart scope is refreshed.
        if (composerImpl.shouldExecute(dirtyFull & 1, (0x2492493 & dirtyFull) != 38347922)) {
            composerImpl.startDefaults();
            // Restart with valid defaults: the defaults group is skipped and only the dirty bits
            // of defaulted parameters are cleared. The values in hand are the resolved ones, since
            // the updater below is built with borderValue and the reassigned color.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirtyFull &= ~0xe000;
                }
                if ((defaults & 0x80) != 0) {
                    dirtyFull &= 0xfe3fffff;
                }
            } else {
                // First composition, or defaults that are no longer valid: the border default and
                // the theme color are resolved here, and their slots are cleared so the children
                // treat them as unknown.
                if ((defaults & 0x10) != 0) {
                    borderValue = new BorderStyle(true);
                    dirtyFull &= ~0xe000;
                }
                if ((defaults & 0x80) != 0) {
                    color = ThemeHolder.current(composerImpl).backgroundColor;
                    dirtyFull &= 0xfe3fffff;
                }
            }
            composerImpl.endDefaults();
            // The TooltipVisibility is created once, from the first visible value. Later values of
            // visible do not replace it; they reach it only through the effect keyed on visible
            // just below.
            Object rememberedVisibility = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            if (rememberedVisibility == empty) {
                rememberedVisibility = new TooltipVisibility(visible);
                composerImpl.updateRememberedValue(rememberedVisibility);
            }
            TooltipVisibility visibility = (TooltipVisibility) rememberedVisibility;
            Boolean visibleKey = visible;
            // The effect is rebuilt when the visibility instance changes or when the visible slot
            // reads 4 (changed). updateEffect is keyed on the Boolean visible, so the effect runs
            // again each time the flag flips, for example false to true.
            boolean effectChanged = composerImpl.changedInstance(visibility) | ((dirtyFull & 0xe) != 4 ? false : changedFlag);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new VisibilitySyncEffect(visibility, visible, null, 0);
                composerImpl.updateRememberedValue(effect);
            }
            EffectHelper.updateEffect(composerImpl, (BinaryInvoker) effect, visibleKey);
            // Nothing is emitted unless visibleState or pinnedState holds true. The empty group
            // with its own key stands in for the hidden case, so showing and hiding swap one group
            // for the other.
            if (!(Boolean) ((SnapshotMutableState) visibility.visibleState).getValue()
                    && !(Boolean) ((SnapshotMutableState) visibility.pinnedState).getValue()) {
                composerImpl.startReplaceableGroup(619109282);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(618707584);
                // content is wrapped in a remembered composable lambda so that TooltipBubble
                // receives a single stable instance across recompositions.
                ComposableLambda wrappedContent = ComposableLambdas.rememberComposableLambda(2011343098,
                        new ContentWrapperLambda(content, 6), composerImpl);
                // The bits for onDismiss, modifier and border keep their positions, because these
                // parameters sit in the same slots in TooltipBubble. TooltipBubble has an extra
                // anchorOffset before tailOffset and color, so shifting left by three moves those
                // two up one slot. Anchor, alignment and content get fixed patterns instead of
                // diff results. Defaults flag 32 makes TooltipBubble resolve anchorOffset to 0.
                int shiftedDirty = dirtyFull << 3;
                TooltipBubble(visibility, anchor, onDismiss, modifier, borderValue, 0, alignment, tailOffset, color,
                        wrappedContent, composerImpl,
                        dirtyFull & 0x380 | 0x30000030 | dirtyFull & 0x1c00 | 0xe000 & dirtyFull | 0x180000
                                | 0x1c00000 & shiftedDirty | shiftedDirty & 0xe000000,
                        32);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets an updater that holds every argument plus the original changed and
        // defaults masks, with border and color already resolved.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new InlineTooltipUpdater(visible, anchor, onDismiss, modifier, borderValue, alignment,
                    tailOffset, color, content, changed, defaults);
        }
    }

    /**
     * Draws a title label with an icon and text inside a box, followed by a TooltipPopup that
     * shares a TooltipVisibility which starts hidden. Clicks on the label go through a remembered
     * lambda built from that visibility and the click action. The color parameter tints only the
     * label; the popup always uses the theme background. Defaults: modifier (bit 4) becomes the
     * empty Modifier; tooltipState (8) becomes a fresh TooltipState; excludeFromDismiss (0x10)
     * becomes false; onClick (0x40) becomes a remembered NoOpAction.
     */
    public static final void TooltipLabel(int iconRes, String text, Modifier modifier, TooltipState tooltipState,
            boolean excludeFromDismiss, ComposableLambda content, Function0 onClick, long color, Composer composer,
            int changed, int defaults) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1340964468);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(text) ? 32 : 16;
        }
        // A defaulted modifier is not diffed. Its slot gets a fixed pattern, and the empty
        // Modifier replaces the value once defaults are resolved.
        int modifierDefault = defaults & 4;
        Modifier modifierValue;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifierValue = modifier;
        } else if ((changed & 0x180) == 0) {
            modifierValue = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            modifierValue = modifier;
        }
        TooltipState stateValue;
        // When the caller already supplies bits for tooltipState, they are kept and no diff
        // happens. Otherwise a defaulted state counts as "same" (1024), since a fresh instance
        // replaces it.
        if ((changed & 0xc00) == 0) {
            int stateBits;
            if ((defaults & 8) == 0) {
                stateValue = tooltipState;
                if (composerImpl.changed(tooltipState)) {
                    stateBits = 2048;
                } else {
                    stateBits = 1024;
                }
            } else {
                stateValue = tooltipState;
                stateBits = 1024;
            }
            dirty |= stateBits;
        } else {
            stateValue = tooltipState;
        }
        int dismissDefault = defaults & 0x10;
        if (dismissDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(excludeFromDismiss) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 131072 : 65536;
        }
        int clickDefault = defaults & 0x40;
        if (clickDefault != 0) {
            dirty |= 0x180000;
        } else if ((0x180000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 1048576 : 524288;
        }
        int dirtyFull = ((0xc00000 & changed) == 0 ? dirty | (composerImpl.changed(color) ? 8388608 : 4194304) : dirty)
                | 0x6000000;
        Function0 clickAction;
        // The body runs only when shouldExecute allows it. On a skip, clickAction keeps the
        // incoming onClick so that the updater still receives a value.
        if (composerImpl.shouldExecute(dirtyFull & 1, (0x2492493 & dirtyFull) != 38347922)) {
            composerImpl.startDefaults();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            // Restart with valid defaults: the values passed in are already resolved, because the
            // updater is built from modifierValue, stateValue, excludeFromDismiss and clickAction.
            // Only the tooltipState slot bits need clearing.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirtyFull &= ~0x1c00;
                }
                clickAction = onClick;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = ModifierCompanion.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    // The default state pairs a new TooltipPositionConfig with BorderStyle(true),
                    // which is the same pair tooltipState() starts from before its block runs.
                    stateValue = new TooltipState(new TooltipPositionConfig(), new BorderStyle(true));
                    dirtyFull &= ~0x1c00;
                }
                if (dismissDefault != 0) {
                    excludeFromDismiss = false;
                }
                if (clickDefault != 0) {
                    // The default click action is remembered, so one NoOpAction instance serves
                    // every recomposition instead of a new object each time.
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (rememberedAction == empty) {
                        rememberedAction = new NoOpAction(9);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    clickAction = (Function0) rememberedAction;
                } else {
                    clickAction = onClick;
                }
            }
            composerImpl.endDefaults();
            // The visibility starts false and is remembered once. The title-click lambda and the
            // popup both read this same instance, which is how a label click can reach the popup.
            Object rememberedVisibility = composerImpl.rememberedValue();
            if (rememberedVisibility == empty) {
                rememberedVisibility = new TooltipVisibility(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedVisibility);
            }
            TooltipVisibility visibility = (TooltipVisibility) rememberedVisibility;
            // The popup's container color is read from the theme inside its own replaceable group.
            // It is separate from the color argument, which goes only to the label.
            composerImpl.startReplaceableGroup(-176643560);
            long tooltipColor = ThemeHolder.current(composerImpl).backgroundColor;
            composerImpl.end(false);
            // This is an inlined Box: start a node, create it on first insertion or reuse the
            // existing one, then set the measure policy and composition locals. The key hash is
            // written only when inserting or when it differs from the remembered one, and the
            // modifier is set last. Children follow, and end(true) closes the node.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
            int keyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ModifierHelper.materialize(composerImpl, modifierValue);
            NodeFactory factory = Keys.applier;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, Keys.measurePolicy, measurePolicy);
            Updater.set(composerImpl, Keys.localMap, localMap);
            NodeUpdater setKeyHash = Keys.compositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, Keys.modifier, materialized);
            // The title-click lambda is rebuilt when the visibility instance changes or when the
            // onClick slot reads 1048576, the "changed" value the onClick diff above writes. A
            // defaulted onClick carries the fixed pattern instead, so it never triggers a rebuild.
            boolean titleClickChanged = composerImpl.changedInstance(visibility) | (dirtyFull & 0x380000) == 1048576;
            Object titleClick = composerImpl.rememberedValue();
            if (titleClickChanged || titleClick == empty) {
                titleClick = new TooltipTitleLambda(visibility, clickAction, 0);
                composerImpl.updateRememberedValue(titleClick);
            }
            Function0 onTitleClick = (Function0) titleClick;
            Dp iconSize = new Dp(18.0F);
            // Shifting right by three moves a slot down one position, so the two callees see the
            // right bits. The label's color moves from slot 7 into TooltipTitleLabel's color slot
            // 6. excludeFromDismiss moves from slot 4 into TooltipPopup's slot 3. iconRes, text
            // and content keep their positions.
            int shiftedDirty = dirtyFull >> 3;
            TooltipTitleLabel.show(iconRes, text, onTitleClick, null, 0.0F, iconSize, color, false, null, null,
                    composerImpl, dirtyFull & 0xe | 0x30000 | dirtyFull & 0x70 | 0x380000 & shiftedDirty, 920);
            // Position and border come from the resolved TooltipState. onTriggerClick is passed as
            // null with defaults flag 64, so TooltipPopup builds its own dismiss action from the
            // shared visibility.
            TooltipPopup(visibility, stateValue.position, stateValue.border, excludeFromDismiss, tooltipColor, content,
                    null, composerImpl, shiftedDirty & 0x1c00 | dirtyFull & 0x70000 | 0x1c00000 & shiftedDirty, 64);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            clickAction = onClick;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new TooltipLabelUpdater(iconRes, text, modifierValue, stateValue, excludeFromDismiss,
                    content, clickAction, color, changed, defaults);
        }
    }

    /**
     * Draws the tooltip body with a scale and fade driven by the visibility. A click anywhere on
     * the outer box calls onDismiss. Without an arrow, the body is a single clipped, bordered box.
     * With an arrow, the anchor ordinal picks a column or row that places a TooltipTail above,
     * below, left or right of the body. anchorOffset is in pixels and sets where the tail sits.
     * alignment, when not null, overrides it for vertical tails, with tailOffset as an extra
     * shift.
     */
    public static final void TooltipBubble(TooltipVisibility visibility, AnchorPosition anchor, Function0 onDismiss,
            Modifier modifier, BorderStyle border, int anchorOffset, HorizontalAlignment alignment, float tailOffset,
            long color, ComposableLambda content, Composer composer, int changed, int defaults) {
        HorizontalAlignmentHolder centerHorizontally = AlignmentHolder.CENTER_HORIZONTALLY;
        AlignmentHolder1D centerVertically = AlignmentHolder.CENTER_VERTICALLY;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1436179292);
        // Every arrow layout invokes the wrapped body with 6 as its changed mask.
        Integer bodyChanged = 6;
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of the caller's mask switches the visibility diff from equality (changed) to
            // identity (changedInstance).
            dirty = (((changed & 8) == 0 ? composerImpl.changed(visibility) : composerImpl.changedInstance(visibility))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // anchor is diffed by its ordinal, so two anchors with the same ordinal count as
            // unchanged.
            dirty |= composerImpl.changed(anchor.ordinal()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(border) ? 16384 : 8192;
        }
        int anchorOffsetDefault = defaults & 0x20;
        if (anchorOffsetDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= composerImpl.changed(anchorOffset) ? 131072 : 65536;
        }
        int alignmentDefault = defaults & 0x40;
        if (alignmentDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= composerImpl.changed(alignment) ? 1048576 : 524288;
        }
        int tailOffsetDefault = defaults & 0x80;
        if (tailOffsetDefault != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= composerImpl.changed(tailOffset) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composerImpl.changed(color) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 536870912 : 268435456;
        }
        HorizontalAlignment alignmentValue;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                alignmentValue = alignment;
            } else {
                // Fresh defaults: a null alignment makes vertical tails use anchorOffset, and
                // anchorOffset and tailOffset both fall back to zero.
                alignmentValue = alignmentDefault != 0 ? null : alignment;
                anchorOffset = anchorOffsetDefault != 0 ? 0 : anchorOffset;
                tailOffset = tailOffsetDefault != 0 ? 0.0F : tailOffset;
            }
            composerImpl.endDefaults();
            // Density converts the pixel anchorOffset into dp when the tail start is computed.
            Density density = (Density) composerImpl.consume(LocalDensityHolder.DENSITY);
            // One transition, labelled "TooltipContent", is created from the visibility. Scale and
            // alpha both read its current value and its target from expandedState.
            ExpandableState transition = TooltipTransitions.createTransition(visibility, "TooltipContent", composerImpl,
                    0x30 | dirty & 0xe);
            ValueConverter floatConverter = VectorConverters.FLOAT;
            TransitionSource transitionSource = transition.progress;
            MutableState expandedState = transition.expandedState;
            boolean currentVisible = (Boolean) transitionSource.getCurrentValue();
            composerImpl.startReplaceableGroup(1501192968);
            // Scale goes from 0.8 when hidden to 1.0 when shown. Showing therefore animates 0.8 to
            // 1.0 over 120 ms, and hiding animates 1.0 to 0.8 over 75 ms.
            float initialScale = currentVisible ? 1.0F : 0.8F;
            composerImpl.end(false);
            Float initialScaleValue = initialScale;
            boolean targetVisible = (Boolean) ((SnapshotMutableState) expandedState).getValue();
            composerImpl.startReplaceableGroup(1501192968);
            float targetScale = targetVisible ? 1.0F : 0.8F;
            composerImpl.end(false);
            Float targetScaleValue = targetScale;
            TransitionHolder scaleSegment = transition.getSegment();
            composerImpl.startReplaceableGroup(1757730701);
            Boolean hidden = Boolean.FALSE;
            Boolean shown = Boolean.TRUE;
            FiniteAnimationSpec scaleSpec;
            // Showing animates slower than hiding.
            if (scaleSegment.matches(hidden, shown)) {
                scaleSpec = AnimationSpecs.tween(120, 0, Easings.DEFAULT, 2);
            } else {
                scaleSpec = AnimationSpecs.tween(75, 0, Easings.DEFAULT, 2);
            }
            composerImpl.end(false);
            TransitionValue scale = TooltipTransitions.animateTransition(transition, initialScaleValue,
                    targetScaleValue, scaleSpec, floatConverter, composerImpl, 196608);
            boolean currentAlphaVisible = (Boolean) transition.progress.getCurrentValue();
            composerImpl.startReplaceableGroup(-1743803532);
            // Alpha goes from 0 to 1 with the same choice of durations, 120 ms into the shown
            // state and 75 ms otherwise. These tweens pass no easing, unlike the scale tweens.
            float initialAlpha = currentAlphaVisible ? 1.0F : 0.0F;
            composerImpl.end(false);
            Float initialAlphaValue = initialAlpha;
            boolean targetAlphaVisible = (Boolean) ((SnapshotMutableState) expandedState).getValue();
            composerImpl.startReplaceableGroup(-1743803532);
            float targetAlpha = targetAlphaVisible ? 1.0F : 0.0F;
            composerImpl.end(false);
            Float targetAlphaValue = targetAlpha;
            TransitionHolder alphaSegment = transition.getSegment();
            composerImpl.startReplaceableGroup(-1487265799);
            FiniteAnimationSpec alphaSpec = alphaSegment.matches(hidden, shown)
                    ? AnimationSpecs.tween(120, 0, null, 6)
                    : AnimationSpecs.tween(75, 0, null, 6);
            composerImpl.end(false);
            TransitionValue alpha = TooltipTransitions.animateTransition(transition, initialAlphaValue,
                    targetAlphaValue, alphaSpec, floatConverter, composerImpl, 196608);
            // The wrapped body captures color, content and onDismiss. Only the arrow layouts use
            // it; the no-arrow layout invokes content directly.
            ComposableLambda tooltipBody = ComposableLambdas.rememberComposableLambda(-28680911,
                    new TooltipContentLambda(color, content, onDismiss), composerImpl);
            // 256 is the "changed" value the onDismiss diff writes, so the dismiss callback is
            // rebuilt only when onDismiss itself changes.
            int dismissChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object dismissClick = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            if (dismissChanged != 0 || dismissClick == empty) {
                dismissClick = new TooltipIndexCallback(7, onDismiss);
                composerImpl.updateRememberedValue(dismissClick);
            }
            // The whole bubble area, including the modifier the caller passed in, becomes
            // clickable and runs the remembered dismiss callback.
            Modifier clickableModifier = ClickableHelper.clickable(modifier, false, null, (Function0) dismissClick, 15);
            // The graphics-layer block reads anchor, scale and alpha. It is rebuilt when either
            // animated value object changes or when the anchor slot reads 32 (changed).
            boolean layerChanged = composerImpl.changed(scale) | composerImpl.changed(alpha) | (dirty & 0x70) == 32;
            Object layerBlock = composerImpl.rememberedValue();
            if (layerChanged || layerBlock == empty) {
                layerBlock = new TooltipGraphicsLayerBlock(anchor, 12, scale, alpha);
                composerImpl.updateRememberedValue(layerBlock);
            }
            Modifier layerModifier = androidx.compose.ui.graphics.a.a(clickableModifier, (Function1) layerBlock);
            Object semanticsBlock = composerImpl.rememberedValue();
            // The semantics block for the outer box has no inputs, so it is created once and
            // reused.
            if (semanticsBlock == empty) {
                semanticsBlock = new ClickCallback(21);
                composerImpl.updateRememberedValue(semanticsBlock);
            }
            Modifier semanticsModifier = SemanticsHelper.semantics(layerModifier, false, (Function1) semanticsBlock);
            AlignmentHolder2D topStart = AlignmentHolder.TOP_START;
            MeasurePolicy boxPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
            int keyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ModifierHelper.materialize(composerImpl, semanticsModifier);
            NodeFactory factory = Keys.applier;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater setMeasurePolicy = Keys.measurePolicy;
            Updater.set(composerImpl, setMeasurePolicy, boxPolicy);
            NodeUpdater setLocalMap = Keys.localMap;
            Updater.set(composerImpl, setLocalMap, localMap);
            NodeUpdater setKeyHash = Keys.compositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            NodeUpdater setModifier = Keys.modifier;
            Updater.set(composerImpl, setModifier, materialized);
            // hasArrow on the border style decides between the single-box layout and the four
            // arrow layouts.
            boolean hasArrow = border.hasArrow;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            if (!hasArrow) {
                composerImpl.startReplaceableGroup(-27989378);
                // The no-arrow body uses the default shape for both the border and the clip, with
                // the theme's elevation dimension in the border call. It is then filled with color
                // on a rectangle, so the fill stays inside the clipped shape.
                CornerShape tooltipShape = ShapeDefaults.defaultShape;
                Modifier backgroundModifier = androidx.compose.foundation.a.b(
                        ShapeClip.clip(BorderModifiers.border(modifierCompanion, tooltipShape,
                                ThemeHolder.dimensions(composerImpl).elevation), tooltipShape),
                        color, RectangleShapes.RECTANGLE);
                MeasurePolicy backgroundPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
                int backgroundKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                CompositionLocalMap backgroundLocalMap = composerImpl.currentCompositionLocalScope();
                Modifier backgroundMaterialized = ModifierHelper.materialize(composerImpl, backgroundModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, backgroundPolicy);
                Updater.set(composerImpl, setLocalMap, backgroundLocalMap);
                if (composerImpl.inserting
                        || !Intrinsics.areEqual(composerImpl.rememberedValue(), backgroundKeyHash)) {
                    Hashing.updateCompositeKeyHash(backgroundKeyHash, composerImpl, backgroundKeyHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, backgroundMaterialized);
                // The blocker's click action and semantics block are remembered once, because they
                // capture nothing that can change.
                Object blockerAction = composerImpl.rememberedValue();
                if (blockerAction == empty) {
                    blockerAction = new NoOpAction(9);
                    composerImpl.updateRememberedValue(blockerAction);
                }
                // Consumes clicks on the tooltip body so they do not reach the dismiss handler.
                Modifier blockerClickable = ClickableHelper.clickable(modifierCompanion, false, null,
                        (Function0) blockerAction, 15);
                Object blockerSemantics = composerImpl.rememberedValue();
                if (blockerSemantics == empty) {
                    blockerSemantics = new ClickCallback(22);
                    composerImpl.updateRememberedValue(blockerSemantics);
                }
                Modifier blockerModifier = SemanticsHelper.semantics(blockerClickable, false,
                        (Function1) blockerSemantics);
                MeasurePolicy blockerPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
                int blockerKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                CompositionLocalMap blockerLocalMap = composerImpl.currentCompositionLocalScope();
                Modifier blockerMaterialized = ModifierHelper.materialize(composerImpl, blockerModifier);
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, setMeasurePolicy, blockerPolicy);
                Updater.set(composerImpl, setLocalMap, blockerLocalMap);
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), blockerKeyHash)) {
                    Hashing.updateCompositeKeyHash(blockerKeyHash, composerImpl, blockerKeyHash, setKeyHash);
                }
                Updater.set(composerImpl, setModifier, blockerMaterialized);
                // content receives onDismiss as its first argument. Its mask is rebuilt from this
                // call's bits: the onDismiss slot (2) shifts down to slot 0, and the content slot
                // (9) shifts down to slot 1.
                content.invoke(onDismiss, composerImpl, Integer.valueOf(dirty >> 6 & 0xe | dirty >> 24 & 0x70));
                // The three ends close the blocker box node, then the background box node, then
                // the no-arrow replaceable group, in that order.
                composerImpl.end(true);
                composerImpl.end(true);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-27367208);
                // The tail start is the anchor offset in dp minus half the arrow width, clamped at
                // 0. With density 2, an offset of 40 px and arrowWidth 12 give 20 − 6 = 14 dp. An
                // offset of 4 px gives 2 − 6 = −4, which clamps to 0.
                float halfArrowWidth = border.arrowWidth / 2.0F;
                float tailStart = density.toDp(anchorOffset) - halfArrowWidth;
                float clampedTailStart = ((Dp) MathUtil.max(new Dp(tailStart), new Dp(0.0F))).value;
                // Ordinal 0 puts the body above a Down tail in a column. Ordinal 1 puts an Up tail
                // above the body. Ordinal 2 puts the body left of a Right tail in a row. Ordinal 3
                // puts a Left tail before the body. Any other ordinal throws the error built by
                // Hashing.composeError.
                int ordinal = anchor.ordinal();
                VerticalArrangement top = Arrangements.TOP;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        HorizontalArrangement start = Arrangements.START;
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw Hashing.composeError(composerImpl, -832154292, false);
                            }
                            composerImpl.startReplaceableGroup(-23980427);
                            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically,
                                    composerImpl, 0);
                            int rowKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalScope();
                            Modifier rowModifier = ModifierHelper.materialize(composerImpl, modifierCompanion);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                            Updater.set(composerImpl, setLocalMap, rowLocalMap);
                            if (composerImpl.inserting
                                    || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                                Hashing.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                            }
                            Updater.set(composerImpl, setModifier, rowModifier);
                            float arrowHeight = border.arrowHeight;
                            float arrowWidth = border.arrowWidth;
                            // In the row layouts the tail moves along the vertical axis by the
                            // clamped start and gets z-index 1. The body comes after it in this
                            // layout.
                            Modifier tailModifier = ZIndexHelper.zIndex(
                                    androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, clampedTailStart, 1),
                                    1.0F);
                            // Sideways tails pass arrowHeight as TooltipTail's width and
                            // arrowWidth as its height, so a vertical arrow's width becomes the
                            // side tail's height. The bits shift right by 18, moving the color
                            // slot (8) into TooltipTail's color slot (2).
                            TooltipTail(arrowHeight, arrowWidth, color, SwipeDirection.Left, tailModifier, composerImpl,
                                    dirty >> 18 & 0x380 | 0xc00);
                            Modifier bodyOffset = androidx.compose.foundation.layout.a.k(modifierCompanion, -1.0F,
                                    0.0F, 2);
                            MeasurePolicy bodyPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
                            int bodyKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                            CompositionLocalMap bodyLocalMap = composerImpl.currentCompositionLocalScope();
                            Modifier bodyModifier = ModifierHelper.materialize(composerImpl, bodyOffset);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setMeasurePolicy, bodyPolicy);
                            Updater.set(composerImpl, setLocalMap, bodyLocalMap);
                            if (composerImpl.inserting
                                    || !Intrinsics.areEqual(composerImpl.rememberedValue(), bodyKeyHash)) {
                                Hashing.updateCompositeKeyHash(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash);
                            }
                            Updater.set(composerImpl, setModifier, bodyModifier);
                            tooltipBody.invoke(composerImpl, bodyChanged);
                            composerImpl.end(true);
                            composerImpl.end(true);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceableGroup(-24866531);
                            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, centerVertically,
                                    composerImpl, 0);
                            int rowKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                            CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalScope();
                            Modifier rowModifier = ModifierHelper.materialize(composerImpl, modifierCompanion);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setMeasurePolicy, rowPolicy);
                            Updater.set(composerImpl, setLocalMap, rowLocalMap);
                            if (composerImpl.inserting
                                    || !Intrinsics.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                                Hashing.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setKeyHash);
                            }
                            // When the body comes before the tail, it gets weight 1.0 in the row
                            // or column. Its second modifier call takes a one-unit value on the
                            // tail's axis.
                            Modifier bodyOffset = androidx.compose.foundation.layout.a.k(
                                    LayoutScopeHelper.setModifierWithWeight(composerImpl, rowModifier, setModifier,
                                            1.0F, false),
                                    1.0F, 0.0F, 2);
                            MeasurePolicy bodyPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
                            int bodyKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                            CompositionLocalMap bodyLocalMap = composerImpl.currentCompositionLocalScope();
                            Modifier bodyModifier = ModifierHelper.materialize(composerImpl, bodyOffset);
                            composerImpl.startNode();
                            if (composerImpl.inserting) {
                                composerImpl.createNode(factory);
                            } else {
                                composerImpl.useNode();
                            }
                            Updater.set(composerImpl, setMeasurePolicy, bodyPolicy);
                            Updater.set(composerImpl, setLocalMap, bodyLocalMap);
                            if (composerImpl.inserting
                                    || !Intrinsics.areEqual(composerImpl.rememberedValue(), bodyKeyHash)) {
                                Hashing.updateCompositeKeyHash(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash);
                            }
                            Updater.set(composerImpl, setModifier, bodyModifier);
                            tooltipBody.invoke(composerImpl, bodyChanged);
                            composerImpl.end(true);
                            float arrowHeight = border.arrowHeight;
                            float arrowWidth = border.arrowWidth;
                            Modifier tailModifier = ZIndexHelper.zIndex(
                                    androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, clampedTailStart, 1),
                                    1.0F);
                            TooltipTail(arrowHeight, arrowWidth, color, SwipeDirection.Right, tailModifier,
                                    composerImpl, dirty >> 18 & 0x380 | 0xc00);
                            composerImpl.end(true);
                            composerImpl.end(false);
                        }
                    } else {
                        composerImpl.startReplaceableGroup(-25892972);
                        ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally,
                                composerImpl, 0);
                        int columnKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                        CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalScope();
                        Modifier columnModifier = ModifierHelper.materialize(composerImpl, modifierCompanion);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                        Updater.set(composerImpl, setLocalMap, columnLocalMap);
                        if (composerImpl.inserting
                                || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                            Hashing.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                        }
                        Updater.set(composerImpl, setModifier, columnModifier);
                        float arrowWidth = border.arrowWidth;
                        float arrowHeight = border.arrowHeight;
                        Modifier tailModifier;
                        // A non-null alignment places the Up tail by HorizontalAlignElement and
                        // shifts it by tailOffset. Otherwise the tail sits at the clamped start
                        // measured from the leading edge.
                        if (alignmentValue != null) {
                            tailModifier = ZIndexHelper.zIndex(androidx.compose.foundation.layout.a.k(
                                    new HorizontalAlignElement(alignmentValue), tailOffset, 0.0F, 2), 1.0F);
                        } else {
                            tailModifier = ZIndexHelper.zIndex(
                                    androidx.compose.foundation.layout.a.k(modifierCompanion, clampedTailStart, 0.0F, 2),
                                    1.0F);
                        }
                        // Vertical tails pass arrowWidth and arrowHeight in their natural order,
                        // unlike the sideways calls.
                        TooltipTail(arrowWidth, arrowHeight, color, SwipeDirection.Up, tailModifier, composerImpl,
                                dirty >> 18 & 0x380 | 0xc00);
                        Modifier bodyOffset = androidx.compose.foundation.layout.a.k(modifierCompanion, 0.0F, -1.0F, 1);
                        MeasurePolicy bodyPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
                        int bodyKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                        CompositionLocalMap bodyLocalMap = composerImpl.currentCompositionLocalScope();
                        Modifier bodyModifier = ModifierHelper.materialize(composerImpl, bodyOffset);
                        composerImpl.startNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(factory);
                        } else {
                            composerImpl.useNode();
                        }
                        Updater.set(composerImpl, setMeasurePolicy, bodyPolicy);
                        Updater.set(composerImpl, setLocalMap, bodyLocalMap);
                        if (composerImpl.inserting
                                || !Intrinsics.areEqual(composerImpl.rememberedValue(), bodyKeyHash)) {
                            Hashing.updateCompositeKeyHash(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash);
                        }
                        Updater.set(composerImpl, setModifier, bodyModifier);
                        tooltipBody.invoke(composerImpl, bodyChanged);
                        composerImpl.end(true);
                        composerImpl.end(true);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.startReplaceableGroup(-27004384);
                    ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(top, centerHorizontally,
                            composerImpl, 0);
                    int columnKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                    CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalScope();
                    Modifier columnModifier = ModifierHelper.materialize(composerImpl, modifierCompanion);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, columnPolicy);
                    Updater.set(composerImpl, setLocalMap, columnLocalMap);
                    if (composerImpl.inserting
                            || !Intrinsics.areEqual(composerImpl.rememberedValue(), columnKeyHash)) {
                        Hashing.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setKeyHash);
                    }
                    Modifier bodyOffset = androidx.compose.foundation.layout.a.k(
                            LayoutScopeHelper.setModifierWithWeight(composerImpl, columnModifier, setModifier, 1.0F,
                                    false),
                            0.0F, 1.0F, 1);
                    MeasurePolicy bodyPolicy = BoxMeasurePolicies.boxMeasurePolicy(topStart, false);
                    int bodyKeyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                    CompositionLocalMap bodyLocalMap = composerImpl.currentCompositionLocalScope();
                    Modifier bodyModifier = ModifierHelper.materialize(composerImpl, bodyOffset);
                    composerImpl.startNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(factory);
                    } else {
                        composerImpl.useNode();
                    }
                    Updater.set(composerImpl, setMeasurePolicy, bodyPolicy);
                    Updater.set(composerImpl, setLocalMap, bodyLocalMap);
                    if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), bodyKeyHash)) {
                        Hashing.updateCompositeKeyHash(bodyKeyHash, composerImpl, bodyKeyHash, setKeyHash);
                    }
                    Updater.set(composerImpl, setModifier, bodyModifier);
                    tooltipBody.invoke(composerImpl, bodyChanged);
                    composerImpl.end(true);
                    float arrowWidth = border.arrowWidth;
                    float arrowHeight = border.arrowHeight;
                    Modifier tailModifier;
                    // The Down tail uses the same two placement rules as the Up tail. It is
                    // emitted after the body and carries no z-index modifier.
                    if (alignmentValue != null) {
                        tailModifier = androidx.compose.foundation.layout.a.k(new HorizontalAlignElement(alignmentValue),
                                tailOffset, 0.0F, 2);
                    } else {
                        tailModifier = androidx.compose.foundation.layout.a.k(modifierCompanion, clampedTailStart, 0.0F,
                                2);
                    }
                    TooltipTail(arrowWidth, arrowHeight, color, SwipeDirection.Down, tailModifier, composerImpl,
                            dirty >> 18 & 0x380 | 0xc00);
                    composerImpl.end(true);
                    composerImpl.end(false);
                }
                // This end closes the arrow replaceable group. The end(true) that follows closes
                // the outer clickable box node.
                composerImpl.end(false);
            }
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
            // On a skip, the restart updater receives the incoming alignment, because no defaults
            // were resolved.
            alignmentValue = alignment;
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new TooltipBubbleUpdater(visibility, anchor, onDismiss, modifier, border, anchorOffset,
                    alignmentValue, tailOffset, color, content, changed, defaults);
        }
    }

    /**
     * Shows tooltip content in a popup window while the visibility is visible or pinned. It
     * remembers holders for anchor bounds, popup bounds and an offset, and creates them again when
     * the configuration changes. A keyed effect links these holders to the visibility, and a
     * position provider uses them to place the popup. containerColor defaults to the theme
     * background (bit 0x10), and the dismiss action defaults to a lambda built from the visibility
     * (bit 0x40).
     */
    public static final void TooltipPopup(TooltipVisibility visibility, TooltipPositionConfig position,
            BorderStyle border, boolean excludeFromDismiss, long containerColor, ComposableLambda tooltipContent,
            Function0 onTriggerClick, Composer composer, int changed, int defaults) {
        MutableState visibleState = visibility.visibleState;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1179482635);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composerImpl.changed(visibility) : composerImpl.changedInstance(visibility))
                    ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(position) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(border) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(excludeFromDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // A defaulted containerColor is never diffed and reads "same", because the theme value
            // replaces it.
            dirty |= (defaults & 0x10) == 0 && composerImpl.changed(containerColor) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(tooltipContent) ? 131072 : 65536;
        }
        Function0 dismissAction;
        if ((0x180000 & changed) == 0) {
            int dismissBits;
            if ((defaults & 0x40) == 0) {
                dismissAction = onTriggerClick;
                if (composerImpl.changedInstance(onTriggerClick)) {
                    dismissBits = 1048576;
                } else {
                    dismissBits = 524288;
                }
            } else {
                dismissAction = onTriggerClick;
                dismissBits = 524288;
            }
            dirty |= dismissBits;
        } else {
            dismissAction = onTriggerClick;
        }
        int propertiesBits = 12582912;
        if ((defaults & 0x80) == 0) {
            if ((0xc00000 & changed) == 0) {
                propertiesBits = composerImpl.changedInstance(null) ? 8388608 : 4194304;
                dirty |= propertiesBits;
            }
        } else {
            dirty |= propertiesBits;
        }
        // The skip check here uses a narrower mask than in the other composables. It covers the
        // slots up to the properties slot.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            composerImpl.startDefaults();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                // Restart path: when the dismiss action was defaulted, its slot bits are cleared.
                // The incoming onTriggerClick is already the resolved lambda the updater was built
                // with.
                dirty = (defaults & 0x40) != 0 ? dirty & ~0x380000 : dirty;
            } else {
                if ((defaults & 0x10) != 0) {
                    containerColor = ThemeHolder.current(composerImpl).backgroundColor;
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x40) != 0) {
                    // The default dismiss lambda is rebuilt when the visibility slot reads 4, or
                    // when bit 8 is set and the instance differs. Otherwise the remembered lambda
                    // is reused.
                    int visibilityChanged = (dirty & 0xe) != 4
                            && ((dirty & 8) == 0 || !composerImpl.changedInstance(visibility)) ? 0 : 1;
                    Object rememberedAction = composerImpl.rememberedValue();
                    if (visibilityChanged != 0 || rememberedAction == empty) {
                        rememberedAction = new TooltipTriggerLambda(visibility, 1);
                        composerImpl.updateRememberedValue(rememberedAction);
                    }
                    dismissAction = (Function0) rememberedAction;
                    dirty &= ~0x380000;
                }
            }
            composerImpl.endDefaults();
            // Context, density and configuration are read from composition locals. Context is used
            // for the accessibility service, density for the position provider, and configuration
            // to reset the remembered holders.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            Density density = (Density) composerImpl.consume(LocalDensityHolder.DENSITY);
            Configuration configuration = (Configuration) composerImpl.consume(AndroidCompositionLocals_androidKt.a);
            // Anchor and popup measurements are reset whenever the configuration changes.
            boolean anchorReset = composerImpl.changed(configuration);
            Object rememberedAnchor = composerImpl.rememberedValue();
            if (anchorReset || rememberedAnchor == empty) {
                rememberedAnchor = androidx.compose.runtime.d.i(null);
                composerImpl.updateRememberedValue(rememberedAnchor);
            }
            MutableState anchorBounds = (MutableState) rememberedAnchor;
            // Each changed(configuration) call uses its own slot, so the check is repeated once
            // for each remembered holder.
            boolean popupReset = composerImpl.changed(configuration);
            Object rememberedPopup = composerImpl.rememberedValue();
            if (popupReset || rememberedPopup == empty) {
                rememberedPopup = androidx.compose.runtime.d.i(null);
                composerImpl.updateRememberedValue(rememberedPopup);
            }
            MutableState popupBounds = (MutableState) rememberedPopup;
            boolean offsetReset = composerImpl.changed(configuration);
            Object rememberedOffset = composerImpl.rememberedValue();
            if (offsetReset || rememberedOffset == empty) {
                // The offset holder starts at 0, and the position provider and popup content share
                // it.
                rememberedOffset = androidx.compose.runtime.d.f(0);
                composerImpl.updateRememberedValue(rememberedOffset);
            }
            ListStateHolder offsetState = (ListStateHolder) rememberedOffset;
            SnapshotMutableState visibleSnapshot = (SnapshotMutableState) visibleState;
            Object visibleKey = visibleSnapshot.getValue();
            // The anchor effect is rebuilt when the visibility changes or when either bounds
            // holder is a new object, for example after a configuration change. It is keyed on the
            // current visible value.
            boolean effectChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composerImpl.changedInstance(visibility))
                    | composerImpl.changed(anchorBounds) | composerImpl.changed(popupBounds);
            Object effect = composerImpl.rememberedValue();
            AccessibilityManager manager = null;
            if (effectChanged || effect == empty) {
                TooltipAnchorEffect anchorEffect = new TooltipAnchorEffect(visibility, anchorBounds, popupBounds, null,
                        17);
                composerImpl.updateRememberedValue(anchorEffect);
                effect = anchorEffect;
            }
            EffectHelper.updateEffect(composerImpl, (BinaryInvoker) effect, visibleKey);
            // Nothing is shown unless visibleState or pinnedState is true. The empty group stands
            // in for the hidden case.
            if (!(Boolean) visibleSnapshot.getValue()
                    && !(Boolean) ((SnapshotMutableState) visibility.pinnedState).getValue()) {
                composerImpl.startReplaceableGroup(-836002771);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-838425452);
                boolean focusable = true;
                // The position provider combines the position config, border, density, both bounds
                // holders and the offset holder to place the popup.
                TooltipPositionProvider positionProvider = new TooltipPositionProvider(position, border, density,
                        anchorBounds, popupBounds, offsetState, 9);
                // When the accessibility service is missing or is not an AccessibilityManager,
                // manager stays null and counts the same as accessibility turned off.
                Object systemService = context.getSystemService("accessibility");
                if (systemService instanceof AccessibilityManager) {
                    manager = (AccessibilityManager) systemService;
                }
                // The popup takes focus when accessibility is on or dismissal is excluded.
                boolean popupFocusable = (manager != null ? !manager.isEnabled() : true) && !excludeFromDismiss
                        ? false : focusable;
                // dismissAction is passed both as the popup's callback and into the content
                // lambda. Its slot (6) shifts right by 15 into the popup host's slot 1. The
                // content lambda gets the same holders, so measured bounds reach the position
                // provider.
                PopupWindowHost.show(positionProvider, dismissAction, new PopupPropertiesLambda(popupFocusable, 6),
                        ComposableLambdas.rememberComposableLambda(1058362140,
                                new TooltipPopupContentLambda(popupBounds, visibility, dismissAction, border,
                                        containerColor, tooltipContent, anchorBounds, offsetState),
                                composerImpl),
                        composerImpl, dirty >> 15 & 0x70 | 0xc00, 0);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The updater receives the resolved containerColor and dismissAction, so a restart
            // uses the values that were resolved here.
            scope.listener = new TooltipPopupUpdater(visibility, position, border, excludeFromDismiss, containerColor,
                    tooltipContent, dismissAction, changed, defaults);
        }
    }

    /**
     * Shows a refreshable list screen. The list content comes from state.content.items and the
     * screen's mode from state.status. When the list is empty, an error, network error or loading
     * status replaces the list with an error screen or a loading indicator. Otherwise a lazy
     * column renders the items. A scroll-driven effect reports to onAction, and a refresh
     * indicator is drawn on top of whichever branch ran.
     */
    public static final void ListScreen(String listKey, ListScreenState state, Function1 onAction, Modifier modifier,
            ListState listState, Composer composer, int changed) {
        List items = state.content.items;
        LoadStatus status = state.status;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2000585324);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(listKey) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // Bit 0x40 of the caller's mask switches the state diff from equality to identity.
            dirty |= ((changed & 0x40) == 0 ? composerImpl.changed(state) : composerImpl.changedInstance(state))
                    ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onAction) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(listState) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            composerImpl.startDefaults();
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            TooltipTitleLabelKey editorListener = (TooltipTitleLabelKey) composerImpl
                    .consume(EditorLocals.LocalEditorListener);
            // One remembered state is shared by the scrollable modifier and the refresh indicator,
            // so both follow the same pull.
            ScrollState refreshState = ScrollableHelper.rememberScrollState(composerImpl);
            Object rememberedForward = composerImpl.rememberedValue();
            EmptySentinel empty = ComposerDefaults.EMPTY;
            // The forwarding function is created only on first composition. It captures the
            // onAction passed at that time and is never rebuilt.
            if (rememberedForward == empty) {
                rememberedForward = new StateForwardingFunction(1, onAction);
                composerImpl.updateRememberedValue(rememberedForward);
            }
            Function1 forwardAction = (Function1) rememberedForward;
            Object rememberedScrolling = composerImpl.rememberedValue();
            if (rememberedScrolling == empty) {
                // The derived scrolling state is built once from listState. Later listState
                // arguments do not replace it.
                rememberedScrolling = androidx.compose.runtime.d.c(new VisibilityQuery(listState, 6));
                composerImpl.updateRememberedValue(rememberedScrolling);
            }
            State isScrolling = (State) rememberedScrolling;
            Boolean scrolling = (Boolean) isScrolling.getValue();
            int stateBits = dirty & 0x70;
            // The effect is rebuilt when the state slot reads 32 (or the instance differs under
            // bit 0x40), or when the onAction slot reads 256. Because it is keyed on the scrolling
            // value, it also runs again each time scrolling flips.
            int stateChanged = stateBits != 32 && ((dirty & 0x40) == 0 || !composerImpl.changedInstance(state)) ? 0 : 1;
            int actionBits = dirty & 0x380;
            int effectChanged = stateChanged | (actionBits == 256 ? 1 : 0);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged != 0 || effect == empty) {
                effect = new MainUiEffectHandler(state, onAction, isScrolling, null, 1);
                composerImpl.updateRememberedValue(effect);
            }
            EffectHelper.updateEffect(composerImpl, (BinaryInvoker) effect, scrolling);
            boolean refreshing = status.isRefreshing();
            int refreshActionChanged = actionBits == 256 ? 1 : 0;
            Object refreshAction = composerImpl.rememberedValue();
            if (refreshActionChanged != 0 || refreshAction == empty) {
                // The refresh action is rebuilt only when the onAction slot reads changed. Each
                // retry action below follows the same rule.
                refreshAction = new ResultActionLambda(6, onAction);
                composerImpl.updateRememberedValue(refreshAction);
            }
            Modifier refreshModifier = ScrollableHelper.scrollable(modifier, refreshing, refreshState,
                    (Function0) refreshAction);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentHolder.TOP_START, false);
            int keyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
            Modifier materialized = ModifierHelper.materialize(composerImpl, refreshModifier);
            NodeFactory factory = Keys.applier;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            Updater.set(composerImpl, Keys.measurePolicy, measurePolicy);
            Updater.set(composerImpl, Keys.localMap, localMap);
            NodeUpdater setKeyHash = Keys.compositeKeyHash;
            if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                Hashing.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            Updater.set(composerImpl, Keys.modifier, materialized);
            // The branches are checked in order: error, network error, loading, list. The first
            // three apply only when items is empty. For example, a loading status with five items
            // still shows the list.
            boolean isError = status instanceof ErrorStatus;
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            CenterArrangement center = Arrangements.CENTER;
            if (isError && items.isEmpty()) {
                composerImpl.startReplaceableGroup(-46665796);
                String message = ((ErrorStatus) status).message;
                TextMessage errorMessage;
                // A null error message falls back to the default error string resource. The two
                // replaceable groups keep the lookup inside its own group.
                if (message != null) {
                    errorMessage = new TextMessage(message);
                } else {
                    errorMessage = null;
                }
                if (errorMessage == null) {
                    composerImpl.startReplaceableGroup(-1802616216);
                    errorMessage = TextMessages.of(
                            StringResources.get(R.string.error_screen_default_message, composerImpl));
                } else {
                    composerImpl.startReplaceableGroup(-1802619998);
                }
                composerImpl.end(false);
                int retryChanged = actionBits == 256 ? 1 : 0;
                Object retryAction = composerImpl.rememberedValue();
                if (retryChanged != 0 || retryAction == empty) {
                    retryAction = new ResultActionLambda(7, onAction);
                    composerImpl.updateRememberedValue(retryAction);
                }
                ErrorScreen.show(errorMessage, (Function0) retryAction, null, null, 0L, center, false, false,
                        composerImpl, 196608, 220);
                composerImpl.end(false);
            } else if (status instanceof NetworkErrorStatus && items.isEmpty()) {
                composerImpl.startReplaceableGroup(-46049423);
                ResourceMessage networkMessage = new ResourceMessage(R.string.error_screen_network_message);
                int retryChanged = actionBits == 256 ? 1 : 0;
                Object retryAction = composerImpl.rememberedValue();
                if (retryChanged != 0 || retryAction == empty) {
                    retryAction = new ResultActionLambda(8, onAction);
                    composerImpl.updateRememberedValue(retryAction);
                }
                ErrorScreen.show(networkMessage, (Function0) retryAction, null, null, 0L, center, false, false,
                        composerImpl, 196608, 220);
                composerImpl.end(false);
            } else if (status.isLoading() && items.isEmpty()) {
                composerImpl.startReplaceableGroup(-45619236);
                // The loading indicator takes its modifier from the companion with 56 as the last
                // of its four values. It is then combined with the same FillElement the list uses.
                LoadingIndicator.show(androidx.compose.foundation.layout.a.q(modifierCompanion, 0.0F, 0.0F, 0.0F,
                        56.0F, 7).then(androidx.compose.foundation.layout.d.c), composerImpl, 6);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-45235456);
                PaddingValues contentPadding = androidx.compose.foundation.layout.a.a(0.0F, 1);
                FillElement fillMaxSize = androidx.compose.foundation.layout.d.c;
                // The list content lambda is rebuilt when state, listKey (slot 0 reading 4), the
                // editor listener instance or onAction changes.
                boolean contentChanged = (stateBits == 32 || (dirty & 0x40) != 0 && composerImpl.changedInstance(state))
                        | (dirty & 0xe) == 4 | composerImpl.changedInstance(editorListener) | actionBits == 256;
                Object contentLambda = composerImpl.rememberedValue();
                if (contentChanged || contentLambda == empty) {
                    ListContentLambda listContent = new ListContentLambda(state, listKey, editorListener,
                            forwardAction, onAction, 2);
                    composerImpl.updateRememberedValue(listContent);
                    contentLambda = listContent;
                }
                // The listState slot (4) shifts right by nine into the lazy column's slot 1.
                LazyListHelper.lazyColumn(fillMaxSize, listState, contentPadding, null, null, null, false, null,
                        (Function1) contentLambda, composerImpl, dirty >> 9 & 0x70 | 0x186, 504);
                composerImpl.end(false);
            }
            // The indicator is emitted last and aligned top centre, so it sits over the error
            // screen, the loading indicator or the list alike.
            RefreshIndicator indicator = RefreshIndicator.INSTANCE;
            AlignmentHolder2D topCenter = AlignmentHolder.TOP_CENTER;
            Modifier indicatorModifier = androidx.compose.foundation.layout.b.a.a(modifierCompanion, topCenter);
            indicator.draw(refreshState, status.isRefreshing(), indicatorModifier,
                    ColorSchemeHolder.current(composerImpl).primary, ColorPalette.INDICATOR_BACKGROUND, 0.0F,
                    composerImpl, 1572864);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new ListScreenUpdater(listKey, modifier, state, onAction, listState, changed, 7);
        }
    }

    /** Builds a rect from a packed offset and a packed size. */
    public static final Rect toRect(long offset, long size) {
        // The offset packs x in the high 32 bits and y in the low 32 bits as float bit patterns,
        // and the size packs width and height the same way. For example, x = 10, y = 20 and a 30 ×
        // 40 size give Rect(10, 20, 40, 60).
        int xBits = (int) (offset >> 32);
        float left = Float.intBitsToFloat(xBits);
        int yBits = (int) (offset & 0xffffffffL);
        float top = Float.intBitsToFloat(yBits);
        float x = Float.intBitsToFloat(xBits);
        // Right and bottom are the width and height added to x and y, so a negative size gives an
        // edge before the origin.
        float right = Float.intBitsToFloat((int) (size >> 32)) + x;
        float y = Float.intBitsToFloat(yBits);
        float bottom = Float.intBitsToFloat((int) (size & 0xffffffffL)) + y;
        return new Rect(left, top, right, bottom);
    }

    /**
     * Draws the tooltip_tail drawable tinted with color and rotated by a direction-specific layer
     * block. Up and Down tails are a single image sized width by height. Left and Right tails are
     * a bottom-start box of that size, holding the image at swapped dimensions.
     */
    public static final void TooltipTail(float width, float height, long color, SwipeDirection direction,
            Modifier modifier, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1557434561);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(width) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(height) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(color) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changed(direction.ordinal()) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        }
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            SwipeDirection left = SwipeDirection.Left;
            EmptySentinel empty = ComposerDefaults.EMPTY;
            // Up and Down (any direction that is neither Left nor Right) take the simple branch
            // with no wrapping box.
            if (direction != left && direction != SwipeDirection.Right) {
                composerImpl.startReplaceableGroup(-997856206);
                PainterResource tail = PainterResources.painterResource(R.drawable.tooltip_tail, 0, composerImpl);
                Modifier sized = androidx.compose.foundation.layout.d.m(modifier, width, height);
                // The rotation block is rebuilt when the direction slot reads 2048 (changed). The
                // image's mask takes the color slot, shifted left by three from slot 2 to slot 3.
                int directionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object rotation = composerImpl.rememberedValue();
                if (directionChanged != 0 || rotation == empty) {
                    rotation = new TooltipTailLambda(direction, 1);
                    composerImpl.updateRememberedValue(rotation);
                }
                ImageComposables.drawImage(tail, null, androidx.compose.ui.graphics.a.a(sized, (Function1) rotation),
                        color, composerImpl, dirty << 3 & 0x1c00 | 0x30, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-998427350);
                Modifier sized = androidx.compose.foundation.layout.d.m(modifier, width, height);
                // The wrapping box aligns its child bottom-start inside the width × height area,
                // and the rotated image sits at that corner.
                MeasurePolicy measurePolicy = BoxMeasurePolicies.boxMeasurePolicy(AlignmentHolder.BOTTOM_START, false);
                int keyHash = CompositionKeys.currentCompositeKeyHash(composerImpl);
                CompositionLocalMap localMap = composerImpl.currentCompositionLocalScope();
                Modifier materialized = ModifierHelper.materialize(composerImpl, sized);
                NodeFactory factory = Keys.applier;
                composerImpl.startNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(factory);
                } else {
                    composerImpl.useNode();
                }
                Updater.set(composerImpl, Keys.measurePolicy, measurePolicy);
                Updater.set(composerImpl, Keys.localMap, localMap);
                NodeUpdater setKeyHash = Keys.compositeKeyHash;
                if (composerImpl.inserting || !Intrinsics.areEqual(composerImpl.rememberedValue(), keyHash)) {
                    Hashing.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
                }
                Updater.set(composerImpl, Keys.modifier, materialized);
                PainterResource tail = PainterResources.painterResource(R.drawable.tooltip_tail, 0, composerImpl);
                // Sideways tails are drawn with swapped dimensions and rotated.
                Modifier rotatedSize = androidx.compose.foundation.layout.d.h(height, width);
                int directionChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object rotation = composerImpl.rememberedValue();
                if (directionChanged != 0 || rotation == empty) {
                    rotation = new TooltipTailLambda(direction, 0);
                    composerImpl.updateRememberedValue(rotation);
                }
                ImageComposables.drawImage(tail, null,
                        androidx.compose.ui.graphics.a.a(rotatedSize, (Function1) rotation), color, composerImpl,
                        dirty << 3 & 0x1c00 | 0x30, 0);
                composerImpl.end(true);
                composerImpl.end(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.listener = new TooltipTailUpdater(width, height, color, direction, modifier, changed);
        }
    }

    /** Writes the selected bytes of {@code value}, most significant first, as two table bytes each. */
    public static final void writeHexBytes(long value, byte[] out, int offset, int startByte, int endByte) {
        // Bytes are counted from the most significant end. byteIndex starts at 7 − startByte and
        // the loop stops at 8 − endByte. For example, startByte 0 and endByte 8 write all eight
        // bytes as 16 output bytes, while startByte 2 and endByte 4 write only the bytes at shifts
        // 40 and 32, as 4 output bytes.
        int byteIndex = 7 - startByte;
        int lastIndex = 8 - endByte;
        // When endByte is at most startByte, lastIndex exceeds byteIndex and nothing is written.
        // out must have room for two bytes for each byte selected.
        if (lastIndex <= byteIndex) {
            while (true) {
                // byteIndex << 3 turns the byte position into a bit shift, so index 7 reads bits
                // 56–63.
                int currentByte = (int) (value >> (byteIndex << 3) & 0xffL);
                int encoded = LookupTables.table[currentByte];
                int next = offset + 1;
                // Each table entry holds two output bytes. The high byte is written first, at
                // offset, and the low byte second, at offset + 1.
                out[offset] = (byte) (encoded >> 8);
                offset += 2;
                out[next] = (byte) encoded;
                if (byteIndex == lastIndex) {
                    return;
                }
                byteIndex--;
            }
        }
    }

    /**
     * Returns the SHA-1 digest of the package's signing certificate, or null when the package has
     * no signature or more than one, or when no SHA1 MessageDigest can be obtained in two
     * attempts. A missing package surfaces as NameNotFoundException, which is thrown by the
     * package lookup.
     */
    public static byte[] getSignatureSha1(Context context, String packageName)
            throws PackageManager.NameNotFoundException {
        PackageInfo info = PackageInfoHelper.of(context).getPackageInfo(64, packageName);
        Signature[] signatures = info.signatures;
        // Exactly one signature is required. Both a null array and an array of two or more return
        // null, so a package with several signers gets no digest.
        if (signatures != null && signatures.length == 1) {
            int attempt = 0;
            MessageDigest digest;
            while (true) {
                // At most two attempts are made. After the second failure digest is set to null,
                // and the method returns null.
                if (attempt >= 2) {
                    digest = null;
                    break;
                }
                try {
                    digest = MessageDigest.getInstance("SHA1");
                    if (digest != null) {
                        break;
                    }
                } catch (NoSuchAlgorithmException e) {
                    // retry
                }
                attempt++;
            }
            if (digest == null) {
                return null;
            }
            // The digest covers the raw bytes of the single signature. SHA-1 always yields 20
            // bytes.
            return digest.digest(info.signatures[0].toByteArray());
        }
        return null;
    }

    /**
     * Builds a TooltipState by handing the block a builder preset with a new TooltipPositionConfig
     * and BorderStyle(true). Whatever the block leaves in state and config, including reassigned
     * objects, goes into the result.
     */
    public static final TooltipState tooltipState(Function1 block) {
        TooltipStateBuilder holder = new TooltipStateBuilder();
        holder.state = new TooltipPositionConfig();
        holder.config = new BorderStyle(true);
        block.invoke(holder);
        return new TooltipState(holder.state, holder.config);
    }

    /**
     * Always throws IllegalArgumentException. The message is built from index and expected, then
     * gets the actual character at index and a closing quote appended. An index outside input
     * makes charAt throw StringIndexOutOfBoundsException first.
     */
    public static final void throwUnexpectedChar(int index, String input, String expected) {
        throw new IllegalArgumentException(MessageBuilder.build("Expected ", index, expected, " at index ",
                ", but was '").append(input.charAt(index)).append('\'').toString());
    }
}
