/*
 * Connects one fortune-tab layout's views to the fields of FragmentFortuneTab4Binding and sends
 * clicks on the download button to a FortuneAmuletFragment. The public constructor collects the
 * view tree into a 7-slot array and gives the slots to the superclass, then marks the binding
 * dirty. setAmuletFragment stores the fragment and sets a dirty bit. executeBindings later reads
 * and clears the bits and installs or removes the click listener. Every read and write of the
 * dirty-flag long happens under a lock on this object.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

public class FragmentFortuneTab4BindingImpl extends FragmentFortuneTab4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only slots 3 to 6 are found by view id; slots 0 to 2 hold the scroll view, container and
        // download button, whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.amulet_thumbnail, 3);
        sViewsWithIds.put(R.id.description_layer, 4);
        sViewsWithIds.put(R.id.quotation_left, 5);
        sViewsWithIds.put(R.id.amulet_description, 6);
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mAmuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener;

    public FragmentFortuneTab4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, so every index cast in the private constructor
        // must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentFortuneTab4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: nothing observable is registered, which is why
        // onFieldChange can return false. The casts must follow the superclass constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.container.setTag(null);
        this.downloadAmulet.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Queues a first pass, so executeBindings runs even if setAmuletFragment is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces the all-ones start value with only bit 0x2, a bit tied to no
                // variable, so the next pass still sees a bit of mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means work is pending, including the all-ones start value before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the only id accepted; any other id changes nothing and returns false.
        if (8 == variableId) {
            setAmuletFragment((net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAmuletFragment(@Nullable net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment AmuletFragment) {
        this.mAmuletFragment = AmuletFragment;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll while adding bit 0x1 for the new
            // fragment.
            mDirtyFlags |= 0x1L;
        }
        // Only marks the change and asks for a rebind; the button's listener changes later, in
        // executeBindings.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during the pass sets a
            // new bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment amuletFragment = mAmuletFragment;
        // Stays null for a null fragment, and that null is then set on the button, removing any
        // earlier listener.
        OnClickListenerImpl amuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // One listener object is created on first use and reused afterwards. For example,
                // setting fragment A and then B leaves a single listener whose value is B.
                if (amuletFragment != null) {
                    // read amuletFragment::onClickDowonlodAmulet
                    amuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener = (((mAmuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener == null) ? (mAmuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAmuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener).setValue(amuletFragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs on every pass that has bit 0x1 or 0x2 set, so the button always reflects the
            // latest fragment or has no listener.
            this.downloadAmulet.setOnClickListener(amuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment value;
        public OnClickListenerImpl setValue(net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment value) {
            this.value = value;
            // Returns null for a null fragment, so the caller installs no listener instead of one
            // whose onClick would have no target.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // value is non-null here, because the listener is installed only when setValue
            // returned it for a non-null fragment.
            this.value.onClickDowonlodAmulet(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): amuletFragment
        flag 1 (0x2L): null
    flag mapping end*/
}
