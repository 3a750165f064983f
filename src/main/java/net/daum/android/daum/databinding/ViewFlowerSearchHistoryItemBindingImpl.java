/*
 * Binds one flower search-history row to two models: an item view model and a shared list view
 * model. The row has a checkable root layout, a checkbox, and text views for name, scientific
 * name, date and flower language. Setters and LiveData change callbacks only set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and refreshes only the views whose bits are set. Clicks on the row go through mCallback28
 * into _internalCallbackOnClick, which passes the item to the list view model. invalidateAll sets
 * the one bit that every update branch tests, so the first pass fills every view.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.framework.widget.CheckableRelativeLayout;

import bindingadapter.TextViewBindings;

/**
 * Implements OnClickListener.Listener so the listener object built in the constructor can route
 * row clicks back into _internalCallbackOnClick on this binding.
 */
public class ViewFlowerSearchHistoryItemBindingImpl extends ViewFlowerSearchHistoryItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final CheckableRelativeLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The icon view has an id but no binding tag, so mapBindings finds it by id and stores it
        // in slot 6 of the seven-slot array; the other views are found by their tags.
        sViewsWithIds.put(android.R.id.icon, 6);
    }

    public ViewFlowerSearchHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, match the casts in the private constructor: 0 is the root,
        // 1 to 5 are tagged views and 6 is the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewFlowerSearchHistoryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 reserves two observed-field slots: slot 0 for viewModel.checkVisibility
        // and slot 1 for itemViewModel.isChecked, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (net.daum.android.daum.widget.RoundedImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing the binding tags after lookup leaves the views' tags free for other uses once
        // mapping is done.
        this.checkbox.setTag(null);
        this.date.setTag(null);
        this.flowerLanguage.setTag(null);
        this.mboundView0 = (net.daum.android.framework.widget.CheckableRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.scientificName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback28 = new OnClickListener(this, 1);
        // Marks everything dirty and schedules the first pass, so the views are filled even if no
        // setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x10 is part of every mask
                // executeBindings checks (0x14, 0x16, 0x19 and 0x10), so this one bit forces all
                // views to refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed; executeBindings is the only place that
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 14 route to the two typed setters; any other id is refused with false so the
        // caller can tell the variable does not belong to this layout.
        if (4 == variableId) {
            setItemViewModel((net.daum.android.daum.specialsearch.history.flower.FlowerHistoryItemViewModel) variable);
        }
        else if (14 == variableId) {
            setViewModel((net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable net.daum.android.daum.specialsearch.history.flower.FlowerHistoryItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x4 selects both the text branch (mask 0x14) and the checked-state branch (mask
            // 0x16). The checkbox visibility branch (0x19) is skipped. For example, swapping the
            // item leaves the checkbox visibility as it was.
            mDirtyFlags |= 0x4L;
        }
        // Notifies property listeners before the rebind request, so observers of the variable see
        // the change even if the rebind is deferred.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is only in mask 0x19, so a new list view model re-reads and re-registers
            // checkVisibility but leaves the row texts and checked state alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true result tells the
        // caller a rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemViewModelIsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCheckVisibility, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; only that sets bit 0x1, which
        // falls inside mask 0x19 and so refreshes the checkbox visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ItemViewModelIsChecked, int fieldId) {
        // Sets bit 0x2, which is only in mask 0x16, so a change to isChecked updates the root's
        // checked state without re-reading the row texts.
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
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelName = null;
        int itemViewModelFlowerLanguageVisibility = 0;
        java.lang.String itemViewModelScientificName = null;
        java.lang.String itemViewModelDate = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckVisibility = null;
        java.lang.String itemViewModelFlowerLanguage = null;
        net.daum.android.daum.specialsearch.history.flower.FlowerHistoryItemViewModel itemViewModel = mItemViewModel;
        int viewModelCheckVisibilityGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewModelIsChecked = null;
        boolean itemViewModelIsCheckedGetValue = false;
        net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel viewModel = mViewModel;

        // Mask 0x16 covers the full-refresh bit, the item swap and the isChecked change; all three
        // need the current isChecked value.
        if ((dirtyFlags & 0x16L) != 0) {


            // The row texts are read only for a full refresh or a new item (0x14). With a null
            // item they stay null and the visibility stays 0, and those values are still applied
            // below.
            if ((dirtyFlags & 0x14L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.scientificName
                    itemViewModelScientificName = itemViewModel.getScientificName();
                    // read itemViewModel.name
                    itemViewModelName = itemViewModel.getName();
                    // read itemViewModel.flowerLanguageVisibility
                    itemViewModelFlowerLanguageVisibility = itemViewModel.getFlowerLanguageVisibility();
                    // read itemViewModel.date
                    itemViewModelDate = itemViewModel.getDate();
                    // read itemViewModel.flowerLanguage
                    itemViewModelFlowerLanguage = itemViewModel.getFlowerLanguage();
                }
            }
                // read itemViewModel.isChecked()
                itemViewModelIsChecked = (itemViewModel != null) ? itemViewModel.isChecked() : null;
                // Re-pointing slot 1 at the current item's LiveData moves the observer off any
                // earlier item; a null value drops the observation.
                updateLiveDataRegistration(1, itemViewModelIsChecked);


                // safeUnbox turns a missing LiveData or a null value into false, so the row shows
                // unchecked rather than failing.
                itemViewModelIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox((itemViewModelIsChecked != null) ? itemViewModelIsChecked.getValue() : null);
        }
        // Mask 0x19 covers a full refresh, a new list view model or a checkVisibility change.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.getCheckVisibility()
                    viewModelCheckVisibility = viewModel.getCheckVisibility();
                }
                // Slot 0 is re-registered every time this branch runs, so the observer follows
                // whichever LiveData the current list view model returns, or none when it is null.
                updateLiveDataRegistration(0, viewModelCheckVisibility);


                // A null LiveData or value unboxes to 0, which is View.VISIBLE, so the checkbox
                // shows when no visibility is supplied.
                viewModelCheckVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelCheckVisibility != null) ? viewModelCheckVisibility.getValue() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.checkbox.setVisibility(viewModelCheckVisibilityGetValue);
        }
        // Runs on the same mask as the read step, so these views only change when their values
        // were actually re-read.
        if ((dirtyFlags & 0x14L) != 0) {
            // api target 1

            TextViewBindings.setText(this.date, itemViewModelDate);
            TextViewBindings.setText(this.flowerLanguage, itemViewModelFlowerLanguage);
            this.flowerLanguage.setVisibility(itemViewModelFlowerLanguageVisibility);
            TextViewBindings.setText(this.name, itemViewModelName);
            TextViewBindings.setText(this.scientificName, itemViewModelScientificName);
        }
        // Applied for any of the three bits in 0x16; an isChecked change alone reaches this branch
        // without touching the text views.
        if ((dirtyFlags & 0x16L) != 0) {
            // api target 1

            this.mboundView0.setChecked(itemViewModelIsCheckedGetValue);
        }
        // The listener only needs to be attached once, so it is tied to the full-refresh bit
        // alone, which is set by invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback28);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // itemViewModel
        net.daum.android.daum.specialsearch.history.flower.FlowerHistoryItemViewModel itemViewModel = mItemViewModel;
        // viewModel
        net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The fields are read into locals first so a setter on another thread cannot null
        // viewModel between this check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click with no list view model is ignored. itemViewModel is passed even when it is
            // null, and the sourceId argument is not consulted.
            viewModel.onItemClicked(itemViewModel);
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.checkVisibility
        flag 1 (0x2L): itemViewModel.isChecked
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
