/*
 * Adapts many bound member functions to one single-argument function type: the superclass keeps
 * the receiver, owner class, name and signature, and functionId picks the case in invoke that
 * casts the argument and receiver and calls the target. Most cases only forward the argument and
 * return the Unit singleton. A few do the work inline: toggling a history item's selection,
 * splitting search results, sending a home-logo impression log, dispatching trend-tab intents and
 * notifying table observers.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.kakao.tiara.data.ViewImpContent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import net.daum.android.daum.features.community.editor.EditorViewModel;
import net.daum.android.daum.history.HistoryActivity;
import net.daum.android.daum.history.HistoryExtras;
import net.daum.android.daum.history.HistoryResult;
import net.daum.android.daum.ui.cs.CsActivity;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;

public final class EditorIntentFunction extends CallableReferenceWrapper implements UnaryFunction {
    // Selects which bound function this reference forwards to in invoke().
    public final int functionId;

    /**
     * Binds to an EditorViewModel with arity 1 and flags 0 and fixes functionId at 8, so invoke
     * always takes case 8, which passes a SubmitData argument to handleAction; the name and
     * signature handed to the superclass describe onIntent.
     */
    public EditorIntentFunction(EditorViewModel editorViewModel) {
        super(1, 0, EditorViewModel.class, editorViewModel, "onIntent", "onIntent(Lnet/daum/android/daum/features/community/editor/EditorViewModel$Intent;)V");
        this.functionId = 8;
    }

    @Override
    public final Object invoke(Object argument) {
        // Stays null; only case 28 returns it, when its intent type is unrecognised, so that path
        // yields null rather than Unit.
        KotlinUnit kotlinUnit = null;
        KotlinUnit unit = KotlinUnit.INSTANCE;
        switch (this.functionId) {
            case 0: {
                FollowerAction action = (FollowerAction) argument;
                // Dereferencing the argument makes a null value fail here with
                // NullPointerException before the receiver is touched; the other cases that call
                // getClass on their argument check it the same way.
                action.getClass();
                ((CommunityTabViewModel) this.receiver).handleEvent(action);
                return unit;
            }
            case 1: {
                FollowerAction action = (FollowerAction) argument;
                action.getClass();
                ((CommunityTabViewModel) this.receiver).handleEvent(action);
                return unit;
            }
            case 3: {
                AgoraPopularPartnerItemApiModel partnerItem = (AgoraPopularPartnerItemApiModel) argument;
                partnerItem.getClass();
                ((EventViewModel) this.receiver).handleEvent(partnerItem);
                return unit;
            }
            case 4:
                // Unlike most cases, the argument is not null-checked here, and the receiver's
                // result must be an AccessResult or the cast throws ClassCastException.
                return (AccessResult) ((ReflectedFieldAccess) this.receiver).processGet(argument);
            case 5: {
                String collectionProlong = (String) argument;
                collectionProlong.getClass();
                return ((TopicSuggester) this.receiver).suggest(collectionProlong);
            }
            case 6: {
                Element callableMember = (Element) argument;
                callableMember.getClass();
                return ((PackageProvider) this.receiver).findPackage(callableMember);
            }
            case 7: {
                TypeAttributes typeParameterDescriptor = (TypeAttributes) argument;
                typeParameterDescriptor.getClass();
                return new LazyPackageScope((PackageProvider) this.receiver, typeParameterDescriptor);
            }
            case 8: {
                SubmitData self = (SubmitData) argument;
                self.getClass();
                ((EditorViewModel) this.receiver).handleAction(self);
                return unit;
            }
            case 9: {
                String nameInfo = (String) argument;
                nameInfo.getClass();
                ((AdsController) this.receiver).openUrl(nameInfo);
                return unit;
            }
            case 10: {
                // Any Number is accepted and narrowed to float, so an Integer 2 becomes 2.0f and a
                // Double loses precision; a null argument throws when unboxed.
                float f = ((Number) argument).floatValue();
                ((ZoomStateViewModel) this.receiver).zoomBy(f);
                return unit;
            }
            case 11: {
                List items = (List) argument;
                items.getClass();
                SearchResultRepository searchResultRepository = (SearchResultRepository) this.receiver;
                searchResultRepository.getClass();
                // Items are handled in list order, and any item that is neither an EntryList nor a
                // SearchResultSource is skipped without error.
                for (ResultItem resultItem : (List<ResultItem>) items) {
                    if (resultItem instanceof EntryList) {
                        searchResultRepository.addEntries(((EntryList) resultItem).entries);
                    } else if (resultItem instanceof SearchResultSource) {
                        // The UNDISPATCHED start runs the new coroutine on the calling thread
                        // until its first suspension, so each source starts before the loop moves
                        // to the next item; it stays in the repository's scope after that.
                        CoroutineLaunchers.launch(searchResultRepository.scope, null, CoroutineStartMode.UNDISPATCHED, new MultiTaskSuspendLambda((SearchResultSource) resultItem, null, 13), 1);
                    }
                }
                return unit;
            }
            case 12: {
                SelectableContent selectableContent = (SelectableContent) argument;
                selectableContent.getClass();
                HistoryFragment historyFragment = (HistoryFragment) this.receiver;
                HistoryViewModel viewModel = historyFragment.getViewModel();
                // A selectAll item toggles selection in place; any other item is treated as a
                // click that opens its URL.
                if (selectableContent.selectAll) {
                    MutableStateHolder mutableStateFlow = viewModel.filterState;
                    // Compare-and-set retry loop: the item list is rebuilt from the latest state
                    // on every pass and written only if the state has not changed meanwhile, so a
                    // concurrent update is never overwritten but forces another pass.
                    while (true) {
                        Object value = mutableStateFlow.getValue();
                        HistoryUiState receiver = (HistoryUiState) value;
                        Iterable iterable = (Iterable) receiver.items;
                        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(iterable, 10));
                        for (Object next : iterable) {
                            if (next instanceof SelectableContent) {
                                SelectableContent otherContent = (SelectableContent) next;
                                if (otherContent.id == selectableContent.id) {
                                    // Only entries whose id matches the clicked item are replaced,
                                    // and their selected flag becomes the inverse of the clicked
                                    // item's flag; for example, an argument with selected false
                                    // sets the matching entry to true. All other entries are kept
                                    // as they are.
                                    next = SelectableContent.copy(otherContent, false, false, !selectableContent.selected, 3071);
                                }
                            }
                            arrayList.add(next);
                        }
                        if (mutableStateFlow.compareAndSet(value, HistoryUiState.copy(receiver, false, arrayList, null, 11))) {
                            break;
                        }
                    }
                } else {
                    String url = selectableContent.url;
                    FragmentActivity activity = historyFragment.getActivity();
                    // With no attached activity the click does nothing, not even the log event.
                    if (activity != null) {
                        // The log event depends on the host: one event inside HistoryActivity,
                        // otherwise one of two events chosen by historyExtras.fromBrowser.
                        if (activity instanceof HistoryActivity) {
                            BrowsingHistoryLogEvents.INSTANCE.getClass();
                            BrowsingHistoryLogEvents.historyItem.trigger();
                        } else {
                            HistoryExtras historyExtras = historyFragment.historyExtras;
                            // historyExtras must be set before a click outside HistoryActivity; if
                            // it is null the call throws.
                            if (historyExtras == null) {
                                UiComposablesKt.throwUninitializedProperty("historyExtras");
                                throw null;
                            }
                            if (historyExtras.fromBrowser) {
                                AccessibilityKeys.instance.getClass();
                                AccessibilityKeys.addressInputHistoryItemKey.trigger();
                            } else {
                                UrlInputActions.INSTANCE.getClass();
                                UrlInputActions.historyItemAction.trigger();
                            }
                        }
                        // CS-scheme URLs open the CS screen directly; every other URL goes back to
                        // whoever listens for a fragment result under history_request_key, and
                        // that listener must read the HistoryResult under web_history_result.
                        if (FeedComponents.isCsScheme(url)) {
                            int i = CsActivity.RESULT_NONE;
                            CsNavigator.open(activity, true);
                        } else {
                            HistoryResult historyResult = new HistoryResult(url);
                            Bundle result = new Bundle();
                            result.putParcelable("web_history_result", historyResult);
                            AndroidUtils.setFragmentResult(result, historyFragment, "history_request_key");
                        }
                    }
                }
                return unit;
            }
            case 13: {
                EventWrapper event = (EventWrapper) argument;
                event.getClass();
                ((ActionHandler) this.receiver).handle(event);
                return unit;
            }
            case 14: {
                Item currentTab = (Item) argument;
                currentTab.getClass();
                ((BrowserViewListener) this.receiver).setHeader(currentTab);
                return unit;
            }
            case 15: {
                String url = (String) argument;
                url.getClass();
                ((BrowserViewListener) this.receiver).onUrlChanged(url);
                return unit;
            }
            case 16: {
                String url = (String) argument;
                url.getClass();
                ((BrowserViewListener) this.receiver).onUrlChanged(url);
                return unit;
            }
            case 17: {
                String url = (String) argument;
                url.getClass();
                ((BrowserViewListener) this.receiver).onUrlChanged(url);
                return unit;
            }
            case 18: {
                String url = (String) argument;
                url.getClass();
                ((BrowserViewListener) this.receiver).onUrlChanged(url);
                return unit;
            }
            case 19: {
                String title = (String) argument;
                title.getClass();
                ((BrowserViewListener) this.receiver).onUrlChanged(title);
                return unit;
            }
            case 20: {
                String url = (String) argument;
                url.getClass();
                ((BrowserViewListener) this.receiver).onUrlChanged(url);
                return unit;
            }
            case 21: {
                String url = (String) argument;
                url.getClass();
                ((BrowserViewListener) this.receiver).onUrlChanged(url);
                return unit;
            }
            case 22: {
                String query = (String) argument;
                query.getClass();
                ((BrowserViewListener) this.receiver).onUrlChanged(query);
                return unit;
            }
            case 23: {
                HomeFeedSlotKeyUiModel data = (HomeFeedSlotKeyUiModel) argument;
                data.getClass();
                ((FeedItemHandler) this.receiver).handleClick(data);
                return unit;
            }
            case 24: {
                HomeFeedSlotKeyUiModel data = (HomeFeedSlotKeyUiModel) argument;
                data.getClass();
                ((FeedItemHandler) this.receiver).handleImpression(data);
                return unit;
            }
            case 25: {
                HomeFeedRecommendKeyword keyword = (HomeFeedRecommendKeyword) argument;
                keyword.getClass();
                ((FeedItemHandler) this.receiver).handleRecommendKeyword(keyword);
                return unit;
            }
            case 26: {
                long siteAdid = ((Number) argument).longValue();
                // The receiver is typed as FeedHost but must be a MainHomeFeedViewModel, or the
                // cast throws ClassCastException.
                MainHomeFeedViewModel mainHomeFeedViewModel = (MainHomeFeedViewModel) ((FeedHost) this.receiver);
                mainHomeFeedViewModel.getClass();
                HomeTabPageTracking.homeTab.getClass();
                ImpressionLog impressionLog = HomeTabPageTracking.impressionLogger.newLog();
                // The impression carries fixed layer and id values, with only layer3 varying:
                // siteAdid 42 gives layer3 "42". The log is built as a one-item list and sent
                // immediately.
                impressionLog.addItems(CollectionUtils.listOf(new ViewImpContent.Builder().layer1("home_main").layer2("ObleRia").layer3(String.valueOf(siteAdid)).impId("home_logo_special_obleria").impProvider("wisebirds").build()));
                impressionLog.send();
                return unit;
            }
            case 27: {
                EventWrapper event = (EventWrapper) argument;
                event.getClass();
                ((ActionHandler) this.receiver).handle(event);
                return unit;
            }
            case 28: {
                TabContents contents = (TabContents) argument;
                contents.getClass();
                TrendTabsViewModel trendTabsViewModel = (TrendTabsViewModel) this.receiver;
                TabSubscription tabSubscription = trendTabsViewModel.subscription;
                // Intent types are checked in this order, and the first match wins.
                if (contents instanceof RefreshTab) {
                    tabSubscription.refresh();
                    // The refresh coroutine's job handle is passed to a second follow-up
                    // coroutine, so the follow-up can relate to that specific refresh; the
                    // subscription is refreshed before either coroutine is launched.
                    LaunchedJob refreshJob = trendTabsViewModel.launchInScope(new ViewModelCoroutine(trendTabsViewModel, null, 22));
                    trendTabsViewModel.launchInScope(new RefreshFollowUpCoroutine(trendTabsViewModel, refreshJob, null));
                } else if (contents instanceof SendClickLogEvent) {
                    ClickLogType clickLogType = ((SendClickLogEvent) contents).clickLogType;
                    trendTabsViewModel.launchInScope(new SuspendLambdaDispatcher(trendTabsViewModel, clickLogType, null, 0));
                } else if (contents instanceof UpdateState) {
                    UpdateState updateState = (UpdateState) contents;
                    // Updates and clears act on the subscription synchronously; the load intents
                    // below start coroutines in the view model's scope instead.
                    tabSubscription.update(updateState.sectionId, updateState.contentKey);
                } else if (contents instanceof Clear) {
                    tabSubscription.clear();
                } else if (contents instanceof LoadHotContentsFilter) {
                    LoadHotContentsFilter loadHotContentsFilter = (LoadHotContentsFilter) contents;
                    String sectionId = loadHotContentsFilter.sectionId;
                    String poolCode = loadHotContentsFilter.poolCode;
                    trendTabsViewModel.launchInScope(new ViewModelCoroutine(trendTabsViewModel, poolCode, sectionId, null, 23));
                } else if (contents instanceof LoadHotContents) {
                    String contentId = ((LoadHotContents) contents).contentId;
                    trendTabsViewModel.launchInScope(new ViewModelCoroutine(trendTabsViewModel, contentId, null, 24));
                } else if (contents instanceof LoadTabContents) {
                    LoadTabContents loadTabContents = (LoadTabContents) contents;
                    String sectionId = loadTabContents.sectionId;
                    String contentKey = loadTabContents.contentKey;
                    trendTabsViewModel.launchInScope(new MultiStateCoroutine(sectionId, false, contentKey, trendTabsViewModel, null, 7));
                } else {
                    // An intent of any other type is logged and then ignored.
                    ErrorLogger.log();
                    return kotlinUnit;
                }
                return unit;
            }
            default: {
                // Handles functionId 2 and every id without its own case: the argument is the set
                // of invalidated table ids and the receiver an InvalidationTracker.
                Set invalidatedTableIds = (Set) argument;
                invalidatedTableIds.getClass();
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.receiver;
                ReentrantLock reentrantLock = invalidationTracker.lock;
                // Observers are copied to a list under the tracker's lock and notified after it is
                // released. Callbacks therefore run without the lock held, and observers added or
                // removed during the loop do not change this pass.
                reentrantLock.lock();
                List observers;
                try {
                    observers = ListUtils.toList((Iterable) invalidationTracker.observerMap.values());
                } finally {
                    reentrantLock.unlock();
                }
                for (TableObserver observer : (List<TableObserver>) observers) {
                    observer.getClass();
                    int[] tableIds = observer.tableIds;
                    int length = tableIds.length;
                    Set tables = EmptySets.INSTANCE;
                    // An observer with no table ids keeps the empty set and is never notified.
                    if (length != 0) {
                        if (length != 1) {
                            HashSetBuilder hashSetBuilder = new HashSetBuilder();
                            int index = 0;
                            // tableIds and tableNames are read by the same index, so both arrays
                            // must be the same length and in the same order. For example, ids
                            // [3,5,7], names [a,b,c] and invalidated {5,7} give {b,c}.
                            for (int tableId : tableIds) {
                                int nextIndex = index + 1;
                                if (invalidatedTableIds.contains(tableId)) {
                                    hashSetBuilder.add(observer.tableNames[index]);
                                }
                                index = nextIndex;
                            }
                            tables = SetUtils.build(hashSetBuilder);
                        } else if (invalidatedTableIds.contains(tableIds[0])) {
                            tables = observer.singleTableSet;
                        }
                    }
                    // Delegates are called only when at least one of their tables was invalidated.
                    if (!((Collection) tables).isEmpty()) {
                        observer.delegate.onInvalidated(tables);
                    }
                }
                return unit;
            }
        }
    }

    /**
     * General constructor: functionId must match a case in invoke, and receiver must be an
     * instance of the type that case casts to; otherwise invoke fails with ClassCastException or
     * runs the default table-observer case.
     */
    public EditorIntentFunction(int arity, Object receiver, Class owner, String name, String signature, int flags, int functionId) {
        super(arity, flags, owner, receiver, name, signature);
        this.functionId = functionId;
    }
}
