/*
 * Renders one looping-video slot of the home feed as Jetpack Compose UI. LoopSlot draws a header
 * from the slot's title and link, then passes the items to LoopItemGrid, which lays them out two
 * per row as LoopItemCard cells. A remembered LoopPlaybackState is created in LoopSlot and passed
 * down the tree; the grid reads its playingIndex and isActive to decide which card is selected and
 * whether it is active. A selected card embeds LoopVideoPlayer and shares a videoRendered
 * MutableState with it, and that state decides when the thumbnail overlay fades out. Every
 * function follows the same runtime steps: open a restart group, build per-parameter change flags,
 * run or skip the body, close the group and register a restart listener.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.tellador.flux.core.model.VideoSource;
import com.tellador.flux.player.view.FluxPlayerViewKt;
import com.tellador.flux.player.view.VideoState;

import java.util.ArrayList;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

/**
 * Holds only static composables and constants, and is abstract, so it cannot be instantiated
 * directly.
 */
public abstract class HomeFeedLoopSlotKt {
    public static final int defaultIndex;
    /**
     * Computed once at class load as ColorSupport.defaultColor copied with alpha 0.75.
     */
    public static final long semiTransparentColor;

    static {
        defaultIndex = 0;
        semiTransparentColor = ColorSupport.copyWithAlpha(ColorSupport.defaultColor, 0.75F);
    }

    /**
     * Change state is packed into dirty as six three-bit groups starting at bit 1: slot (2/4),
     * feedItemHandler (16/32), shareHandler (128/256), actionParams (1024/2048), isVisible
     * (8192/16384) and modifier (65536/131072). In each group the lower value means "same as last
     * composition" and the higher value means "changed", and later tests such as (dirty & 0x380)
     * == 256 read single groups.
     */
    public static final void LoopSlot(HomeFeedLoopSlot slot, FeedItemHandler feedItemHandler, ShareActionHandler shareHandler,
            ActionParams actionParams, boolean isVisible, Modifier2 modifier, Composer composer, int changedFlags) {
        ItemList2 items = slot.items;
        List itemValues = items.values;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-124662168);
        // Example: if only feedItemHandler differs from the last composition, it contributes 32
        // instead of 16, and every other group contributes its lower "same" value.
        int dirty = changedFlags | (composerImpl.changed(slot) ? 4 : 2) | (composerImpl.changed(feedItemHandler) ? 32 : 16)
                | (composerImpl.changed(shareHandler) ? 256 : 128) | (composerImpl.changed(actionParams) ? 2048 : 1024)
                | (composerImpl.changedBoolean(isVisible) ? 16384 : 8192) | (composerImpl.changed(modifier) ? 131072 : 65536);
        // The mask 0x12493 keeps bit 0 and the lower "same" bit of each group, and it equals
        // 0x12492 (74898) only when bit 0 is clear and every parameter reported same; only then
        // may the body be skipped. With feedItemHandler changed, bit 4 is clear, the masked value
        // is 0x12482 and the body runs.
        if (composerImpl.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            HomeFeedSlotKeyUiModel slotKey = slot.slotKey;
            int size = itemValues.size();
            // The playback state is keyed on the slot key and the item count, so a new slot key or
            // a list that grows or shrinks produces a fresh LoopPlaybackState sized to the new
            // count. The bitwise | evaluates both changed calls, because each one reads and
            // updates its own slot-table entry and must run on every composition.
            boolean stateKeysChanged = composerImpl.changed(slotKey) | composerImpl.changedInt(size);
            Object rememberedState = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (stateKeysChanged || rememberedState == empty) {
                rememberedState = new LoopPlaybackState(itemValues.size());
                composerImpl.updateRememberedValue(rememberedState);
            }
            LoopPlaybackState playbackState = (LoopPlaybackState) rememberedState;
            // Reads a composition local, casts it to Context and uses it only to obtain
            // LoopSlotEntryPoint through Hilt, which supplies the AppConfig given to the config
            // effect.
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b);
            AppConfig appConfig = ((ServiceGraph) (LoopSlotEntryPoint) ServiceRegistry.getHiltEntryPoint(context,
                    LoopSlotEntryPoint.class)).appConfig();
            Object rememberedConfigReady = composerImpl.rememberedValue();
            // Remembered with no keys, so it is created on first composition only and keeps its
            // value when the slot key changes, even though playbackState is recreated then.
            if (rememberedConfigReady == empty) {
                rememberedConfigReady = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedConfigReady);
            }
            MutableState configReady = (MutableState) rememberedConfigReady;
            // This is shareHandler's group, where 256 means shareHandler changed; the same test is
            // reused by three effect key checks below.
            int shareHandlerFlags = dirty & 0x380;
            // The config effect lambda is rebuilt when shareHandler, the playback state, the slot
            // key or the AppConfig instance changes. It receives configReady, the same
            // MutableState whose value keys the visibility effect below.
            boolean configEffectChanged = shareHandlerFlags == 256 | composerImpl.changed(playbackState)
                    | composerImpl.changedInstance(slotKey) | composerImpl.changedInstance(appConfig);
            Object rememberedConfigEffect = composerImpl.rememberedValue();
            if (configEffectChanged || rememberedConfigEffect == empty) {
                rememberedConfigEffect = new AutoPlayConfigEffect(shareHandler, appConfig, configReady, playbackState, slotKey, null);
                composerImpl.updateRememberedValue(rememberedConfigEffect);
            }
            // Only playbackState is passed as this effect's key.
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedConfigEffect, playbackState);
            boolean startEffectChanged = composerImpl.changed(playbackState);
            Object rememberedStartEffect = composerImpl.rememberedValue();
            if (startEffectChanged || rememberedStartEffect == empty) {
                // The two LoopStateEffect instances differ only in their last argument (0 here, 1
                // further down). Both are rebuilt and keyed only on playbackState, and they are
                // launched in this order around the visibility effect.
                rememberedStartEffect = new LoopStateEffect(playbackState, null, 0);
                composerImpl.updateRememberedValue(rememberedStartEffect);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedStartEffect, playbackState);
            Boolean visibleKey = isVisible;
            // Reading configReady during composition subscribes LoopSlot to it, so any write to it
            // recomposes the slot and changes the visibility effect's key.
            Boolean configReadyValue = (Boolean) configReady.getValue();
            // The lambda is rebuilt when isVisible (16384 in its group), playbackState,
            // shareHandler or the slot key changes. The effect itself is keyed on playbackState,
            // isVisible and the current configReady value, so toggling visibility launches it
            // again with the latest captured values.
            boolean visibilityEffectChanged = (dirty & 0xe000) == 16384 | composerImpl.changed(playbackState)
                    | shareHandlerFlags == 256 | composerImpl.changedInstance(slotKey);
            Object rememberedVisibilityEffect = composerImpl.rememberedValue();
            if (visibilityEffectChanged || rememberedVisibilityEffect == empty) {
                rememberedVisibilityEffect = new VisibilityPlaybackEffect(configReady, playbackState, isVisible, shareHandler,
                        slotKey, null);
                composerImpl.updateRememberedValue(rememberedVisibilityEffect);
            }
            EffectHelper.effectWithKeys(playbackState, visibleKey, configReadyValue, (BinaryInvoker) rememberedVisibilityEffect,
                    composerImpl);
            boolean stopEffectChanged = composerImpl.changed(playbackState);
            Object rememberedStopEffect = composerImpl.rememberedValue();
            if (stopEffectChanged || rememberedStopEffect == empty) {
                rememberedStopEffect = new LoopStateEffect(playbackState, null, 1);
                composerImpl.updateRememberedValue(rememberedStopEffect);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedStopEffect, playbackState);
            // The callback given to effectWithCallback is rebuilt when shareHandler or the slot
            // key changes, which are the same two values passed as its keys.
            boolean disposeKeysChanged = shareHandlerFlags == 256 | composerImpl.changedInstance(slotKey);
            Object rememberedDisposeEffect = composerImpl.rememberedValue();
            if (disposeKeysChanged || rememberedDisposeEffect == empty) {
                rememberedDisposeEffect = new FeedSlotActionLambda(3, shareHandler, slotKey);
                composerImpl.updateRememberedValue(rememberedDisposeEffect);
            }
            Function1 disposeEffect = (Function1) rememberedDisposeEffect;
            // Shifting by 6 moves actionParams' group from bits 10-12 down to bits 4-6, which is
            // where LoopItemGrid's actionParams group sits.
            int shiftedFlags = dirty >> 6;
            EffectHelper.effectWithCallback(shareHandler, slotKey, disposeEffect, composerImpl);
            // Wraps the caller's modifier through foundation helpers with the theme's surface
            // color and AppShapes.slotShape.
            Modifier2 backgroundModifier = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c(modifier, 1.0F),
                    AppTheme.colors(composerImpl).surface, AppShapes.slotShape);
            int handlerFlags = dirty & 0x70;
            // (dirty & 0xe) == 4 means the slot changed, and handlerFlags == 32 means
            // feedItemHandler changed; either one rebuilds the impression callback attached
            // through SlotImpressions.track.
            int impressionChanged = ((dirty & 0xe) == 4 ? 1 : 0) | (handlerFlags == 32 ? 1 : 0);
            Object rememberedImpression = composerImpl.rememberedValue();
            if (impressionChanged != 0 || rememberedImpression == empty) {
                rememberedImpression = new FeedSlotActionLambda(slot, feedItemHandler, 4);
                composerImpl.updateRememberedValue(rememberedImpression);
            }
            Modifier2 slotModifier = SlotImpressions.track(backgroundModifier, actionParams, (Function1) rememberedImpression);
            // The slot's column node receives, in this order, its measure policy, composition
            // locals, composite key hash and materialized modifier. The node is created when
            // inserting and reused otherwise, and startReusableNode is matched by the end(true)
            // after the final spacer.
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composerImpl, 0);
            int keyHash = KeyHashes.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composerImpl, slotModifier);
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composerImpl, Keys.SET_LOCALS, localMap);
            ComposeLambda setCompositeKey = Keys.SET_COMPOSITE_KEY;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered one, which avoids a node update on every recomposition.
            if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKey);
            }
            NodeUpdater.set(composerImpl, Keys.SET_MODIFIER, materializedModifier);
            String title = slot.title;
            String linkDescription = slot.linkDescription;
            String linkUrl = slot.linkUrl;
            // A blank link URL is treated as no link. For example, "  " becomes null, so
            // onHeaderClick stays null and the header gets neither a click action nor a chevron.
            if (StringChecks.isBlank(linkUrl)) {
                linkUrl = null;
            }
            Function0 onHeaderClick;
            if (linkUrl == null) {
                // Each branch opens a replaceable group with its own key, even the empty branch,
                // so switching between link and no link replaces the group instead of reading the
                // remembered link action from the wrong slot.
                composerImpl.startReplaceableGroup(-2046638144);
                composerImpl.end(false);
                onHeaderClick = null;
            } else {
                composerImpl.startReplaceableGroup(-2046638143);
                // The link action is rebuilt when feedItemHandler (32 in its group), the slot key
                // instance or the URL changes.
                boolean linkChanged = handlerFlags == 32 | composerImpl.changedInstance(slotKey) | composerImpl.changed(linkUrl);
                Object rememberedLinkAction = composerImpl.rememberedValue();
                if (linkChanged || rememberedLinkAction == empty) {
                    rememberedLinkAction = new HomeFeedSlotLinkAction(feedItemHandler, slotKey, linkUrl, 1);
                    composerImpl.updateRememberedValue(rememberedLinkAction);
                }
                onHeaderClick = (Function0) rememberedLinkAction;
                composerImpl.end(false);
            }
            // The header receives a null modifier and flags 0, so it compares title,
            // linkDescription and onClick itself.
            LoopSlotHeader(title, linkDescription, onHeaderClick, null, composerImpl, 0);
            int itemClickChanged = handlerFlags == 32 ? 1 : 0;
            Object rememberedItemClick = composerImpl.rememberedValue();
            if (itemClickChanged != 0 || rememberedItemClick == empty) {
                // The item click callback depends only on feedItemHandler, so it is kept across
                // slot and item changes.
                rememberedItemClick = new MultiLambda(feedItemHandler, 12);
                composerImpl.updateRememberedValue(rememberedItemClick);
            }
            // Flags forwarded to the grid are actionParams' group (shiftedFlags & 0x70),
            // feedItemHandler's group moved from bits 4-6 to 13-15 (dirty << 9 & 0xe000), and
            // 0x1000 so the grid compares slotKey by instance. Items and playbackState carry no
            // flags, so the grid compares them itself.
            LoopItemGrid(items, actionParams, playbackState, slotKey, feedItemHandler, (Function1) rememberedItemClick, null,
                    composerImpl, shiftedFlags & 0x70 | 0x1000 | dirty << 9 & 0xe000);
            Spacers.verticalSpace(20.0F, composerImpl, 6);
            composerImpl.end(true);
        } else {
            // When nothing changed and skipping is allowed, the composer jumps over the group and
            // keeps the nodes and remembered values it already has.
            composerImpl.skipToGroupEnd();
        }
        // When the runtime returns a scope, the listener is given every original argument,
        // including the unmodified changedFlags, so this function can be rerun for this scope
        // alone.
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.listener = new ActionHandlerLambda(slot, feedItemHandler, shareHandler, actionParams, isVisible, modifier,
                    changedFlags);
        }
    }

    /**
     * Draws one row made of a circular network image of item.sourceIconUrl using the theme's
     * iconTint, a 6.0F gap, and then item.sourceName in AppTypography.label recolored with
     * secondaryText.
     */
    public static final void SourceInfoRow(FeedItemModel item, Modifier2 modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1457414941);
        // There are two groups here: item in bits 1-3 and modifier in bits 4-6. The mask 0x13
        // compared with 18 (0x12) skips the body only when bit 0 is clear and both groups report
        // same.
        int dirty = (composerImpl.changed(item) ? 4 : 2) | changedFlags | (composerImpl.changed(modifier) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48);
            int keyHash = KeyHashes.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composerImpl, modifier);
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdater.set(composerImpl, Keys.SET_LOCALS, localMap);
            ComposeLambda setCompositeKey = Keys.SET_COMPOSITE_KEY;
            if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKey);
            }
            NodeUpdater.set(composerImpl, Keys.SET_MODIFIER, materializedModifier);
            String sourceIconUrl = item.sourceIconUrl;
            NetworkImages.circle(16, 48, AppTheme.colors(composerImpl).iconTint, composerImpl, null, sourceIconUrl);
            Spacers.horizontalSpace(6.0F, composerImpl, 6);
            String sourceName = item.sourceName;
            TextStyle labelStyle = AppTypography.label;
            ThemeColors colors = AppTheme.colors(composerImpl);
            composerImpl.startReplaceableGroup(-2078662469);
            long textColor = colors.secondaryText;
            composerImpl.end(false);
            Text.draw(sourceName, null, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyle.copy(labelStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 0, 3120,
                    55294);
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.listener = new TitleTextUpdater(item, modifier, changedFlags, 14);
        }
    }

    /**
     * Unlike LoopSlot, this function honors flags the caller already set. A group is compared only
     * when its two low bits in changedFlags are 0, so a parent that already knows a value's state
     * saves the comparison.
     */
    public static final void LoopItemCard(FeedItemModel item, boolean isSelected, boolean isActive, HomeFeedSlotKeyUiModel slotKey,
            FeedItemHandler feedItemHandler, Function0 onVideoEvent, Function0 onItemClick, Modifier2 modifier, Composer composer,
            int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1723242815);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedBoolean(isSelected) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(isActive) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            // For slotKey, the bit 0x1000 in changedFlags selects an identity comparison
            // (changedInstance) instead of changed; LoopItemGrid sets that bit on every call.
            dirty |= ((changedFlags & 0x1000) == 0 ? composerImpl.changed(slotKey) : composerImpl.changedInstance(slotKey)) ? 2048
                    : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(feedItemHandler) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onVideoEvent) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        // The mask 0x492493 covers bit 0 and the "same" bit of all eight groups, and 4793490 is
        // 0x492492. The body is therefore skipped only when bit 0 is clear and every parameter
        // reports same.
        if (composerImpl.shouldExecute(dirty & 1, (0x492493 & dirty) != 4793490)) {
            Object rememberedRendered = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            // videoRendered is remembered with no key, so it lasts for the card's lifetime. It is
            // passed to LoopVideoPlayer when the card is selected and is read by the overlay check
            // below in both branches.
            if (rememberedRendered == empty) {
                rememberedRendered = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedRendered);
            }
            MutableState videoRendered = (MutableState) rememberedRendered;
            Boolean selectedKey = isSelected;
            // (dirty & 0x70) == 32 means isSelected changed, which rebuilds the effect lambda with
            // the new value; the effect is also keyed on isSelected, so it launches again.
            int selectedChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object rememberedSelectEffect = composerImpl.rememberedValue();
            if (selectedChanged != 0 || rememberedSelectEffect == empty) {
                rememberedSelectEffect = new ToggleStateLambda(isSelected, videoRendered, null, 0);
                composerImpl.updateRememberedValue(rememberedSelectEffect);
            }
            BinaryInvoker selectEffect = (BinaryInvoker) rememberedSelectEffect;
            int shiftedFlags = dirty >> 3;
            EffectHelper.launchedEffect(composerImpl, selectEffect, selectedKey);
            // Builds the card's description from the title and source name and drops blank
            // entries. For example, title "Rain" with a blank source gives "Rain", and with both
            // present it gives "Rain, News".
            Iterable labels = (Iterable) CollectionBuilders.listOf(new String[]{item.title, item.sourceName});
            ArrayList nonBlankLabels = new ArrayList<>();
            for (Object label : labels) {
                if (!StringChecks.isBlank((String) label)) {
                    nonBlankLabels.add(label);
                }
            }
            String contentDescription = CollectionExtensions.joinToString(nonBlankLabels, ", ", null, null, null, 62);
            Modifier2 ratioModifier = androidx.compose.foundation.layout.a.d(modifier, 0.64166665F);
            RoundedCornerOutline cardShape = RoundedShapes.cardShape;
            // The card is clipped to RoundedShapes.cardShape, given a 1.0F border in the theme's
            // border color with the same shape, and made clickable with onItemClick.
            Modifier2 clickableModifier = androidx.compose.foundation.a.e(BorderHelper.border(ClipHelper.clip(ratioModifier, cardShape),
                    1.0F, AppTheme.colors(composerImpl).border, cardShape), false, null, null, onItemClick, 7);
            // The semantics lambda is keyed on the joined string, so a change to the title or
            // source name rebuilds it.
            boolean descriptionChanged = composerImpl.changed(contentDescription);
            Object rememberedDescription = composerImpl.rememberedValue();
            if (descriptionChanged || rememberedDescription == empty) {
                rememberedDescription = new ContentDescriptionSetter(contentDescription, 3);
                composerImpl.updateRememberedValue(rememberedDescription);
            }
            Modifier2 cardModifier = SemanticsHelper.semantics(clickableModifier, true, (Function1) rememberedDescription);
            BoxMeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false);
            int keyHash = KeyHashes.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composerImpl, cardModifier);
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, boxPolicy);
            NodeUpdater.set(composerImpl, Keys.SET_LOCALS, localMap);
            ComposeLambda setCompositeKey = Keys.SET_COMPOSITE_KEY;
            if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKey);
            }
            NodeUpdater.set(composerImpl, Keys.SET_MODIFIER, materializedModifier);
            State renderedState;
            // Selected cards get the player and other cards get only a thumbnail. Each branch has
            // its own group key, so moving the selection replaces one branch's content with the
            // other's.
            if (isSelected) {
                composerImpl.startReplaceableGroup(-898670912);
                FillElement fillElement = androidx.compose.foundation.layout.d.c;
                // The player is wrapped in clearAndSetSemantics with a MultiCaseAction that is
                // remembered once, so its own semantics do not add to the card description set
                // above.
                Object rememberedSemantics = composerImpl.rememberedValue();
                if (rememberedSemantics == empty) {
                    rememberedSemantics = new MultiCaseAction(4);
                    composerImpl.updateRememberedValue(rememberedSemantics);
                }
                // In the flags passed to the player, the item and isActive groups stay at the same
                // bits. slotKey moves from bits 10-12 to 4-6 (dirty >> 6 & 0x70), with 0x40
                // selecting identity comparison. feedItemHandler moves from bits 13-15 to 10-12,
                // while onVideoEvent and onItemClick stay in place. 0x6000 fills both low bits of
                // videoRendered's group, so the player never compares it, and the modifier carries
                // no flag.
                LoopVideoPlayer(item, slotKey, isActive, feedItemHandler, videoRendered, onVideoEvent, onItemClick,
                        SemanticsHelper.clearAndSetSemantics(fillElement, (Function1) rememberedSemantics), composerImpl,
                        dirty & 0xe | 0x6040 | dirty >> 6 & 0x70 | dirty & 0x380 | shiftedFlags & 0x1c00 | 0x70000 & dirty
                                | dirty & 0x380000);
                renderedState = videoRendered;
                composerImpl.end(false);
            } else {
                renderedState = videoRendered;
                composerImpl.startReplaceableGroup(-898208795);
                // onItemClick's group (0x380000) is shifted down by 12 bits to 0x380 for the
                // thumbnail call.
                LoopVideoViews.thumbnail(dirty >> 12 & 0x380 | 0x30, 0, composerImpl, onItemClick,
                        androidx.compose.foundation.layout.d.c, item.thumbnailUrl);
                composerImpl.end(false);
            }
            // The thumbnail overlay stays visible until the video has rendered.
            androidx.compose.animation.a.g(!(Boolean) renderedState.getValue(), null, Transitions.fadeIn(null, 3),
                    Transitions.fadeOut(null, 3), null,
                    ComposableLambdas.rememberComposableLambda(-1276385885, new ThumbnailOverlay(item, 12), composerImpl),
                    composerImpl, 200064, 18);
            // Closes the box node that startReusableNode opened above.
            composerImpl.end(true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.listener = new FeedItemContentUpdater(item, isSelected, isActive, slotKey, feedItemHandler, onVideoEvent,
                    onItemClick, modifier, changedFlags);
        }
    }

    /**
     * Resolves a VideoSource for the item, then shows either a thumbnail (while no source exists)
     * or the player with its VideoState, tracking and effects. Flag handling follows LoopItemCard,
     * except that slotKey's identity-comparison bit here is 0x40.
     */
    public static final void LoopVideoPlayer(FeedItemModel item, HomeFeedSlotKeyUiModel slotKey, boolean isActive,
            FeedItemHandler feedItemHandler, MutableState videoRendered, Function0 onVideoEvent, Function0 onItemClick,
            Modifier2 modifier, Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1623977957);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(item) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ((changedFlags & 0x40) == 0 ? composerImpl.changed(slotKey) : composerImpl.changedInstance(slotKey)) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedBoolean(isActive) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(feedItemHandler) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(videoRendered) ? 16384 : 8192;
        }
        if ((0x30000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onVideoEvent) ? 131072 : 65536;
        }
        if ((0x180000 & changedFlags) == 0) {
            dirty |= composerImpl.changedInstance(onItemClick) ? 1048576 : 524288;
        }
        if ((0xc00000 & changedFlags) == 0) {
            dirty |= composerImpl.changed(modifier) ? 8388608 : 4194304;
        }
        RecomposeScope recomposeScope;
        VideoPlayerUpdater restartBlock;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x492493) != 4793490)) {
            String videoId = item.videoId;
            String thumbnailUrl = item.thumbnailUrl;
            int videoEventFlags = 0x70000 & dirty;
            // The loader is rebuilt when the item (4), feedItemHandler (2048) or onVideoEvent
            // (131072) reports a change; it is then passed on together with videoId.
            int loaderChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x1c00) == 2048 ? 1 : 0)
                    | (videoEventFlags == 131072 ? 1 : 0);
            Object rememberedLoader = composerImpl.rememberedValue();
            EmptyMarker empty = ComposerConstants.empty;
            if (loaderChanged != 0 || rememberedLoader == empty) {
                rememberedLoader = new VideoSourceLoader(item, onVideoEvent, feedItemHandler, null);
                composerImpl.updateRememberedValue(rememberedLoader);
            }
            VideoSource videoSource = (VideoSource) androidx.compose.runtime.d.j(composerImpl, (BinaryInvoker) rememberedLoader, videoId)
                    .getValue();
            if (videoSource == null) {
                // No playable source yet: only the thumbnail is shown.
                composerImpl.startReplaceableGroup(1417018266);
                LoopVideoViews.thumbnail(dirty >> 18 & 0x70 | dirty >> 12 & 0x380, 0, composerImpl, onItemClick, modifier,
                        thumbnailUrl);
                composerImpl.end(false);
                // This branch returns early, so it must close the restart group and register its
                // own listener (variant 0) here. Without that, the startRestartGroup above would
                // be left unmatched.
                recomposeScope = composerImpl.endRestartGroup();
                if (recomposeScope != null) {
                    restartBlock = new VideoPlayerUpdater(item, slotKey, isActive, feedItemHandler, videoRendered, onVideoEvent,
                            onItemClick, modifier, changedFlags, 0);
                    recomposeScope.listener = restartBlock;
                    return;
                }
                return;
            }
            // This empty group uses a different key from the thumbnail branch, so the two branches
            // never share group identity when a source appears or disappears.
            composerImpl.startReplaceableGroup(1417174909);
            composerImpl.end(false);
            VideoState videoState = FluxPlayerViewKt.rememberVideoState(item.videoId, videoSource, null, Boolean.TRUE, composerImpl,
                    3072, 4);
            int stateFlags = VideoState.$stable << 3;
            // In the tracker's flags, slotKey's group moves from bits 4-6 to 1-3 with 8 selecting
            // identity comparison, and VideoState's stability value is shifted into the second
            // group.
            VideoStateTracker.track(slotKey, videoState, composerImpl, dirty >> 3 & 0xe | 8 | stateFlags);
            Object rememberedStarted = composerImpl.rememberedValue();
            if (rememberedStarted == empty) {
                rememberedStarted = androidx.compose.runtime.d.i(Boolean.FALSE);
                composerImpl.updateRememberedValue(rememberedStarted);
            }
            // playbackStarted is created here, remembered with no key, and passed to the isActive
            // effect, the VideoState effect and the player view, so all three share one value.
            MutableState playbackStarted = (MutableState) rememberedStarted;
            Boolean activeKey = isActive;
            // (dirty & 0x380) == 256 means isActive changed; the effect is keyed on isActive as
            // well.
            int activeChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object rememberedActiveEffect = composerImpl.rememberedValue();
            if (activeChanged != 0 || rememberedActiveEffect == empty) {
                rememberedActiveEffect = new ToggleStateLambda(playbackStarted, isActive, null, 1);
                composerImpl.updateRememberedValue(rememberedActiveEffect);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedActiveEffect, activeKey);
            // The lambda is rebuilt when the VideoState instance changes or when videoRendered's
            // group reads 16384. Called from LoopItemCard, that group is 0x6000, so (0xe000 &
            // dirty) is 0x6000 rather than 16384, and only a new VideoState rebuilds it.
            boolean stateEffectChanged = composerImpl.changedInstance(videoState) | (0xe000 & dirty) == 16384;
            Object rememberedStateEffect = composerImpl.rememberedValue();
            if (stateEffectChanged || rememberedStateEffect == empty) {
                rememberedStateEffect = new PlaybackStateEffect(playbackStarted, videoState, videoRendered, null, 13);
                composerImpl.updateRememberedValue(rememberedStateEffect);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedStateEffect, videoState);
            // The current error is read during composition and used as the effect key, so each new
            // error object relaunches the error effect. Its lambda is rebuilt when onVideoEvent
            // (131072) or the VideoState changes.
            PlayerError error = videoState.getError();
            boolean errorEffectChanged = videoEventFlags == 131072 | composerImpl.changedInstance(videoState);
            Object rememberedErrorEffect = composerImpl.rememberedValue();
            if (errorEffectChanged || rememberedErrorEffect == empty) {
                rememberedErrorEffect = new SuspendBranchLambda(videoState, onVideoEvent, null, 26);
                composerImpl.updateRememberedValue(rememberedErrorEffect);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) rememberedErrorEffect, error);
            // For the player view, VideoState's stability goes into the second group, onVideoEvent
            // and onItemClick keep their bits, modifier's group is shifted down by 12 bits, and
            // 0x6180 is ORed in.
            LoopVideoViews.player(thumbnailUrl, videoState, playbackStarted, modifier, 10000L, onVideoEvent, onItemClick,
                    composerImpl, stateFlags | 0x6180 | dirty >> 12 & 0x1c00 | videoEventFlags | 0x380000 & dirty);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // This is the shared tail for the player path and the skipped path; it closes the restart
        // group and registers listener variant 1.
        recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope == null) {
            return;
        }
        restartBlock = new VideoPlayerUpdater(item, slotKey, isActive, feedItemHandler, videoRendered, onVideoEvent, onItemClick,
                modifier, changedFlags, 1);
        recomposeScope.listener = restartBlock;
    }

    /**
     * Builds a column whose rows are separated by SpacedArrangement(12.0F). Each row holds two
     * weighted cards, or one card plus a weighted spacer.
     */
    public static final void LoopItemGrid(ItemList2 items, ActionParams actionParams, LoopPlaybackState playbackState,
            HomeFeedSlotKeyUiModel slotKey, FeedItemHandler feedItemHandler, Function1 onItemClick, Modifier2 modifier,
            Composer composer, int changedFlags) {
        ComposeLambda alignStart = ComposeLambda.alignStart;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(450978714);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(items) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changed(actionParams) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(playbackState) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= ((changedFlags & 0x1000) == 0 ? composerImpl.changed(slotKey) : composerImpl.changedInstance(slotKey)) ? 2048
                    : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            dirty |= composerImpl.changed(feedItemHandler) ? 16384 : 8192;
        }
        // onItemClick is compared only when its low bits in changedFlags are 0. 0x180000 always
        // sets modifier's group, so the modifier is never compared.
        int flags = ((0x30000 & changedFlags) == 0 ? dirty | (composerImpl.changedInstance(onItemClick) ? 131072 : 65536) : dirty)
                | 0x180000;
        Modifier2 usedModifier;
        // The mask 0x92493 compared with 599186 (0x92492) covers bit 0 and all seven groups;
        // modifier's bit is always set, so it never forces the body to run.
        if (composerImpl.shouldExecute(flags & 1, (0x92493 & flags) != 599186)) {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier2 gridModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.c(baseModifier, 1.0F),
                    16.0F, 0.0F, 2);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(new SpacedArrangement(12.0F, true, alignStart),
                    Alignments.start, composerImpl, 6);
            int keyHash = KeyHashes.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composerImpl, gridModifier);
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, columnPolicy);
            NodeUpdater.set(composerImpl, Keys.SET_LOCALS, localMap);
            ComposeLambda setCompositeKey = Keys.SET_COMPOSITE_KEY;
            if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKey);
            }
            NodeUpdater.set(composerImpl, Keys.SET_MODIFIER, materializedModifier);
            composerImpl.startReplaceableGroup(2102738833);
            int rowIndex = 0;
            // Items are laid out two per row.
            for (Object row : CollectionExtensions.chunked(items, 2)) {
                int nextRowIndex = rowIndex + 1;
                // rowIndex turns negative only through int overflow, and that case is routed to
                // throwIndexOverflow.
                if (rowIndex < 0) {
                    CollectionBuilders.throwIndexOverflow();
                    throw null;
                }
                List rowItems = (List) row;
                int playbackStateFlags = flags & 0x380;
                // The row impression modifier is rebuilt when actionParams (32), playbackState
                // (256) or the row index changes; IndexedFunction receives playbackState and the
                // row index.
                boolean rowChanged = (flags & 0x70) == 32 | playbackStateFlags == 256 | composerImpl.changedInt(rowIndex);
                Object rememberedRowModifier = composerImpl.rememberedValue();
                EmptyMarker empty = ComposerConstants.empty;
                if (rowChanged || rememberedRowModifier == empty) {
                    rememberedRowModifier = RowImpressions.track(actionParams, new IndexedFunction(playbackState, rowIndex, 1));
                    composerImpl.updateRememberedValue(rememberedRowModifier);
                }
                Modifier2 rowModifier = (Modifier2) rememberedRowModifier;
                RowMeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, true, alignStart),
                        Alignments.top, composerImpl, 6);
                int rowKeyHash = KeyHashes.currentCompositeKeyHash(composerImpl);
                CompositionLocalMap rowLocalMap = composerImpl.currentCompositionLocalMap();
                Modifier2 materializedRowModifier = ModifierHelper.materialize(composerImpl, rowModifier);
                NodeFactory rowNodeFactory = Keys.CONSTRUCTOR;
                composerImpl.startReusableNode();
                if (composerImpl.inserting) {
                    composerImpl.createNode(rowNodeFactory);
                } else {
                    composerImpl.useNode();
                }
                NodeUpdater.set(composerImpl, Keys.SET_MEASURE_POLICY, rowPolicy);
                NodeUpdater.set(composerImpl, Keys.SET_LOCALS, rowLocalMap);
                ComposeLambda setRowCompositeKey = Keys.SET_COMPOSITE_KEY;
                if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), rowKeyHash)) {
                    CompositeKeys.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setRowCompositeKey);
                }
                NodeUpdater.set(composerImpl, Keys.SET_MODIFIER, materializedRowModifier);
                composerImpl.startReplaceableGroup(-954947318);
                int column = 0;
                for (Object entry : rowItems) {
                    int nextColumn = column + 1;
                    if (column < 0) {
                        CollectionBuilders.throwIndexOverflow();
                        throw null;
                    }
                    FeedItemModel item = (FeedItemModel) entry;
                    // This is the flat item index: row 1, column 1 gives 1 * 2 + 1 = 3, and the
                    // card is selected only when playingIndex holds 3. A null playingIndex selects
                    // no card.
                    int itemIndex = rowIndex * 2 + column;
                    // Reading playingIndex and isActive during composition subscribes the grid to
                    // both, so a change in either recomposes the grid and recomputes isSelected
                    // and isActive for every card.
                    Integer playingIndex = (Integer) ((SnapshotMutableState) playbackState.playingIndex).getValue();
                    boolean isSelected = playingIndex != null && playingIndex.intValue() == itemIndex;
                    boolean isActive = (Boolean) ((SnapshotMutableState) playbackState.isActive).getValue();
                    boolean selectChanged = playbackStateFlags == 256 | composerImpl.changedInt(itemIndex);
                    Object rememberedVideoEvent = composerImpl.rememberedValue();
                    if (selectChanged || rememberedVideoEvent == empty) {
                        // Each card's onVideoEvent captures playbackState and that card's index,
                        // and is rebuilt when playbackState or the index changes.
                        rememberedVideoEvent = new KeyedInvoker(playbackState, itemIndex, 2);
                        composerImpl.updateRememberedValue(rememberedVideoEvent);
                    }
                    Function0 onVideoEvent = (Function0) rememberedVideoEvent;
                    // The click wrapper is rebuilt when onItemClick (131072) or the item changes;
                    // it binds the item to the Function1 supplied by LoopSlot.
                    boolean clickChanged = (0x70000 & flags) == 131072 | composerImpl.changed(item);
                    Object rememberedItemClick = composerImpl.rememberedValue();
                    if (clickChanged || rememberedItemClick == empty) {
                        rememberedItemClick = new ItemCallbackBinder(15, onItemClick, item);
                        composerImpl.updateRememberedValue(rememberedItemClick);
                    }
                    // Forwarded flags are 0x1000 for identity comparison of slotKey, plus the
                    // slotKey and feedItemHandler groups, which sit at the same bits in both
                    // functions; the card compares the other arguments itself.
                    LoopItemCard(item, isSelected, isActive, slotKey, feedItemHandler, onVideoEvent, (Function0) rememberedItemClick,
                            RowWeights.weight(baseModifier, 1.0F), composerImpl, 0x1000 | flags & 0x1c00 | flags & 0xe000);
                    column = nextColumn;
                }
                composerImpl.end(false);
                composerImpl.startReplaceableGroup(-954926912);
                // Fill a short last row so its items keep their width.
                int emptySlots = 2 - rowItems.size();
                for (int slotIndex = 0; slotIndex < emptySlots; slotIndex++) {
                    WeightedSpacers.spacer(composerImpl, RowWeights.weight(baseModifier, 1.0F));
                }
                composerImpl.end(false);
                // end(true) closes the row node; the end(false) before it closes the spacer group.
                composerImpl.end(true);
                rowIndex = nextRowIndex;
            }
            composerImpl.end(false);
            composerImpl.end(true);
            // When the body ran, the restart listener receives EmptyModifier instead of the
            // caller's modifier; when the body was skipped, the caller's modifier is passed on.
            usedModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.listener = new RowUpdater(items, actionParams, playbackState, slotKey, feedItemHandler, onItemClick,
                    usedModifier, changedFlags, 1);
        }
    }

    /**
     * Draws an outer full-width row that contains an inner row. The inner row is clickable only
     * when onClick is non-null and holds the loop icon, a 6.0F gap and the title with weight 1.0F.
     * Only when onClick is set does it also hold a 4.0F gap and a chevron.
     */
    public static final void LoopSlotHeader(String title, String linkDescription, Function0 onClick, Modifier2 modifier,
            Composer composer, int changedFlags) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1076856546);
        // 0xc00 fills modifier's two low bits, so the modifier is never compared. The mask 0x493
        // against 1170 (0x492) covers bit 0 and all four groups.
        int dirty = changedFlags | (composerImpl.changed(title) ? 4 : 2) | (composerImpl.changed(linkDescription) ? 32 : 16)
                | (composerImpl.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier2 usedModifier;
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            EmptyModifier baseModifier = EmptyModifier.INSTANCE;
            Modifier2 headerModifier = androidx.compose.foundation.layout.a.o(androidx.compose.foundation.layout.d.d(
                    androidx.compose.foundation.layout.d.c(baseModifier, 1.0F), 58.0F), 16.0F, 0.0F, 2);
            VerticalAlignment centerVertically = Alignments.centerVertically;
            HorizontalArrangement startArrangement = Arrangements.start;
            RowMeasurePolicy outerPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int keyHash = KeyHashes.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materializedModifier = ModifierHelper.materialize(composerImpl, headerModifier);
            NodeFactory nodeFactory = Keys.CONSTRUCTOR;
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeLambda setMeasurePolicy = Keys.SET_MEASURE_POLICY;
            NodeUpdater.set(composerImpl, setMeasurePolicy, outerPolicy);
            ComposeLambda setLocals = Keys.SET_LOCALS;
            NodeUpdater.set(composerImpl, setLocals, localMap);
            ComposeLambda setCompositeKey = Keys.SET_COMPOSITE_KEY;
            if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), keyHash)) {
                CompositeKeys.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKey);
            }
            ComposeLambda setModifier = Keys.SET_MODIFIER;
            NodeUpdater.set(composerImpl, setModifier, materializedModifier);
            Modifier2 linkModifier;
            // The click modifier is applied to the inner row only, so only the icon, title and
            // chevron row responds to taps.
            if (onClick != null) {
                linkModifier = androidx.compose.foundation.a.e(baseModifier, false, null, new PressHandler(0), onClick, 3);
            } else {
                linkModifier = baseModifier;
            }
            RowMeasurePolicy innerPolicy = RowPolicies.rowMeasurePolicy(startArrangement, centerVertically, composerImpl, 48);
            int innerKeyHash = KeyHashes.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap innerLocalMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materializedLinkModifier = ModifierHelper.materialize(composerImpl, linkModifier);
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeUpdater.set(composerImpl, setMeasurePolicy, innerPolicy);
            NodeUpdater.set(composerImpl, setLocals, innerLocalMap);
            if (composerImpl.inserting || !ObjectChecks.areEqual(composerImpl.rememberedValue(), innerKeyHash)) {
                CompositeKeys.updateCompositeKeyHash(innerKeyHash, composerImpl, innerKeyHash, setCompositeKey);
            }
            NodeUpdater.set(composerImpl, setModifier, materializedLinkModifier);
            ImageComposables.image(VectorResources.load(R.drawable.ic_home_feed_loop, 0, composerImpl), null, null, null, null, 0.0F,
                    null, composerImpl, 48, 124);
            Spacers.horizontalSpace(6.0F, composerImpl, 6);
            LayoutWeightElement element = new LayoutWeightElement(1.0F, false);
            TextStyle titleStyle = AppTypography.title;
            ThemeColors colors = AppTheme.colors(composerImpl);
            composerImpl.startReplaceableGroup(817231786);
            long titleColor = colors.primaryText;
            composerImpl.end(false);
            Text.draw(title, element, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    TextStyle.copy(titleStyle, titleColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl,
                    dirty & 0xe, 3120, 55292);
            if (onClick != null) {
                composerImpl.startReplaceableGroup(-415386131);
                Spacers.horizontalSpace(4.0F, composerImpl, 6);
                Modifier2 chevronModifier = androidx.compose.foundation.layout.d.k(baseModifier, 16.0F);
                // linkDescription becomes the chevron's content description only when it is not
                // blank; a blank value gives null and leaves the chevron unlabeled.
                IconComposables.drawIcon(VectorResources.load(R.drawable.ic_chevron_right_tight_12x24, 0, composerImpl),
                        StringChecks.isBlank(linkDescription) ? null : linkDescription, chevronModifier,
                        AppTheme.colors(composerImpl).chevronTint, composerImpl, 384, 0);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceableGroup(-415002692);
                composerImpl.end(false);
            }
            // The two end(true) calls close the inner row node and then the outer row node, in
            // reverse order of opening.
            composerImpl.end(true);
            composerImpl.end(true);
            usedModifier = baseModifier;
        } else {
            composerImpl.skipToGroupEnd();
            usedModifier = modifier;
        }
        RecomposeScope recomposeScope = composerImpl.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.listener = new LinkRowUpdater(title, linkDescription, onClick, usedModifier, changedFlags, 2);
        }
    }
}
