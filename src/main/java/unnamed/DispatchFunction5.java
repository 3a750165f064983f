/*
 * Implements a one-argument function object whose behavior is chosen by caseId, which is fixed at
 * construction. invoke casts the stored receiver and the argument to the types that case expects
 * and forwards to them. Most cases route a UI event or action to a view model, often by launching
 * a suspend lambda, and return the Kotlin unit. Others return a computed value: a reduced state, a
 * mapped label string, a reflected field or a predicate result. The request-queue case reorders,
 * folds and prunes a list of pipe requests in place, cancelling the targets of open requests it
 * drops.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.R;
import net.daum.android.daum.features.entrypage.SearchActivity;

public final class DispatchFunction5 extends CallableReferenceWrapper implements UnaryFunction {
    /**
     * Selects the branch taken by invoke. There is no case 17, so 17, like any other unmatched
     * value, falls through to the default query handler.
     */
    public final int caseId;

    public DispatchFunction5(int param, Object myReceiver, Class javaClazz, String callableFunc, String fixedString, int param2, int caseId) {
        // The superclass takes the two ints first, then the class, the receiver and the two
        // strings, which is a different order from this constructor's parameters.
        super(param, param2, javaClazz, myReceiver, callableFunc, fixedString);
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object parameter) {
        // Cases that act only through side effects return this unit; cases that compute something
        // return their value instead.
        KotlinUnit unit = KotlinUnit.INSTANCE;
        int caseId = this.caseId;
        Object ret = null;
        switch (caseId) {
            case 0:
                Throwable th = (Throwable) parameter;
                ((ErrorHandler)receiver).handleError(th);
                return unit;
            case 1:
                HeaderEvent e = (HeaderEvent) parameter;
                // The getClass() calls on arguments and receivers act only as null checks. A null
                // value throws NullPointerException before anything is dispatched.
                e.getClass();
                ComposeHeaderModel model = (ComposeHeaderModel) receiver;
                model.getClass();
                if(e instanceof EnableHeaderEvent) {
                    model.launchAction(new ToggleSuspendLambda(model, true, null, 9));
                } else if(e instanceof DisableHeaderEvent) {
                    model.launchAction(new ToggleSuspendLambda(model, false, null, 9));
                } else if(e instanceof ReloadHeaderEvent) {
                    model.launchAction(new MultiTaskSuspendLambda(model, null, 18));
                } else if(e instanceof ResetHeaderEvent) {
                    model.launchAction(new MultiStateSuspendLambda(DefaultHeaderTarget.INSTANCE, null, 15));
                } else if(e instanceof SelectHeaderEvent) {
                    String str = ((SelectHeaderEvent)e).item.id;
                    model.launchAction(new MultiStateSuspendLambda(model, str, null, 14));
                } else if(e instanceof ValueHeaderEvent) {
                    model.applyValue(((ValueHeaderEvent)e).value);
                } else if(e instanceof ToggleHeaderEvent) {
                    ToggleHeaderEvent toggle = (ToggleHeaderEvent)e;
                    String str = toggle.key;
                    boolean enable = toggle.enabled;
                    model.launchAction(new ToggleSuspendLambda(str, model, enable, null, 8));
                } else {
                    // An event type not matched above is reported, and null is returned instead of
                    // unit.
                    ErrorLogger.report();
                    return ret;
                }
                return unit;
            case 2:
                ListAction action = (ListAction) parameter;
                action.getClass();
                ListActionViewModel listModel = (ListActionViewModel) receiver;
                listModel.handleAction(action);
                return unit;
            case 3:
                PagingEvent pagingEvent = (PagingEvent) parameter;
                pagingEvent.getClass();
                PagingListViewModel pagingModel = (PagingListViewModel) receiver;
                pagingModel.getClass();
                if(pagingEvent instanceof ClearSelectionEvent) {
                    pagingModel.clearSelection();
                } else if(pagingEvent instanceof LoadMoreEvent) {
                    Subscription channel = pagingModel.eventChannel;
                    // Load-more is ignored unless the subscription is active. When it is, the
                    // resource handle is reset first and then an APPEND update is pushed to the
                    // listener.
                    if(channel.active) {
                        pagingModel.resourceHandle.reset();
                        channel.listener.onUpdate(ListUpdateMode.APPEND);
                    }
                } else if(pagingEvent instanceof ClickEvent) {
                    ClickLogType logType = ((ClickEvent)pagingEvent).logType;
                    // A click starts a cached paging flow that carries the click's log type.
                    pagingModel.createCachedPagingFlow(new SuspendLambdaDispatcher(pagingModel, logType, null, 4));
                } else {
                    ErrorLogger.report();
                    return ret;
                }
                return unit;
            case 4:
                ScreenEvent screenEvent = (ScreenEvent) parameter;
                screenEvent.getClass();
                ((ScreenViewModel)receiver).onEvent(screenEvent);
                return unit;
            case 5:
                ReduceInput previous = (ReduceInput) parameter;
                previous.getClass();
                // The reducer's result is returned directly, so this case yields the new state
                // rather than unit.
                return ((StateReducer)receiver).reduce(previous);
            case 6:
                Element element = (Element) parameter;
                element.getClass();
                return ((ElementProcessor)receiver).processElement(element);
            case 7:
                Element element2 = (Element) parameter;
                element2.getClass();
                return ((ElementProcessor)receiver).inspectElement(element2);
            case 8:
                IndexedNames table = (IndexedNames)receiver;
                NumberedLabel label = table.spec;
                // The extracted number is treated as an ordinal.
                int ordinal = ((Number)label.source.extract(parameter)).intValue();
                List strs = table.names;
                // Subtracting startIndex turns the ordinal into a list index. For example, with
                // startIndex 1 and ordinal 3, the name at index 2 is used.
                String mapped = (String) ListUtils.getOrNull(ordinal - label.startIndex, strs);
                if(mapped == null) {
                    // When no name is found, the case returns a message naming the ordinal and the
                    // label rather than throwing.
                    return StringBuilderUtils.concat(MiscUtils.concatNumber(ordinal, "The value ", " of "), label.label, " does not have a corresponding string representation");
                }
                return mapped;
            case 9:
                ((Boolean)parameter).getClass();
                ((PageStateListener)receiver).start();
                return unit;
            case 10:
                ((Boolean)parameter).getClass();
                ((PageStateListener)receiver).stop();
                return unit;
            case 11:
                NewsSubscriptionEvent newEvent = (NewsSubscriptionEvent) parameter;
                newEvent.getClass();
                NewsSubscriptionViewModel model3 = (NewsSubscriptionViewModel)receiver;
                model3.handleEvent(newEvent);
                return unit;
            case 12:
                // The argument is the object whose reflected field is read.
                return ((ReflectedFieldAccess)receiver).field.get(parameter);
            case 13:
                return ((ObjectPredicate)receiver).test(parameter);
            case 14:
                ((AlwaysTruePredicate)receiver).getClass();
                // The argument is ignored; only the receiver is null-checked before returning
                // TRUE.
                return Boolean.TRUE;
            case 15:
                Continuation continuation = (Continuation) parameter;
                ProviderLambda provider = (ProviderLambda)receiver;
                // Runs the provider's work under the provider's own context with the caller's
                // continuation, and returns whatever runWithContext returns.
                return CoroutineLaunchers.runWithContext(provider.context, new ProviderSuspendLambda(provider, null, 5), continuation);
            case 16:
                EditorAction action15 = (EditorAction)parameter;
                action15.getClass();
                ((EditorViewModel)receiver).handleAction(action15);
                return unit;
            case 18:
                // Rewrites the request queue in place in four passes: closes move to the front,
                // everything ahead of the last group is folded into that group, obsolete requests
                // are pruned, and the targets of pruned opens are cancelled. The list must be
                // mutable.
                List<PipeRequest> fieldList = (List<PipeRequest>)parameter;
                fieldList.getClass();
                RequestQueueHandler handler = (RequestQueueHandler)receiver;
                handler.getClass();
                Iterable<PipeRequest> iterable = (Iterable<PipeRequest>)fieldList;
                ArrayList<PipeRequest> closeRequests = new ArrayList<PipeRequest>();
                for(Object candidate : iterable) {
                    if((PipeRequest)candidate instanceof RequestClose) {
                        closeRequests.add((PipeRequest)candidate);
                    }
                }
                fieldList.removeAll((Collection<?>)closeRequests);
                // Close requests move to the front, keeping their original order.
                for(PipeRequest item : (List<PipeRequest>)ListUtils.reversedCopy(closeRequests)) {
                    // Inserting the reversed copy at index 0, one item at a time, restores the
                    // original order. Closes [A, B] reverse to [B, A]; inserting B and then A
                    // leaves [A, B, ...].
                    fieldList.add(0, item);
                }
                // Walks backwards from the end. After previous() returns an item, nextIndex() is
                // that item's index.
                ListIterator<PipeRequest> listIterator = fieldList.listIterator(fieldList.size());
                // Index of the last group request, or -1 if there is none.
                int groupStartIndex;
                while(true) {
                    if(!listIterator.hasPrevious()) {
                        groupStartIndex = -1;
                        break;
                    }
                    PipeRequest item = listIterator.previous();
                    if((PipeRequest)item instanceof RequestGroup) {
                        groupStartIndex = listIterator.nextIndex();
                        break;
                    }
                }
                // Everything before the last group request is dropped and handed over to that group.
                if(groupStartIndex > 0) {
                    // The group is fetched before anything is removed. Because exactly
                    // groupStartIndex items are then removed from the front, the group ends up at
                    // index 0. An index of 0 or -1 skips this block.
                    PipeRequest groupStartItem = fieldList.get(groupStartIndex);
                    groupStartItem.getClass();
                    RequestGroup groupStart = (RequestGroup) groupStartItem;
                    int count = 0;
                    while(count < groupStartIndex) {
                        PipeRequest removedAtZero = fieldList.remove(0);
                        SharedStateFlow droppedFlow = null;
                        if((PipeRequest)removedAtZero instanceof RequestCloseById) {
                            droppedFlow = ((RequestCloseById)removedAtZero).flow;
                        } else if((PipeRequest)removedAtZero instanceof RequestGroup) {
                            droppedFlow = ((RequestGroup)removedAtZero).flow;
                        }
                        if(droppedFlow != null) {
                            SharedStateFlow groupFlow = groupStart.flow;
                            // The flow of each dropped close-by-id or group request is merged into
                            // the group's flow through an update wrapping it.
                            groupFlow.update(new ContinuationInvoker(1, droppedFlow));
                        }
                        // Dropped open requests also have their target cancelled.
                        if((PipeRequest)removedAtZero instanceof RequestOpen) {
                            ((RequestOpen)removedAtZero).target.cancel(null);
                        }
                        count++;
                    }
                }
                // Collect the positions of requests made obsolete by a later request.
                Set<Integer> prunedIndices = new LinkedHashSet<Integer>();
                // iterable is the same list object as fieldList, so this walks the already
                // reordered list. position is the index of the current request.
                Iterator<PipeRequest> requestIterator = iterable.iterator();
                int position = 0;
                while(requestIterator.hasNext()) {
                    // Only requests after the current one are searched, so a request can be pruned
                    // only by a later one.
                    int nextPosition = position + 1;
                    Object next = requestIterator.next();
                    PipeRequest request = (PipeRequest)next;
                    Integer prunerIndex = null;
                    if(request instanceof RequestOpen) {
                        String path = (((RequestOpen)request).target).path;
                        // The set compared for an open request is its entries plus an entry for
                        // its own target path.
                        Set<PipeEntry> entries = ListUtils.toSet(ListUtils.plus((Collection)((RequestOpen)request).entries, new PipeEntry(path)));
                        int size = fieldList.size();
                        int j = nextPosition;
                        for(; j < size; j++) {
                            PipeRequest later = (PipeRequest)fieldList.get(j);
                            boolean prunes = false;
                            if((PipeRequest)later instanceof RequestCloseById) {
                                String laterId = (((RequestCloseById)later).id);
                                // A later close-by-id prunes the open request when its id is in
                                // the open's entry set.
                                prunes = entries.contains(new PipeEntry(laterId));
                            } else if((PipeRequest)later instanceof RequestOpen) {
                                String laterPath = (((RequestOpen)later).target).path;
                                Set<PipeEntry> laterEntries = ListUtils.toSet(ListUtils.plus((Collection)((RequestOpen)later).entries, new PipeEntry(laterPath)));
                                // A later open prunes this one when it targets the same path or
                                // when its entry set differs. For example, an equal entry set with
                                // a different path does not prune, and the scan goes on.
                                prunes = ObjectUtils.areEqual(path, laterPath) || !entries.equals(laterEntries);
                            }
                            if(prunes) {
                                prunerIndex = j;
                                break;
                            }
                        }
                    } else if((PipeRequest)request instanceof RequestCloseById) {
                        String closeId = (((RequestCloseById)request).id);
                        int size = fieldList.size();
                        int k = nextPosition;
                        for(; k < size; k++) {
                            PipeRequest later = (PipeRequest)fieldList.get(k);
                            boolean prunes = false;
                            if((PipeRequest)later instanceof RequestCloseById) {
                                String laterId = (((RequestCloseById)later).id);
                                // A close-by-id is pruned only by a later close-by-id with the
                                // same id; other request kinds never prune it.
                                prunes = ObjectUtils.areEqual(laterId, closeId);
                            }
                            if(prunes) {
                                prunerIndex = k;
                                break;
                            }
                        }
                    }
                    // The first pruner found wins, because each scan breaks on its first match.
                    if(prunerIndex != null) {
                        PipeRequest pruner = (PipeRequest)fieldList.get(prunerIndex);
                        Log.d("CXCP", request + " is pruned by " + pruner);
                        prunedIndices.add(position);
                        if((PipeRequest)request instanceof RequestCloseById) {
                            // When one close-by-id is pruned by a later one, the later request's
                            // flow is updated with a function carrying the earlier request.
                            if((PipeRequest)pruner instanceof RequestCloseById) {
                                ((RequestCloseById)pruner).flow.update(new SwitchFunction((RequestCloseById)request, 21));
                            }
                        }
                    }
                    position++;
                }
                List<PipeRequest> removedRequests = new ArrayList<PipeRequest>();
                // Indices are removed in ascending order, so each removal shifts all later indices
                // down by one.
                Iterator inner = ListUtils.sorted(prunedIndices).iterator();
                while(true) {
                    if(!inner.hasNext()) {
                        break;
                    }
                    Object indexValue = inner.next();
                    Number number = (Number) indexValue;
                    int original = number.intValue();
                    // Shift by the number of entries already removed before this one.
                    int found = original - removedRequests.size();
                    // Example: for pruned indices {1, 3}, index 1 is removed first, then 3 - 1 =
                    // 2, which is the element that was originally at index 3.
                    PipeRequest removedRequest = fieldList.remove(found);
                    removedRequests.add(removedRequest);
                }
                Iterator<PipeRequest> removedIterator = removedRequests.iterator();
                while(true) {
                    if(!removedIterator.hasNext()) {
                        // Unit is returned only after every removed request has been visited.
                        return unit;
                    }
                    PipeRequest closed = removedIterator.next();
                    // Pruned open requests have their target cancelled; pruned closes need no
                    // cleanup here.
                    if(closed instanceof RequestOpen) {
                        ((RequestOpen)closed).target.cancel(null);
                    }
                }
            case 19:
                ViewableState viewableState = (ViewableState)parameter;
                viewableState.getClass();
                ((CommunityFeedViewModel)receiver).handleEvent(viewableState);
                return unit;
            case 20:
                return (Integer) ((ReflectedFieldAccess)receiver).getOrThrow(parameter);
            case 21:
                String result = (String) parameter;
                result.getClass();
                WeatherRegionViewModel wvm = (WeatherRegionViewModel) receiver;
                wvm.getClass();
                // The applied query and the new input are both trimmed before they are compared.
                String text = StringUtils2.trim((String)wvm.appliedQuery.getValue()).toString();
                String text2 = StringUtils2.trim(result).toString();
                // The trimmed input is emitted even when it matches the applied query.
                wvm.queryInput.emit(text2);
                // An unchanged query stops here, so neither the suggestions nor the running load
                // are touched.
                if(ObjectUtils.areEqual(text2, text)) {
                    return unit;
                }
                // A Hangul syllable followed by 1 to 10 Hangul syllables, digits or dots.
                Pattern pattern = Pattern.compile("[가-힣][가-힣0-9.]{1,10}");
                pattern.getClass();
                // The pattern requires 2 to 11 characters, so a single character never matches. A
                // non-matching query clears the suggestions to EmptyItems and starts no search.
                if(!pattern.matcher(text2).matches()) {
                    StateHolder suggestions = wvm.suggestions;
                    suggestions.getClass();
                    suggestions.setState(null, EmptyItems.INSTANCE);
                    return unit;
                }
                Cancellable2 loadJob = wvm.loadJob;
                if(loadJob != null) {
                    // A load that is still running is cancelled before a new one starts, so only
                    // the latest query's load continues.
                    if(!loadJob.isDone()) {
                        Cancellable2 runningJob = wvm.loadJob;
                        if(runningJob != null) {
                            runningJob.cancel(null);
                        }
                    }
                }
                // The job is stored so that the next call can cancel it.
                wvm.loadJob = CoroutineLaunchers.launchJob(ViewModelScopeHolder.getViewModelScope(wvm), null, null, new SuspendTaskLambda(wvm, text2, null, 1), 3);
                return unit;
            case 22:
                RegionHistoryItem history = (RegionHistoryItem) parameter;
                history.getClass();
                WeatherRegionViewModel wvm2 = (WeatherRegionViewModel) receiver;
                wvm2.getClass();
                String id = history.id;
                String name1 = history.parentName;
                String name2 = history.grandparentName;
                String name3 = history.ancestorName;
                // Cases 22 and 24 launch the same page-load lambda. One takes the id and three
                // names from a history item, the other from a suggestion item.
                CoroutineLaunchers.launchJob(ViewModelScopeHolder.getViewModelScope(wvm2), null, null, new PageLoadSuspendLambda(wvm2, id, name1, name2, name3, null, 0), 3);
                return unit;
            case 23:
                RegionHistoryItem history2 = (RegionHistoryItem) parameter;
                history2.getClass();
                WeatherRegionViewModel wvm3 = (WeatherRegionViewModel) receiver;
                wvm3.getClass();
                // Unlike case 22, this case passes the whole history item to a different task
                // lambda.
                CoroutineLaunchers.launchJob(ViewModelScopeHolder.getViewModelScope(wvm3), null, null, new SuspendTaskLambda(wvm3, history2, null, 2), 3);
                return unit;
            case 24:
                RegionSuggestItem suggestItem = (RegionSuggestItem) parameter;
                suggestItem.getClass();
                WeatherRegionViewModel wvm4 = (WeatherRegionViewModel) receiver;
                wvm4.getClass();
                String regionId = suggestItem.regionId;
                String name4 = suggestItem.name1;
                String name5 = suggestItem.name2;
                String name6 = suggestItem.name3;
                CoroutineLaunchers.launchJob(ViewModelScopeHolder.getViewModelScope(wvm4), null, null, new PageLoadSuspendLambda(wvm4, regionId, name4, name5, name6, null, 0), 3);
                return unit;
            case 25:
                int idx = ((Number) parameter).intValue();
                Context context = (SearchActivity)receiver;
                context.getClass();
                // The index is formatted as a string into the accessibility text and announced
                // through the activity context.
                AccessibilityAnnouncer.announce(context, context.getString(R.string.search_suggest_result_accessibility, String.valueOf(idx)));
                return unit;
            case 26:
                Model3 model13 = (Model3) parameter;
                model13.getClass();
                SearchViewModel5 sview = (SearchViewModel5)receiver;
                sview.updateRequest(model13);
                return unit;
            case 27:
                boolean visible = (Boolean) parameter;
                SearchViewModel5 sview2 = (SearchViewModel5)receiver;
                // Only a true value changes state. False does nothing beyond the null check on the
                // receiver.
                if(visible) {
                    sview2.updateSuggestionState(ActiveSuggestion.INSTANCE);
                } else {
                    sview2.getClass();
                }
                return unit;
            case 28:
                EventWrapper event = (EventWrapper) parameter;
                event.getClass();
                SearchViewModel5 sview3 = (SearchViewModel5)receiver;
                sview3.getClass();
                StateHolder stateFlow = sview3.stateFlow;
                Object current;
                SearchState state;
                // This is an optimistic update loop. It reads the state, builds a copy with the
                // event appended, and retries if another writer changed the value between the read
                // and compareAndSet.
                do {
                    current = stateFlow.getValue();
                    state = (SearchState)current;
                } while(!stateFlow.compareAndSet(current, SearchState.copy(state, null, null, false, state.events.plus(event), 7)));
                return unit;
            default:
                String query = (String) parameter;
                query.getClass();
                SearchViewModel5 suggVM = (SearchViewModel5)receiver;
                suggVM.getClass();
                // A blank query clears the suggestions. A non-blank query returns early when
                // navigation is locked, which also skips the event sent below.
                if(FeedComponents.isBlank(query)) {
                    suggVM.updateSuggestionState(EmptySuggestion.INSTANCE);
                } else {
                    if(suggVM.isNavigationLocked()) {
                        return unit;
                    }
                    suggVM.updateQuery(query);
                }
                // The event is sent for blank queries and for non-blank queries that were
                // accepted.
                SearchEventSpec.DEFAULT.getClass();
                SearchEventSpec.SUGGEST_URL_MOVE.send();
                return unit;
        }
    }
}
