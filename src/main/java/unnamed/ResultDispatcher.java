/*
 * Adapts many unrelated callbacks to one function type. The tag given at construction selects a
 * branch of invoke, which casts the stored target and the argument to the types that branch
 * expects. Branches update UI state holders, send tracking events, and route navigation events
 * from sheets and fragments. Others build Compose list items, serializer descriptors, camera
 * sessions and WebView callback registries, or check a list row. Most branches return
 * KotlinUnit.INSTANCE, some return a computed value, and several report an unexpected event and
 * return null. A target or argument whose type does not match its branch fails with
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

import net.daum.android.daum.R;
import net.daum.android.daum.core.ui.webkit.javascript.JavascriptMessage;
import net.daum.android.daum.specialsearch.FlexibleSearchActivity;
import net.daum.android.daum.specialsearch.FlexibleSearchDarkActivity;
import net.daum.android.daum.specialsearch.flower.FlowerSearchParams;
import net.daum.android.daum.specialsearch.music.MusicSearchParams;
import net.daum.android.daum.specialsearch.voice.VoiceSearchParams;
import net.daum.android.daum.ui.main.bottomsheet.webtextsize.WebTextSizeResult;

public final class ResultDispatcher implements Function1 {
    /**
     * Chooses the branch of invoke; 0 to 25 each have their own case, and any other value falls
     * through to the default row check.
     */
    public final int tag;

    public ResultDispatcher(Object target, int tag)
    {
        this.tag = tag;
        this.target = target;
    }

    /**
     * Receiver of the chosen branch; its runtime type must be the one that branch casts to.
     */
    public final Object target;

    @Override
    public final Object invoke(Object p1)
    {
        // The getClass() calls on arguments below only force a NullPointerException when a
        // required value is null, before any state is changed.
        switch (tag) {
            case 0: {
                SubscriberHolder subscriberHolder = (SubscriberHolder) target;
                Subscriber subscriber = (Subscriber) p1;
                subscriber.getClass();
                // Replaces whatever subscriber the holder had; the previous one is not notified
                // here.
                subscriberHolder.subscriber = subscriber;
                return KotlinUnit.INSTANCE;
            }
            case 1: {
                DatabaseHost databaseHost = (DatabaseHost) target;
                OpenHelperConfig openHelperConfig = (OpenHelperConfig) p1;
                openHelperConfig.getClass();
                // Returns whatever helper the database host creates from the given config.
                return databaseHost.createOpenHelper(openHelperConfig);
            }
            case 2: {
                // A holder with no predicate accepts every value, so the branch returns TRUE
                // instead of failing.
                Predicate predicate = ((PredicateHolder) target).predicate;
                if (predicate != null) {
                    return predicate.evaluate(p1);
                }
                return Boolean.TRUE;
            }
            case 3: {
                LabelTable labelTable = (LabelTable) target;
                int intValue = ((Integer) p1).intValue();
                // labels and values are read at the same index, so p1 must be in range for both
                // arrays; for index 1 the result is labels[1], a colon and a space, then
                // values[1].describe().
                return labelTable.labels[intValue] + ": " + labelTable.values[intValue].describe();
            }
            case 4: {
                ShoppingFragment shoppingFragment = (ShoppingFragment) target;
                int intValue = ((Integer) p1).intValue();
                List list = ((TabListState) shoppingFragment.getViewModel().uiState.getValue()).tabs;
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                // elementAtOrNull returns null for a position outside the tab list, so a stale
                // index logs nothing; otherwise a subtab tracking event carries the tab key id and
                // the shopping tab name.
                WebSubTabUiModel webSubTabUiModel = (WebSubTabUiModel) ListUtils.elementAtOrNull(intValue, list);
                if (webSubTabUiModel != null) {
                    String str = webSubTabUiModel.key.id;
                    FragmentEffectUtils.enqueue(new TrackingEvent3("subtab", str, null, null, "shoppingtab", null, null, 460));
                }
                return kotlinUnit;
            }
            case 5: {
                ShortFormFragment shortFormFragment = (ShortFormFragment) target;
                int intValue = ((Integer) p1).intValue();
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                // Same subtab tracking as the shopping branch, but the tabs come from the short
                // form screen state and the event names the short form tab.
                WebSubTabUiModel webSubTabUiModel = (WebSubTabUiModel) ListUtils.elementAtOrNull(intValue,
                        ((ShortFormState) shortFormFragment.getShortFormViewModel().screenState.tabsState.getValue()).tabs());
                if (webSubTabUiModel != null) {
                    String str = webSubTabUiModel.key.id;
                    FragmentEffectUtils.enqueue(new TrackingEvent3("subtab", str, null, null, "shortformtab", null, null, 460));
                }
                return kotlinUnit;
            }
            case 6: {
                SideMenuFragment sideMenuFragment = (SideMenuFragment) target;
                String str = (String) p1;
                KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
                FragmentActivity activity = sideMenuFragment.getActivity();
                // The link opens only while the fragment is attached to an activity and
                // NavigationGuard does not block it for the current network manager; otherwise
                // nothing opens and Unit is still returned.
                if (activity != null && !NavigationGuard.isBlocked(sideMenuFragment.getNetworkManager(), activity)) {
                    SideMenuFragment.openBrowserOrMain(activity, str, false);
                }
                return kotlinUnit;
            }
            // Branches 7 to 10 unbox the argument and write it into the matching state holder, so
            // p1 must be a Float, an Integer, a Long or any value, in that order.
            case 7: {
                ((MutableFloatState) target).setValue(((Float) p1).floatValue());
                return KotlinUnit.INSTANCE;
            }
            case 8: {
                ((MutableIntState) target).setValue(((Integer) p1).intValue());
                return KotlinUnit.INSTANCE;
            }
            case 9: {
                ((MutableLongState) target).setValue(((Long) p1).longValue());
                return KotlinUnit.INSTANCE;
            }
            case 10: {
                ((SnapshotMutableState) target).setValue(p1);
                return KotlinUnit.INSTANCE;
            }
            case 11: {
                ValueConsumer valueConsumer = (ValueConsumer) target;
                // Releasable values have release(4) called on them before the consumer receives
                // them; all other values go straight to the consumer.
                if (p1 instanceof Releasable) {
                    ((Releasable) p1).release(4);
                }
                valueConsumer.accept(p1);
                return KotlinUnit.INSTANCE;
            }
            case 12: {
                BatchHolder batchHolder = (BatchHolder) target;
                // All reads and writes of the pending batch happen under the holder's lock, so
                // concurrent callers of this branch create and store a batch's buffer at most
                // once.
                synchronized (batchHolder.lock) {
                    PendingBatch pendingBatch = batchHolder.pending;
                    pendingBatch.getClass();
                    Object obj = pendingBatch.key;
                    obj.getClass();
                    int i = pendingBatch.sequence;
                    ValueBuffer valueBuffer = pendingBatch.buffer;
                    // The first emission for a batch creates its buffer and records it on the
                    // batch and in the store under the batch key; later emissions reuse that
                    // buffer with the batch's current sequence.
                    if (valueBuffer == null) {
                        valueBuffer = new ValueBuffer();
                        pendingBatch.buffer = valueBuffer;
                        pendingBatch.store.put(obj, valueBuffer);
                    }
                    pendingBatch.emit(p1, i, obj, valueBuffer);
                }
                return KotlinUnit.INSTANCE;
            }
            case 13: {
                final SpecialHistoryTargets specialHistoryTargets = SpecialHistoryTargets.INSTANCE;
                ComposeBottomSheetFragment composeBottomSheetFragment = (ComposeBottomSheetFragment) target;
                NavEvent navEvent = (NavEvent) p1;
                navEvent.getClass();
                // NavigateTo picks a search launcher by destination and dismisses the sheet only
                // after a launch; an unknown destination is reported, returns null and leaves the
                // sheet open. Nothing happens when the fragment has no context.
                if (navEvent instanceof NavigateTo) {
                    Destination destination = ((NavigateTo) navEvent).destination;
                    Context context = composeBottomSheetFragment.getContext();
                    if (context != null) {
                        // navigation must be initialized before events arrive; otherwise the
                        // helper throws for the uninitialized property.
                        if (composeBottomSheetFragment.navigation == null) {
                            UiComposablesKt.throwUninitializedProperty("navigation");
                            throw null;
                        }
                        // The chain maps the barcode destination to barcode search,
                        // SearchHistoryTargets to flower search, the special history targets to
                        // music search, and the voice destination to voice search.
                        if (destination.equals(BarcodeDestination.INSTANCE)) {
                            int i2 = FlexibleSearchDarkActivity.defaultFlag;
                            WebViewHelper.launchBarcodeSearch(context, null);
                        } else if (destination.equals(SearchHistoryTargets.INSTANCE)) {
                            int i3 = FlexibleSearchDarkActivity.defaultFlag;
                            WebViewHelper.launchFlowerSearch(context, new FlowerSearchParams("", 2), null);
                        } else if (destination.equals(specialHistoryTargets)) {
                            int i4 = FlexibleSearchActivity.defaultFlag;
                            UiHelper.launchMusicSearch(context, new MusicSearchParams("WHO", 1), null);
                        } else if (destination.equals(VoiceDestination.INSTANCE)) {
                            int i5 = FlexibleSearchActivity.defaultFlag;
                            UiHelper.launchVoiceSearch(context, new VoiceSearchParams("", 1), null);
                        } else {
                            ErrorLogger.reportUnexpected();
                            return null;
                        }
                        composeBottomSheetFragment.dismiss();
                    }
                } else {
                    // Apart from NavigateTo, only ExitEvent is handled: it opens the history page
                    // for the special history targets and dismisses the sheet.
                    if (!navEvent.equals(ExitEvent.INSTANCE)) {
                        ErrorLogger.reportUnexpected();
                        return null;
                    }
                    Context context2 = composeBottomSheetFragment.getContext();
                    if (context2 != null) {
                        if (composeBottomSheetFragment.navigation == null) {
                            UiComposablesKt.throwUninitializedProperty("navigation");
                            throw null;
                        }
                        Destination.INSTANCE.getClass();
                        SpecialSearchHelper.openHistoryPage(context2, specialHistoryTargets);
                        composeBottomSheetFragment.dismiss();
                    }
                }
                return KotlinUnit.INSTANCE;
            }
            case 14: {
                ReducerViewModel reducerViewModel = (ReducerViewModel) target;
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) p1;
                lazyItemsBuilder.getClass();
                // Three items are appended in this order, built from content variants 3, 0 and 1
                // of the same view model, each wrapped with its own fixed number.
                final ReducerContentLambda reducerContentLambda = new ReducerContentLambda(reducerViewModel, 3);
                LazyItemsBuilder.addItem(lazyItemsBuilder, null, new ComposableLambda2(-1528606205, reducerContentLambda, true), 3);
                final ReducerContentLambda reducerContentLambda2 = new ReducerContentLambda(reducerViewModel, 0);
                LazyItemsBuilder.addItem(lazyItemsBuilder, null, new ComposableLambda2(1816213804, reducerContentLambda2, true), 3);
                final ReducerContentLambda reducerContentLambda3 = new ReducerContentLambda(reducerViewModel, 1);
                LazyItemsBuilder.addItem(lazyItemsBuilder, null, new ComposableLambda2(1062189515, reducerContentLambda3, true), 3);
                return KotlinUnit.INSTANCE;
            }
            case 15: {
                HistoryController historyController = (HistoryController) target;
                HistoryEvent historyEvent = (HistoryEvent) p1;
                historyEvent.getClass();
                // The controller is cast to MusicSearchViewModel for every event, so only that
                // implementation works here; unknown events are reported and return null.
                if (historyEvent.equals(ClearHistory.INSTANCE)) {
                    ((MusicSearchViewModel) historyController).reset();
                } else if (historyEvent.equals(RefreshHistory.INSTANCE)) {
                    MusicSearchViewModel musicSearchViewModel = (MusicSearchViewModel) historyController;
                    // Refresh rebuilds the history state from the current dialog items with the
                    // flag set to false, then swaps it into the state flow.
                    HistoryUiState2 historyUiState = HistoryUiState2.of(((DialogContentState) musicSearchViewModel.uiState.stateFlow.getValue()).items, false);
                    MutableStateFlow state = musicSearchViewModel.state;
                    Object obj;
                    // retry until the compare-and-set of the updated state succeeds
                    while (!state.compareAndSet(obj = state.getValue(), DialogContentState.copy((DialogContentState) obj, historyUiState, null, null, 6))) {}
                } else if (historyEvent instanceof NavigationHistoryResult) {
                    FeedItemInfo feedItemInfo = ((NavigationHistoryResult) historyEvent).item;
                    ((MusicSearchViewModel) historyController).submitSearch(feedItemInfo);
                } else {
                    if (!(historyEvent instanceof QueryChanged)) {
                        ErrorLogger.reportUnexpected();
                        return null;
                    }
                    ProfileUiHelper query = ((QueryChanged) historyEvent).query;
                    ((MusicSearchViewModel) historyController).updateQuery(query);
                }
                return KotlinUnit.INSTANCE;
            }
            case 16: {
                CameraStateHolder cameraStateHolder = (CameraStateHolder) target;
                Throwable th = (Throwable) p1;
                cameraStateHolder.lastError = null;
                return KotlinUnit.INSTANCE;
            }
            case 17: {
                TripleHolder tripleHolder = (TripleHolder) target;
                SerialDescriptorBuilder serialDescriptorBuilder = (SerialDescriptorBuilder) p1;
                serialDescriptorBuilder.getClass();
                // Elements are added as first, second and third, each using the descriptor of the
                // matching serializer in the holder; the order of these calls is the element order
                // of the descriptor.
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "first", tripleHolder.first.getDescriptor());
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "second", tripleHolder.second.getDescriptor());
                SerialDescriptorBuilder.addElement(serialDescriptorBuilder, "third", tripleHolder.third.getDescriptor());
                return KotlinUnit.INSTANCE;
            }
            case 18: {
                GraphHolder graphHolder = (GraphHolder) target;
                SessionConfig sessionConfig = (SessionConfig) p1;
                sessionConfig.getClass();
                GraphCreator graphCreator = graphHolder.graph;
                // Session creation runs under the graph's lock; a graph already marked closed
                // throws IllegalStateException and creates nothing.
                synchronized (graphCreator.lock) {
                    if (graphCreator.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    AtomicCounter atomicCounter = SessionName.COUNTER;
                    StringBuilder sb = new StringBuilder("CameraGraph-");
                    atomicCounter.getClass();
                    // The name suffix comes from the shared counter's incrementAndGet, so if the
                    // counter held 4 the session is named CameraGraph-5.
                    sb.append(SessionName.UPDATER.incrementAndGet(atomicCounter));
                    SessionName sessionName = new SessionName(sb.toString());
                    return graphCreator.createSession(sessionConfig, sessionName);
                }
            }
            case 19: {
                VoiceRecogFragment voiceRecogFragment = (VoiceRecogFragment) target;
                ViewGroup viewGroup = (ViewGroup) p1;
                viewGroup.getClass();
                final Context requireContext = voiceRecogFragment.requireContext();
                requireContext.getClass();
                // attachToRoot is false, so the parent only supplies layout parameters and the
                // view is left for its holder's owner to attach.
                final View inflate = LayoutInflater.from(requireContext).inflate(R.layout.view_voice_search_suggest_item, viewGroup, false);
                final MaterialButton materialButton = (MaterialButton) PostUtils.findViewByIdRecursive(R.id.text_suggest, inflate);
                // If the text_suggest button is missing, the branch throws a message naming the
                // expected resource instead of returning a holder.
                if (materialButton != null) {
                    return new HeaderViewHolder(new PermissionLaunchers(27, (FrameLayout) inflate, materialButton));
                }
                MultiModeHandler.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.text_suggest)));
                return null;
            }
            case 20: {
                Set set = ((WebInterfaceBridge) target).scriptNames;
                CallbackHolder callbackHolder = (CallbackHolder) p1;
                callbackHolder.getClass();
                LazyViewModel lazyViewModel = new LazyViewModel();
                TypeFactory typeFactory = Reflection.FACTORY;
                // Builds a fresh registry: JsPayload is registered with its serializer under
                // JsEvent, and JavascriptMessage gets its own entry; the result replaces whatever
                // registry the holder had.
                ClassDescriptorBase classDescriptorBase = typeFactory.createClassType(JsEvent.class);
                ArrayList arrayList = new ArrayList();
                ClassDescriptorBase classDescriptorBase2 = typeFactory.createClassType(JsPayload.class);
                Serializer serializer = JsPayload.Companion.serializer();
                serializer.getClass();
                arrayList.add(new Pair2(classDescriptorBase2, serializer));
                for (Pair2 pair2 : (ArrayList<Pair2>) arrayList) {
                    ClassDescriptorBase classDescriptorBase3 = (ClassDescriptorBase) pair2.first;
                    Serializer serializer2 = (Serializer) pair2.second;
                    classDescriptorBase3.getClass();
                    serializer2.getClass();
                    LazyViewModel.register(lazyViewModel, classDescriptorBase, classDescriptorBase3, serializer2);
                }
                lazyViewModel.put(typeFactory.createClassType(JavascriptMessage.class), new ColorProvider(10));
                callbackHolder.registry = lazyViewModel.build();
                // When the scriptNames set is not empty, its elements are treated as registries
                // and folded pairwise, each merge applying both into a new builder; for {A, B, C}
                // this gives ((A+B)+C). The holder's registry is then merged, first, with that
                // result.
                if (!((Collection) set).isEmpty()) {
                    CallbackRegistry callbackRegistry = callbackHolder.registry;
                    Iterator iterator = ((Iterable) set).iterator();
                    if (!iterator.hasNext()) {
                        ErrorLogger.reportError("Empty collection can't be reduced.");
                        return null;
                    }
                    Object next = iterator.next();
                    while (iterator.hasNext()) {
                        CallbackRegistry callbackRegistry3 = (CallbackRegistry) iterator.next();
                        CallbackRegistry callbackRegistry2 = (CallbackRegistry) next;
                        CallbackRegistry callbackRegistry4 = RegistryHelper.EMPTY;
                        callbackRegistry2.getClass();
                        callbackRegistry3.getClass();
                        LazyViewModel lazyViewModel2 = new LazyViewModel();
                        callbackRegistry2.applyTo(lazyViewModel2);
                        callbackRegistry3.applyTo(lazyViewModel2);
                        next = lazyViewModel2.build();
                    }
                    CallbackRegistry callbackRegistry5 = (CallbackRegistry) next;
                    CallbackRegistry callbackRegistry6 = RegistryHelper.EMPTY;
                    callbackRegistry.getClass();
                    callbackRegistry5.getClass();
                    LazyViewModel lazyViewModel3 = new LazyViewModel();
                    callbackRegistry.applyTo(lazyViewModel3);
                    callbackRegistry5.applyTo(lazyViewModel3);
                    callbackHolder.registry = lazyViewModel3.build();
                }
                return KotlinUnit.INSTANCE;
            }
            // Touch events go straight to TouchHandler, and its return value is passed back
            // unchanged.
            case 21:
                return TouchHandler.onTouch((TouchHandler) target, (MotionEvent) p1);
            case 22: {
                HomeBottomSheetDialogFragment homeBottomSheetDialogFragment = (HomeBottomSheetDialogFragment) target;
                WebTextSizeEvent webTextSizeEvent = (WebTextSizeEvent) p1;
                webTextSizeEvent.getClass();
                // Dismissal goes through dismissAndReport. A selected size is sent as a fragment
                // result under the request key without dismissing the sheet. Any other event is
                // reported and returns null.
                if (webTextSizeEvent.equals(Dismissed.INSTANCE)) {
                    homeBottomSheetDialogFragment.dismissAndReport();
                } else if (webTextSizeEvent instanceof SizeSelected) {
                    final int i7 = ((SizeSelected) webTextSizeEvent).textSize;
                    final Bundle bundle = SideSheetOffsets.pairsToBundle(new Pair2[] { new Pair2("key_web_text_size_result", new WebTextSizeResult(i7)) });
                    AndroidUtils.setFragmentResult(bundle, homeBottomSheetDialogFragment, "web_text_size_request_key");
                } else {
                    ErrorLogger.reportUnexpected();
                    return null;
                }
                return KotlinUnit.INSTANCE;
            }
            case 23: {
                WebView webView = (WebView) target;
                String str = (String) p1;
                // A null URL fails here, before loadUrl is called.
                str.getClass();
                webView.loadUrl(str);
                return KotlinUnit.INSTANCE;
            }
            case 24: {
                WebUiState webUiState = (WebUiState) target;
                WebViewHolder webViewHolder = (WebViewHolder) p1;
                final Bundle bundle2 = webUiState.savedState;
                // Saved state is restored only when a non-empty bundle exists; a null or empty
                // bundle leaves the WebView as it is.
                if (bundle2 != null && !bundle2.isEmpty()) {
                    webViewHolder.webView.restoreState(bundle2);
                }
                return KotlinUnit.INSTANCE;
            }
            case 25: {
                final ZzimListFragment zzimListFragment = (ZzimListFragment) target;
                final String str2 = (String) p1;
                str2.getClass();
                final Owner2 viewModel = zzimListFragment.getViewModel();
                // The tag is written into the saved state handle before selectTab is called with
                // null arguments.
                viewModel.handle.set("ARGS_SELECTED_TAG", str2);
                viewModel.selectTab(null, null);
                return KotlinUnit.INSTANCE;
            }
            default: {
                // true when the holder sits at the position of the last entry row
                LoginWebviewBinding loginWebviewBinding = (LoginWebviewBinding) target;
                // A row that is not a ZzimListViewHolder gives false.
                Object obj2 = (RecyclerView.ViewHolder) p1;
                obj2.getClass();
                if (!(obj2 instanceof ZzimListViewHolder)) {
                    obj2 = null;
                }
                if (obj2 != null) {
                    final int bindingAdapterPosition2 = ((ZzimListViewHolder) obj2).getBindingAdapterPosition();
                    // loginWebviewBinding.result must be the RecyclerView whose adapter is a
                    // ZzimAdapter; a missing adapter fails fast.
                    RecyclerView.Adapter adapter = ((RecyclerView) loginWebviewBinding.result).getAdapter();
                    adapter.getClass();
                    List currentList = ((ZzimAdapter) adapter).getCurrentList();
                    currentList.getClass();
                    // Walks the adapter's current list backwards from its end; after previous()
                    // returns an entry, nextIndex() is that entry's index. For rows header, entry,
                    // entry, footer, the scan skips index 3 and stops at 2, so only the holder at
                    // position 2 returns true. If the list has no entry, the index stays -1.
                    ListIterator iterator = currentList.listIterator(currentList.size());
                    int nextIndex = -1;
                    while (true) {
                        if (iterator.hasPrevious()) {
                            if ((ZzimRow) iterator.previous() instanceof ZzimEntry) {
                                nextIndex = iterator.nextIndex();
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                    if (bindingAdapterPosition2 == nextIndex) {
                        return true;
                    }
                }
                return false;
            }
        }
    }
}
