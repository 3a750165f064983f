/*
 * Binds a side-menu layout whose root is a touch-consuming frame holding a scroll view and two
 * included layouts, one for content and one for a footer, which share a single view model. Each
 * change is recorded as a bit in mDirtyFlags. executeBindings takes those bits, passes the view
 * model down to both included bindings, and then runs their own pending bindings. A touch that
 * reaches the root is routed through mCallback to _internalCallbackOnTryConsumeTouchEvent, which
 * lets the current view model decide whether to consume it.
 */
package net.daum.android.daum.databinding;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSideMenuV2BindingImpl extends FragmentSideMenuV2Binding implements net.daum.android.daum.generated.callback.ConsumeTouchCallback.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: the root (slot 0) includes the footer layout into slot 3, and the
        // scroll view (slot 1) includes the content layout into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.a(0, 
            new int[] {3},
            new int[] {net.daum.android.daum.R.layout.view_side_footer_v2},
            new String[] {"view_side_footer_v2"});
        sIncludes.a(1, 
            new int[] {2},
            new int[] {net.daum.android.daum.R.layout.view_side_content},
            new String[] {"view_side_content"});
        // No views are looked up by id; slots come only from tagged views and the two includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final net.daum.android.daum.widget.TouchConsumableFrameLayout sideMenuRoot;
    @NonNull
    private final android.widget.ScrollView scrollView;
    // listeners
    @Nullable
    private final net.daum.android.daum.widget.TouchConsumableFrameLayout.ConsumeTouchCallback mCallback;

    public FragmentSideMenuV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 4-entry array, and the private constructor casts
        // each slot to its view or binding type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSideMenuV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: sideContent is field 0 and sideFooter is
        // field 1, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (net.daum.android.daum.databinding.ViewSideContentBinding) bindings[2]
            , (net.daum.android.daum.databinding.ViewSideFooterV2Binding) bindings[3]
            );
        this.sideMenuRoot = (net.daum.android.daum.widget.TouchConsumableFrameLayout) bindings[0];
        // The tags that marked these views during mapping are cleared once the views are held in
        // fields.
        this.sideMenuRoot.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        // Registers both included bindings as children of this one, so they are tracked with this
        // binding.
        setContainedBinding(this.sideContent);
        setContainedBinding(this.sideFooter);
        setRootTag(root);
        // listeners
        mCallback = new net.daum.android.daum.generated.callback.ConsumeTouchCallback(this, 1);
        // Marks everything dirty so the first executeBindings installs the touch callback and
        // hands out the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone triggers both branches of
                // executeBindings: 0x8 & 0x8 and 0x8 & 0xc are both nonzero.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated as well, so a full refresh also rebinds the content and footer
        // views.
        sideContent.invalidateAll();
        sideFooter.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding has dirty bits or either included binding still has work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sideContent.hasPendingBindings()) {
            return true;
        }
        if (sideFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so the new model reaches both children. It is
            // outside 0x8, so the touch callback is not reinstalled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        sideContent.setLifecycleOwner(lifecycleOwner);
        sideFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0, a change of the included binding as a whole, marks a bit. Returning true
        // tells the caller that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeSideContent((net.daum.android.daum.databinding.ViewSideContentBinding) object, fieldId);
            case 1 :
                return onChangeSideFooter((net.daum.android.daum.databinding.ViewSideFooterV2Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSideContent(net.daum.android.daum.databinding.ViewSideContentBinding SideContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSideFooter(net.daum.android.daum.databinding.ViewSideFooterV2Binding SideFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock. A setter that runs during this pass then
            // sets bits for the next pass instead of having them wiped afterwards.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so both children receive the same instance even if setViewModel
        // runs concurrently.
        net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x8L) != 0) {

            net.daum.android.daum.widget.TouchConsumableFrameLayoutKt.setCallback(this.sideMenuRoot, mCallback);
        }
        // 0xc is 0x4 (view model) | 0x8 (full refresh).
        if ((dirtyFlags & 0xcL) != 0) {

            this.sideContent.setViewModel(viewModel);
            this.sideFooter.setViewModel(viewModel);
        }
        // Children execute after their view model is set, so they bind against the new value in
        // the same pass.
        executeBindingsOn(sideContent);
        executeBindingsOn(sideFooter);
    }

    @Override
    public final boolean _internalCallbackOnTryConsumeTouchEvent(int sourceId , MotionEvent motionEvent) {
        // The field is read when the touch happens. With no view model the method returns false
        // and the touch is not consumed.
        net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            return viewModel.onRootViewTryConsumeTouch(motionEvent);
        }
        return false;
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sideContent
        flag 1 (0x2L): sideFooter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
