/*
 * Connects a second layout variant of the fortune tab to the same FragmentFortuneTab4Binding
 * fields, using an 8-slot view array. Unlike FragmentFortuneTab4BindingImpl, this variant finds
 * the LinearLayout container by id. It also keeps an extra RelativeLayout from slot 1 in a private
 * field that has no public counterpart. The fragment given to setAmuletFragment drives
 * executeBindings, which installs, swaps or clears the download button's click listener. A lock on
 * this object guards the dirty-flag long that records what changed between passes.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

public class FragmentFortuneTab4BindingSw600dpPortImpl extends FragmentFortuneTab4Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 7 are found by id; the container is in this list here, while slots 0 to 2 are
        // the scroll view, the private RelativeLayout and the download button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.amulet_thumbnail, 4);
        sViewsWithIds.put(R.id.description_layer, 5);
        sViewsWithIds.put(R.id.quotation_left, 6);
        sViewsWithIds.put(R.id.amulet_description, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mAmuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener;

    public FragmentFortuneTab4BindingSw600dpPortImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 is the size of the array; it is one larger than in the other variant because of
        // the extra RelativeLayout slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentFortuneTab4BindingSw600dpPortImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The container comes from slot 3 and the description views shift up by one; each cast
        // index must match the sViewsWithIds entries above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        this.downloadAmulet.setTag(null);
        // Slot 1 is kept only in this class, since the superclass has no field for it; its tag is
        // cleared like the others.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so the listener state is settled even before any fragment is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 has no variable behind it; its only role is to make the 0x3 test in
                // executeBindings pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Still true before invalidateAll runs, because the flags start as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is routed to setAmuletFragment; any other id returns false without
        // touching the binding.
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
            // Bit 0x1 marks a fragment change; the OR leaves any pending 0x2 in place.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so there is never a field change to
        // report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset in one locked step, so a bit set during the pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment amuletFragment = mAmuletFragment;
        // Left null when no fragment is set, which clears the button's click listener.
        OnClickListenerImpl amuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // The cached listener is created once and then re-pointed at each new fragment by
                // setValue.
                if (amuletFragment != null) {
                    // read amuletFragment::onClickDowonlodAmulet
                    amuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener = (((mAmuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener == null) ? (mAmuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAmuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener).setValue(amuletFragment));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both bits lead here: after invalidateAll or any fragment change, the listener is set
            // again, possibly to null.
            this.downloadAmulet.setOnClickListener(amuletFragmentOnClickDowonlodAmuletAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment value;
        public OnClickListenerImpl setValue(net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment value) {
            this.value = value;
            // A null fragment yields null, so a listener with no target is never installed.
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View view) {
            // Safe to dereference only because setValue returned this object, meaning value was
            // non-null when the listener was installed.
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
