/*
 * One class serves as many zero-argument lambdas: caseId picks which body invoke runs, and
 * capturedValue is the single captured object, cast to the type that body expects. Bodies range
 * from returning a captured fragment or view-model store owner, through invalidating layout nodes
 * and toggling state, to playing or pausing video by visibility. Several cases call another
 * SwitchLambda2, so instances chain, with the outer one returning what the inner one produces.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;
import android.widget.TextView;

import net.daum.android.daum.R;

public final class SwitchLambda2 extends ArityLambda implements NullaryInvoker {
    /**
     * Selects the body in invoke; ids 0 to 28 have their own case, and any other id runs the
     * default.
     */
    public final int caseId;
    /**
     * Cast to a different type in each case, so pairing it with the wrong id throws
     * ClassCastException.
     */
    public final Object capturedValue;

    public SwitchLambda2(Object value, int switchField) {
        super(0);
        this.caseId = switchField;
        this.capturedValue = value;
    }

    @Override
    public final Object invoke() {
        boolean showHandle;
        switch(this.caseId) {
            case 0: {
                return (ModelStoreOwner)((OwnerProducer)this.capturedValue).invoke();
            }
            case 1: {
                ((DismissibleContinuation)this.capturedValue).dismiss();
                return Boolean.TRUE;
            }
            case 2: {
                return (ComposeBottomSheetFragment)this.capturedValue;
            }
            case 3: {
                // Delegates to a nested SwitchLambda2 and casts its result, so the inner lambda
                // must produce a ModelStoreOwner.
                return (ModelStoreOwner)((SwitchLambda2)this.capturedValue).invoke();
            }
            case 4: {
                NodeLayer coordinator = ((CoordinatorHolder)this.capturedValue).coordinator();
                TreeNode node = coordinator.layoutNode;
                int version = ((NodeOwner)node.owner()).snapshotState.version;
                // A matching version means the owner's snapshot state has not moved since the
                // coordinator last saw it, so nothing is invalidated.
                if(coordinator.knownVersion == version) {
                    return KotlinUnit.INSTANCE;
                }
                PackedSet entries = coordinator.trackedEntries;
                Object[] elements = entries.elements;
                long[] metadata = entries.metadata;
                // Each metadata word holds eight control bytes, one per slot. Groups 0 to length-2
                // are scanned, so arrays shorter than two words skip the loop.
                int lastGroup = metadata.length - 2;
                if(lastGroup >= 0) {
                    int group = 0;
                    while(true) {
                        long word = metadata[group];
                        // skip groups that hold no full slot
                        if((~word << 7 & word & 0x8080808080808080L) != 0x8080808080808080L) {
                            // Traced: groups before lastGroup get 8 slots, since ~(negative) >>>
                            // 31 is 0; at group == lastGroup, ~0 is -1 and >>> 31 gives 1, so 7
                            // slots.
                            int slots = 8 - (~(group - lastGroup) >>> 0x1F);
                            for(int slot = 0; slot < slots; ++slot) {
                                // A control byte below 0x80 marks a full slot, whose element sits
                                // at index group * 8 + slot.
                                if((0xFFL & word) < 0x80L) {
                                    ((TrackedEntry)elements[(group << 3) + slot]).invalidated = true;
                                }
                                word >>= 8;
                            }

                            // Only the last group has fewer than 8 slots, so this ends the scan
                            // there.
                            if(slots != 8) {
                                break;
                            }
                        }

                        if(group == lastGroup) {
                            break;
                        }

                        ++group;
                    }
                }

                // Remeasure goes through the lookahead path when the node has a lookahead root,
                // and either request is skipped when one is already pending.
                if(node.lookaheadRoot != null) {
                    if(!node.layoutDelegate.measurePending) {
                        TreeNode.requestLookaheadRemeasure(node, false, 7);
                    }
                }
                else if(!node.isMeasurePending()) {
                    TreeNode.requestRemeasure(node, false, 7);
                }

                return KotlinUnit.INSTANCE;
            }
            case 5: {
                return ((DensityHolder)this.capturedValue).density.toPx(125.0f);
            }
            case 6: {
                SimpleTextNode textNode = (SimpleTextNode)this.capturedValue;
                // Dropping the substitution and invalidating semantics, measurement and draw makes
                // the node be measured and drawn again without it.
                textNode.textSubstitution = null;
                TypeStrings.invalidateSemantics(textNode);
                RememberSaveable.invalidateMeasurement(textNode);
                DrawInvalidation.invalidateDraw(textNode);
                return Boolean.TRUE;
            }
            case 7: {
                HandleNode handleNode = (HandleNode)this.capturedValue;
                // The handle is shown when always visible; otherwise it is shown only when the
                // latest pointer source is Touch.
                if(handleNode.alwaysVisible) {
                    showHandle = true;
                }
                else {
                    showHandle = ((PointerSource)((ObservableState)handleNode.manager.sourceState).getValue()) == PointerSource.Touch;
                }
                // 0x7FC000007FC00000L marks an unspecified position
                long position = showHandle ? HandlePositions.computeCenterOffset(handleNode.handleType, handleNode.manager, handleNode.layout, ((Bounds)((ObservableState)handleNode.boundsState).getValue()).packedValue) : 0x7FC000007FC00000L;
                return new Size4(position);
            }
            case 8: {
                // false is BaseInputConnection's fullEditor flag.
                return new BaseInputConnection(((EditorHost)this.capturedValue).view, false);
            }
            case 9: {
                return new Offset2(((PositionSource)this.capturedValue).position());
            }
            case 10: {
                TextLayoutNode textLayoutNode = (TextLayoutNode)this.capturedValue;
                textLayoutNode.textSubstitution = null;
                TypeStrings.invalidateSemantics(textLayoutNode);
                RememberSaveable.invalidateMeasurement(textLayoutNode);
                DrawInvalidation.invalidateDraw(textLayoutNode);
                return Boolean.TRUE;
            }
            case 11: {
                ToggleNode toggleNode = (ToggleNode)this.capturedValue;
                // Passes the opposite of checked, e.g. checked true calls onToggle(false); checked
                // itself is not changed here.
                toggleNode.onToggle.invoke(Boolean.valueOf(!toggleNode.checked));
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                return new com.naver.ads.internal.video.y0(((AdProgressUpdater)this.capturedValue), new DispatchingLambda2(((AdProgressUpdater)this.capturedValue), 28));
            }
            case 13: {
                RefreshTrigger trigger = (RefreshTrigger)this.capturedValue;
                // The counter grows only while it still equals expectedCount: with expected 3 and
                // counter 3 it becomes 4, and a second call then does nothing.
                if(trigger.expectedCount == ((IntStateImpl)trigger.counter).getIntValue()) {
                    ((IntStateImpl)trigger.counter).setIntValue(((IntStateImpl)trigger.counter).getIntValue() + 1);
                }
                return KotlinUnit.INSTANCE;
            }
            case 14: {
                VideoPlayerHolder holder = (VideoPlayerHolder)this.capturedValue;
                float fraction = holder.visibleFraction();
                boolean attached = holder.isAttached;
                // At half visible or more, the first pass starts playback if auto-start allows it
                // and marks the holder attached. Below half, an attached holder pauses and
                // detaches. isAttached keeps each transition from repeating on every call.
                if(fraction >= 0.5f) {
                    if(!attached) {
                        if(holder.shouldAutoStart()) {
                            MediaPlayer2 player = holder.getView().getPlayer();
                            if(player != null) {
                                ((AbstractPlayer)player).play();
                            }
                        }
                        holder.isAttached = true;
                    }
                }
                else if(attached) {
                    MediaPlayer2 player = holder.getView().getPlayer();
                    if(player != null) {
                        ((AbstractPlayer)player).pause();
                    }
                    holder.isAttached = false;
                }
                // The event is emitted on every call, whether or not playback changed.
                holder.playerManager.emit(AiSummaryComponents.VISIBILITY_CHANGED_EVENT);
                return KotlinUnit.INSTANCE;
            }
            case 15: {
                ((NullaryInvoker)((SerializableBox)this.capturedValue).value).invoke();
                return KotlinUnit.INSTANCE;
            }
            case 16: {
                return (VoiceRecogFragment)this.capturedValue;
            }
            case 17: {
                return (ModelStoreOwner)((SwitchLambda2)this.capturedValue).invoke();
            }
            case 18: {
                return (ModelStoreOwner)((StoreOwnerProducer)this.capturedValue).invoke();
            }
            case 19: {
                return (ModelStoreOwner)((ActivityViewModelLookup)this.capturedValue).invoke();
            }
            case 20: {
                return (WebTextSizeBottomSheet)this.capturedValue;
            }
            case 21: {
                return (ModelStoreOwner)((SwitchLambda2)this.capturedValue).invoke();
            }
            case 22: {
                return (WebViewerFragment)this.capturedValue;
            }
            case 23: {
                return (ModelStoreOwner)((SwitchLambda2)this.capturedValue).invoke();
            }
            case 24: {
                // Makes an array with one empty slot per flow, e.g. three flows give a length-3
                // array of nulls.
                return new CombinedValue[((Flow4[])this.capturedValue).length];
            }
            case 25: {
                return (ZzimListFragment)this.capturedValue;
            }
            case 26: {
                return (ModelStoreOwner)((SwitchLambda2)this.capturedValue).invoke();
            }
            case 27: {
                return (ZzimTagListFragment)this.capturedValue;
            }
            case 28: {
                return (ModelStoreOwner)((SwitchLambda2)this.capturedValue).invoke();
            }
            default: {
                // Every id outside 0 to 28 ends here.
                return (TextView)((AdLogItemView)this.capturedValue).findViewById(R.id.gfp__ad__debugger_ad_logs_item_tv_label);
            }
        }
    }
}
