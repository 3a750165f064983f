/*
 * A single-argument callback that packs many unrelated handlers into one class. The branch fixed
 * at construction selects a case in invoke, and each case casts the two captured objects and the
 * argument to the types it expects. Most cases perform a side effect and return aih.a, while cases
 * 17, 21 and 26 and the default case return a value they build. Cases 18 and 26 return null after
 * ErrorLogger.noBranchMatched when an input matches none of their known types. The many getClass()
 * calls on arguments only force a NullPointerException on null, so they act as non-null checks.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.SurfaceView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.BrowserActivity;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.features.specialsearch.history.SpecialSearchHistoryActivity;
import net.daum.android.daum.ui.main.contents.edit.TabEditActivity;
import net.daum.android.daum.ui.main.model.MainBottomSheetParams;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class DispatchingLambda3 implements s97 {
    /**
     * branch picks which case of invoke runs and never changes. first and second are that case's
     * captured operands, and only the casts inside the case give them a type. An object built with
     * operands that do not match its branch therefore fails with ClassCastException when invoke
     * runs, not at construction.
     */
    public final int branch;
    public final Object first, second;

    public DispatchingLambda3(int branch, Object first, Object second) {
        this.branch = branch;
        this.first = first; this.second = second;
    }

    /**
     * p1 is the call's only argument. Any branch value other than 0 to 28, negative values
     * included, falls through to the default case.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (branch) {
            // Forwards the captured log key and the Boolean argument to the impression logger. The
            // Boolean is passed on as is, so a null value is not checked here.
            case 0: {
                HomeFeedImpressionLogger impressionLogger = (HomeFeedImpressionLogger) this.first;
                HomeFeedImpressionLogKey2 homeFeedImpressionLogKey2 = (HomeFeedImpressionLogKey2) this.second;
                Boolean bool = (Boolean) p1;
                impressionLogger.onImpression(homeFeedImpressionLogKey2, bool);
                return aih.a;
            }
            // The launched job runs in the captured scope with AppCoroutines.context, and it gets
            // both the surface view and the captured mutable state. On other API levels, or under
            // Robolectric, the call does nothing beyond the null check.
            case 1: {
                hn4 coroutineScope = (hn4) this.first;
                p8c mutableState = (p8c) this.second;
                SurfaceView surfaceView = (SurfaceView) p1;
                surfaceView.getClass();
                // Only on API 34 devices, never under Robolectric
                if (Build.VERSION.SDK_INT == 34 && !NumberUtils.contains(Build.FINGERPRINT, "robolectric", true)) {
                    CoroutineDispatcher2 coroutineDispatcher2 = DispatcherProvider.dispatcher;
                    CoroutineLauncher.launch(coroutineScope, AppCoroutines.context, null, new SuspendLambdaDispatcher(surfaceView, mutableState, null, 18), 2);
                }
                return aih.a;
            }
            // The long state holds the time in milliseconds of the last accepted call. The handler
            // is read from state on each call, so a replaced handler takes effect at once.
            case 2: {
                u3g mutableLongState = (u3g) this.first;
                jbg state = (p8c) this.second;
                ModifierHolder modifierHolder = (ModifierHolder) p1;
                modifierHolder.getClass();
                long currentTimeMillis = System.currentTimeMillis();
                // Ignore calls that come within 300 ms of the last accepted one
                if (currentTimeMillis - mutableLongState.n() >= 300) {
                    // Example: the last call was accepted at 1000. A call at 1250 gives 250 and is
                    // dropped without updating the time. A call at 1300 gives 300, stores 1300 and
                    // runs the handler. The time is stored before the handler runs, so a handler
                    // that calls back into this lambda at once is dropped as well.
                    mutableLongState.o(currentTimeMillis);
                    ((s97) state.getValue()).invoke(modifierHolder);
                }
                return aih.a;
            }
            // Runs the captured action only when the sheet reports that it is not visible,
            // whatever the Throwable argument holds, null included.
            case 3: {
                ModalSheetState modalSheetState = (ModalSheetState) this.first;
                p97 function0 = (p97) this.second;
                Throwable th = (Throwable) p1;
                if (!modalSheetState.isVisible()) {
                    function0.invoke();
                }
                return aih.a;
            }
            // second must be a FollowDecorator, because that is the only cast made. The event
            // carries the followed target's id and the value that pwe.a derives from the result
            // argument.
            case 4: {
                s97 function1 = (s97) this.first;
                Decorator decorator = (Decorator) this.second;
                pwe result = (pwe) p1;
                function1.invoke(new OnFollowedEvent(((FollowDecorator) decorator).target.id, pwe.a(result.Z)));
                return aih.a;
            }
            // Passes the captured post's id, together with the non-null text argument, to the
            // two-argument callback.
            case 5: {
                BinaryInvoker binaryInvoker = (BinaryInvoker) this.first;
                PostUiModel postUiModel = (PostUiModel) this.second;
                String text = (String) p1;
                text.getClass();
                binaryInvoker.invoke(postUiModel.id, text);
                return aih.a;
            }
            // Sets the float state only once. While the state holds NaN, the low 32 bits of the
            // long from mapToRoot(0L) are read as float bits, stored and reported to the captured
            // function. Example: if those bits encode 48.0f, the state becomes 48.0 and function12
            // receives 48.0, and later calls see a state other than NaN and do nothing. The
            // captured StretchState must be a q3g, or the cast fails.
            case 6: {
                s97 function12 = (s97) this.first;
                StretchState stretchState = (StretchState) this.second;
                Layout2 m = (Layout2) p1;
                m.getClass();
                q3g mutableFloatState = (q3g) stretchState;
                if (Float.isNaN(mutableFloatState.n())) {
                    mutableFloatState.o(Float.intBitsToFloat((int) (m.mapToRoot(0L) & 4294967295L)));
                    function12.invoke(Float.valueOf(mutableFloatState.n()));
                }
                return aih.a;
            }
            // Registers the non-null argument against the captured target in the binding's
            // registry. Cases 11 and 28 follow the same pattern with other owners.
            case 7: {
                CursorBinding cursorBinding = (CursorBinding) this.first;
                CursorTarget cursorTarget = (CursorTarget) this.second;
                Cursorable cursorable = (Cursorable) p1;
                cursorable.getClass();
                cursorBinding.registry.register(cursorable, cursorTarget);
                return aih.a;
            }
            // The Boolean state is cleared first, so it becomes false even when no item is added.
            // An item is added, and then a tracking event sent, only when both the bottom-sheet
            // params and their feed key exist. tabActions must be a HomeFeedBottomSheetViewModel,
            // or the cast fails.
            case 8: {
                TabActions tabActions = (TabActions) this.first;
                p8c mutableState2 = (p8c) this.second;
                String url = (String) p1;
                url.getClass();
                mutableState2.setValue(Boolean.FALSE);
                HomeFeedBottomSheetViewModel homeFeedBottomSheetViewModel = (HomeFeedBottomSheetViewModel) tabActions;
                MainBottomSheetParams.HomeFeed homeFeedParams = homeFeedBottomSheetViewModel.getHomeFeedParams();
                if (homeFeedParams != null) {
                    HomeFeedSlotKeyUiModel feedKey = homeFeedParams.getFeedKey();
                    if (feedKey != null) {
                        HomeFeedSlotKeyModel slotKey = HomeFeedSlotMapper.toKeyModel(feedKey);
                        homeFeedBottomSheetViewModel.addItem(new UrlItem(url));
                        homeFeedBottomSheetViewModel.tracker.track(new FeedSlotEvent(slotKey));
                    }
                }
                return aih.a;
            }
            // The receiver gets every value, null included. The listener is optional, and when it
            // is present it gets the same value afterwards.
            case 9: {
                ValueReceiver valueReceiver = (ValueReceiver) this.first;
                ValueListener valueListener = (ValueListener) this.second;
                valueReceiver.receive(p1);
                if (valueListener != null) {
                    valueListener.onValue(p1);
                }
                return aih.a;
            }
            // Under stateLock this records closeCause and moves the state to ShutDown. Code that
            // reads under the same lock therefore sees both changes together.
            case 10: {
                CompositionRunner runner = (CompositionRunner) this.first;
                Throwable th2 = (Throwable) this.second;
                Throwable th3 = (Throwable) p1;
                synchronized (runner.stateLock) {
                    // A cancellation is not recorded as a suppressed cause
                    if (th2 != null && th3 != null && !(th3 instanceof CancellationException)) {
                        SearchHistoryScreenKt.addSuppressedSafely(th2, th3);
                    }
                    // closeCause is the captured throwable, which may be null, not the argument.
                    // The argument is kept only as a suppressed cause attached to it.
                    runner.closeCause = th2;
                    pbg stateFlow = runner.state;
                    RunnerState newState = RunnerState.ShutDown;
                    stateFlow.getClass();
                    stateFlow.p(null, newState);
                }
                return aih.a;
            }
            case 11: {
                TaskScheduler taskScheduler = (TaskScheduler) this.first;
                ScheduledTask scheduledTask = (ScheduledTask) this.second;
                Cursorable cursorable2 = (Cursorable) p1;
                cursorable2.getClass();
                taskScheduler.registry.register(cursorable2, scheduledTask);
                return aih.a;
            }
            // Declares list.size() lazy items, so an empty list declares none. The key lambda, the
            // type lambda and the item content are all built from the captured list, and the
            // content is also built from function13.
            case 12: {
                List list = (List) this.first;
                s97 function13 = (s97) this.second;
                LazyItemsBuilder lazyItemsBuilder = (LazyItemsBuilder) p1;
                lazyItemsBuilder.getClass();
                MappingFunction mappingFunction = new MappingFunction(14);
                int size = list.size();
                DispatchLambda4 dispatchLambda4 = new DispatchLambda4(22, mappingFunction, list);
                IndexedLambda indexedLambda = new IndexedLambda(list, 21);
                ItemContentLambda itemContentLambda = new ItemContentLambda(0, function13, list);
                lazyItemsBuilder.items(size, dispatchLambda4, indexedLambda, new ComposableLambda2(-632812321, itemContentLambda, true));
                return aih.a;
            }
            // Loads only once. The flag is set to true before BannerLoader.load runs, so later
            // calls skip loading while the flag stays true, and a load that calls back into this
            // lambda starts no second load. The argument is used only for its null check.
            case 13: {
                BannerLoader bannerLoader = (BannerLoader) this.first;
                p8c mutableState3 = (p8c) this.second;
                ((Layout2) p1).getClass();
                if (!((Boolean) mutableState3.getValue()).booleanValue()) {
                    mutableState3.setValue(Boolean.TRUE);
                    BannerLoader.load(bannerLoader);
                }
                return aih.a;
            }
            // Builds the accessibility description from the desc_open_profile string resource,
            // with the profile name filled in, and sets it on the semantics receiver after a null
            // check.
            case 14: {
                Context context = (Context) this.first;
                ProfileHolder profileHolder = (ProfileHolder) this.second;
                SemanticsReceiver semanticsReceiver = (SemanticsReceiver) p1;
                semanticsReceiver.getClass();
                String string = context.getString(R.string.desc_open_profile, profileHolder.profile.name);
                string.getClass();
                Bindings.setContentDescription(semanticsReceiver, string);
                return aih.a;
            }
            // Passes to the first function whatever second's get returns for the Integer argument.
            case 15: {
                ((s97) this.first).invoke(((ga6) this.second).get((Integer) p1));
                return aih.a;
            }
            // Declares one item per source, and when more sources are loading it adds one extra
            // trailing item showing loadingContent. Example: 5 sources with isLoadingMore true
            // give 6 items, and with it false they give 5. Unlike case 12, no key lambda is passed
            // for the sources.
            case 16: {
                LoadSuccess loadSuccess = (LoadSuccess) this.first;
                s97 function14 = (s97) this.second;
                LazyItemsBuilder lazyItemsBuilder2 = (LazyItemsBuilder) p1;
                lazyItemsBuilder2.getClass();
                ItemList2 itemList2 = loadSuccess.sources;
                int size2 = itemList2.items.size();
                IndexedLambda indexedLambda2 = new IndexedLambda(itemList2, 23);
                ItemContentLambda itemContentLambda2 = new ItemContentLambda(1, function14, itemList2);
                lazyItemsBuilder2.items(size2, null, indexedLambda2, new ComposableLambda2(-632812321, itemContentLambda2, true));
                if (loadSuccess.isLoadingMore) {
                    LazyItemsBuilder.item(lazyItemsBuilder2, null, CoroutineLauncher.loadingContent, 3);
                }
                return aih.a;
            }
            // Returns a new PairLambda over the captured item state and modifier, built anew on
            // each call. The Content2 argument is only checked for null.
            case 17: {
                ItemState itemState = (ItemState) this.first;
                Modifier3 modifier3 = (Modifier3) this.second;
                Content2 content2 = (Content2) p1;
                content2.getClass();
                return new PairLambda(19, itemState, modifier3);
            }
            // Handles one UI event for the search-history screen. Each of the three URL events
            // requires navigation to be set, starts the browser with an OpenUrl or OpenUrlAsNewTab
            // request, and then finishes the activity. A message event shows a short toast
            // (duration 0 is Toast.LENGTH_SHORT) and leaves the screen open.
            case 18: {
                SpecialSearchHistoryActivity specialSearchHistoryActivity = (SpecialSearchHistoryActivity) this.first;
                Context context2 = (Context) this.second;
                UiEvent uiEvent = (UiEvent) p1;
                uiEvent.getClass();
                if (uiEvent instanceof OpenUrlEvent) {
                    String str = ((OpenUrlEvent) uiEvent).url;
                    // Only the presence of navigation is checked here; the browser is started
                    // through BrowserIntentLauncher.
                    if (specialSearchHistoryActivity.navigation == null) {
                        UiComposablesKt.throwUninitializedProperty("navigation");
                        throw null;
                    }
                    BrowserRequest.OpenUrl openUrl = new BrowserRequest.OpenUrl(str, 14, null, false);
                    int i2 = BrowserActivity.REQUEST_CODE;
                    BrowserIntentLauncher.start(specialSearchHistoryActivity, openUrl);
                    specialSearchHistoryActivity.finish();
                } else if (uiEvent instanceof OpenItemUrlEvent) {
                    String str2 = ((OpenItemUrlEvent) uiEvent).url;
                    if (specialSearchHistoryActivity.navigation == null) {
                        UiComposablesKt.throwUninitializedProperty("navigation");
                        throw null;
                    }
                    BrowserRequest.OpenUrl openUrl2 = new BrowserRequest.OpenUrl(str2, 14, null, false);
                    int i3 = BrowserActivity.REQUEST_CODE;
                    BrowserIntentLauncher.start(specialSearchHistoryActivity, openUrl2);
                    specialSearchHistoryActivity.finish();
                } else if (uiEvent instanceof OpenNewTabEvent) {
                    String str3 = ((OpenNewTabEvent) uiEvent).url;
                    str3.getClass();
                    if (specialSearchHistoryActivity.navigation == null) {
                        UiComposablesKt.throwUninitializedProperty("navigation");
                        throw null;
                    }
                    BrowserRequest.OpenUrlAsNewTab openUrlAsNewTab = new BrowserRequest.OpenUrlAsNewTab(str3, 26, null, false);
                    int i4 = BrowserActivity.REQUEST_CODE;
                    BrowserIntentLauncher.start(specialSearchHistoryActivity, openUrlAsNewTab);
                    specialSearchHistoryActivity.finish();
                } else {
                    // Any other event type reports an unmatched branch and returns null instead of
                    // aih.a.
                    if (!(uiEvent instanceof ShowMessageEvent)) {
                        ErrorLogger.noBranchMatched();
                        return null;
                    }
                    Toast.makeText(context2, ((ShowMessageEvent) uiEvent).message.resolve(context2), 0).show();
                }
                return aih.a;
            }
            // Completes every waiter in the captured list. With a throwable, each one resumes with
            // that error; otherwise each resumes normally with aih.a. The resuming happens outside
            // the registry lock, and only the removal of the whole list from waiters is locked.
            case 19: {
                List list2 = (List) this.first;
                WaiterRegistry waiterRegistry = (WaiterRegistry) this.second;
                Throwable th4 = (Throwable) p1;
                if (th4 != null) {
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        ((SharedStateFlow) it.next()).resumeWithError(th4);
                    }
                } else {
                    Iterator it2 = ((List) list2).iterator();
                    while (it2.hasNext()) {
                        ((SharedStateFlow) it2.next()).resume(aih.a);
                    }
                }
                synchronized (waiterRegistry.lock) {
                    waiterRegistry.waiters.removeAll(list2);
                }
                return aih.a;
            }
            // The argument is only null-checked. The value forwarded is the captured wrapper's
            // value, so every call sends the same value.
            case 20: {
                s97 function15 = (s97) this.first;
                EventWrapper eventWrapper = (EventWrapper) this.second;
                ((EventWrapper) p1).getClass();
                function15.invoke(eventWrapper.value);
                return aih.a;
            }
            // Looks up the bounds stored for the target and resolves its config between the lower
            // and upper bound. If the target is missing from the map, Check2.fail is called with a
            // "Required value was null." message. A resolved config is null-checked before it is
            // returned.
            case 21: {
                HashMap hashMap = (HashMap) this.first;
                ConfigSource configSource = (ConfigSource) this.second;
                LifecycleTarget lifecycleTarget = (LifecycleTarget) p1;
                lifecycleTarget.getClass();
                Object obj2 = hashMap.get(lifecycleTarget);
                joh resolved = null;
                if (obj2 != null) {
                    BoundsPair boundsPair = (BoundsPair) obj2;
                    resolved = lifecycleTarget.resolveConfig(configSource, boundsPair.lower, boundsPair.upper);
                    resolved.getClass();
                } else {
                    Check2.fail("Required value was null.");
                }
                return resolved;
            }
            // Starts dragging the row first. It then marks a sub-tab as selected on the view model
            // and shows the tab_edit_order_start message.
            case 22: {
                DragHelper dragHelper = (DragHelper) this.first;
                TabEditActivity tabEditActivity = (TabEditActivity) this.second;
                androidx.recyclerview.widget.q draggedItem = (androidx.recyclerview.widget.q) p1;
                int i5 = TabEditActivity.DEFAULT_INDEX;
                draggedItem.getClass();
                dragHelper.startDrag(draggedItem);
                MainTabViewModel2 viewModel = tabEditActivity.getViewModel();
                viewModel.isSubTabSelected = true;
                viewModel.updateUiState(new MessageUiState(new Resource(R.string.tab_edit_order_start)));
                return aih.a;
            }
            // Maps each incoming value through the captured mapper and pushes the result to the
            // live value. Unlike case 24, it makes no comparison with the current value.
            case 23: {
                LiveValue liveValue = (LiveValue) this.first;
                com.tnkfactory.ad.c.c mapper = (com.tnkfactory.ad.c.c) this.second;
                Object invoke = mapper.invoke(p1);
                liveValue.update(invoke);
                return aih.a;
            }
            case 24: {
                LiveValue liveValue2 = (LiveValue) this.first;
                BooleanFlag booleanFlag = (BooleanFlag) this.second;
                Object currentValue = liveValue2.current();
                // Forward the first value, then only values that differ from the current one
                if (booleanFlag.value || ((currentValue == null && p1 != null) || (currentValue != null && !currentValue.equals(p1)))) {
                    // Example: while the flag is set, a value equal to the current one is still
                    // forwarded once, and this clears the flag. After that, an incoming "a" with
                    // current "a" is dropped, "b" goes through, and null after null is dropped.
                    booleanFlag.value = false;
                    liveValue2.update(p1);
                }
                return aih.a;
            }
            // Keeps the result cache in step with each font result. Under the lock, a cacheable
            // result is stored for its request and replaces any earlier entry, while a result that
            // is not cacheable removes any cached entry for the request.
            case 25: {
                PermissionLaunchers permissionLaunchers = (PermissionLaunchers) this.first;
                wfh typefaceRequest = (wfh) this.second;
                FontResult fontResult = (FontResult) p1;
                ThemeReader themeReader = (ThemeReader) permissionLaunchers.lock;
                synchronized (themeReader) {
                    if (fontResult.cacheable) {
                        FontResult previous = (FontResult) ((ResultCache) permissionLaunchers.loader).put(typefaceRequest, fontResult);
                    } else {
                        FontResult removed = (FontResult) ((ResultCache) permissionLaunchers.loader).remove(typefaceRequest);
                    }
                }
                return aih.a;
            }
            // Returns a copy of the holder with its slot list rebuilt. Slots whose key differs, or
            // that provide no route, are added unchanged and keep their order.
            case 26: {
                HomeFeedSlotKeyModel homeFeedSlotKeyModel = (HomeFeedSlotKeyModel) this.first;
                RouteOrigin routeOrigin = (RouteOrigin) this.second;
                ValueHolder3 p = (ValueHolder3) p1;
                p.getClass();
                Iterable iterable = (Iterable) p.items;
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                Iterator it3 = iterable.iterator();
                // Replace the route of the slot whose key matches, keeping all other fields
                while (it3.hasNext()) {
                    Object next = it3.next();
                    HomeFeedSlotItem homeFeedSlotModel = (HomeFeedSlotModel) next;
                    if (UiComposablesKt.areEqual(homeFeedSlotModel.getKey(), homeFeedSlotKeyModel) && (homeFeedSlotModel instanceof RouteProvider)) {
                        RouteProvider routeProvider = (RouteProvider) homeFeedSlotModel;
                        RouteData route = routeProvider.getRoute();
                        String str4 = route.path;
                        String str5 = route.title;
                        String str6 = route.subtitle;
                        str4.getClass();
                        str6.getClass();
                        // The new route keeps the path, title and subtitle and changes only the
                        // origin, which becomes the captured one. Path and subtitle must be
                        // non-null.
                        RouteData routeData = new RouteData(str4, str5, str6, routeOrigin);
                        if (routeProvider instanceof HomeFeedCardSlot) {
                            HomeFeedCardSlot homeFeedCardSlot = (HomeFeedCardSlot) homeFeedSlotModel;
                            HomeFeedSlotKeyModel key = homeFeedCardSlot.key;
                            String code = homeFeedCardSlot.code;
                            String uiType = homeFeedCardSlot.uiType;
                            String contentId = homeFeedCardSlot.contentId;
                            String contentTitle = homeFeedCardSlot.contentTitle;
                            String contentUrl = homeFeedCardSlot.contentUrl;
                            String sourceName = homeFeedCardSlot.sourceName;
                            HomeFeedSlotStatus status = homeFeedCardSlot.status;
                            String sourceImageUrl = homeFeedCardSlot.sourceImageUrl;
                            String publishTime = homeFeedCardSlot.publishTime;
                            String recommendedReason = homeFeedCardSlot.recommendedReason;
                            String tiaraMeta = homeFeedCardSlot.tiaraMeta;
                            HomeFeedTiaraModel tiara = homeFeedCardSlot.tiara;
                            uiType.getClass();
                            homeFeedSlotModel = new HomeFeedCardSlot(key, code, uiType, contentId, contentTitle, contentUrl, sourceName, status, sourceImageUrl, publishTime, recommendedReason, tiaraMeta, tiara, routeData);
                        } else if (routeProvider instanceof HomeFeedBannerSlot) {
                            HomeFeedBannerSlot homeFeedBannerSlot = (HomeFeedBannerSlot) homeFeedSlotModel;
                            HomeFeedSlotKeyModel key2 = homeFeedBannerSlot.key;
                            String code2 = homeFeedBannerSlot.code;
                            String uiType2 = homeFeedBannerSlot.uiType;
                            String contentId2 = homeFeedBannerSlot.contentId;
                            String contentTitle2 = homeFeedBannerSlot.contentTitle;
                            String contentUrl2 = homeFeedBannerSlot.contentUrl;
                            String sourceName2 = homeFeedBannerSlot.sourceName;
                            String sourceImageUrl2 = homeFeedBannerSlot.sourceImageUrl;
                            String publishTime2 = homeFeedBannerSlot.publishTime;
                            String description2 = homeFeedBannerSlot.description;
                            int recommendedReason2 = homeFeedBannerSlot.recommendedReason;
                            int negativeFeedback = homeFeedBannerSlot.negativeFeedback;
                            String tiaraMeta = homeFeedBannerSlot.tiaraMeta;
                            HomeFeedTiaraModel tiara2 = homeFeedBannerSlot.tiara;
                            uiType2.getClass();
                            homeFeedSlotModel = new HomeFeedBannerSlot(key2, code2, uiType2, contentId2, contentTitle2, contentUrl2, sourceName2, sourceImageUrl2, publishTime2, description2, recommendedReason2, negativeFeedback, tiaraMeta, tiara2, routeData);
                        } else if (routeProvider instanceof HomeFeedTextSlotModel) {
                            HomeFeedTextSlotModel homeFeedTextSlotModel = (HomeFeedTextSlotModel) homeFeedSlotModel;
                            HomeFeedSlotKeyModel key3 = homeFeedTextSlotModel.key;
                            String code3 = homeFeedTextSlotModel.code;
                            String uiType3 = homeFeedTextSlotModel.uiType;
                            String contentId3 = homeFeedTextSlotModel.contentId;
                            String contentTitle3 = homeFeedTextSlotModel.contentTitle;
                            String contentUrl3 = homeFeedTextSlotModel.contentUrl;
                            String sourceName3 = homeFeedTextSlotModel.sourceName;
                            String sourceImageUrl3 = homeFeedTextSlotModel.sourceImageUrl;
                            String publishTime3 = homeFeedTextSlotModel.publishTime;
                            String recommendedReason3 = homeFeedTextSlotModel.recommendedReason;
                            HomeFeedTiaraModel tiara3 = homeFeedTextSlotModel.tiara;
                            uiType3.getClass();
                            homeFeedSlotModel = new HomeFeedTextSlotModel(key3, code3, uiType3, contentId3, contentTitle3, contentUrl3, sourceName3, sourceImageUrl3, publishTime3, recommendedReason3, tiara3, routeData);
                        } else if (routeProvider instanceof HomeFeedVideoSlot) {
                            HomeFeedVideoSlot homeFeedVideoSlot = (HomeFeedVideoSlot) homeFeedSlotModel;
                            HomeFeedSlotKeyModel key4 = homeFeedVideoSlot.key;
                            String code4 = homeFeedVideoSlot.code;
                            String uiType4 = homeFeedVideoSlot.uiType;
                            String contentId4 = homeFeedVideoSlot.contentId;
                            String contentTitle4 = homeFeedVideoSlot.contentTitle;
                            String contentUrl4 = homeFeedVideoSlot.contentUrl;
                            String sourceName4 = homeFeedVideoSlot.sourceName;
                            HomeFeedSlotStatus status2 = homeFeedVideoSlot.status;
                            String sourceImageUrl4 = homeFeedVideoSlot.sourceImageUrl;
                            String publishTime4 = homeFeedVideoSlot.publishTime;
                            String recommendedReason4 = homeFeedVideoSlot.recommendedReason;
                            String tiaraMeta2 = homeFeedVideoSlot.tiaraMeta;
                            HomeFeedTiaraModel tiara4 = homeFeedVideoSlot.tiara;
                            uiType4.getClass();
                            homeFeedSlotModel = new HomeFeedVideoSlot(key4, code4, uiType4, contentId4, contentTitle4, contentUrl4, sourceName4, status2, sourceImageUrl4, publishTime4, recommendedReason4, tiaraMeta2, tiara4, routeData);
                        } else {
                            // A route-providing slot of any other type ends the whole rebuild and
                            // returns null, and the list built so far is dropped.
                            if (!(routeProvider instanceof HomeFeedLiveSlotModel)) {
                                ErrorLogger.noBranchMatched();
                                return null;
                            }
                            HomeFeedLiveSlotModel homeFeedLiveSlotModel = (HomeFeedLiveSlotModel) homeFeedSlotModel;
                            HomeFeedSlotKeyModel key5 = homeFeedLiveSlotModel.key;
                            String code5 = homeFeedLiveSlotModel.code;
                            String uiType5 = homeFeedLiveSlotModel.uiType;
                            String thumbnailUrl = homeFeedLiveSlotModel.thumbnailUrl;
                            String contentId5 = homeFeedLiveSlotModel.contentId;
                            String contentTitle5 = homeFeedLiveSlotModel.contentTitle;
                            String contentUrl5 = homeFeedLiveSlotModel.contentUrl;
                            boolean isSubscribed = homeFeedLiveSlotModel.isSubscribed;
                            int sourceType = homeFeedLiveSlotModel.sourceType;
                            String sourceName5 = homeFeedLiveSlotModel.sourceName;
                            String sourceImageUrl5 = homeFeedLiveSlotModel.sourceImageUrl;
                            int viewerCount = homeFeedLiveSlotModel.viewerCount;
                            String streamUrl = homeFeedLiveSlotModel.streamUrl;
                            String token = homeFeedLiveSlotModel.token;
                            String menuUrl = homeFeedLiveSlotModel.menuUrl;
                            int wifiPlayTimeSec = homeFeedLiveSlotModel.wifiPlayTimeSec;
                            int playTimeSec = homeFeedLiveSlotModel.playTimeSec;
                            long positionMs = homeFeedLiveSlotModel.positionMs;
                            String delayTimeMs = homeFeedLiveSlotModel.delayTimeMs;
                            String livePreferredProfile = homeFeedLiveSlotModel.livePreferredProfile;
                            String tiaraId = homeFeedLiveSlotModel.tiaraId;
                            String menuTitle = homeFeedLiveSlotModel.menuTitle;
                            HomeFeedTiaraModel tiara5 = homeFeedLiveSlotModel.tiara;
                            BindingBuilder.checkAllNotNull(uiType5, thumbnailUrl, contentId5, contentTitle5, contentUrl5);
                            sourceName5.getClass();
                            sourceImageUrl5.getClass();
                            streamUrl.getClass();
                            token.getClass();
                            menuUrl.getClass();
                            homeFeedSlotModel = new HomeFeedLiveSlotModel(key5, code5, uiType5, thumbnailUrl, contentId5, contentTitle5, contentUrl5, isSubscribed, sourceType, sourceName5, sourceImageUrl5, viewerCount, streamUrl, token, menuUrl, wifiPlayTimeSec, playTimeSec, positionMs, delayTimeMs, livePreferredProfile, tiaraId, menuTitle, routeData, tiara5);
                        }
                    }
                    arrayList.add(homeFeedSlotModel);
                }
                return ValueHolder3.copy(p, arrayList, null, 13);
            }
            // Removes the pending request from the active set once it completes, whether or not it
            // failed. The Throwable is not inspected.
            case 27: {
                RequestTracker requestTracker = (RequestTracker) this.first;
                PendingRequest pendingRequest = (PendingRequest) this.second;
                Throwable th6 = (Throwable) p1;
                synchronized (requestTracker.lock) {
                    requestTracker.activeRequests.remove(pendingRequest);
                }
                return aih.a;
            }
            case 28: {
                CursorTracker cursorTracker = (CursorTracker) this.first;
                TrackedCursor trackedCursor = (TrackedCursor) this.second;
                Cursorable cursorable3 = (Cursorable) p1;
                cursorable3.getClass();
                cursorTracker.registry.register(cursorable3, trackedCursor);
                return aih.a;
            }
            // Creates a UserListViewModel for the given mode and string argument. The repository
            // and resources come from the component's repositories, and the user-state repository,
            // action logger and flag emitter are fetched from their providers on each call.
            default: {
                UserListMode mode = (UserListMode) this.first;
                String argString = (String) this.second;
                CreationScope creationScope = (CreationScope) p1;
                creationScope.getClass();
                AppComponent provider = creationScope.component;
                Repositories repositories = (Repositories) provider.repositories;
                ServiceGraph serviceGraph = (ServiceGraph) provider.serviceGraph;
                return new UserListViewModel(repositories.agoraRepository,
                        (AgoraUserStateRepository) serviceGraph.agoraUserStateRepositoryProvider.get(),
                        (UserActionLogger) serviceGraph.userActionLoggerProvider.get(),
                        (FlagEmitter) ((FlagComponent) provider.flagComponent).flagEmitterProvider.get(),
                        repositories.provideResources(), mode, argString);
            }
        }
    }
}
