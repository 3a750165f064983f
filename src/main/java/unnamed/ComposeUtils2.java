/*
 * Holds Compose composables and coroutine-job helpers. ItemRow draws one chip as a clipped,
 * bordered box whose content color follows the item's selected flag. ChipGroup lays out chips in a
 * lazy vertical grid, using a label size that is measured once and remembered. The job helpers
 * look up the task handle stored in a context under TaskKeys.JOB. toStatus turns an update-info
 * response into one of four status results, each stamped with SystemClock.elapsedRealtime().
 */
package unnamed;

import android.content.res.Configuration;
import android.os.SystemClock;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public abstract class ComposeUtils2 {
    /**
     * Builds a new TaskHandleImpl with a null constructor argument on every call; nothing is
     * shared between calls.
     */
    public static TaskHandleImpl createPlaceholderScope() {
        return new TaskHandleImpl(null);
    }

    public static final void ItemRow(final ChipItem item, final Modifier2 modifier, final float f, final Function1 function1, Composer composer, final int i) {
        Modifier2 modifier2;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-741849386);
        // Each parameter gets its own bits in the flag mask. changed(...) sets the higher value of
        // the pair when the value differs from the previous composition and the lower value when
        // it is the same. The modifier slot is always ORed in as 48.
        final int i2 = i | (composerImpl.changed(item) ? 4 : 2) | 48 | (composerImpl.changedFloat(f) ? 256 : 128) | (composerImpl.changedInstance(function1) ? 2048 : 1024);
        // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd keeps what the
        // previous composition emitted.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 1171) != 1170)) {
            final EditorEventListener editorEventListener = (EditorEventListener) composerImpl.consume(EditorEventLocals.listener);
            final Alignment3 alignment = Alignments.DEFAULT;
            final ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            // Sets the width to 160 before clipping to a 12-radius rounded shape, so the
            // background and border that follow are drawn inside that clip.
            final Modifier2 modifierOverlays = ModifierClips.clip(androidx.compose.foundation.layout.d.p(modifierCompanion, 160.0f), RoundedShapes.of(12.0f));
            final long j = ThemeColors.colors(composerImpl).primary;
            final Modifier2 modifierClip = androidx.compose.foundation.a.b(modifierOverlays, j, DefaultShapes.RECTANGLE);
            final Modifier2 modifierPadding = Borders.border(modifierClip, 1.0f, ThemeColors.outlineColors(composerImpl).outline, RoundedShapes.of(12.0f));
            final BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(alignment, false);
            final int keyHash = SearchBoxComposables.compositeKeyHash(composerImpl);
            final ScopeHolder3 localMap = composerImpl.currentCompositionLocalMap();
            Modifier2 materialized = ModifierMaterializer.materialize(composerImpl, modifierPadding);
            final ProviderFactory2 nodeFactory = NodeCallbacks.constructor;
            // Opens a reusable layout node. A new node is created only while inserting; during
            // recomposition the existing node is reused instead.
            composerImpl.startReusableNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeUpdater.set(composerImpl, NodeCallbacks.setMeasurePolicy, measurePolicy);
            ComposeUpdater.set(composerImpl, NodeCallbacks.setCompositionLocalMap, localMap);
            NodeSetter keyHashSetter = NodeCallbacks.setCompositeKeyHash;
            // The key hash is written only on first insert or when the remembered value differs
            // from the current hash, which avoids rewriting the node on every recomposition.
            if (composerImpl.inserting || !UiComposablesKt.areEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                CompositionHelpers.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            ComposeUpdater.set(composerImpl, NodeCallbacks.setModifier, materialized);
            final long j3;
            // The two replace groups use different keys, so selected and unselected compositions
            // keep separate slots. Selected items get the accent color and all others the primary
            // color.
            if (item.selected) {
                composerImpl.startReplaceGroup(516442870);
                j3 = ThemeColors.contentColors(composerImpl).accent;
            } else {
                composerImpl.startReplaceGroup(516443606);
                j3 = ThemeColors.contentColors(composerImpl).primary;
            }
            composerImpl.end(false);

            final Color2 value = new Color2(j3);

            // Provides the chosen color as the content color to the row's inner content. That
            // inner lambda is remembered under a fixed key, so it receives the item, size,
            // callback and the consumed event listener.
            Prefs.provide(ColorLocals.contentColor.provides(value), HomeScreenComposables.rememberLambda(-697498544, new ItemRowLambda(item, f, function1, editorEventListener), composerImpl), composerImpl, 56);

            // end(true) closes the node opened by startReusableNode, so the node calls must stay
            // balanced.
            composerImpl.end(true);
            modifier2 = modifierCompanion;
        } else {
            composerImpl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // A non-null scope means the runtime may recompose this function later. The block
        // re-invokes it with the same arguments and flags.
        ScopeUpdate composeScopeUpdate = composerImpl.endRestartGroup();
        if (composeScopeUpdate != null) {
            composeScopeUpdate.block = new ItemRowLambda(item, modifier2, f, function1, i);
        }
    }

    public static final void ChipGroup(int i, Composer composer, final Function1 function1, final ComposeTextState state, final Modifier2 modifier) {
        final List items = state.items;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1607144359);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.changed(state) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.changedInstance(function1) ? 256 : 128;
        }
        // The same skipping scheme as ItemRow is used, but each bit pair is filled only when the
        // caller has not already supplied it in i.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            // The grid is only shown while at least one item is not selected
            boolean hasUnselected = false;
            // An empty list leaves hasUnselected false, so an empty group also takes the early
            // return below.
            if (!items.isEmpty()) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    if (!((ChipItem) it.next()).selected) {
                        hasUnselected = true;
                        break;
                    }
                }
            }
            if (!hasUnselected) {
                // The early return still has to end the restart group and register a restart
                // block, or the group nesting would be left open.
                ScopeUpdate composeScopeUpdate2 = composerImpl.endRestartGroup();
                if (composeScopeUpdate2 != null) {
                    composeScopeUpdate2.block = new ChipGroupLambda(state, modifier, function1, i, 2);
                }
                return;
            }
            final int maxWidth = DimensionUtils.dpToPx(120.0f, composerImpl);
            final TextStyle textStyle = Fonts.LABEL;
            int stateFlags = i2 & 14;
            CachedFeedLoader textMeasurer = TextMeasurers.remember(composerImpl);
            // Measurement is redone when the state is reported as changed, or when nothing has
            // been remembered yet (EMPTY marker).
            final boolean z2 = (stateFlags ^ 6) > 4 && composerImpl.changed(state) || (i2 & 6) == 4;
            Object objM = composerImpl.rememberedValue();
            EmptyMarker3 empty = SharedHolder.EMPTY;
            if (z2 || objM == empty) {
                // Width of the widest label
                long constraints = ConstraintsUtils.create(maxWidth, maxWidth, 0, 12);
                List arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(state, 10));
                Iterator itItems = items.iterator();
                while (itItems.hasNext()) {
                    String label = ((ChipItem) itItems.next()).label;
                    arrayList.add(label);
                }
                Iterator it2 = arrayList.iterator();
                int iMax = 0;
                while (it2.hasNext()) {
                    String str = (String) it2.next();
                    // Keeps the largest of the low 32 bits of each packed measured size. For
                    // example, labels giving 40 and 56 leave iMax at 56, and that value is cached
                    // for later compositions.
                    iMax = Math.max(iMax, (int) (CachedFeedLoader.measure(textMeasurer, str, textStyle, 0, constraints, null, 988).size & 4294967295L));
                }
                objM = Integer.valueOf(iMax);
                composerImpl.updateRememberedValue(objM);
            }
            int intValue4 = ((Number) objM).intValue();
            // The grid-state factory lambda is rebuilt only when the state's changed bits read
            // exactly 4, or on first composition.
            final boolean z5 = stateFlags == 4;
            Object objM2 = composerImpl.rememberedValue();
            if (z5 || objM2 == empty) {
                objM2 = new GridStateLambda(state, 3);
                composerImpl.updateRememberedValue(objM2);
            }
            // The remembered list state, the caller's modifier and the cached label size flow into
            // the grid. ChipGridContent builds each cell from the state and forwards the callback.
            LazyGrids.verticalGrid(ListStates.remember(0, (Function0) objM2, composerImpl, 3), modifier, androidx.compose.foundation.layout.a.a(16.0f, 2), new AdaptiveCells(160.0f), 0, 8.0f, null, null, false, null, null, null, null, HomeScreenComposables.rememberLambda(251381702, new ChipGridContent(state, intValue4, function1), composerImpl), composerImpl, (i2 & 112) | 196992, 24576, 16336);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdate composeScopeUpdate = composerImpl.endRestartGroup();
        if (composeScopeUpdate == null) {
            return;
        }
        composeScopeUpdate.block = new ChipGroupLambda(state, modifier, function1, i, 3);
    }

    public static final void cancelJobIn(ChainedStep context, CancellationException cancellationException) {
        // Does nothing when the context holds no job.
        TaskHandle taskHandle = (TaskHandle) context.resolve(TaskKeys.JOB);
        if (taskHandle != null) {
            taskHandle.cancel(cancellationException);
        }
    }

    public static final Object joinJob(TaskHandle taskHandle, Continuation2 continuation) {
        // The job is cancelled without a cause before joining, so this waits for the job to finish
        // cancelling rather than for normal completion.
        taskHandle.cancel(null);
        Object objJoin = taskHandle.join(continuation);
        // Passes the suspension marker through so the caller suspends; otherwise join finished at
        // once and Unit is returned.
        return objJoin == CoroutineSingletons.COROUTINE_SUSPENDED ? objJoin : KotlinUnit.INSTANCE;
    }

    public static final void ensureActive(ChainedStep context) {
        TaskHandle taskHandle = (TaskHandle) context.resolve(TaskKeys.JOB);
        // A context without a job never throws; only an existing, inactive job rethrows its
        // cancellation exception.
        if (taskHandle != null && !taskHandle.isActive()) {
            throw taskHandle.getCancellationException();
        }
    }

    public static final TaskHandle requireJob(ChainedStep context) {
        TaskHandle taskHandle = (TaskHandle) context.resolve(TaskKeys.JOB);
        if (taskHandle != null) {
            return taskHandle;
        }
        // Reports the context in the failure message; the null return follows the fail call.
        Failures.fail("Current context doesn't contain Job in it: ", context);
        return null;
    }

    public static final DisposableHandle2 invokeOnCompletion(TaskHandle taskHandle, boolean z, CompletionHandler2 handler) {
        // Cancellable2 handles attach the handler directly. Other handles get it wrapped as a
        // function reference to invoke(Throwable), with handler.onCancelling() passed as the first
        // option.
        if (taskHandle instanceof Cancellable2) {
            return ((Cancellable2) taskHandle).attachHandler(z, handler);
        }
        return taskHandle.invokeOnCompletionWithOptions(
            handler.onCancelling(),
            z,
            new FunctionReference3(
                1,
                handler,
                CompletionHandler2.class,
                "invoke",
                "invoke(Ljava/lang/Throwable;)V",
                0,
                0
            )
        );
    }

    public static final boolean isJobActive(ChainedStep context) {
        TaskHandle taskHandle = (TaskHandle) context.resolve(TaskKeys.JOB);
        if (taskHandle != null) {
            return taskHandle.isActive();
        }
        // With no job in the context, this reports active.
        return true;
    }

    public static final boolean isNightMode(Composer composer) {
        // Masks uiMode with Android's night-mode mask (48) and compares the result with the
        // night-yes value (32).
        return (((Configuration) ((ComposerImpl) composer).consume(AndroidCompositionLocals_androidKt.a)).uiMode & 48) == 32;
    }

    public static final TimedSource toStatus(UpdateInfoApiModel updateInfoApiModel, String str, long j) {
        long jLongValue;
        String string = updateInfoApiModel.message;
        Long l = updateInfoApiModel.latestVersion;
        // Throws NullPointerException if the fallback message is null, before any branch is taken.
        str.getClass();
        Integer num = updateInfoApiModel.updateType;
        // Type 1 gives a forced update. A null or blank server message falls back to str, and a
        // missing latest version falls back to j.
        if (num != null && num.intValue() == 1) {
            long jElapsedRealtime = SystemClock.elapsedRealtime();
            String alertMessage = updateInfoApiModel.alertMessage;
            if (string == null || StringUtils2.isBlank(string)) {
                string = null;
            }
            if (string == null) {
                string = str;
            }
            return new ForcedUpdate(jElapsedRealtime, l != null ? l.longValue() : j, alertMessage, string, false);
        }
        // Type 2 gives an optional update with the same message and version fallbacks as the
        // forced case.
        if (num != null && num.intValue() == 2) {
            long jElapsedRealtime2 = SystemClock.elapsedRealtime();
            String alertMessage2 = updateInfoApiModel.alertMessage;
            if (string == null || StringUtils2.isBlank(string)) {
                string = null;
            }
            if (string != null) {
                str = string;
            }
            if (l != null) {
                j = l.longValue();
            }
            return new OptionalUpdate(alertMessage2, str, jElapsedRealtime2, j);
        }
        // For any other type, a missing latest version counts as 0. For example, latest 42 with j
        // 40 gives UpdateAvailable(…, 42), while latest null with j 40 gives UpdateNotAvailable.
        if (l != null) {
            jLongValue = l.longValue();
        } else {
            jLongValue = 0L;
        }
        if (jLongValue > j) {
            long jElapsedRealtime3 = SystemClock.elapsedRealtime();
            if (string == null || StringUtils2.isBlank(string)) {
                string = null;
            }
            if (string == null) {
                string = str;
            }
            return new UpdateAvailable(jElapsedRealtime3, string, l != null ? l.longValue() : 0L);
        }

        return new UpdateNotAvailable(SystemClock.elapsedRealtime());
    }

    public abstract void dispatchEvent(EventPayload content);

    public abstract void dispatchValue(Object state);

}
