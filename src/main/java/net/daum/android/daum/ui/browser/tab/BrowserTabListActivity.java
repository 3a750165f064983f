/*
 * Shows the browser's tab list as Compose content bound to a lazily created
 * BrowserTabListViewModel, and handles its add, edit-mode and remove actions. onCreate picks the
 * status and navigation bar styles from the theme colors depending on whether the layout is wide.
 * onAddTab opens the address input screen through the launcher registered in the constructor.
 * removeTab takes a tab out of the view model's tab list flow, chooses which tab to select next,
 * stores that choice in pendingTabId and sends it on the view model's events. finish uses
 * pendingTabId and the current UI state to decide whether to report that the browser should exit.
 */
package net.daum.android.daum.ui.browser.tab;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.AddressInputActivity;
import net.daum.android.daum.browser.ui.fragment.AddressBarParams;
import net.daum.android.daum.browser.ui.fragment.BrowserTabListResult;

import unnamed.ActivityInjector;
import unnamed.ComposeHelper;
import unnamed.SwitchLambda;
import unnamed.ThemeHolder;
import unnamed.MultiActionLambda;
import unnamed.LazyViewModel;
import unnamed.TabListCallback;
import unnamed.FragmentEffectUtils;
import unnamed.BarColor;
import unnamed.UiComposablesKt;
import unnamed.ActivityResultDispatcher;
import unnamed.dpg;
import unnamed.EdgeToEdgeHelper;
import unnamed.ColorConstants;
import unnamed.TabListActions;
import unnamed.TabAnalytics;
import unnamed.ComposableLambda2;
import unnamed.BrowserTabListUiState;
import unnamed.pbg;
import unnamed.StringUtils2;
import unnamed.VideoFeedUtils;
import unnamed.StringConcat;
import unnamed.DebugLogger;
import unnamed.ColorMath;
import unnamed.ListUtils;
import unnamed.LogHolder;
import unnamed.ResultContract;
import unnamed.v7;
import unnamed.BrowserTabListViewModel;
import unnamed.ViewModelLambda;
import unnamed.ItemList2;
import unnamed.ActivityFinder;
import unnamed.yme;
import unnamed.ThemeColors;
import unnamed.BaseActivity;

/**
 * Receives the tab list actions from the Compose content; onCreate passes this activity to that
 * content together with the view model.
 */
public final class BrowserTabListActivity extends BaseActivity implements TabListActions {
    public final LazyViewModel viewModel;
    public final v7 addressInputLauncher;
    public static final int RESULT_NONE = 0;

    /**
     * Both the view model and the result registration are set up here because
     * registerForActivityResult must be called before the activity reaches STARTED.
     */
    public BrowserTabListActivity() {
        super(1);
        isInjected = false;
        ActivityInjector injector = new ActivityInjector(this, 11);
        addOnContextAvailableListener(injector);
        ViewModelLambda viewModelLambda = new ViewModelLambda(this, 0);
        // Nothing is resolved here; getViewModel creates the instance on its first call, which is
        // in onCreate.
        this.viewModel = new LazyViewModel(yme.a.b(BrowserTabListViewModel.class), new ViewModelLambda(this, 1), viewModelLambda, new ViewModelLambda(this, 2));
        ResultContract contract = new ResultContract(3);
        ActivityResultDispatcher dispatcher = new ActivityResultDispatcher(this, 4);
        v7 launcher = registerForActivityResult(contract, dispatcher);
        this.addressInputLauncher = launcher;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        BarColor lightBar = BarColor.LIGHT;
        BarColor darkBar = BarColor.DARK;
        ThemeColors colors = ThemeHolder.theme;
        // In a wide layout, both bar styles are built from the same theme color twice with mode 2
        // and the dark BarColor. Otherwise they pair the default color with a theme color, using
        // mode 1 and the light BarColor.
        if (ActivityFinder.isWideLayout(this)) {
            int primary = ColorMath.redComponent(colors.primaryColor);
            dpg statusStyle = new dpg(primary, primary, 2, darkBar);
            int secondary = ColorMath.redComponent(colors.secondaryColor);
            dpg navStyle = new dpg(secondary, secondary, 2, darkBar);
            EdgeToEdgeHelper.enable(this, statusStyle, navStyle);
        } else {
            long defaultColor = ColorConstants.DEFAULT_COLOR;
            dpg statusStyle = new dpg(ColorMath.redComponent(defaultColor),
                    ColorMath.redComponent(colors.primaryColor), 1, lightBar);
            dpg navStyle = new dpg(ColorMath.redComponent(defaultColor),
                    ColorMath.redComponent(colors.secondaryColor), 1, lightBar);
            EdgeToEdgeHelper.enable(this, statusStyle, navStyle);
        }
        // The edge-to-edge styles above are applied before the base class's onCreate runs.
        super.onCreate(savedInstanceState);
        BrowserTabListViewModel vm = getViewModel();
        SwitchLambda content = new SwitchLambda(7, vm, this);
        ComposeHelper.setComposeContent(this, new ComposableLambda2(-1389286270, content, true));
        MultiActionLambda fallback = new MultiActionLambda(this, 26);
        // Back presses go to a listener registered on this activity's dispatcher with the given
        // fallback action.
        VideoFeedUtils.createAndRegisterListener(getOnBackPressedDispatcher(), this, true, fallback);
    }

    /**
     * Creates the view model on its first call; later calls return the same instance.
     */
    public final BrowserTabListViewModel getViewModel() {
        return (BrowserTabListViewModel) viewModel.getValue();
    }

    @Override
    public final void finish() {
        // The base finish runs first, and the result below is chosen afterwards from the view
        // model's state.
        super.finish();
        BrowserTabListViewModel vm = getViewModel();
        vm.resetPending();
        boolean hasPending = false;
        // A pending tab counts only if its id is non-null and not empty or blank.
        if (vm.pendingTabId != null && !StringUtils2.isEmptyOrBlank(vm.pendingTabId)) {
            hasPending = true;
        }
        BrowserTabListUiState currentState = (BrowserTabListUiState) getViewModel().uiStateHolder.state.getValue();
        // RESULT_OK (-1) carrying ExitBrowser is set only when no pending tab was chosen and the
        // tab list is empty. In every other case no result is set here.
        if (!hasPending && currentState.tabListEmpty) {
            Intent intent = new Intent();
            BrowserTabListResult.ExitBrowser result = BrowserTabListResult.ExitBrowser.instance;
            intent.putExtra("browser_tab_list_result", result).getClass();
            setResult(-1, intent);
        }
    }

    @Override
    public final void onAddTab() {
        // Clears any pending selection before the new-tab flow starts.
        getViewModel().resetPending();
        AddressBarParams params = new AddressBarParams(1);
        Intent intent = new Intent(this, AddressInputActivity.class).setFlags(537067520);
        intent.getClass();
        Intent builtIntent = intent.putExtra("address.bar.params", params);
        builtIntent.getClass();
        addressInputLauncher.a(builtIntent);
        BrowserTabListUiState state = (BrowserTabListUiState) getViewModel().uiStateHolder.state.getValue();
        // The count is read from the current UI state, which does not yet include the tab being
        // added. The warning therefore appears when exactly 15 tabs exist, and not when there are
        // more.
        int itemCount = state.tabList.items.size();
        if (itemCount == 15) {
            Toast.makeText(this, R.string.browser_tab_count_warning, 0).show();
        }
        TabAnalytics instance = TabAnalytics.SCREEN;
        instance.getClass();
        // The add-tab event is tracked each time, whether or not the warning was shown.
        TabAnalytics.ADD_TAB.track();
    }

    @Override
    public final void onToggleEditMode() {
        BrowserTabListViewModel vm = getViewModel();
        pbg editMode = vm.editMode;
        Object value;
        // Reads the current value and retries until the flow's n call succeeds for that value with
        // TRUE. The action always ends with edit mode set to TRUE and never clears it.
        do {
            value = editMode.getValue();
            ((Boolean) value).getClass();
        } while (!editMode.n(value, Boolean.TRUE));
    }

    public final void removeTab(String tabId) {
        // This call throws on a null tabId before any state is touched.
        tabId.getClass();
        BrowserTabListViewModel vm = getViewModel();
        pbg tabListFlow = vm.tabListFlow;
        Object value;
        List listCopy;
        // Each pass rebuilds everything from fresh reads and repeats until n succeeds for the
        // value read. Any retry therefore repeats the selection, the pendingTabId write, the send
        // and the log.
        do {
            value = tabListFlow.getValue();
            listCopy = (List)value;
            BrowserTabListUiState currentState = (BrowserTabListUiState)vm.uiStateHolder.state.getValue();
            ItemList2 tabList = currentState.tabList;
            // The tab is looked up in, and the next selection chosen from, the UI state's items
            // rather than the flow's list.
            List allTabs = tabList.items;

            TabListCallback removedTab = null;
            for (Object item : allTabs) {
                TabListCallback callback = (TabListCallback)item;
                if (UiComposablesKt.areEqual(callback.id, tabId)) {
                    removedTab = callback;
                    break;
                }
            }

            // When no tab matches, listCopy stays the list that was read, and pendingTabId and
            // events are left untouched.
            if (removedTab != null) {
                String parentId = removedTab.parentId;
                String parentTabId = null;
                // The parent is preferred only when the removed tab has a parent id and is the
                // currently selected tab.
                if (parentId == null || !UiComposablesKt.areEqual(removedTab.id, currentState.selectedTabId)) {
                    String debugMsg = "no parent";
                    DebugLogger logger = LogHolder.INSTANCE;
                    logger.setTag("DU_".concat("@BrowserTabList"));
                    logger.log(null, debugMsg);
                } else {
                    TabListCallback parentCallback = null;
                    for (Object item : allTabs) {
                        TabListCallback cb = (TabListCallback)item;
                        if (UiComposablesKt.areEqual(cb.id, parentId)) {
                            parentCallback = cb;
                            break;
                        }
                    }

                    if (parentCallback != null) {
                        parentTabId = parentCallback.id;
                        String debugMsg = StringConcat.concatStrings("select the parent tab: ", parentTabId);
                        DebugLogger logger = LogHolder.INSTANCE;
                        logger.setTag("DU_".concat("@BrowserTabList"));
                        logger.log(null, debugMsg);
                    } else {
                        // When the parent is absent from the current items, the selection falls
                        // through to the highest-order rule below.
                        String debugMsg = FragmentEffectUtils.concatThree("parent tab not found: ", parentId, ". it may exist in undo stack.");
                        DebugLogger logger = LogHolder.INSTANCE;
                        logger.setTag("DU_".concat("@BrowserTabList"));
                        logger.log(null, debugMsg);
                    }
                }

                // If tabs A(order 1), B(order 3) and C(order 2) exist and B is removed, the
                // filtered list is A and C and C is chosen. On equal orders the first tab met
                // wins, because the comparison is strict.
                if (parentTabId == null) {
                    ArrayList filtered = new ArrayList();
                    for (Object e : allTabs) {
                        TabListCallback cb = (TabListCallback)e;
                        if (!UiComposablesKt.areEqual(cb.id, tabId)) {
                            filtered.add(e);
                        }
                    }

                    // Fall back to the remaining tab with the highest order
                    TabListCallback selectedTab = null;
                    Iterator iter = filtered.iterator();
                    if (iter.hasNext()) {
                        Object first = iter.next();
                        selectedTab = (TabListCallback)first;
                        if (iter.hasNext()) {
                            int maxOrder = ((TabListCallback)first).order;
                            do {
                                Object next = iter.next();
                                int order = ((TabListCallback)next).order;
                                if (maxOrder < order) {
                                    selectedTab = (TabListCallback)next;
                                    maxOrder = order;
                                }
                            } while (iter.hasNext());
                        }
                    }

                    if (selectedTab != null) {
                        parentTabId = selectedTab.id;
                    }
                }

                // This is null when no other tab remains, and in that case nothing is sent.
                vm.pendingTabId = parentTabId;
                if (parentTabId != null) {
                    vm.events.send(parentTabId);
                }

                String debugMsg = "remove tab: ".concat(tabId);
                DebugLogger logger = LogHolder.INSTANCE;
                logger.setTag("DU_".concat("@BrowserTabList"));
                logger.log(null, debugMsg);

                // The candidate value for the flow is ListUtils.minus applied to the list that was
                // read and the removed entry.
                listCopy = ListUtils.minus((Collection)listCopy, removedTab);
            }
        } while (!tabListFlow.n(value, listCopy));

        // Tracked once after the loop ends, even when no tab matched tabId.
        TabAnalytics instance = TabAnalytics.SCREEN;
        instance.getClass();
        TabAnalytics.REMOVE_TAB.track();
    }
}
