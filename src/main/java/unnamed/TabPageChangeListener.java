/*
 * Receives pager callbacks and routes each one by kind to one target. Kind 0 goes to a community
 * fragment, 2 to a contents fragment, 4 to the main activity, 5 to a shopping fragment and 6 to a
 * short-form fragment. Kind 3 goes to an interaction handler, and kind 1 fans the event out to a
 * list of further callbacks. Scroll offsets and states are pushed into the target's view model. A
 * page selection finds the sub tab at the new position, passes the currently flagged sub tab's
 * index to the tab view model and saves a snapshot of the new key. Kind 4 also logs the swipe
 * direction and switches the main tab.
 */
package unnamed;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

import net.daum.android.daum.ui.main.MainActivity;
import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel;
import net.daum.android.daum.ui.main.model.key.SubTabKeyUiModel;

public final class TabPageChangeListener extends b4i {
    /**
     * Values outside 0 to 6 fall to each switch's default branch, and the default differs by
     * callback: onPageScrolled only calls super, while the other two treat target as a
     * ShortFormFragment.
     */
    public final int kind;
    /**
     * Typed as Object so one class can serve every kind; if the target's class does not match
     * kind, the cast throws ClassCastException on the first event.
     */
    public final Object target;

    public TabPageChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Builds a fan-out dispatcher with an empty list of initial capacity 3; because target is
     * typed as Object, adding callbacks means casting it to ArrayList.
     */
    public TabPageChangeListener() {
        this.kind = 1;
        this.target = new ArrayList<b4i>(3);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Object obj = this.target;
        // Kinds 0, 2, 5 and 6 call super before updating their view model; kind 4 updates without
        // calling super. updatePageOffset takes the offset first and the position second.
        switch (this.kind) {
            case 0:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                ((CommunityFragment) obj).getTabViewModel().updatePageOffset(positionOffset, position);
                return;
            case 1:
                // Forwards the event to every registered callback.
                try {
                    // Callbacks run in list order, and an exception from one, other than the one
                    // caught below, stops the callbacks after it.
                    for (b4i callback : (ArrayList<b4i>) obj) {
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    // Only a list change during iteration is caught here, and it is handed to
                    // ThrowHelper.fail with a message stating the rule.
                    ThrowHelper.fail("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            case 2:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                ((ContentsFragment) obj).getMainViewModel().updatePageOffset(positionOffset, position);
                return;
            // The activity view model is updated directly, without the base class call that the
            // fragment kinds make.
            case 4:
                ((MainActivity) obj).getViewModel().updatePageOffset(positionOffset, position);
                return;
            case 5:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                ((ShoppingFragment) obj).getPagerViewModel().updatePageOffset(positionOffset, position);
                return;
            case 6:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                ((ShortFormFragment) obj).getTabViewModel().updatePageOffset(positionOffset, position);
                return;
            // Reached by kind 3 and by any kind not listed, so only the base class sees the
            // offset.
            default:
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                return;
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                super.onPageScrollStateChanged(state);
                // Maps the raw pager states: 1, dragging, to DraggingScrollState; 2, settling, to
                // SettlingScrollState; and every other value, including 0 for idle, to
                // IdleScrollState.
                PagerScrollState scrollState = state != 1 ? state != 2 ? IdleScrollState.INSTANCE : SettlingScrollState.INSTANCE : DraggingScrollState.INSTANCE;
                ((CommunityFragment) obj).getTabViewModel().updateScrollState(scrollState);
                return;
            }
            case 1:
                try {
                    for (b4i callback : (ArrayList<b4i>) obj) {
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    ThrowHelper.fail("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            case 2: {
                super.onPageScrollStateChanged(state);
                PagerScrollState scrollState = state != 1 ? state != 2 ? IdleScrollState.INSTANCE : SettlingScrollState.INSTANCE : DraggingScrollState.INSTANCE;
                ((ContentsFragment) obj).getMainViewModel().updateScrollState(scrollState);
                return;
            }
            // Every state change, even a return to idle, deactivates the handler; super is not
            // called for this kind.
            case 3:
                ((PagerInteractionHandler) obj).setActive(false);
                return;
            case 4: {
                PagerScrollState scrollState = state != 1 ? state != 2 ? IdleScrollState.INSTANCE : SettlingScrollState.INSTANCE : DraggingScrollState.INSTANCE;
                // Kind 4 writes the activity's state flow here rather than through a view model
                // method.
                pbg uiStateFlow = ((MainActivity) obj).getViewModel().mutableUiState;
                Object expected;
                UiState current;
                ContentHolder content;
                // Retries until the scroll state is written without a concurrent change.
                do {
                    Object value;
                    // Each pass rereads the flow value and rebuilds the copy from it, with only
                    // the scroll state inside content.scroll replaced; the loop repeats until the
                    // call on the flow returns true.
                    expected = value = uiStateFlow.getValue();
                    current = (UiState) value;
                    content = current.content;
                } while (!uiStateFlow.n(expected,
                        UiState.copy(current, ContentHolder.copy(content, null, false,
                                PageScrollUiModel.copy(content.scroll, scrollState, 0, 0.0F, 6), false, 11), null, null, null,
                        14)));
                return;
            }
            case 5: {
                super.onPageScrollStateChanged(state);
                PagerScrollState scrollState = state != 1 ? state != 2 ? IdleScrollState.INSTANCE : SettlingScrollState.INSTANCE : DraggingScrollState.INSTANCE;
                ((ShoppingFragment) obj).getPagerViewModel().updateScrollState(scrollState);
                return;
            }
            // Covers kind 6 and any unlisted kind, casting target to ShortFormFragment.
            default: {
                super.onPageScrollStateChanged(state);
                PagerScrollState scrollState = state != 1 ? state != 2 ? IdleScrollState.INSTANCE : SettlingScrollState.INSTANCE : DraggingScrollState.INSTANCE;
                ((ShortFormFragment) obj).getTabViewModel().updateScrollState(scrollState);
                return;
            }
        }
    }

    @Override
    public final void onPageSelected(int position) {
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                CommunityFragment fragment = (CommunityFragment) obj;
                CommunityViewModel viewModel = fragment.getSharedViewModel();
                pbg uiStateAlias = viewModel.uiStateAlias;
                // If there is no sub tab at position, nothing is selected or saved.
                WebSubTabUiModel subTab = (WebSubTabUiModel) ListUtils.getOrNull(position, ((FlowState) uiStateAlias.getValue()).subTabs);
                if (subTab != null) {
                    SubTabKeyUiModel key = subTab.key;
                    // Finds the first sub tab flagged isSelected in the current state; for sub
                    // tabs [A, B selected, C] and position 2, selectSubTab gets C's key, 2 and 1.
                    int selectedIndex = -1;
                    int index = 0;
                    for (WebSubTabUiModel item : (List<WebSubTabUiModel>) ((FlowState) uiStateAlias.getValue()).subTabs) {
                        if (item.isSelected) {
                            selectedIndex = index;
                            break;
                        }
                        index++;
                    }
                    // If no sub tab is flagged, the tab view model is not told, but the snapshot
                    // below is still saved.
                    if (selectedIndex >= 0) {
                        fragment.getTabViewModel().selectSubTab(key, position, selectedIndex);
                    }
                    viewModel.preferences.save(VideoFeedUtils.toSubTabSnapshot(key));
                }
                return;
            }
            case 1:
                try {
                    for (b4i callback : (ArrayList<b4i>) obj) {
                        callback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    ThrowHelper.fail("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                return;
            case 2: {
                ContentsFragment fragment = (ContentsFragment) obj;
                ContentsViewModel viewModel = fragment.getContentsViewModel();
                pbg tabStateFlow = viewModel.tabStateFlow;
                // Same steps as kind 0, but the state comes from ContentsTabState, the main view
                // model is notified and the snapshot goes to eventSink.
                WebSubTabUiModel subTab = (WebSubTabUiModel) ListUtils.getOrNull(position, ((ContentsTabState) tabStateFlow.getValue()).subTabs);
                if (subTab != null) {
                    SubTabKeyUiModel key = subTab.key;
                    int selectedIndex = -1;
                    int index = 0;
                    for (WebSubTabUiModel item : (List<WebSubTabUiModel>) ((ContentsTabState) tabStateFlow.getValue()).subTabs) {
                        if (item.isSelected) {
                            selectedIndex = index;
                            break;
                        }
                        index++;
                    }
                    if (selectedIndex >= 0) {
                        fragment.getMainViewModel().selectSubTab(key, position, selectedIndex);
                    }
                    viewModel.eventSink.save(VideoFeedUtils.toSubTabSnapshot(key));
                }
                return;
            }
            case 3:
                ((PagerInteractionHandler) obj).setActive(false);
                return;
            case 4: {
                MainViewModel viewModel = ((MainActivity) obj).getViewModel();
                hee uiState = viewModel.uiState;
                // previousFlow and currentFlow are the same flow; tabState is read from it once
                // here, and the later reads fetch its value again.
                nbg previousFlow = uiState.Z;
                nbg currentFlow = uiState.Z;
                TabKeyState tabState = ((UiState) previousFlow.getValue()).content.tabState;
                // Until the content has a tab state, nothing happens for this kind, not even the
                // tab switch.
                if (tabState != null) {
                    TabKeyState currentTabState = ((UiState) currentFlow.getValue()).content.tabState;
                    if (currentTabState != null) {
                        MainTabKeyUiModel selectedKey = currentTabState.selectedKey;
                        if (selectedKey != null) {
                            MainTabType tabType = selectedKey.tabType;
                            if (tabType != null) {
                                // The direction comes from comparing position with the stored
                                // selected index: from index 2, moving to 1 logs swipe_right and
                                // moving to 3 logs swipe_left; an equal position logs nothing.
                                int selectedIndex = currentTabState.selectedIndex;
                                // Swipes are only logged while the pager is not idle.
                                if (!(((UiState) currentFlow.getValue()).content.scroll.scrollState instanceof IdleScrollState)) {
                                    TabTrackingBase tracker = TabTrackers.forTabType(tabType);
                                    if (position < selectedIndex) {
                                        ServiceHub.buildEvent((ServiceHub) tracker.pageViewLogger, "swipe_".concat("right"), tracker.getScreenName(), null, null, null,
                                                null, 60).send();
                                    } else if (position > selectedIndex) {
                                        ServiceHub.buildEvent((ServiceHub) tracker.pageViewLogger, "swipe_".concat("left"), tracker.getScreenName(), null, null, null,
                                                null, 60).send();
                                    }
                                }
                            }
                        }
                    }
                    // The switch uses the tabs list from the tabState read first and runs whether
                    // or not a swipe was logged; if no tab exists at position, no switch happens.
                    TabSwitchHandler tabSwitchHandler = viewModel.filterFlow;
                    MainTabUiModel tab = (MainTabUiModel) ListUtils.getOrNull(position, tabState.tabs);
                    if (tab != null) {
                        tabSwitchHandler.handle(TabSelectionMapper.toSelection(tab.key));
                    }
                }
                return;
            }
            case 5: {
                ShoppingFragment fragment = (ShoppingFragment) obj;
                ShoppingViewModel viewModel = fragment.getViewModel();
                pbg uiStateFlow = viewModel.uiState;
                // Same steps as kind 0, reading ShoppingTabState, notifying the pager view model
                // and saving through settingsUseCase.
                WebSubTabUiModel subTab = (WebSubTabUiModel) ListUtils.getOrNull(position, ((ShoppingTabState) uiStateFlow.getValue()).subTabs);
                if (subTab != null) {
                    SubTabKeyUiModel key = subTab.key;
                    int selectedIndex = -1;
                    int index = 0;
                    for (WebSubTabUiModel item : (List<WebSubTabUiModel>) ((ShoppingTabState) uiStateFlow.getValue()).subTabs) {
                        if (item.isSelected) {
                            selectedIndex = index;
                            break;
                        }
                        index++;
                    }
                    if (selectedIndex >= 0) {
                        fragment.getPagerViewModel().selectSubTab(key, position, selectedIndex);
                    }
                    viewModel.settingsUseCase.save(VideoFeedUtils.toSubTabSnapshot(key));
                }
                return;
            }
            default: {
                ShortFormFragment fragment = (ShortFormFragment) obj;
                ShortFormViewModel viewModel = fragment.getShortFormViewModel();
                hee uiStateFlow = viewModel.uiStateFlow;
                // Reads the short-form state through the Z field of the state holder on each
                // access; otherwise the steps match kind 0, and the snapshot goes to
                // tabRepository.
                WebSubTabUiModel subTab = (WebSubTabUiModel) ListUtils.getOrNull(position, ((ShortFormTabState) uiStateFlow.Z.getValue()).getSubTabs());
                if (subTab != null) {
                    SubTabKeyUiModel key = subTab.key;
                    int selectedIndex = -1;
                    int index = 0;
                    for (WebSubTabUiModel item : (List<WebSubTabUiModel>) ((ShortFormTabState) uiStateFlow.Z.getValue()).getSubTabs()) {
                        if (item.isSelected) {
                            selectedIndex = index;
                            break;
                        }
                        index++;
                    }
                    if (selectedIndex >= 0) {
                        fragment.getTabViewModel().selectSubTab(key, position, selectedIndex);
                    }
                    viewModel.tabRepository.save(VideoFeedUtils.toSubTabSnapshot(key));
                }
                return;
            }
        }
    }
}
