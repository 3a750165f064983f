/*
 * Runs one of three suspending reactions for CommunityFragment, chosen by caseIndex. Case 0
 * expands the app bar and appends a page event to the shared view model's effect queue. Case 1
 * applies a reset, select or clear tab action and then reports it to the search view model. Case 2
 * submits a sub-tab list to the pager adapter and moves the pager and tab strip to the selected
 * item. invoke builds a fresh copy through create, stores its first argument in arg, and runs
 * invokeSuspend on that copy.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Iterator;
import java.util.List;

import kotlin.coroutines.Continuation;

import net.daum.android.daum.core.ui.widget.DaumViewPager2;
import net.daum.android.daum.ui.main.MainTabTabLayout;

public final class CommunityFragmentSuspendLambda extends SuspendLambdaBase implements BinaryInvoker {
    /**
     * Set only by create; invokeSuspend casts it to EventWrapper for cases 0 and 1 and to List
     * otherwise.
     */
    public Object arg;
    /**
     * Any value other than 0 or 1 takes the list branch, and create turns such a value into 2 for
     * the copy.
     */
    public final int caseIndex;
    public final CommunityFragment fragment;

    public CommunityFragmentSuspendLambda(CommunityFragment communityFragment, Continuation continuation, int i2) {
        super(2, continuation);
        this.caseIndex = i2;
        this.fragment = communityFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int caseIndex = this.caseIndex;
        CommunityFragment communityFragment = this.fragment;
        // Each call returns a new instance with the same fragment and case, so concurrent calls
        // never share one arg.
        switch (caseIndex) {
            case 0:
                CommunityFragmentSuspendLambda continuation2 = new CommunityFragmentSuspendLambda(communityFragment, continuation, 0);
                continuation2.arg = obj;
                return continuation2;
            case 1:
                CommunityFragmentSuspendLambda continuation3 = new CommunityFragmentSuspendLambda(communityFragment, continuation, 1);
                continuation3.arg = obj;
                return continuation3;
            default:
                CommunityFragmentSuspendLambda continuation4 = new CommunityFragmentSuspendLambda(communityFragment, continuation, 2);
                continuation4.arg = obj;
                return continuation4;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        // The value from invokeSuspend is discarded, so callers get Unit even when a branch
        // returned null after reporting an unhandled value.
        switch (this.caseIndex) {
            case 0:
                ((CommunityFragmentSuspendLambda)create((EventWrapper)obj, (Continuation)obj2)).invokeSuspend(unitValue);
                return unitValue;
            case 1:
                ((CommunityFragmentSuspendLambda)create((EventWrapper)obj, (Continuation)obj2)).invokeSuspend(unitValue);
                return unitValue;
            default:
                ((CommunityFragmentSuspendLambda)create((List) obj, (Continuation)obj2)).invokeSuspend(unitValue);
                return unitValue;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int caseIndex = this.caseIndex;
        CommunityFragment communityFragment = this.fragment;
        UnitValue unitValue = UnitValue.INSTANCE;
        boolean z = true;
        Object obj2 = this.arg;
        switch (caseIndex) {
            case 0:
                final EventWrapper eventWrapper = (EventWrapper) obj2;
                ResultUtils.throwOnFailure(obj);
                // A null page event skips all UI work, is passed to ErrorLogger.reportUnhandled,
                // and returns null.
                if (((PageEvent)eventWrapper.content) != null) {
                    LayoutBinding binding = communityFragment.binding;
                    // The throw null after the helper ends the branch for Java's flow rules in
                    // case the helper returns.
                    if (binding == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((AppBarLayout) binding.loginFrame).setExpanded(true);
                    MutableStateFlow stateFlow = communityFragment.getSharedViewModel().stateFlow;
                    Object value;
                    // retry until the event is added without a concurrent change
                    do {
                        // Each attempt builds the new queue from the latest snapshot, so an event
                        // added by another writer between getValue and compareAndSet is not
                        // dropped.
                        value = stateFlow.getValue();
                    } while (!stateFlow.compareAndSet(value, ((EffectQueue)value).withEvent(eventWrapper)));
                    return unitValue;
                }
                ErrorLogger.reportUnhandled();
                return null;
            case 1:
                EventWrapper eventWrapper2 = (EventWrapper) obj2;
                ResultUtils.throwOnFailure(obj);
                TabAction tabAction = (TabAction) eventWrapper2.content;
                // Only a reset expands the app bar; select and clear leave it as it is.
                if (tabAction instanceof ResetTabAction) {
                    LayoutBinding binding2 = communityFragment.binding;
                    if (binding2 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((AppBarLayout) binding2.loginFrame).setExpanded(true);
                    communityFragment.getTabViewModel().reset();
                } else if (tabAction instanceof SelectTabAction) {
                    communityFragment.getTabViewModel().select(((SelectTabAction) tabAction).target);
                } else {
                    // Any other action, including a null one, is reported as unhandled and returns
                    // null without notifying the search view model.
                    if (!(tabAction instanceof ClearTabAction)) {
                        ErrorLogger.reportUnhandled();
                        return null;
                    }
                    communityFragment.getTabViewModel().clear();
                }
                ((MainTabViewModel6) communityFragment.searchViewModel.getValue()).updateTabState(communityFragment.getSharedViewModel().currentTab, eventWrapper2);
                return unitValue;
            default:
                List list = (List) obj2;
                ResultUtils.throwOnFailure(obj);
                LayoutBinding binding3 = communityFragment.binding;
                if (binding3 == null) {
                    UiComposablesKt.throwUninitializedProperty("binding");
                    throw null;
                }
                androidx.recyclerview.widget.h adapter = ((DaumViewPager2) binding3.overlayFrame).getPager().getAdapter();
                // When the pager holds no adapter, or one of another type, the list is ignored and
                // Unit is returned.
                SubTabPagerAdapter subTabPagerAdapter = adapter instanceof SubTabPagerAdapter ? (SubTabPagerAdapter) adapter : null;
                if (subTabPagerAdapter != null) {
                    // Finds the index of the first selected item, or -1 if none is selected; for
                    // example flags false, true, true give 1.
                    Iterator it = list.iterator();
                    int i4 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i4 = -1;
                            break;
                        }
                        if (((WebSubTabUiModel) it.next()).isSelected) {
                            break;
                        }
                        i4++;
                    }
                    // z stays true only when submitItems returns false and smooth scrolling is
                    // enabled in the shared flow state; a changed list or disabled smooth
                    // scrolling makes z false.
                    boolean zSubmitItems = subTabPagerAdapter.submitItems(list);
                    if (zSubmitItems || !((FlowState) communityFragment.getSharedViewModel().flowState.getValue()).smoothScrollEnabled) {
                        z = false;
                    }
                    LayoutBinding binding4 = communityFragment.binding;
                    if (binding4 == null) {
                        UiComposablesKt.throwUninitializedProperty("binding");
                        throw null;
                    }
                    ((DaumViewPager2) binding4.overlayFrame).getPager().e(i4, z);
                    // Only the path with z false continues: the pager and tab strip are updated
                    // now if their layout is settled, or by listeners after the next layout.
                    if (!z) {
                        final LayoutBinding binding5 = communityFragment.binding;
                        if (binding5 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        final ViewPager2 pager = ((DaumViewPager2) binding5.overlayFrame).getPager();
                        // A laid-out view with no pending layout request can take the call now;
                        // otherwise PagerRelayoutListener is attached to run after layout.
                        if (pager.isLaidOut() && !pager.isLayoutRequested()) {
                            pager.c();
                        } else {
                            pager.addOnLayoutChangeListener(new PagerRelayoutListener(pager, 0));
                        }
                        communityFragment.getTabViewModel().setScrollPosition(0.0f, i4);
                        LayoutBinding binding6 = communityFragment.binding;
                        if (binding6 == null) {
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        final MainTabTabLayout mainTabTabLayout = (MainTabTabLayout) binding6.footerLayout;
                        // The same layout check for the tab strip: call n directly when ready,
                        // otherwise hand the index to TabScrollOnLayoutListener.
                        if (mainTabTabLayout.isLaidOut() && !mainTabTabLayout.isLayoutRequested()) {
                            final LayoutBinding binding7 = communityFragment.binding;
                            if (binding7 != null) {
                                ((MainTabTabLayout) binding7.footerLayout).n(i4, false);
                                return unitValue;
                            }
                            UiComposablesKt.throwUninitializedProperty("binding");
                            throw null;
                        }
                        mainTabTabLayout.addOnLayoutChangeListener(new TabScrollOnLayoutListener(communityFragment, i4, 0));
                    }
                    return unitValue;
                }
                return unitValue;
        }
    }
}
