/*
 * Routes two-argument callbacks to one of about thirty unrelated handlers. Each instance is bound
 * to a receiver object and a fixed kind, and invoke switches on that kind. It casts the receiver
 * and both arguments to the types that branch expects, then calls into that receiver. The branches
 * reorder bookmarks, forward bot actions and feed-slot updates, switch a toggle's overlay and
 * gesture bindings, and work through a queue of search-result items. Others compute lane
 * positions, build search URLs and send click analytics, or open the location settings screen. No
 * state is shared between branches beyond the receiver each one casts.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.kakao.tiara.data.Click;
import com.kakao.tiara.data.Search;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.location.LocationSettingActivity;
import net.daum.android.daum.core.ui.location.LocationSettingActivity$Companion$start$1$1;
import net.daum.android.daum.core.ui.location.LocationSettingRequest;
import net.daum.android.daum.core.ui.model.browser.BrowserRequest;
import net.daum.android.daum.core.ui.model.search.SearchIntentExtras;
import net.daum.android.daum.features.bot.model.common.BotMessageKeyUiModel;
import net.daum.android.daum.features.entrypage.SearchActivity;
import net.daum.android.daum.ui.main.model.home.feed.HomeFeedSlotKeyUiModel;
import net.daum.android.daum.ui.setting.SettingActivity;

/**
 * One class serves many call sites: the superclass holds the bound receiver, and kind picks the
 * behaviour, so any two instances with equal kind run the same branch.
 */
public final class DispatchFunction3 extends BoundMethodReference implements BinaryFunction {
    /**
     * Fixed at construction; values 0 to 28 choose a numbered case, and every other value falls
     * through to the location-settings branch at the end of invoke.
     */
    public final int kind;

    /**
     * The first six arguments go to the superclass in a different order: the first int, then the
     * second int, the class, the bound object and the two strings, while the last int becomes
     * kind.
     */
    public DispatchFunction3(int i, Object obj, Class cls, String str, String str2, int i2, int i3) {
        super(i, i2, cls, obj, str, str2);
        this.kind = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Default code handed to appendDaCode in case 25; that branch raises it to 6 only when the
        // suggest-type mapping yields 1.
        int i = 2;
        // Stays null, and so becomes the shortForm value in cases 24 and 25, whenever the view
        // model has no intent extras.
        String str = null;
        // Holds the result of the suspend calls in case 5, so that a suspension can be returned at
        // once instead of the unit value.
        Object obj3 = null;
        // Reused by two branches: case 17 uses it as a 0/1 flag, and case 18 uses it as the lane
        // index of the starting item, left at 0 when that lane is unknown.
        int i2 = 0;
        UnitValue unit = UnitValue.INSTANCE;
        // The shortForm value that cases 24 and 25 use only when the intent extras carry the
        // matching daParamType.
        String str2 = "1";
        switch (this.kind) {
            case 0:
                // The two ints are the source and destination positions in the bookmark list.
                int intValue = ((Number) obj).intValue();
                int intValue2 = ((Number) obj2).intValue();
                BookmarkListViewModel bookmarkListViewModel = (BookmarkListViewModel) this.receiver;
                AtomicState stateFlow = bookmarkListViewModel._uiState;
                Object value = stateFlow.getValue();
                BookmarkUiState bookmarkUiState = (BookmarkUiState) value;
                // Compare-and-set retry loop: if another writer replaced the state between the
                // read and the swap, the loop rereads and copies the newer value, so no concurrent
                // update is lost.
                while (!stateFlow.compareAndSet(value, BookmarkUiState.copy(bookmarkUiState, false, false, null, null, null, false, false, 2039))) {
                    value = stateFlow.getValue();
                    bookmarkUiState = (BookmarkUiState) value;
                }
                // getOrNull yields null for an index outside the list, so the move is launched
                // only when both positions resolve. The list is read after the state update above.
                BookmarkItem bookmarkItem = (BookmarkItem) ListUtils.getOrNull(intValue, ((BookmarkUiState) stateFlow.getValue()).bookmarks);
                if (bookmarkItem != null) {
                    BookmarkItem bookmarkItem2 = (BookmarkItem) ListUtils.getOrNull(intValue2, ((BookmarkUiState) stateFlow.getValue()).bookmarks);
                    if (bookmarkItem2 != null) {
                        // Both resolved items are handed to a coroutine in the view model's scope,
                        // so the work outlives this call but is cancelled with the view model.
                        DailyHourlySleep.launch$default(AuthToken.getViewModelScope(bookmarkListViewModel), null, null, new ScopedCoroutineTask(bookmarkListViewModel, bookmarkItem, bookmarkItem2, null, 15), 3);
                    }
                }
                return unit;
            case 1:
                String messageKey = ((BotMessageKeyUiModel) obj).value;
                BotAction botAction = (BotAction) obj2;
                // getClass on each argument throws NullPointerException for a null value before
                // the handler is reached; the same pattern recurs in most branches below.
                messageKey.getClass();
                botAction.getClass();
                ((BotScenarioActionHandler) this.receiver).handle(messageKey, botAction);
                return unit;
            case 2:
                String messageKey2 = ((BotMessageKeyUiModel) obj).value;
                BotAction botAction2 = (BotAction) obj2;
                messageKey2.getClass();
                botAction2.getClass();
                ((BotScenarioActionHandler) this.receiver).handle(messageKey2, botAction2);
                return unit;
            case 3:
                ImpressionInfo impressionInfo = (ImpressionInfo) obj;
                ComposeToolbarModel composeToolbarModel = (ComposeToolbarModel) obj2;
                // Null checks as in case 1, then the impression is recorded against the bound
                // target.
                impressionInfo.getClass();
                composeToolbarModel.getClass();
                ShareManager.recordImpression((ImpressionTarget) this.receiver, impressionInfo, composeToolbarModel);
                return unit;
            case 4:
                // The first argument is the previous toggle state and the second is the new one.
                ToggleState toggleState = (ToggleState) obj;
                ToggleState toggleState2 = (ToggleState) obj2;
                ToggleController toggleController = (ToggleController) this.receiver;
                // Nothing happens while the controller is disabled, or when both states agree on
                // being on.
                if (toggleController.enabled) {
                    boolean isOn = toggleState2.isOn();
                    if (isOn != toggleState.isOn()) {
                        UnaryFunction function1 = toggleController.onChanged;
                        if (function1 != null) {
                            // The listener hears about the change before the overlay and bindings
                            // are updated.
                            function1.invoke(Boolean.valueOf(isOn));
                        }
                        if (isOn) {
                            DailyHourlySleep.launch$default(toggleController.getScope(), null, null, new KeychainStorage$getString$2(toggleController, null, 10), 3);
                            // DialogOwner is an empty holder that the draw observer may fill. If
                            // nothing was stored by the time of the next line, the overlay is null
                            // and show is skipped.
                            DialogOwner dialogOwner = new DialogOwner();
                            _BOUNDARY.observeDraw(toggleController, new ViewModelFactory4(24, dialogOwner, toggleController));
                            OverlayHandle overlayHandle = (OverlayHandle) dialogOwner.value;
                            if (overlayHandle != null) {
                                overlayHandle.show();
                            }
                            toggleController.overlay = overlayHandle;
                            // A pending tab is attached only if its own state is enabled, so a
                            // disabled tab stays pending without being attached.
                            TabState tabState = toggleController.pendingTab;
                            if (tabState != null && tabState.getState().enabled) {
                                ToggleTarget target = toggleController.getTarget();
                                if (target != null) {
                                    target.attach(toggleController.pendingTab);
                                }
                            }
                        } else {
                            // Switching off reverses the on path: the overlay is dismissed and
                            // forgotten, and the target is detached by attaching null.
                            OverlayHandle overlayHandle2 = toggleController.overlay;
                            if (overlayHandle2 != null) {
                                overlayHandle2.dismiss();
                            }
                            toggleController.overlay = null;
                            ToggleTarget target2 = toggleController.getTarget();
                            if (target2 != null) {
                                target2.attach(null);
                            }
                        }
                        TypeStrings.refresh(toggleController);
                        GestureConfig gestureConfig = toggleController.gestureConfig;
                        if (gestureConfig != null) {
                            // At most one pending binding is remembered. Turning on first flushes
                            // any left-over binding, wrapped in ActionHolder, then binds and
                            // remembers a fresh EmptyImpl. Turning off flushes the remembered one.
                            // Without a gesture config none of this runs.
                            EmptyImpl emptyImpl = toggleController.pendingBinding;
                            if (isOn) {
                                if (emptyImpl != null) {
                                    toggleController.bind(gestureConfig, new ActionHolder(emptyImpl));
                                    toggleController.pendingBinding = null;
                                }
                                EmptyImpl emptyImpl2 = new EmptyImpl();
                                toggleController.bind(gestureConfig, emptyImpl2);
                                toggleController.pendingBinding = emptyImpl2;
                            } else if (emptyImpl != null) {
                                toggleController.bind(gestureConfig, new ActionHolder(emptyImpl));
                                toggleController.pendingBinding = null;
                            }
                        }
                    }
                }
                return unit;
            case 5:
                // The argument is a mutable list of search items that this branch may shrink in
                // place; the continuation lets the suspend calls below suspend.
                List list = (List) obj;
                Continuation continuation = (Continuation) obj2;
                SearchResultRepository searchResultRepository = (SearchResultRepository) this.receiver;
                searchResultRepository.getClass();
                FeatureKey featureKey = FeatureKey.GAMMA;
                FeatureKey featureKey2 = FeatureKey.BETA;
                FeatureKey featureKey3 = FeatureKey.ALPHA;
                FeatureKey featureKey4 = FeatureKey.DELTA;
                // Index of the item to process, with -1 meaning not chosen yet. A one-item list
                // always picks index 0.
                int i3 = -1;
                if (list.size() == 1) {
                    i3 = 0;
                } else {
                    // Backward scan: the first control key met from the end stops the search,
                    // while a SearchResultSource is noted only if nothing was chosen yet. Example:
                    // [X, ALPHA, Src, Y] sets 2 at Src, then 1 at ALPHA and stops, so ALPHA at 1
                    // is processed.
                    int lastIndex = list.size() - 1;
                    while (true) {
                        if (lastIndex < 0) {
                            break;
                        }
                        int i4 = lastIndex - 1;
                        SearchItem searchItem = (SearchItem) list.get(lastIndex);
                        if (ObjectChecks.areEqual(searchItem, featureKey3) || ObjectChecks.areEqual(searchItem, featureKey2) || ObjectChecks.areEqual(searchItem, featureKey4) || ObjectChecks.areEqual(searchItem, featureKey)) {
                            // a control item from the end wins over any source found after it
                            i3 = lastIndex;
                            break;
                        }
                        if ((searchItem instanceof SearchResultSource) && i3 < 0) {
                            i3 = lastIndex;
                        }
                        if (i4 < 0) {
                            break;
                        }
                        lastIndex = i4;
                    }
                    // Fallback when neither a control key nor a source exists: a forward walk over
                    // the leading run of MapItem, BaseSource and SessionWrapper2 items, stopping
                    // at the first other item. It records the last MapItem and the last BaseSource
                    // in that run.
                    if (i3 < 0) {
                        List list2 = list;
                        Iterator it2 = list2.iterator();
                        int i5 = 0;
                        int i6 = -1;
                        int i7 = -1;
                        while (it2.hasNext()) {
                            SearchItem searchItem2 = (SearchItem) it2.next();
                            if (searchItem2 instanceof MapItem) {
                                i6 = i5;
                            } else if (searchItem2 instanceof BaseSource) {
                                i7 = i5;
                            } else if (!(searchItem2 instanceof SessionWrapper2)) {
                                break;
                            }
                            i5++;
                        }
                        // A MapItem wins over a BaseSource. Example: [Session, Base, Map, Base,
                        // Other] gives map 2 and base 3, so index 2 is chosen.
                        if (i6 < 0) {
                            i6 = i7;
                        }
                        if (i6 < 0) {
                            // Only while an active item exists and the config is enabled does the
                            // first EntryList or MapWrapper anywhere in the list get picked.
                            if (searchResultRepository.activeItem != null && searchResultRepository.config.isEnabled()) {
                                int size = list2.size();
                                int i8 = 0;
                                while (true) {
                                    if (i8 >= size) {
                                        break;
                                    }
                                    SearchItem searchItem3 = (SearchItem) list.get(i8);
                                    if ((searchItem3 instanceof EntryList) || (searchItem3 instanceof MapWrapper)) {
                                        i6 = i8;
                                        break;
                                    }
                                    i8++;
                                }
                            }
                            if (i6 < 0) {
                                // Last resort: the last index of the leading run of
                                // SessionWrapper2 items, or 0 if the list does not start with one.
                                // On an empty list this yields 0, and the list.get below throws
                                // IndexOutOfBoundsException.
                                int size2 = list2.size();
                                int i9 = -1;
                                for (int i10 = 0; i10 < size2; i10++) {
                                    if (!((SearchItem) list.get(i10) instanceof SessionWrapper2)) {
                                        break;
                                    }
                                    i9 = i10;
                                }
                                i6 = i9;
                                if (i6 < 0) {
                                    i6 = 0;
                                }
                            }
                        }
                        i3 = i6;
                    }
                }
                SearchItem searchItem4 = (SearchItem) list.get(i3);
                // BETA is consumed by removing it, with no other effect.
                if (ObjectChecks.areEqual(searchItem4, featureKey2)) {
                    list.remove(i3);
                } else {
                    boolean areEqual = ObjectChecks.areEqual(searchItem4, featureKey);
                    SuspendState coroutineSingletons = SuspendState.COROUTINE_SUSPENDED;
                    // The suspended marker is returned as it is so the caller's coroutine
                    // suspends; any other result falls through to return the unit value.
                    if (areEqual) {
                        obj3 = searchResultRepository.fetchAll(list, continuation);
                        if (obj3 == coroutineSingletons) {
                            return obj3;
                        }
                    } else if (ObjectChecks.areEqual(searchItem4, featureKey3)) {
                        // ALPHA clears the sink, drops the active item and removes itself. It then
                        // purges earlier DELTA, ALPHA, SessionWrapper2 and MapWrapper items, and
                        // releases and removes earlier EntryList items.
                        ResultSink resultSink = searchResultRepository.sink;
                        if (resultSink != null) {
                            resultSink.clear();
                        }
                        searchResultRepository.activeItem = null;
                        list.remove(i3);
                        // After each removal both the loop index and the bound drop by one, so the
                        // shifted element is rechecked and only the original prefix is scanned.
                        // Example: [Session, Entry, X, ALPHA] ends as [X].
                        for (int i11 = 0; i11 < i3; i11++) {
                            SearchItem searchItem5 = (SearchItem) list.get(i11);
                            if (ObjectChecks.areEqual(searchItem5, featureKey4) || ObjectChecks.areEqual(searchItem5, featureKey3) || (searchItem5 instanceof SessionWrapper2) || (searchItem5 instanceof MapWrapper)) {
                                list.remove(i11);
                                i3--;
                                i11--;
                            } else if (searchItem5 instanceof EntryList) {
                                searchResultRepository.releaseEntry(((EntryList) searchItem5).entries);
                                list.remove(i11);
                                i3--;
                                i11--;
                            }
                        }
                    } else if (ObjectChecks.areEqual(searchItem4, featureKey4)) {
                        // DELTA finishes the sink instead of clearing it, and purges only earlier
                        // DELTA and SessionWrapper2 items.
                        ResultSink resultSink2 = searchResultRepository.sink;
                        if (resultSink2 != null) {
                            resultSink2.finish();
                        }
                        searchResultRepository.activeItem = null;
                        list.remove(i3);
                        for (int i12 = 0; i12 < i3; i12++) {
                            SearchItem searchItem6 = (SearchItem) list.get(i12);
                            if (ObjectChecks.areEqual(searchItem6, featureKey4) || (searchItem6 instanceof SessionWrapper2)) {
                                list.remove(i12);
                                i3--;
                                i12--;
                            }
                        }
                    } else if (searchItem4 instanceof SearchResultSource) {
                        // A source item is handed over with its index; as with fetchAll, a
                        // suspension is propagated to the caller.
                        obj3 = searchResultRepository.handleSource(list, i3, (SearchResultSource) searchItem4, continuation);
                        if (obj3 == coroutineSingletons) {
                            return obj3;
                        }
                    } else if (searchItem4 instanceof EntryList) {
                        searchResultRepository.handleEntries(list, i3, (EntryList) searchItem4, true);
                    } else if (searchItem4 instanceof MapWrapper) {
                        searchResultRepository.handleMap(list, i3, (MapWrapper) searchItem4);
                    } else if (searchItem4 instanceof MapItem) {
                        // A MapItem replaces the stored primary and extra values. The merged map
                        // is the base map itself when extras are empty; otherwise a new map gets
                        // extras first and the base values after them.
                        MapItem mapItem = (MapItem) searchItem4;
                        Map map = searchResultRepository.baseValues;
                        searchResultRepository.primaryValue = mapItem.primary;
                        Map map2 = mapItem.extras;
                        searchResultRepository.extraValues = map2;
                        if (!map2.isEmpty()) {
                            ReadOnlyMapBuilder builder = new ReadOnlyMapBuilder();
                            builder.putAll(map2);
                            map.getClass();
                            builder.putAll(map);
                            map = builder.build();
                        }
                        searchResultRepository.mergedValues = map;
                        // This item and every earlier MapItem are removed, using the same index
                        // adjustment as the ALPHA purge, before the overrides are applied.
                        list.remove(i3);
                        for (int i13 = 0; i13 < i3; i13++) {
                            if ((((SearchItem) list.get(i13)) instanceof MapItem)) {
                                list.remove(i13);
                                i3--;
                                i13--;
                            }
                        }
                        searchResultRepository.applyOverrides();
                    } else {
                        if (searchItem4 instanceof BaseSource) {
                            throw null;
                        }
                        // Any item type not matched above ends in BranchErrors.noMatch and a null
                        // result; a SessionWrapper2 is handed to handleSession.
                        if (!(searchItem4 instanceof SessionWrapper2)) {
                            BranchErrors.noMatch();
                            return null;
                        }
                        searchResultRepository.handleSession(list, i3, true);
                    }
                }
                return unit;
            case 6:
                // Cases 6, 11 and 16 pass a slot key and its title to bindTitle after
                // null-checking both; case 16 binds to a BrowserView receiver.
                HomeFeedSlotKeyUiModel slotKey = (HomeFeedSlotKeyUiModel) obj;
                String slotTitle = (String) obj2;
                slotKey.getClass();
                slotTitle.getClass();
                ((BrowserViewListener) this.receiver).bindTitle(slotKey, slotTitle);
                return unit;
            case 7:
                // Cases 7 to 10 and 12 to 15 share this body, passing a slot key and its feed
                // model to bindFeed; only kind tells them apart.
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel = (HomeFeedSlotKeyUiModel) obj;
                ViewModel2 viewModel2 = (ViewModel2) obj2;
                homeFeedSlotKeyUiModel.getClass();
                viewModel2.getClass();
                ((BrowserViewListener) this.receiver).bindFeed(homeFeedSlotKeyUiModel, viewModel2);
                return unit;
            case 8:
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel2 = (HomeFeedSlotKeyUiModel) obj;
                ViewModel2 viewModel22 = (ViewModel2) obj2;
                homeFeedSlotKeyUiModel2.getClass();
                viewModel22.getClass();
                ((BrowserViewListener) this.receiver).bindFeed(homeFeedSlotKeyUiModel2, viewModel22);
                return unit;
            case 9:
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel3 = (HomeFeedSlotKeyUiModel) obj;
                ViewModel2 viewModel23 = (ViewModel2) obj2;
                homeFeedSlotKeyUiModel3.getClass();
                viewModel23.getClass();
                ((BrowserViewListener) this.receiver).bindFeed(homeFeedSlotKeyUiModel3, viewModel23);
                return unit;
            case 10:
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel4 = (HomeFeedSlotKeyUiModel) obj;
                ViewModel2 viewModel24 = (ViewModel2) obj2;
                homeFeedSlotKeyUiModel4.getClass();
                viewModel24.getClass();
                ((BrowserViewListener) this.receiver).bindFeed(homeFeedSlotKeyUiModel4, viewModel24);
                return unit;
            case 11:
                HomeFeedSlotKeyUiModel slotKey2 = (HomeFeedSlotKeyUiModel) obj;
                String slotTitle2 = (String) obj2;
                slotKey2.getClass();
                slotTitle2.getClass();
                ((BrowserViewListener) this.receiver).bindTitle(slotKey2, slotTitle2);
                return unit;
            case 12:
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel5 = (HomeFeedSlotKeyUiModel) obj;
                ViewModel2 viewModel25 = (ViewModel2) obj2;
                homeFeedSlotKeyUiModel5.getClass();
                viewModel25.getClass();
                ((BrowserViewListener) this.receiver).bindFeed(homeFeedSlotKeyUiModel5, viewModel25);
                return unit;
            case 13:
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel6 = (HomeFeedSlotKeyUiModel) obj;
                ViewModel2 viewModel26 = (ViewModel2) obj2;
                homeFeedSlotKeyUiModel6.getClass();
                viewModel26.getClass();
                ((BrowserViewListener) this.receiver).bindFeed(homeFeedSlotKeyUiModel6, viewModel26);
                return unit;
            case 14:
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel7 = (HomeFeedSlotKeyUiModel) obj;
                ViewModel2 viewModel27 = (ViewModel2) obj2;
                homeFeedSlotKeyUiModel7.getClass();
                viewModel27.getClass();
                ((BrowserViewListener) this.receiver).bindFeed(homeFeedSlotKeyUiModel7, viewModel27);
                return unit;
            case 15:
                HomeFeedSlotKeyUiModel homeFeedSlotKeyUiModel8 = (HomeFeedSlotKeyUiModel) obj;
                ViewModel2 viewModel28 = (ViewModel2) obj2;
                homeFeedSlotKeyUiModel8.getClass();
                viewModel28.getClass();
                ((BrowserViewListener) this.receiver).bindFeed(homeFeedSlotKeyUiModel8, viewModel28);
                return unit;
            case 16:
                HomeFeedSlotKeyUiModel slotKey3 = (HomeFeedSlotKeyUiModel) obj;
                String slotTitle3 = (String) obj2;
                slotKey3.getClass();
                slotTitle3.getClass();
                ((BrowserView) this.receiver).bindTitle(slotKey3, slotTitle3);
                return unit;
            case 17:
                // The result is true only when the element at the given index is required and its
                // descriptor is nullable. For example, a non-optional element with a nullable type
                // gives true, and an optional one gives false whatever its type.
                FieldDescriptor serialDescriptor = (FieldDescriptor) obj;
                int intValue3 = ((Number) obj2).intValue();
                serialDescriptor.getClass();
                ElementState elementState = (ElementState) this.receiver;
                elementState.getClass();
                if (!serialDescriptor.isElementOptional(intValue3) && serialDescriptor.getElementDescriptor(intValue3).isNullable()) {
                    i2 = 1;
                }
                // The same flag is stored on the receiver's optional field and also returned.
                elementState.optional = i2 != 0;
                return Boolean.valueOf(i2 != 0);
            case 18:
                // The first int is the starting item index and the second is the lane count, which
                // is also the length of the returned array: one position per lane.
                int intValue4 = ((Number) obj).intValue();
                int intValue5 = ((Number) obj2).intValue();
                TorchController torchController = (TorchController) this.receiver;
                ItemList itemList = torchController.itemList;
                int[] iArr = new int[intValue5];
                // When the lanes are blocked at the start index, the array is filled through
                // ArrayUtils.fill with the start index as the value, and no lane lookup happens.
                if (!((TorchState) ((_Constraints) torchController.stateHolder).getValue()).lanes.isBlocked(intValue4)) {
                    // Capacity is reserved up to start plus lane count before the start item's
                    // lane is read.
                    itemList.reserve(intValue5 + intValue4);
                    int laneOf = itemList.laneOf(intValue4);
                    // Lane codes -1 and -2 leave the start lane at 0. Any other value is capped at
                    // the lane count, and a negative one other than these also logs a warning.
                    if (laneOf != -2 && laneOf != -1) {
                        if (laneOf < 0) {
                            Logger.warn("Expected positive lane number, got " + laneOf + " instead.");
                        }
                        i2 = Math.min(laneOf, intValue5);
                    }
                    int i14 = intValue4;
                    // Lower lanes are filled downward from the start lane, each step asking for
                    // the next item in that lane from the previous position. Once -1 comes back,
                    // ArrayUtils.fill marks the rest with -1 and the walk stops.
                    for (int i15 = i2 - 1; -1 < i15; i15--) {
                        i14 = itemList.nextInLane(i14, i15);
                        iArr[i15] = i14;
                        if (i14 == -1) {
                            ArrayUtils.fill(iArr, -1, i15, 2);
                            break;
                        }
                    }
                    // Example: start 10, count 3, lane 1. Slot 0 gets nextInLane(10, 0), slot 1
                    // gets 10, and slot 2 gets the first index after 10 that is in lane 2.
                    iArr[i2] = intValue4;
                    for (int i16 = i2 + 1; i16 < intValue5; i16++) {
                        intValue4++;
                        // The end of the item range is the offset plus the element array length; a
                        // scan that reaches it stores that end value instead of a real position.
                        int offset = itemList.offset + ((int[]) itemList.elements).length;
                        while (true) {
                            if (intValue4 >= offset) {
                                intValue4 = itemList.offset + ((int[]) itemList.elements).length;
                                break;
                            }
                            if (itemList.isInLane(intValue4, i16)) {
                                break;
                            }
                            intValue4++;
                        }
                        iArr[i16] = intValue4;
                    }
                } else {
                    ArrayUtils.fill(iArr, intValue4, 0, 6);
                }
                return iArr;
            case 19:
                ImpressionInfo impressionInfo2 = (ImpressionInfo) obj;
                ComposeToolbarModel composeToolbarModel2 = (ComposeToolbarModel) obj2;
                impressionInfo2.getClass();
                composeToolbarModel2.getClass();
                ShareManager.recordImpression((ImpressionTarget) this.receiver, impressionInfo2, composeToolbarModel2);
                return unit;
            case 20:
                // The navigator result is returned unchanged, so a suspension or a value flows
                // straight back to the caller; case 21 is identical.
                return Navigator.navigate((UnaryFunction) obj, (ShareChannel) this.receiver, (Continuation) obj2);
            case 21:
                return Navigator.navigate((UnaryFunction) obj, (ShareChannel) this.receiver, (Continuation) obj2);
            case 22:
                String link = (String) obj;
                String str3 = (String) obj2;
                link.getClass();
                SearchActivity searchActivity = (SearchActivity) this.receiver;
                // The URL opens in the browser and the activity finishes only once contentHolder
                // is set. Otherwise an uninitialized-property exception naming navigation is
                // thrown.
                if (searchActivity.contentHolder != null) {
                    BrowserIntentLauncher.openBrowser(searchActivity, new BrowserRequest.OpenUrl(link, 12, str3, false));
                    searchActivity.finish();
                    return unit;
                }
                ObjectChecks.throwUninitializedPropertyAccessException("navigation");
                throw null;
            case 23:
                String str4 = (String) obj;
                int intValue6 = ((Number) obj2).intValue();
                str4.getClass();
                SearchViewModel5 searchViewModel5 = (SearchViewModel5) this.receiver;
                searchViewModel5.getClass();
                // The recent entry is removed in a coroutine, but the click event is sent right
                // away, with a 1-based position: index 0 is logged as "1".
                DailyHourlySleep.launch$default(AuthToken.getViewModelScope(searchViewModel5), null, null, new SearchCoroutineTask(searchViewModel5, str4, null, 5), 3);
                SearchEventSpec.DEFAULT.getClass();
                AnalyticsEvent copy = SearchEventSpec.RECENT_DELETE_ONE.copy();
                copy.getClickBuilder().ordNum(String.valueOf(intValue6 + 1));
                copy.send();
                return unit;
            case 24:
                String str5 = (String) obj;
                int intValue7 = ((Number) obj2).intValue();
                str5.getClass();
                SearchViewModel5 searchViewModel52 = (SearchViewModel5) this.receiver;
                searchViewModel52.getClass();
                // Empty queries are ignored, as is any query while ensureNotMjc returns true; in
                // both cases no event is sent.
                if (str5.length() != 0 && !searchViewModel52.ensureNotMjc()) {
                    SearchUrlBuilder searchUrlBuilder = new SearchUrlBuilder();
                    searchUrlBuilder.query = str5;
                    SearchIntentExtras searchIntentExtras = searchViewModel52.intentExtras;
                    searchUrlBuilder.searchType = searchIntentExtras != null ? searchIntentExtras.category : null;
                    // Both the search type and the service code come from the intent extras and
                    // stay null without them.
                    searchUrlBuilder.maxCollection = searchIntentExtras != null ? SearchViewModel5.toServiceCode(searchIntentExtras) : null;
                    SearchIntentExtras searchIntentExtras2 = searchViewModel52.intentExtras;
                    if (searchIntentExtras2 != null) {
                        // shortForm becomes "1" only when extras exist and their daParamType
                        // equals the constant; any other value of that field gives null.
                        if (searchIntentExtras2.daParamType != 201326592) {
                            str2 = null;
                        }
                        str = str2;
                    }
                    searchUrlBuilder.shortForm = str;
                    // Code 3 is appended to the built URL before the query is updated, and the
                    // event logs the 1-based position.
                    searchViewModel52.updateQuery(searchViewModel52.appendDaCode(3, searchUrlBuilder.toString()));
                    SearchEventSpec.DEFAULT.getClass();
                    AnalyticsEvent copy2 = SearchEventSpec.RECENT_KEYWORD.copy();
                    copy2.getClickBuilder().ordNum(String.valueOf(intValue7 + 1));
                    copy2.send();
                }
                return unit;
            case 25:
                SuggestItem suggestItem = (SuggestItem) obj;
                int intValue8 = ((Number) obj2).intValue();
                suggestItem.getClass();
                SearchViewModel5 searchViewModel53 = (SearchViewModel5) this.receiver;
                // The callbacks object supplies the suggest origin and time-limit parameters from
                // its last result code and message.
                ResultFetcher resultFetcher = searchViewModel53.callbacks;
                int i17 = suggestItem.index;
                SuggestType suggestType = suggestItem.type;
                if (!searchViewModel53.ensureNotMjc()) {
                    String str6 = suggestItem.searchQuery;
                    // The mapping table turns the suggest type into a switch label: label 1
                    // selects code 6, and every other label keeps the default 2.
                    switch (SuggestTypeMapping.mapping[suggestType.ordinal()]) {
                        case 1:
                            i = 6;
                            break;
                        default:
                            break;
                    }
                    SearchUrlBuilder searchUrlBuilder2 = new SearchUrlBuilder();
                    searchUrlBuilder2.query = str6;
                    SearchIntentExtras searchIntentExtras3 = searchViewModel53.intentExtras;
                    searchUrlBuilder2.searchType = searchIntentExtras3 != null ? searchIntentExtras3.category : null;
                    searchUrlBuilder2.suggestOrigin = String.valueOf(resultFetcher.resultCode);
                    searchUrlBuilder2.relatedQuery = suggestItem.contentId;
                    searchUrlBuilder2.timeLimit = resultFetcher.resultMessage;
                    SearchIntentExtras searchIntentExtras4 = searchViewModel53.intentExtras;
                    searchUrlBuilder2.maxCollection = searchIntentExtras4 != null ? SearchViewModel5.toServiceCode(searchIntentExtras4) : null;
                    SearchIntentExtras searchIntentExtras5 = searchViewModel53.intentExtras;
                    if (searchIntentExtras5 != null) {
                        if (searchIntentExtras5.daParamType != 201326592) {
                            str2 = null;
                        }
                        str = str2;
                    }
                    searchUrlBuilder2.shortForm = str;
                    SearchEventSpec.DEFAULT.getClass();
                    TrackingEvent trackingEvent = SearchEventSpec.SUGGEST_LINK;
                    // Ordinal 0 fills recentQuery, sets origin only for a positive index and
                    // switches the event to SUGGEST_RECENT. Ordinal 1 always sets origin. Any
                    // other ordinal returns null through BranchErrors.noMatch before anything is
                    // sent.
                    int ordinal = suggestType.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            BranchErrors.noMatch();
                            return null;
                        }
                        searchUrlBuilder2.suggestQuery = searchViewModel53.getQuery();
                        searchUrlBuilder2.origin = String.valueOf(i17);
                    } else {
                        searchUrlBuilder2.recentQuery = searchViewModel53.getQuery();
                        if (i17 > 0) {
                            searchUrlBuilder2.origin = String.valueOf(i17);
                        }
                        trackingEvent = SearchEventSpec.SUGGEST_RECENT;
                    }
                    searchViewModel53.updateQuery(searchViewModel53.appendDaCode(i, searchUrlBuilder2.toString()));
                    AnalyticsEvent copy3 = trackingEvent.copy();
                    copy3.getClickBuilder().ordNum(String.valueOf(intValue8 + 1));
                    copy3.send();
                }
                return unit;
            case 26:
                String str7 = (String) obj;
                int intValue9 = ((Number) obj2).intValue();
                str7.getClass();
                SearchViewModel5 searchViewModel54 = (SearchViewModel5) this.receiver;
                searchViewModel54.getClass();
                // A string with the cs scheme only resets the suggestion state, yet still sends
                // the event. Otherwise a true ensureNotMjc returns early with no event, and the
                // query gets a scheme ensured before it is used.
                if (Elements.isCsScheme(str7)) {
                    searchViewModel54.setSuggestionState(SuggestionState.NONE);
                } else {
                    if (searchViewModel54.ensureNotMjc()) {
                        return unit;
                    }
                    searchViewModel54.updateQuery(UrlUtils.ensureScheme(str7));
                }
                SearchEventSpec.DEFAULT.getClass();
                AnalyticsEvent copy4 = SearchEventSpec.SUGGEST_MOVE.copy();
                copy4.getClickBuilder().ordNum(String.valueOf(intValue9 + 1));
                copy4.send();
                return unit;
            case 27:
                String str8 = (String) obj;
                int intValue10 = ((Number) obj2).intValue();
                str8.getClass();
                SearchViewModel5 searchViewModel55 = (SearchViewModel5) this.receiver;
                searchViewModel55.getClass();
                // The suggestion becomes the editor text with both ends of the range at its
                // length, and the event records the 1-based position.
                searchViewModel55.setEditor(new EditorModel(4, str8, ModifierChain.range(str8.length(), str8.length())));
                SearchEventSpec.DEFAULT.getClass();
                AnalyticsEvent copy5 = SearchEventSpec.SUGGEST_INPUT.copy();
                copy5.getClickBuilder().ordNum(String.valueOf(intValue10 + 1));
                copy5.send();
                return unit;
            case 28:
                RealtimeTrendItem realtimeTrendItem = (RealtimeTrendItem) obj;
                ((Number) obj2).intValue();
                realtimeTrendItem.getClass();
                SearchViewModel5 searchViewModel56 = (SearchViewModel5) this.receiver;
                searchViewModel56.getClass();
                String str9 = realtimeTrendItem.keyword;
                if (!searchViewModel56.ensureNotMjc()) {
                    SearchUrlBuilder searchUrlBuilder3 = new SearchUrlBuilder();
                    searchUrlBuilder3.query = str9;
                    // Trend searches use a fixed daCode and collection list instead of the intent
                    // extras used by the other branches.
                    searchUrlBuilder3.daCode = "TRN";
                    searchUrlBuilder3.maxCollection = "AIO,NNS,DNS";
                    searchViewModel56.updateQuery(searchUrlBuilder3.toString());
                    AnalyticsEvent copy6 = TrackingEventHolder.SUGGEST.copy();
                    Click.Builder clickBuilder = copy6.getClickBuilder();
                    clickBuilder.ordNum(String.valueOf(realtimeTrendItem.rank));
                    clickBuilder.copy(str9);
                    Search.Builder searchBuilder = copy6.getSearchBuilder();
                    searchBuilder.searchTerm(str9);
                    searchBuilder.searchType("suggest");
                    // The event's custom props are the item's own props plus a badge entry derived
                    // from its change direction.
                    ReadOnlyMapBuilder builder2 = new ReadOnlyMapBuilder();
                    builder2.putAll(realtimeTrendItem.eventCustomProps);
                    builder2.put("badge", ObjectChecks.toDirectionName(realtimeTrendItem.change));
                    ReadOnlyMapBuilder customProps = builder2.build();
                    copy6.customProps.putAll(customProps);
                    copy6.send();
                }
                return unit;
            default:
                LocationType locationType = (LocationType) obj;
                SettingCallbacks settingCallbacks = (SettingCallbacks) obj2;
                locationType.getClass();
                settingCallbacks.getClass();
                Context context = (SettingActivity) this.receiver;
                context.getClass();
                // Only mapping label 1 opens the settings screen; every other location type ends
                // in BranchErrors.noMatch and returns null.
                switch (LocationTypeMapping.mapping[locationType.ordinal()]) {
                    case 1:
                        LocationSettingRequest request = new LocationSettingRequest(true);
                        LocationResultCallback onGranted = new LocationResultCallback(settingCallbacks, 0);
                        LocationResultCallback onDenied = new LocationResultCallback(settingCallbacks, 1);
                        Intent intent = new Intent(context, LocationSettingActivity.class);
                        // Android requires a new-task flag to start an activity from a context
                        // that is not inside one, so the flag is added only when no activity is
                        // found.
                        if (ContextUtils.findActivity(context) == null) {
                            // Intent.FLAG_ACTIVITY_NEW_TASK
                            intent.addFlags(268435456);
                        }
                        intent.putExtra("location_setting_request", request);
                        // A Handler on the main looper goes into the result receiver together with
                        // both callbacks, so the receiver has the main thread's handler along with
                        // the grant and deny outcomes.
                        Handler handler = new Handler(Looper.getMainLooper());
                        intent.putExtra("result_receiver",
                                new LocationSettingActivity$Companion$start$1$1(onGranted, onDenied, handler));
                        context.startActivity(intent);
                        return unit;
                    default:
                        BranchErrors.noMatch();
                        return null;
                }
        }
    }
}
