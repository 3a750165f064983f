/*
 * Two composable bodies share this three-argument lambda, picked by kind. Kind 0 gets a RowScope
 * and forwards its captured query, state and callbacks to TopicSearchUi.showSearchResults. Kind 1
 * gets an OverlayScope and emits a player overlay: an outer box holding a gradient box and a
 * column, which in turn holds a time row (elapsed and total time text plus a button tied to
 * sheetOpen) and a controls row (a button built from videoState and isMuted, then a seek bar).
 * Both kinds read the composer and changed flags from the second and third arguments and skip
 * their body when the composer allows it.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import com.tellador.flux.player.view.VideoState;

public final class TopicSearchContent implements Function3 {
    /**
     * Selects the body in invoke: 0 for the search content, anything else for the overlay; the
     * constructors only ever set 0 or 1.
     */
    public final int kind;

    /**
     * Generic slots whose meaning depends on kind; each constructor stores its arguments in a
     * different order, and invoke casts them back by slot.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final Object sixthArg;
    public final Object seventhArg;
    public final Object eighthArg;
    public final Object ninthArg;

    /**
     * Parameters do not go in slot order: onSearch lands in thirdArg, onQuery in eighthArg,
     * sheetState in ninthArg, and onBack in onTopicSelectLambda, which showSearchResults receives
     * between onTopicSelect and onHistoryRemove.
     */
    public TopicSearchContent(
            String query,
            TopicSearchState state,
            Function1 onSelect,
            SuspendFunction2 onTopicSelect,
            Function0 onBack,
            Function0 onHistoryRemove,
            Function0 onHistoryOpen,
            Function0 onHistoryClose,
            ModalSheetState sheetState,
            Function1 onSearch,
            Function0 onQuery) {
        this.kind = 0;
        this.firstArg = query;
        this.secondArg = state;
        this.onSelect = onSelect;
        this.fourthArg = onTopicSelect;
        this.onTopicSelectLambda = onBack;
        this.fifthArg = onHistoryRemove;
        this.sixthArg = onHistoryOpen;
        this.seventhArg = onHistoryClose;
        this.ninthArg = sheetState;
        this.thirdArg = onSearch;
        this.eighthArg = onQuery;
    }

    /**
     * Slots as invoke reads them for the overlay: firstArg sheetOpen, secondArg position, thirdArg
     * duration, fourthArg videoState, fifthArg isMuted, sixthArg hasTriggered, seventhArg
     * buffered, eighthArg hasPrevious, ninthArg storedIndex; go by these uses rather than the
     * parameter names.
     */
    public TopicSearchContent(
            Function1 safeCallback,
            MutableState sheetOpen,
            MutableLongState currentFilteredIndex,
            MutableLongState currentPosition,
            VideoState videoState,
            MutableState isMuted,
            Function0 safeViewModelAccess,
            MutableState hasTriggered,
            MutableLongState storedState,
            MutableState hasPrevious,
            MutableLongState storedIndex) {
        this.kind = 1;
        this.onSelect = safeCallback;
        this.firstArg = sheetOpen;
        this.secondArg = currentFilteredIndex;
        this.thirdArg = currentPosition;
        this.fourthArg = videoState;
        this.fifthArg = isMuted;
        this.onTopicSelectLambda = safeViewModelAccess;
        this.sixthArg = hasTriggered;
        this.seventhArg = storedState;
        this.eighthArg = hasPrevious;
        this.ninthArg = storedIndex;
    }

    /**
     * Used by both kinds: kind 0 passes it to showSearchResults, kind 1 uses it as a remember key
     * and captures it in the sheet, mute, seek and finish handlers.
     */
    public final Function1 onSelect;
    /**
     * Kind 0 passes it to showSearchResults; kind 1 uses it only in the preview handler, where it
     * is also a remember key.
     */
    public final Function0 onTopicSelectLambda;

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                String query = (String) firstArg;
                TopicSearchState state = (TopicSearchState) secondArg;
                SuspendFunction2 onTopicSelect = (SuspendFunction2) fourthArg;
                Function0 onHistoryRemove = (Function0) fifthArg;
                Function0 onHistoryOpen = (Function0) sixthArg;
                Function0 onHistoryClose = (Function0) seventhArg;
                ModalSheetState sheetState = (ModalSheetState) ninthArg;
                Function1 onSearch = (Function1) thirdArg;
                Function0 onQuery = (Function0) eighthArg;
                RowScope rowScope = (RowScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                // A null scope fails here with NullPointerException before anything is emitted.
                rowScope.getClass();
                // The composer decides from this masked check and the low changed bit whether the
                // body must run; when it may skip, skipToGroupEnd keeps the composer's slot
                // position in step with the previous composition.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    TopicSearchUi.showSearchResults(query, state, onSelect, onTopicSelect, onTopicSelectLambda, onHistoryRemove, onHistoryOpen, onHistoryClose, sheetState, null, onSearch, onQuery, composerImpl, 64);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
            default: {
                MutableState sheetOpen = (MutableState) firstArg;
                MutableLongState position = (MutableLongState) secondArg;
                MutableLongState duration = (MutableLongState) thirdArg;
                VideoState videoState = (VideoState) fourthArg;
                MutableState isMuted = (MutableState) fifthArg;
                State hasTriggered = (MutableState) sixthArg;
                MutableLongState buffered = (MutableLongState) seventhArg;
                MutableState hasPrevious = (MutableState) eighthArg;
                MutableLongState storedIndex = (MutableLongState) ninthArg;
                OverlayScope overlayScope = (OverlayScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                overlayScope.getClass();
                // Same skip check as kind 0; every overlay node below is emitted only when the
                // body runs.
                boolean shouldRun = (changed & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changed & 1, shouldRun)) {
                    // Outer box: this node and each one below follow the same sequence of measure
                    // policy, current hash, local map and materialized modifier, then a reusable
                    // node start.
                    FillElement fillElement = androidx.compose.foundation.layout.d.c;
                    MeasurePolicy boxPolicy = BoxLayouts.rememberMeasurePolicy(UiDefaults.contentAlignment, false);
                    int boxHash = CompositeKeys.currentHash(composerImpl);
                    CompositionLocalMap boxLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier boxModifier = ModifierMaterializer.materialize(composerImpl, fillElement);
                    UiNode.COMPANION.getClass();
                    NodeConstructor constructor = UiNodeCompanion.CONSTRUCTOR;
                    composerImpl.startReusableNode();
                    // A new node is created on first composition, while inserting; on
                    // recomposition the existing node is reused and the setters below update it.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    LayoutLambda setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
                    // Setters run in the same order for every node: measure policy, local map, key
                    // hash, modifier.
                    Updaters.set(composerImpl, setMeasurePolicy, boxPolicy);
                    LayoutLambda setLocalMap = UiNodeCompanion.SET_LOCAL_MAP;
                    Updaters.set(composerImpl, setLocalMap, boxLocalMap);
                    LayoutLambda setKeyHash = UiNodeCompanion.SET_KEY_HASH;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered one, so a reused node with an unchanged hash gets no update.
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), boxHash)) {
                        KeyHashUpdater.update(boxHash, composerImpl, boxHash, setKeyHash);
                    }
                    LayoutLambda setModifier = UiNodeCompanion.SET_MODIFIER;
                    Updaters.set(composerImpl, setModifier, boxModifier);
                    ModifierCompanion modifier = ModifierCompanion.INSTANCE;
                    // Gradient box: its own modifier chain started from ModifierCompanion, then
                    // aligned inside the outer box by boxScope with overlayAlignment.
                    Modifier overlayModifier = androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.d.c(modifier,
                            1.0F), 220.0F);
                    BoxAlignment overlayAlignment = UiDefaults.overlayAlignment;
                    androidx.compose.foundation.layout.b boxScope = androidx.compose.foundation.layout.b.a;
                    Modifier alignedOverlay = boxScope.a(overlayModifier, overlayAlignment);
                    // Three colour stops at positions 0, 0.505 and 1, each pairing a Float
                    // position with a BoxedColor; UiDefaults.gradient receives them in this order.
                    Pair2[] colorStops = new Pair2[3];
                    Float firstStop = 0.0F;
                    long firstColor = ColorValues.fromArgb(0);
                    BoxedColor firstBoxed = new BoxedColor(firstColor);
                    colorStops[0] = new Pair2(firstStop, firstBoxed);
                    Float middleStop = 0.505F;
                    long middleColor = ColorValues.fromArgb(1073741824);
                    BoxedColor middleBoxed = new BoxedColor(middleColor);
                    colorStops[1] = new Pair2(middleStop, middleBoxed);
                    Float lastStop = 1.0F;
                    long lastColor = ColorValues.fromArgbLong(3204448256L);
                    BoxedColor lastBoxed = new BoxedColor(lastColor);
                    colorStops[2] = new Pair2(lastStop, lastBoxed);
                    BoxLayouts.box(androidx.compose.foundation.a.a(alignedOverlay, UiDefaults.gradient(colorStops)), composerImpl, 0);
                    // Column modifier: the same overlayAlignment as the gradient box plus
                    // insetsPadding, then the four floats 16, 0, 16, 16 passed to a.q.
                    Modifier columnModifier = androidx.compose.foundation.layout.a.q(InsetModifiers.insetsPadding(boxScope.a(androidx.compose.foundation.layout.d.c(modifier,
                            1.0F), overlayAlignment)), 16.0F, 0.0F, 16.0F, 16.0F, 2);
                    ColumnMeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangements.verticalArrangement, UiDefaults.columnAlignment, composerImpl, 0);
                    int columnHash = CompositeKeys.currentHash(composerImpl);
                    CompositionLocalMap columnLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier columnMaterialized = ModifierMaterializer.materialize(composerImpl, columnModifier);
                    // Column node, opened inside the still-open outer box and closed only by
                    // endNodes at the end.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, setMeasurePolicy, columnPolicy);
                    Updaters.set(composerImpl, setLocalMap, columnLocalMap);
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), columnHash)) {
                        KeyHashUpdater.update(columnHash, composerImpl, columnHash, setKeyHash);
                    }
                    Updaters.set(composerImpl, setModifier, columnMaterialized);
                    // Time row, opened inside the column and closed by endGroup(true) right after
                    // its button.
                    Modifier timeRowModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.m(modifier,
                            0.0F), 1.0F), null, 3);
                    RowMeasurePolicy timeRowPolicy = RowLayouts.measurePolicy(Arrangements.horizontalArrangement, UiDefaults.rowAlignment, composerImpl, 54);
                    int timeRowHash = CompositeKeys.currentHash(composerImpl);
                    CompositionLocalMap timeRowLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier timeRowMaterialized = ModifierMaterializer.materialize(composerImpl, timeRowModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, setMeasurePolicy, timeRowPolicy);
                    Updaters.set(composerImpl, setLocalMap, timeRowLocalMap);
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), timeRowHash)) {
                        KeyHashUpdater.update(timeRowHash, composerImpl, timeRowHash, setKeyHash);
                    }
                    Updaters.set(composerImpl, setModifier, timeRowMaterialized);
                    Modifier timeModifier = androidx.compose.foundation.layout.a.q(modifier, 0.0F, 0.0F, 0.0F, 6.0F, 7);
                    // Joins formatTime of position and of duration with " / " between them.
                    String timeText = TextConcat.concat(PlayerControls.formatTime(position.getLongValue()), " / ", PlayerControls.formatTime(duration.getLongValue()));
                    AppTheme.INSTANCE.getClass();
                    TextStyle labelStyle = AppTypography.labelStyle;
                    ThemeColors colors = AppTheme.colors(composerImpl);
                    // The replace group around reading contentColor is ended before the text call
                    // so group nesting stays balanced.
                    composerImpl.startReplaceGroup(425013460);
                    long textColor = colors.contentColor;
                    composerImpl.endGroup(false);
                    int colorMarker = BoxedColor.MARKER;
                    Texts.text(timeText, timeModifier, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            TextStyle.copy(labelStyle, textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214), composerImpl, 48, 0, 65532);
                    Function1 onSelect = this.onSelect;
                    // Bitwise | rather than || so every changed call runs and consumes its slot;
                    // short-circuiting would skip slot reads and shift every later remembered
                    // value.
                    boolean sheetKeysChanged = composerImpl.changed(onSelect) | composerImpl.changed(sheetOpen);
                    Object sheetAction = composerImpl.rememberedValue();
                    EmptyMarker empty = ComposerMarkers.EMPTY;
                    // The handler is rebuilt when onSelect or sheetOpen changed, or on first
                    // composition when the slot still holds the EMPTY marker; otherwise the button
                    // gets the same remembered object.
                    if (sheetKeysChanged || sheetAction == empty) {
                        sheetAction = new PlayerAction(onSelect, sheetOpen, 10);
                        composerImpl.updateRememberedValue(sheetAction);
                    }
                    // The icon lambda is remembered under a fixed key and captures sheetOpen.
                    IconButtons.iconButton((Function0) sheetAction, androidx.compose.foundation.layout.d.k(modifier, 36.0F), false, null,
                            ComposableLambdas.rememberLambda(-848535444, new IconContent(sheetOpen, 2), composerImpl), composerImpl, 196656, 28);
                    // Closes the time row before the controls row opens as its sibling in the
                    // column.
                    composerImpl.endGroup(true);
                    // Controls row: same modifier shape as the time row, with a
                    // SpacedAlignedArrangement built from 4.0F as its horizontal arrangement.
                    Modifier controlsModifier = androidx.compose.foundation.layout.d.t(androidx.compose.foundation.layout.d.c(androidx.compose.foundation.layout.a.m(modifier,
                            0.0F), 1.0F), null, 3);
                    LayoutLambda arrangementAlignment = LayoutLambda.ARRANGEMENT_ALIGNMENT;
                    RowMeasurePolicy controlsPolicy = RowLayouts.measurePolicy(new SpacedAlignedArrangement(4.0F, true, arrangementAlignment), UiDefaults.controlsAlignment, composerImpl, 54);
                    int controlsHash = CompositeKeys.currentHash(composerImpl);
                    CompositionLocalMap controlsLocalMap = composerImpl.currentCompositionLocalMap();
                    Modifier controlsMaterialized = ModifierMaterializer.materialize(composerImpl, controlsModifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(constructor);
                    } else {
                        composerImpl.useNode();
                    }
                    Updaters.set(composerImpl, setMeasurePolicy, controlsPolicy);
                    Updaters.set(composerImpl, setLocalMap, controlsLocalMap);
                    if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), controlsHash)) {
                        KeyHashUpdater.update(controlsHash, composerImpl, controlsHash, setKeyHash);
                    }
                    Updaters.set(composerImpl, setModifier, controlsMaterialized);
                    // videoState is keyed with changedInstance, which compares by identity, while
                    // onSelect and isMuted use changed.
                    boolean muteKeysChanged = composerImpl.changed(onSelect) | composerImpl.changedInstance(videoState) | composerImpl.changed(isMuted);
                    Object muteAction = composerImpl.rememberedValue();
                    if (muteKeysChanged || muteAction == empty) {
                        muteAction = new PlayerStateAction(onSelect, 5, videoState, isMuted);
                        composerImpl.updateRememberedValue(muteAction);
                    }
                    IconButtons.iconButton((Function0) muteAction, androidx.compose.foundation.layout.d.k(modifier, 36.0F), false, null,
                            ComposableLambdas.rememberLambda(240568739, new VideoIconContent(videoState, 13), composerImpl), composerImpl, 196656, 28);
                    float progress;
                    // Progress is position over duration, or 0 when duration is 0 or negative, so
                    // there is no division by zero; e.g. 30000 of 120000 gives 0.25.
                    if (duration.getLongValue() > 0L) {
                        progress = (float) position.getLongValue() / duration.getLongValue();
                    } else {
                        progress = 0.0F;
                    }
                    // Remembered once, created from 0.0F, and kept across recompositions; the
                    // animate check below compares against it.
                    Object lastProgressHolder = composerImpl.rememberedValue();
                    if (lastProgressHolder == empty) {
                        lastProgressHolder = androidx.compose.runtime.d.e(0.0F);
                        composerImpl.updateRememberedValue(lastProgressHolder);
                    }
                    MutableFloatState lastProgress = (MutableFloatState) lastProgressHolder;
                    // animate only while not dragging and when the progress moves forward
                    int animate = !((Boolean) hasTriggered.getValue()).booleanValue() && progress >= ((FloatState) lastProgress).getFloatValue() ? 1 : 0;
                    Float progressKey = progress;
                    // ProgressEffect is recreated whenever changedFloat sees a new progress, and
                    // handed to Effects.launched keyed by progressKey, the same value boxed.
                    boolean progressChanged = composerImpl.changedFloat(progress);
                    Object progressEffect = composerImpl.rememberedValue();
                    if (progressChanged || progressEffect == empty) {
                        progressEffect = new ProgressEffect(progress, lastProgress, null);
                        composerImpl.updateRememberedValue(progressEffect);
                    }
                    Effects.launched(composerImpl, (SuspendFunction2) progressEffect, progressKey);
                    // Forward progress while hasTriggered is false uses the 100-length tween;
                    // otherwise the zero-length tween makes the bar jump. E.g. with lastProgress
                    // at 0.40, a new 0.42 animates and a new 0.10 snaps.
                    float animatedProgress = ((Number) FloatAnimations.animate(progress, animate != 0 ? AnimationSpecs.tween(100, 0, Easings.DEFAULT, 2) : AnimationSpecs.tween(0, 0, null, 6),
                            "seekBarProgress", composerImpl, 3072, 20).getValue()).floatValue();
                    // Same guard as progress: buffered over duration, 0 when duration is not
                    // positive; e.g. 60000 of 120000 gives 0.5.
                    float bufferedProgress = duration.getLongValue() > 0L ? (float) buffered.getLongValue() / duration.getLongValue() : 0.0F;
                    boolean dragging = (Boolean) hasTriggered.getValue();
                    // Seek handler keys are onSelect, videoState, position and duration; it also
                    // captures hasPrevious and hasTriggered, which are not keys.
                    boolean seekKeysChanged = composerImpl.changed(onSelect) | composerImpl.changedInstance(videoState) | composerImpl.changed(position) | composerImpl.changed(duration);
                    Object onSeek = composerImpl.rememberedValue();
                    if (seekKeysChanged || onSeek == empty) {
                        SeekChangeAction seekAction = new SeekChangeAction(onSelect, videoState, hasPrevious, hasTriggered, duration, position, 4);
                        composerImpl.updateRememberedValue(seekAction);
                        onSeek = seekAction;
                    }
                    Function1 seekCallback = (Function1) onSeek;
                    Function0 onTopicSelectLambda = this.onTopicSelectLambda;
                    // Preview handler keys are onTopicSelectLambda, position and duration; it also
                    // captures storedIndex.
                    boolean previewKeysChanged = composerImpl.changed(onTopicSelectLambda) | composerImpl.changed(position) | composerImpl.changed(duration);
                    Object onPreview = composerImpl.rememberedValue();
                    if (previewKeysChanged || onPreview == empty) {
                        onPreview = new UiEventHandler(onTopicSelectLambda, duration, position, storedIndex);
                        composerImpl.updateRememberedValue(onPreview);
                    }
                    Function1 previewCallback = (Function1) onPreview;
                    // Finish handler keys are onSelect, position and videoState; it also captures
                    // hasPrevious and hasTriggered.
                    boolean finishKeysChanged = composerImpl.changed(onSelect) | composerImpl.changed(position) | composerImpl.changedInstance(videoState);
                    Object onFinish = composerImpl.rememberedValue();
                    if (finishKeysChanged || onFinish == empty) {
                        DeferredTask finishAction = new DeferredTask(onSelect, videoState, position, hasPrevious, hasTriggered, 3);
                        composerImpl.updateRememberedValue(finishAction);
                        onFinish = finishAction;
                    }
                    // LayoutWeightElement(1.0F, true) gives the seek bar the row width left after
                    // the button; the surrounding a.q and d.d calls pass 5.0F and 30.0F.
                    PlayerControls.seekBar(animatedProgress, bufferedProgress, dragging, seekCallback, previewCallback, (Function0) onFinish,
                            androidx.compose.foundation.layout.d.d(androidx.compose.foundation.layout.a.q(modifier,
                            0.0F, 0.0F, 5.0F, 0.0F, 11).then(new LayoutWeightElement(1.0F, true)), 30.0F), composerImpl, 0);
                    // Matches the three nodes still open, controls row, column and outer box, one
                    // true each; the time row was closed earlier.
                    HashUtils.endNodes(composerImpl, true, true, true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return KotlinUnit.INSTANCE;
            }
        }
    }
}
