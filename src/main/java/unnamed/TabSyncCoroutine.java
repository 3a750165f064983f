/*
 * Coroutine body for three ShoppingFragment collectors, chosen by kind. Kind 0 expands the app bar
 * and folds an event into the view model's list state. Kind 1 routes a tab action to the pager
 * view model and then records the tab state in the main view model. Other kinds sync the sub-tab
 * pager and tab strip with a new tab list. create makes a fresh instance holding the emitted
 * value, and invoke runs that copy's invokeSuspend straight away. Each path returns Unit, or null
 * after ErrorLogger.report on input it cannot handle.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.widget.DaumViewPager2;
import net.daum.android.daum.ui.main.MainTabTabLayout;

public final class TabSyncCoroutine
extends SuspendBlock
implements BinaryInvoker {
    /**
     * The emission for this run, set by create: an EventWrapper for kinds 0 and 1, and a List
     * otherwise.
     */
    public Object value;
    public final int kind;
    public final ShoppingFragment viewModel;

    public TabSyncCoroutine(ShoppingFragment shoppingFragment, Continuation continuation, int n) {
        this.kind = n;
        this.viewModel = shoppingFragment;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        int n = this.kind;
        ShoppingFragment shoppingFragment = this.viewModel;
        TabSyncCoroutine coroutine;
        // Each call yields a new instance of the same kind, so every emission gets its own value
        // while this one stays unchanged.
        switch (n) {
            case 0: {
                coroutine = new TabSyncCoroutine(shoppingFragment, continuation, 0);
                coroutine.value = object;
                return coroutine;
            }
            case 1: {
                coroutine = new TabSyncCoroutine(shoppingFragment, continuation, 1);
                coroutine.value = object;
                return coroutine;
            }
            default: {
                coroutine = new TabSyncCoroutine(shoppingFragment, continuation, 2);
                coroutine.value = object;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.kind;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        switch (n) {
            // Runs the copy without suspending, with Unit as its resume value, and returns Unit
            // whatever invokeSuspend gave back.
            case 0: {
                ((TabSyncCoroutine)this.create((EventWrapper)object, (Continuation)object2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            case 1: {
                ((TabSyncCoroutine)this.create((EventWrapper)object, (Continuation)object2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
            default: {
                ((TabSyncCoroutine)this.create((List)object, (Continuation)object2)).invokeSuspend(kotlinUnit);
                return kotlinUnit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n = this.kind;
        ShoppingFragment shoppingFragment = this.viewModel;
        // The normal result is Unit; kind 0 swaps in null when the event has no content.
        Object obj = KotlinUnit.INSTANCE;
        // Starts true, and only the list path can turn it off.
        boolean smoothScroll = true;
        Object value = this.value;
        switch (n) {
            case 0: {
                EventWrapper event = (EventWrapper) value;
                // The resume value goes through ResultUtils.throwOnFailure before the event is
                // read.
                ResultUtils.throwOnFailure(object);
                // Only an event with content changes anything; null content is reported and yields
                // null.
                if (event.content != null) {
                    ShoppingBinding binding = shoppingFragment.binding;
                    // A missing binding ends in KotlinChecks.throwUninitialized before any view is
                    // touched.
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((AppBarLayout) binding.appBar).setExpanded(true);
                    AtomicStateFlow stateFlow = shoppingFragment.getViewModel().listState;
                    // withEvent runs once per attempt, so under contention it may be applied to
                    // several states before one compareAndSet succeeds.
                    Object current;
                    // Retry until the state update is applied atomically
                    while (!stateFlow.compareAndSet(current = stateFlow.getValue(), ((ListState) current).withEvent(event))) {}
                } else {
                    ErrorLogger.report();
                    obj = null;
                }
                return obj;
            }
            case 1: {
                EventWrapper event = (EventWrapper) value;
                ResultUtils.throwOnFailure(object);
                // A null content fails every instanceof test below and falls through to the report
                // and null.
                TabAction action = (TabAction) event.content;
                // Reset alone also expands the app bar; select and clear touch only the pager view
                // model.
                if (action instanceof ResetTabAction) {
                    ShoppingBinding binding = shoppingFragment.binding;
                    if (binding == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((AppBarLayout) binding.appBar).setExpanded(true);
                    shoppingFragment.getPagerViewModel().onResetAction();
                } else if (action instanceof SelectTabAction) {
                    shoppingFragment.getPagerViewModel().onSelectAction(((SelectTabAction) action).value);
                } else {
                    if (!(action instanceof ClearTabAction)) {
                        ErrorLogger.report();
                        return null;
                    }
                    shoppingFragment.getPagerViewModel().onClearAction();
                }
                ((MainViewModel) shoppingFragment.listViewModel$delegate.getValue()).updateTabState(shoppingFragment.getViewModel().tabKey, event);
                return obj;
            }
            default: {
                List list = (List) value;
                ResultUtils.throwOnFailure(object);
                ShoppingBinding binding = shoppingFragment.binding;
                if (binding == null) {
                    KotlinChecks.throwUninitialized("binding");
                    throw null;
                }
                // Nothing happens unless the pager's adapter is a SubTabPagerAdapter, and the
                // result is Unit either way.
                RecyclerView.Adapter adapter = ((DaumViewPager2) binding.pager).getPager().getAdapter();
                SubTabPagerAdapter subTabPagerAdapter;
                if (adapter instanceof SubTabPagerAdapter) {
                    subTabPagerAdapter = (SubTabPagerAdapter) adapter;
                } else {
                    subTabPagerAdapter = null;
                }
                if (subTabPagerAdapter != null) {
                    // Index of the first selected tab, or -1 when none is selected
                    Iterator iterator = list.iterator();
                    // Worked example: for items unselected, selected, selected the loop stops with
                    // 1, and an empty list gives -1.
                    int selected = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            selected = -1;
                            break;
                        }
                        if (((WebSubTabUiModel) iterator.next()).isSelected) {
                            break;
                        }
                        selected++;
                    }
                    // Smooth scrolling survives only if submitItems returns false and the UI
                    // state's smoothScroll is true; any other outcome turns it off.
                    if (subTabPagerAdapter.submitItems(list) || !((ShoppingUiState) shoppingFragment.getViewModel().uiState.getValue()).smoothScroll) {
                        smoothScroll = false;
                    }
                    ShoppingBinding binding1 = shoppingFragment.binding;
                    if (binding1 == null) {
                        KotlinChecks.throwUninitialized("binding");
                        throw null;
                    }
                    ((DaumViewPager2) binding1.pager).getPager().e(selected, smoothScroll);
                    // When not smooth, the pager, the pager view model and the tab strip are each
                    // resynced, waiting for layout where needed.
                    if (!smoothScroll) {
                        ShoppingBinding binding2 = shoppingFragment.binding;
                        if (binding2 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        ViewPager2 pager = ((DaumViewPager2) binding2.pager).getPager();
                        // pager.c runs at once only if the pager is laid out with no layout
                        // pending; otherwise a PagerOnLayoutListener is attached instead.
                        if (pager.isLaidOut() && !pager.isLayoutRequested()) {
                            pager.c();
                        } else {
                            pager.addOnLayoutChangeListener(new PagerOnLayoutListener(pager, 2));
                        }
                        // Offset 0 at the selected index, which is -1 when the list has no
                        // selected item.
                        shoppingFragment.getPagerViewModel().updatePosition(0.0f, selected);
                        ShoppingBinding binding3 = shoppingFragment.binding;
                        if (binding3 == null) {
                            KotlinChecks.throwUninitialized("binding");
                            throw null;
                        }
                        View tabs = (MainTabTabLayout) binding3.tabs;
                        // The same layout test applies to the tab strip: select now, or hand the
                        // index to a TabScrollOnLayoutListener.
                        if (tabs.isLaidOut() && !tabs.isLayoutRequested()) {
                            ShoppingBinding binding4 = shoppingFragment.binding;
                            if (binding4 == null) {
                                KotlinChecks.throwUninitialized("binding");
                                throw null;
                            }
                            ((MainTabTabLayout) binding4.tabs).selectTabAt(selected, false);
                            return obj;
                        }
                        tabs.addOnLayoutChangeListener(new TabScrollOnLayoutListener(shoppingFragment, selected, 2));
                        return obj;
                    }
                    return obj;
                }
                return obj;
            }
        }
    }
}
