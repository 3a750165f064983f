/*
 * Holds composable functions and coroutine helpers for a snackbar session, a scaffold and a search
 * view model screen. Each composable follows the same order: start a restart group, merge the
 * caller's change flags with the composer's own checks, then either run the body or skip to the
 * group end. It then closes the group and registers a listener that calls the function again with
 * the same arguments. Remembered lambdas are rebuilt only when their inputs change or the slot is
 * still empty. The other helpers create a paint holder, attach a recompose host to the binding
 * states in the slot table, null-check a source, and run or launch work in a session.
 */
package unnamed;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Collection;
import java.util.List;

public abstract class ComposeSupportKt {
    public static final void renderContent(SnackbarDataUiModel snackbarDataUiModel, MutexedSession mutexedSession, SnackbarActions snackbarActions, Composer composer, int i) {
        // A null session fails with a NullPointerException before any composition work starts.
        mutexedSession.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1572865026);
        int changed = i;
        // Each parameter has its own flag slot (masks 6, 48, 384). When the caller left a slot
        // empty, the composer is asked instead, and it sets 4/32/256 if the argument changed or
        // 2/16/128 if it stayed the same.
        if ((i & 6) == 0) {
            changed |= composerImpl.changed(snackbarDataUiModel) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            changed |= composerImpl.changed(mutexedSession) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            changed |= composerImpl.changed(snackbarActions) ? 256 : 128;
        }
        // 147 is 1|2|16|128, so the body may be skipped only when all three arguments are reported
        // unchanged and bit 1 is clear. For example, caller flags of 0 with nothing changed give
        // 146, and the second argument becomes false.
        if (composerImpl.shouldExecute(changed & 1, (changed & 147) != 146)) {
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            // A result of 4 under mask 14 means the model changed, and the same test applies to
            // the other slots. A new context instance also forces the effect lambda to be rebuilt.
            boolean invalid = ((changed & 14) == 4) | ((changed & 112) == 32) | composerImpl.changedInstance(context) | ((changed & 896) == 256);
            Object remembered = composerImpl.rememberedValue();
            // SharedHolder.shared marks a slot with nothing remembered yet, as on first
            // composition.
            if (invalid || remembered == SharedHolder.shared) {
                remembered = new SuspendWork(snackbarDataUiModel, mutexedSession, context, snackbarActions, null, 17);
                composerImpl.updateRememberedValue(remembered);
            }
            // The effect is keyed on the model, so passing a different model cancels the running
            // effect and starts it again.
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) remembered, snackbarDataUiModel);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A null result means nothing in this group can trigger recomposition, so no re-invocation
        // listener is needed.
        BindingState bindingState = composerImpl.endRestartGroup();
        if (bindingState != null) {
            // The listener gets the caller's original flags i, not the merged ones, so a
            // recomposition re-derives them.
            bindingState.listener = new ComposeLambda(snackbarDataUiModel, mutexedSession, snackbarActions, i, 22);
        }
    }

    public static final void renderScaffold(MutexedSession mutexedSession, Modifier2 modifier2, boolean z, Function3 function3, Composer composer, int i, int i2) {
        mutexedSession.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-75273098);
        int i3 = i;
        if ((i & 6) == 0) {
            i3 |= composerImpl.changed(mutexedSession) ? 4 : 2;
        }
        // Bits 2, 4 and 8 of i2 mark modifier, flag and content as omitted. Their slots then get
        // both bits (48, 384, 3072), so the composer is not asked about them.
        if ((i2 & 2) != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= composerImpl.changed(modifier2) ? 32 : 16;
        }
        if ((i2 & 4) != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= composerImpl.changedBoolean(z) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= composerImpl.changedInstance(function3) ? 2048 : 1024;
        }
        // 1171 is 1|2|16|128|1024, so the body is skipped only when all four slots say unchanged.
        if (composerImpl.shouldExecute(i3 & 1, (i3 & 1171) != 1170)) {
            // Defaults are filled in only on the execute path. The re-invocation listener also
            // gets i2, so each recomposition applies them again.
            if ((i2 & 2) != 0) {
                modifier2 = ColorValue.DEFAULT;
            }
            if ((i2 & 4) != 0) {
                z = true;
            }
            if ((i2 & 8) != 0) {
                function3 = OmidAttestationUtils.OMID_FACTORY_A;
            }
            View view = (View) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalView);
            // Forwards the session and modifier slots of the flags and sets 384 for the content
            // lambda slot; the lambda captures the current view, the content and the flag.
            TraceHelper.provideSession(mutexedSession, modifier2, HomeScreenComposables.composableLambda(-1512467575, new ComposeSlotLambda3(view, 0, function3, z), composerImpl), composerImpl, (i3 & 112) | ((i3 & 14) | 384));
        } else {
            composerImpl.skipToGroupEnd();
        }
        BindingState bindingState = composerImpl.endRestartGroup();
        if (bindingState != null) {
            bindingState.listener = new ScaffoldUpdate(mutexedSession, modifier2, z, function3, i, i2);
        }
    }

    public static final void renderViewModelContent(String str, FeedSortType feedSortType, Modifier2 modifier2, Modifier3 modifier3, SearchViewModel2 searchViewModel2, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-331052455);
        // Only the string (slot 0) and modifier3 (slot 3) are checked with the composer, and 8192
        // is always set. The other slots keep whatever the caller passed.
        int i2 = i | (composerImpl.changed(str) ? 4 : 2) | (composerImpl.changed(modifier3) ? 2048 : 1024) | 8192;
        SearchViewModel2 searchViewModel22;
        // 9362 is 2+16+128+1024+8192. Because slots 1 and 2 are never filled here, skipping needs
        // the caller to have already marked them 16 and 128, with the string and modifier3
        // unchanged.
        if (composerImpl.shouldExecute(i2 & 1, (i2 & 9363) != 9362)) {
            composerImpl.startDefaults();
            EmptyMarker3 emptyMarker3 = SharedHolder.shared;
            // When bit 1 of the caller's flags is set and defaults are still valid, the passed
            // view model is reused and no view model is loaded.
            if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                searchViewModel22 = searchViewModel2;
            } else {
                // Using the sort type's enum name as the store key gives each sort type its own
                // view model instance under the same owner.
                String key = feedSortType.name();
                // The creation callback is rebuilt only when the string changed. A new sort type
                // is handled through the key rather than through the callback.
                int sourceChanged = (i2 & 14) == 4 ? 1 : 0;
                Object rememberedCallback = composerImpl.rememberedValue();
                if (sourceChanged != 0 || rememberedCallback == emptyMarker3) {
                    rememberedCallback = new ViewModelFactoryLambda(20, str, feedSortType);
                    composerImpl.updateRememberedValue(rememberedCallback);
                }
                Function1 creationCallback = (Function1) rememberedCallback;
                composerImpl.startReplaceGroup(-83599083);
                ViewModelOwner owner = ViewModelOwners.current(composerImpl);
                // Without a view model store owner in scope this fails with the given message and
                // composes nothing further.
                if (owner == null) {
                    CoroutineErrors.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelFactory factory = ViewModelFactories.create(owner, composerImpl);
                // Owners that expose default creation extras have the callback added to those
                // extras; all other owners start from empty extras.
                ViewModelExtras extras = owner instanceof DefaultExtrasOwner ? ExtrasBuilder.withCreationCallback(((DefaultExtrasOwner) owner).getDefaultViewModelCreationExtras(), creationCallback)
                        : ExtrasBuilder.withCreationCallback(EmptyExtras.instance, creationCallback);
                composerImpl.startReplaceGroup(1729797275);
                ViewModelBase viewModel = ViewModelLoader.load(SearchViewModel2.class, owner, key, factory, extras, composerImpl);
                // Closes the two replace groups opened above, inner one first, so the group
                // structure stays balanced.
                composerImpl.endGroup(false);
                composerImpl.endGroup(false);
                searchViewModel22 = (SearchViewModel2) viewModel;
            }
            composerImpl.endDefaults();
            EditorEventListener rl = (EditorEventListener) composerImpl.consume(EditorEventLocals.local);
            MutableState uiState = ViewModelStates.collectUiState(searchViewModel22, composerImpl, 8);
            Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.LocalContext);
            context.getClass();
            // The config provider comes from the dependency entry point reached through the
            // context, not from a composition parameter.
            final ConfigProvider configProvider = ((ConfigEntryPointImpl) (ConfigEntryPoint) LocationPermissionScreen.getHiltEntryPoint(context, ConfigEntryPoint.class)).getConfigProvider();
            Object[] objArr = new Object[0];
            boolean providerChanged = composerImpl.changedInstance(configProvider);
            Object remembered = composerImpl.rememberedValue();
            if (providerChanged || remembered == emptyMarker3) {
                remembered = new MultiLambda(configProvider, 2);
                composerImpl.updateRememberedValue(remembered);
            }
            // With no input keys, the saved state is created once from the provider lambda and
            // restored after recreation instead of being read again.
            final MutableState configState = (MutableState) RememberSaveable.rememberSaveable(objArr, (Function0) remembered, composerImpl, 0);
            boolean viewModelChanged = composerImpl.changedInstance(searchViewModel22);
            Object remembered2 = composerImpl.rememberedValue();
            if (viewModelChanged || remembered2 == emptyMarker3) {
                remembered2 = new ViewModelLambda(searchViewModel22, 26);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function1 disposeCallback = (Function1) remembered2;
            KotlinUnit unit = KotlinUnit.INSTANCE;
            // Keyed on Unit, so this disposable effect is set up once while this call stays in the
            // composition and runs the view model callback on dispose.
            DisposableEffectHelper.disposableEffect(unit, null, disposeCallback, composerImpl, 6);
            Boolean value = (Boolean) configState.getValue();
            value.booleanValue();
            boolean stateChanged = composerImpl.changed(configState);
            Object remembered3 = composerImpl.rememberedValue();
            if (stateChanged || remembered3 == emptyMarker3) {
                remembered3 = new EffectLambda(configState, null, 4);
                composerImpl.updateRememberedValue(remembered3);
            }
            // Keyed on the current config value, so this effect restarts each time the value
            // changes.
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) remembered3, value);
            boolean effectChanged = composerImpl.changedInstance(configProvider) | composerImpl.changed(configState);
            Object remembered4 = composerImpl.rememberedValue();
            if (effectChanged || remembered4 == emptyMarker3) {
                remembered4 = new EffectLambda2(configProvider, configState, null, 1);
                composerImpl.updateRememberedValue(remembered4);
            }
            // Keyed on Unit, so this effect starts once and is not restarted by recomposition.
            EffectHelper.launchedEffect(composerImpl, (BinaryInvoker) remembered4, unit);
            FluxPlayerComposables.FluxAutoPlayPreview(50.0f, 0L, (Boolean) configState.getValue(), 0.0f, 0.0f, HomeScreenComposables.composableLambda(-1732862527, new ContentLambda(str, feedSortType, searchViewModel22, modifier2, modifier3, uiState, 4), composerImpl), composerImpl, 196614, 26);
            boolean listenerChanged = composerImpl.changedInstance(rl);
            Object remembered5 = composerImpl.rememberedValue();
            if (listenerChanged || remembered5 == emptyMarker3) {
                remembered5 = new SuspendLambdaDispatcher(rl, null, 2);
                composerImpl.updateRememberedValue(remembered5);
            }
            // View model events are collected and handed to a dispatcher bound to the current
            // editor event listener, which is rebuilt if that listener instance changes.
            ViewModelStates.collectEvents(searchViewModel22, null, (BinaryInvoker) remembered5, composerImpl, 8);
        } else {
            composerImpl.skipToGroupEnd();
            searchViewModel22 = searchViewModel2;
        }
        BindingState bindingState = composerImpl.endRestartGroup();
        if (bindingState != null) {
            // The re-invocation listener receives the resolved view model, so a recomposition
            // reuses it when defaults are still valid.
            bindingState.listener = new HistoryDialogLambda(str, feedSortType, modifier2, modifier3, searchViewModel22, i, 7);
        }
    }

    public static final PaintHolder createPaintHolder() {
        // A new paint holder is created on every call; nothing is cached.
        return new PaintHolder(new Paint(7));
    }

    /**
     * Gives each anchored group's binding state the recompose host; an empty list returns at once.
     */
    public static void setCompositionKeys(SlotTableWriter slotWriter, List list, RecomposeHost recomposeHost) {
        Collection collection = (Collection) list;
        if (collection.isEmpty()) {
            return;
        }
        int size = collection.size();
        for (int i = 0; i < size; i++) {
            SlotAnchor anchor = (SlotAnchor) list.get(i);
            int index = slotWriter.anchorIndex(anchor);
            int start = slotWriter.dataStart(slotWriter.groupAddress(index), slotWriter.groups);
            int[] groups = slotWriter.groups;
            Object obj;
            // The group's data slots run from its data start up to the slots end of the next group
            // address. A group with no slots yields the sentinel, so it is skipped.
            if (start < slotWriter.slotsEnd(slotWriter.groupAddress(index + 1), groups)) {
                int address = slotWriter.dataAddress(start);
                obj = slotWriter.slots[address];
            } else {
                obj = SharedHolder.shared;
            }
            // Only a BindingState in the group's first data slot gets the host; any other value is
            // ignored.
            BindingState bindingState = obj instanceof BindingState ? (BindingState) obj : null;
            if (bindingState != null) {
                bindingState.host = recomposeHost;
            }
        }
    }

    public static final void validateSource(SourceHost sourceHost, SourceConfig sourceConfig, SourceNode sourceNode, Element element) {
        // Only null checks are done: the four arguments, the node's descriptor id and the element
        // content; the method has no other effect.
        sourceHost.getClass();
        sourceConfig.getClass();
        sourceNode.getClass();
        element.getClass();
        String id = ((SourceNodeImpl) sourceNode).descriptor.info.id;
        element.getContent().getClass();
        id.getClass();
    }

    public static final Object loadInContext(MutexedSession mutexedSession, Context context, SnackbarDataUiModel snackbarDataUiModelB, SuspendLambdaBase suspendLambdaBase) {
        // Runs the suspend lambda inside the session with a media item built from the context and
        // the model, and returns the session call's result unchanged.
        return mutexedSession.withSession(new VideoMediaItem(context, snackbarDataUiModelB), suspendLambdaBase);
    }

    public static final void launchInScope(MutexedSession mutexedSession, Context context, LifecycleJobCanceller lifecycleJobCanceller, SnackbarDataUiModel snackbarDataUiModelB) {
        mutexedSession.getClass();
        context.getClass();
        // Session and context are null-checked before the suspend lambda is launched in the
        // lifecycle job scope.
        CoroutineLauncher.launch(lifecycleJobCanceller, null, null, new SwitchingSuspendLambda2(mutexedSession, context, snackbarDataUiModelB, null, 18), 3);
    }
}
