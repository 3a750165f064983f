/*
 * Composable body of a vertically scrolling, reorderable list of media items. It derives each
 * item's width from the scope and launches a drag effect that restarts whenever dragging begins or
 * ends. When dragging is enabled, it also adds a pointer-input handler. It then emits a column
 * node with a 60 spacer on top, one movable group per item and a 16 spacer at the bottom. The
 * dragged item is raised and moved by its own layer callback, while the other items animate a
 * shift. Remembered callbacks are rebuilt only when the state or index they capture changes.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class MediaReorderList implements Function3 {
    /**
     * Captured values from the enclosing composable; several are compared with changed or
     * changedInstance to decide which remembered objects must be rebuilt.
     */
    public final ItemDragState $reorderState;
    public final ScrollPositionState $listState;
    public final boolean $dragEnabled;
    public final ChannelDragCallback $onDragCallback;
    public final MutableState $itemsState;
    public final boolean $enabled;
    public final Function1 $onItemPlaced;
    public final Function1 $onItemEnd;
    public final Function0 $onListPlaced;

    public MediaReorderList(ItemDragState itemDragState, ScrollPositionState listState, boolean z, ChannelDragCallback channelDragCallback, MutableState mutableState2, boolean z2, Function1 function1, Function1 function12, Function0 function0) {
        this.$reorderState = itemDragState;
        this.$listState = listState;
        this.$dragEnabled = z;
        this.$onDragCallback = channelDragCallback;
        this.$itemsState = mutableState2;
        this.$enabled = z2;
        this.$onItemPlaced = function1;
        this.$onItemEnd = function12;
        this.$onListPlaced = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.c scope = (androidx.compose.foundation.layout.c) obj;
        Composer composer = (Composer) obj2;
        int changed = (Integer) obj3;
        // When bits 1 and 2 are both clear, the caller supplied no change information for scope,
        // so it is checked here: 4 means changed, 2 means unchanged.
        if ((changed & 6) == 0) {
            changed |= ((ComposerImpl) composer).changed(scope) ? 4 : 2;
        }
        // The group may be skipped when nothing changed since the last composition.
        boolean mustRun = (changed & 0x13) != 18;
        // For example, changed equal to 18 gives 18 & 0x13 equal to 18, so mustRun is false and
        // force is 0, and shouldExecute may skip the whole body.
        int force = changed & 1;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // When this returns false, the body is skipped and skipToGroupEnd at the end keeps the
        // slot table aligned.
        boolean execute = composerImpl.shouldExecute(force, mustRun);
        Unit unit = Unit.INSTANCE;
        if (execute) {
            int maxHeight = ConstraintMath.maxHeight(scope.b);
            // Items are narrower than the scope by 48 + 32; a scope width of 360 gives an item
            // width of 280.
            float itemWidth = scope.c() - 48.0F - 32.0F;
            ItemDragState reorderState = this.$reorderState;
            // This Boolean is the effect key, so the effect restarts only when a drag starts or
            // ends, not on each index change.
            Boolean dragging = reorderState.getDraggedIndex() != null;
            boolean changedDrag = composerImpl.changedInstance(reorderState) | composerImpl.changedInt(maxHeight);
            ScrollPositionState listState = this.$listState;
            boolean changedEffect = changedDrag | composerImpl.changed(listState);
            Object effect = composerImpl.rememberedValue();
            EmptyMarker empty = SharedHolder.empty;
            // The drag effect is rebuilt when reorderState, maxHeight or listState changes, or
            // when nothing has been remembered yet.
            if (changedEffect || effect == empty) {
                effect = new DragScope(reorderState, maxHeight, listState, null);
                composerImpl.updateRememberedValue(effect);
            }
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) effect, dragging);
            // Children of the column are spaced 4 apart.
            SlotScope arrangement = new SlotScope(4.0F, true, ComposeCallback.spacedAlignment);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier2 fillWidth = androidx.compose.foundation.layout.d.c(companion, 1.0F);
            Modifier2 dragModifier;
            // Each branch opens its own replace group with a distinct key. The disabled branch
            // opens an empty group so that the group structure stays the same in both cases.
            if (this.$dragEnabled) {
                composerImpl.startReplaceGroup(-83491588);
                boolean changedState = composerImpl.changedInstance(reorderState);
                ChannelDragCallback onDragCallback = this.$onDragCallback;
                boolean changedHandler = changedState | composerImpl.changedInstance(onDragCallback);
                Object handler = composerImpl.rememberedValue();
                if (changedHandler || handler == empty) {
                    handler = new PointerHandlers(2, reorderState, onDragCallback);
                    composerImpl.updateRememberedValue(handler);
                }
                // The pointer input is keyed on Unit, a constant key, and uses the remembered
                // handler built from reorderState and onDragCallback.
                dragModifier = PointerInputs.pointerInput(companion, unit, (PointerInputEventHandler) handler);
                composerImpl.end(false);
            } else {
                composerImpl.startReplaceGroup(-82629571);
                composerImpl.end(false);
                dragModifier = companion;
            }
            // The modifier order is full width first, then the drag input, then vertical scrolling
            // driven by listState.
            Modifier2 columnModifier = ScrollModifiers.verticalScroll(fillWidth.then(dragModifier), listState, false);
            MeasurePolicy measurePolicy = ZeroDpSpecKt.columnMeasurePolicy(arrangement, BiasAlignment.start, composerImpl, 6);
            int keyHash = CompositeKeys.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materializeModifier(composerImpl, columnModifier);
            ComposeIntrinsics.Companion.getClass();
            Applier0 factory = ComposeNodeParams.nodeFactory;
            composerImpl.startReusableNode();
            // A new node is created on first insertion and reused on recomposition.
            if (composerImpl.inserting) {
                composerImpl.createNode(factory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, ComposeNodeParams.setMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, ComposeNodeParams.setCompositionLocalMap, localMap);
            ComposeCallback setKeyHash = ComposeNodeParams.setCompositeKeyHash;
            // The composite key hash is applied only when inserting or when it differs from the
            // remembered value.
            if (composerImpl.inserting || !Equality.areEqual(composerImpl.rememberedValue(), keyHash)) {
                ComposeHelpers.applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash);
            }
            ComposeUpdater.set(composerImpl, ComposeNodeParams.setModifier, materialized);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(companion, 60.0F));
            composerImpl.startReplaceGroup(-202171844);
            int index = 0;
            for (Object element : ((ComposeTextState) this.$itemsState.getValue()).items) {
                // The index counts up with each element. If it wraps negative past
                // Integer.MAX_VALUE, iteration stops with an overflow error.
                int nextIndex = index + 1;
                if (index < 0) {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
                ExcerptItem excerptItem = (ExcerptItem) element;
                // The movable group is keyed by the item's key, so each item's remembered slots
                // follow it when the list is reordered.
                composerImpl.startMovableGroup(-491439410, excerptItem.getKey());
                Integer draggedIndex = reorderState.getDraggedIndex();
                // z marks the item currently being dragged, and z2 is true while any drag is in
                // progress.
                boolean z = draggedIndex != null && draggedIndex.intValue() == index;
                boolean z2 = reorderState.getDraggedIndex() != null;
                boolean changedIndex = composerImpl.changedInt(index);
                Object shiftSource = composerImpl.rememberedValue();
                // The shift state is remembered per index and rebuilt when the index of this
                // position changes.
                if (changedIndex || shiftSource == empty) {
                    shiftSource = androidx.compose.runtime.d.c(new ShiftStateFactory(reorderState, index, 1));
                    composerImpl.updateRememberedValue(shiftSource);
                }
                // Animates toward the current shift value with a 200 ms tween labelled
                // mediaReorderShift, so neighbouring items slide rather than jump.
                State shift = AnimateSupportKt.animateFloatAsState(((Number) ((State) shiftSource).getValue()).floatValue(), AnimationSpecs.tween(200, 0, null, 6), "mediaReorderShift", composerImpl, 3120, 20);
                boolean changedPlacement = composerImpl.changedInstance(reorderState) | composerImpl.changedInt(index);
                Object placement = composerImpl.rememberedValue();
                if (changedPlacement || placement == empty) {
                    // The placement callback captures reorderState and this index; variant 0 is
                    // used here, and variant 1 is used for the dragged item's layer.
                    placement = new ItemOffsetCallback(reorderState, index, 0);
                    composerImpl.updateRememberedValue(placement);
                }
                Modifier2 placedModifier = androidx.compose.ui.layout.a.f(companion, (Function1) placement);
                Modifier2 layerModifier;
                // The dragged item gets zIndex 1 so it draws above its siblings while its layer
                // callback moves it.
                if (z) {
                    composerImpl.startReplaceGroup(-491392707);
                    Modifier2 raised = ZIndexModifiers.zIndex(companion, 1.0F);
                    boolean changedLayer = composerImpl.changedInstance(reorderState) | composerImpl.changedInt(index);
                    Object layer = composerImpl.rememberedValue();
                    if (changedLayer || layer == empty) {
                        layer = new ItemOffsetCallback(reorderState, index, 1);
                        composerImpl.updateRememberedValue(layer);
                    }
                    layerModifier = androidx.compose.ui.graphics.a.a(raised, (Function1) layer);
                    composerImpl.end(false);
                } else if (z2) {
                    composerImpl.startReplaceGroup(-491386713);
                    boolean changedShift = composerImpl.changed(shift);
                    Object layer = composerImpl.rememberedValue();
                    if (changedShift || layer == empty) {
                        layer = new LayerBlock(shift, 2);
                        composerImpl.updateRememberedValue(layer);
                    }
                    layerModifier = androidx.compose.ui.graphics.a.a(companion, (Function1) layer);
                    composerImpl.end(false);
                } else {
                    // When no drag is in progress, no layer is added; the empty group keeps the
                    // group structure the same across recompositions.
                    composerImpl.startReplaceGroup(-491373023);
                    composerImpl.end(false);
                    layerModifier = companion;
                }
                // The placement modifier comes first, followed by any layer modifier.
                Modifier2 itemModifier = placedModifier.then(layerModifier);
                boolean z3 = excerptItem instanceof ExcerptItemText;
                boolean enabled = this.$enabled;
                Function1 onItemEnd = this.$onItemEnd;
                // Only the text variant receives both a placed callback and an end callback; both
                // are rebuilt when the callback or the item instance changes.
                if (z3) {
                    composerImpl.startReplaceGroup(-491367930);
                    ImageAsset imageAsset = ((ExcerptItemText) excerptItem).asset;
                    Function1 onItemPlaced = this.$onItemPlaced;
                    boolean changedPlaced = composerImpl.changed(onItemPlaced) | composerImpl.changedInstance(excerptItem);
                    Object placedAction = composerImpl.rememberedValue();
                    if (changedPlaced || placedAction == empty) {
                        placedAction = new ItemClickCallback(onItemPlaced, excerptItem, 0);
                        composerImpl.updateRememberedValue(placedAction);
                    }
                    Function0 function02 = (Function0) placedAction;
                    boolean changedEnd = composerImpl.changed(onItemEnd) | composerImpl.changedInstance(excerptItem);
                    Object endAction = composerImpl.rememberedValue();
                    if (changedEnd || endAction == empty) {
                        endAction = new ItemClickCallback(onItemEnd, excerptItem, 1);
                        composerImpl.updateRememberedValue(endAction);
                    }
                    ComposeItemRenderer.imageItem(imageAsset, enabled, itemWidth, function02, (Function0) endAction, itemModifier, composerImpl, 8, 0);
                    composerImpl.end(false);
                } else {
                    // Any item that is neither of the two handled types ends composition with an
                    // error.
                    if (!(excerptItem instanceof ExcerptItemImage)) {
                        throw ComposeHelpers.invalidBranch(composerImpl, -491369337, false);
                    }
                    composerImpl.startReplaceGroup(1947904362);
                    MediaItem mediaItem = ((ExcerptItemImage) excerptItem).media;
                    boolean changedEnd = composerImpl.changed(onItemEnd) | composerImpl.changedInstance(excerptItem);
                    Object endAction = composerImpl.rememberedValue();
                    if (changedEnd || endAction == empty) {
                        endAction = new ItemClickCallback(onItemEnd, excerptItem, 2);
                        composerImpl.updateRememberedValue(endAction);
                    }
                    Function0 function03 = (Function0) endAction;
                    // The image variant receives onListPlaced directly, with no remembering, plus
                    // a remembered end callback.
                    ComposeItemRenderer.mediaItem(mediaItem, enabled, itemWidth, this.$onListPlaced, itemModifier, function03, composerImpl, 8);
                    composerImpl.end(false);
                }
                // Closes the movable group for this item; the next end closes the group around all
                // items.
                composerImpl.end(false);
                index = nextIndex;
            }
            composerImpl.end(false);
            SpacerBox.spacer(composerImpl, androidx.compose.foundation.layout.d.p(companion, 16.0F));
            // Closes the column node opened by startReusableNode.
            composerImpl.end(true);
            return unit;
        }
        composerImpl.skipToGroupEnd();
        return unit;
    }
}
