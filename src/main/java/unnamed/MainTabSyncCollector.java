package unnamed;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.widget.DaumViewPager2;
import net.daum.android.daum.ui.main.MainTabTabLayout;

/**
 * Coroutine lambda with three behaviours chosen by variant, each reacting to one flow value for a
 * ContentsFragment. Variant 0 takes a content event, expands the app bar and folds the event into
 * the contents state flow. Variant 1 takes a tab event and forwards it to the main view model. Any
 * other variant takes a list of sub-tabs and syncs the pager and tab layout to the selected one.
 * invoke builds a fresh copy through create, which puts the value in L$0, then runs invokeSuspend,
 * which never suspends.
 */
public final class MainTabSyncCollector extends SuspendLambdaBase implements BinaryInvoker {

    public Object L$0;
    public final int variant;
    public final ContentsFragment $owner;

    /**
     * The 2 passed to the superclass is the lambda's arity: the value and the continuation.
     */
    public MainTabSyncCollector ( ContentsFragment owner, Continuation continuation, int variant ) {
        this.variant = variant;
        this.$owner = owner;
        super( 2, continuation );
    }

    @Override
    public final Continuation create( Object value, Continuation continuation ) {
        // Each copy keeps its variant, so a variant other than 0 or 1 always runs the sub-tab
        // branch.
        switch(this.variant) {
            case 0: {
                MainTabSyncCollector eventCollector = new MainTabSyncCollector( this.$owner, continuation, 0 );
                eventCollector.L$0 = value;
                return eventCollector;
            }
            case 1: {
                MainTabSyncCollector tabEventCollector = new MainTabSyncCollector( this.$owner, continuation, 1 );
                tabEventCollector.L$0 = value;
                return tabEventCollector;
            }
            default: {
                MainTabSyncCollector subTabCollector = new MainTabSyncCollector( this.$owner, continuation, 2 );
                subTabCollector.L$0 = value;
                return subTabCollector;
            }
        }
    }

    @Override
    public final Object invoke( Object value, Object continuation ) {
        switch(this.variant) {
            // The casts set the expected input: EventWrapper for variants 0 and 1, List for the
            // rest. Any other type throws ClassCastException.
            case 0: {
                ( (MainTabSyncCollector)this.create( ( (EventWrapper)value ), ( (Continuation)continuation ) ) ).invokeSuspend( Unit.INSTANCE );
                return Unit.INSTANCE;
            }
            case 1: {
                ( (MainTabSyncCollector)this.create( ( (EventWrapper)value ), ( (Continuation)continuation ) ) ).invokeSuspend( Unit.INSTANCE );
                return Unit.INSTANCE;
            }
            default: {
                ( (MainTabSyncCollector)this.create( ( (List)value ), ( (Continuation)continuation ) ) ).invokeSuspend( Unit.INSTANCE );
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch(this.variant) {
            case 0: {
                EventWrapper wrapper = (EventWrapper)this.L$0;
                // Rethrows when the resumed result holds a failure, before any UI work.
                ResultUtils.throwOnFailure(result);
                // An event with null content goes to ErrorLogger.fail, and the lambda returns null
                // rather than Unit.
                if((ContentsEvent)wrapper.content == null) {
                    ErrorLogger.fail();
                    return null;
                }
                MainTabBinding binding = this.$owner.binding;
                if(binding == null) {
                    // throwUninitializedProperty throws when the binding is not set, so the throw
                    // null after it is never reached. The same guard repeats wherever binding is
                    // read.
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((AppBarLayout)binding.appBarLayout).setExpanded(true);
                MutableStateFlow stateFlow = this.$owner.getContentsViewModel().stateFlow;
                // Compare-and-set loop: if another writer changes the state between getValue and
                // compareAndSet, reduce runs again on the new value. No update is lost, but reduce
                // may run more than once per event.
                while(true) {
                    Object current = stateFlow.getValue();
                    Object updated = ((ContentsState)current).reduce(wrapper);
                    if(stateFlow.compareAndSet(current, updated)) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                EventWrapper wrapper = (EventWrapper)this.L$0;
                ResultUtils.throwOnFailure(result);
                TabEvent tabEvent = (TabEvent)wrapper.content;
                // A reselect expands the app bar before notifying, a select passes the tab id, and
                // a cleared event clears the tab. An unknown event type fails and returns before
                // updateTabState.
                if(tabEvent instanceof TabReselectedEvent) {
                    MainTabBinding binding = this.$owner.binding;
                    if(binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((AppBarLayout)binding.appBarLayout).setExpanded(true);
                    this.$owner.getMainViewModel().onTabReselected();
                }
                else if(tabEvent instanceof TabSelectedEvent) {
                    this.$owner.getMainViewModel().selectTab(((TabSelectedEvent)tabEvent).tabId);
                }
                else {
                    if(!(tabEvent instanceof TabClearedEvent)) {
                        ErrorLogger.fail();
                        return null;
                    }
                    this.$owner.getMainViewModel().clearTab();
                }
                ((MainViewModel6)this.$owner.tabViewModel.getValue()).updateTabState(this.$owner.getContentsViewModel().currentTab, wrapper);
                return Unit.INSTANCE;
            }
            default: {
                List items = (List)this.L$0;
                ResultUtils.throwOnFailure(result);
                MainTabBinding binding = this.$owner.binding;
                if(binding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                RecyclerView.Adapter adapter = ((DaumViewPager2)binding.viewPager).getPager().getAdapter();
                SubTabPagerAdapter pagerAdapter = adapter instanceof SubTabPagerAdapter ? ((SubTabPagerAdapter)adapter) : null;
                if(pagerAdapter == null) {
                    return Unit.INSTANCE;
                }
                // Finds the first selected sub-tab. Example: flags false, true, true give 1. If no
                // item is selected the index is -1, and that value is still passed on below.
                Iterator iterator = items.iterator();
                int selectedIndex = 0;
                while(true) {
                    if(!iterator.hasNext()) {
                        selectedIndex = -1;
                        break;
                    }
                    if(((WebSubTabUiModel)iterator.next()).isSelected) {
                        break;
                    }
                    ++selectedIndex;
                }
                // Smooth scrolling is used only when submitItems returns false and the UI state
                // asks for it.
                boolean smoothScroll = !pagerAdapter.submitItems(items) && ((ContentsUiState)this.$owner.getContentsViewModel().uiState.getValue()).smoothScroll;
                MainTabBinding currentItemBinding = this.$owner.binding;
                if(currentItemBinding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((DaumViewPager2)currentItemBinding.viewPager).getPager().e(selectedIndex, smoothScroll);
                // After a smooth scroll the method stops here. Otherwise it goes on to settle the
                // pager, report the page and scroll the tabs.
                if(smoothScroll) {
                    return Unit.INSTANCE;
                }
                MainTabBinding pagerBinding = this.$owner.binding;
                if(pagerBinding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ViewPager2 pager = ((DaumViewPager2)pagerBinding.viewPager).getPager();
                // Before a completed layout, the work is deferred to a layout-change listener;
                // otherwise pager.c() runs at once.
                if(!pager.isLaidOut() || pager.isLayoutRequested()) {
                    pager.addOnLayoutChangeListener(new PagerLayoutListener(pager, 1));
                }
                else {
                    pager.c();
                }
                // Reports the page at offset 0 for the selected index.
                this.$owner.getMainViewModel().onPageScrolled(0.0f, selectedIndex);
                MainTabBinding tabBinding = this.$owner.binding;
                if(tabBinding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                MainTabTabLayout tabLayout = (MainTabTabLayout)tabBinding.tabLayout;
                // The same deferral applies to the tab layout: a listener scrolls later, or else
                // scrollToTab runs now without animation.
                if(!tabLayout.isLaidOut() || tabLayout.isLayoutRequested()) {
                    tabLayout.addOnLayoutChangeListener(new TabScrollOnLayoutListener(this.$owner, selectedIndex, 1));
                    return Unit.INSTANCE;
                }
                MainTabBinding scrollBinding = this.$owner.binding;
                if(scrollBinding == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                ((MainTabTabLayout)scrollBinding.tabLayout).scrollToTab(selectedIndex, false);
                return Unit.INSTANCE;
            }
        }
    }
}
