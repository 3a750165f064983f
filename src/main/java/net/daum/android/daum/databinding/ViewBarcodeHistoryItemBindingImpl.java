/*
 * Binds one barcode history row to two view models. The item model supplies the contents text, the
 * icon resource and a checked LiveData. The shared list model supplies a checkbox-visibility
 * LiveData and receives row clicks. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose inputs changed. One click listener is attached on the full-refresh
 * pass and passes the current item model to the list model.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.LiveData;

import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel;
import net.daum.android.daum.specialsearch.history.barcode.BarcodeHistoryItemViewModel;
import net.daum.android.framework.widget.CheckableRelativeLayout;

import y0.c_2;

public class ViewBarcodeHistoryItemBindingImpl extends ViewBarcodeHistoryItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    /**
     * Views that have an id but no binding expression: text2 goes to slot 4 and summary to slot 5
     * of the array that mapBindings fills. The constructor hands these two slots to the superclass
     * as its last two views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(android.R.id.text2, 4);
        sViewsWithIds.put(android.R.id.summary, 5);
    }
    // views
    @NonNull
    private final CheckableRelativeLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private final View.OnClickListener mCallback9;

    /**
     * Six slots, 0 to 5, match the highest bindings index used in the private constructor.
     */
    public ViewBarcodeHistoryItemBindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewBarcodeHistoryItemBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, ids 0 and 1, that onFieldChange dispatches.
        // The casts assume that slots 1 to 5 hold these view types.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (net.daum.android.daum.widget.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The tags that mapBindings used to locate each view are cleared once the view is held in
        // a field.
        this.checkbox.setTag(null);
        this.contents.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (net.daum.android.framework.widget.CheckableRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback9 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with the full-refresh bit 0x10, which every mask in
        // executeBindings includes. The first pass therefore runs every branch and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a setter call, a LiveData change or an invalidation has not yet
            // reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects the item model and id 14 the list model. Any other id returns false without
        // change, and a value of the wrong type fails the cast.
        if (4 == variableId) {
            setItemViewModel((BarcodeHistoryItemViewModel) variable);
        }
        else if (14 == variableId) {
            setViewModel((SpecialSearchHistoryBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable BarcodeHistoryItemViewModel ItemViewModel) {
        // The field is written before the dirty bit is set, and executeBindings reads the field
        // after taking the bits, so a pass that sees bit 0x4 uses this model.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setViewModel(@Nullable SpecialSearchHistoryBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the list model, which feeds only the checkbox visibility and the click
            // target.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the visibility LiveData and id 1 is the checked LiveData, the same ids
        // passed to updateLiveDataRegistration in executeBindings. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckVisibility((LiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeItemViewModelIsChecked((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckVisibility(LiveData<Integer> ViewModelCheckVisibility, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind; other field ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsChecked(LiveData<Boolean> ItemViewModelIsChecked, int fieldId) {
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
            // Taking and zeroing the flags in one locked step means that changes arriving during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxItemViewModelCheckVisibility = 0;
        java.lang.String itemViewModelContents = null;
        boolean safeUnboxItemViewModelIsChecked = false;
        BarcodeHistoryItemViewModel itemViewModel = mItemViewModel;
        SpecialSearchHistoryBaseViewModel viewModel = mViewModel;
        LiveData<Integer> viewModelCheckVisibility = null;
        int itemViewModelIcon = 0;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxItemViewModelCheckVisibility1 = null;
        LiveData<Boolean> itemViewModelIsChecked = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxItemViewModelIsChecked = null;

        // Mask 0x16 covers full refresh, a new item model and a checked change. Example: a checked
        // change alone gives flags 0x2, which passes here but fails the 0x14 test below, so
        // contents and icon are not reread.
        if ((dirtyFlags & 0x16L) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.contents
                        itemViewModelContents = itemViewModel.getContents();
                        // read itemViewModel.icon
                        itemViewModelIcon = itemViewModel.getIcon();
                    }
            }

                if (itemViewModel != null) {
                    // read itemViewModel.isChecked
                    itemViewModelIsChecked = itemViewModel.isChecked();
                }
            // Registration follows whichever LiveData the current item model returns, so later
            // changes to it raise bit 0x2 through onFieldChange.
            updateLiveDataRegistration(1, itemViewModelIsChecked);


            if (itemViewModelIsChecked != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isChecked())
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelIsChecked = itemViewModelIsChecked.getValue();
            }

            // A null item model or a null LiveData value unboxes to false, so the row shows as
            // unchecked.
            safeUnboxItemViewModelIsChecked = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemViewModelIsChecked);
        }
        // Mask 0x19 covers full refresh, a new list model and a visibility change.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkVisibility
                    viewModelCheckVisibility = viewModel.getCheckVisibility();
                }
            updateLiveDataRegistration(0, viewModelCheckVisibility);


            if (viewModelCheckVisibility != null) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkVisibility)
                androidxDatabindingViewDataBindingSafeUnboxItemViewModelCheckVisibility1 = viewModelCheckVisibility.getValue();
            }

            // A missing list model or value unboxes to 0, which equals View.VISIBLE.
            androidxDatabindingViewDataBindingSafeUnboxItemViewModelCheckVisibility = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxItemViewModelCheckVisibility1);
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            this.checkbox.setVisibility(androidxDatabindingViewDataBindingSafeUnboxItemViewModelCheckVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Contents and icon are plain getters with no observation, so they change only on full
            // refresh or a new item model. A null model gives null contents and icon resource 0.
            c_2.a(this.contents, itemViewModelContents);
            this.icon.setImageResource(itemViewModelIcon);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView0.setChecked(safeUnboxItemViewModelIsChecked);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on the full-refresh bit. It reads the models when the
            // click happens, so swapping a model needs no reattach.
            this.mboundView0.setOnClickListener(mCallback9);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {

        // The item model may be null and is passed on unchanged; a null list model makes the click
        // do nothing.
        BarcodeHistoryItemViewModel myItemViewModel = mItemViewModel;
        SpecialSearchHistoryBaseViewModel myViewModel = mViewModel;
        // myViewModel != null
        boolean myViewModelJavaLangObjectNull = false;



        myViewModelJavaLangObjectNull = (myViewModel) != (null);
        if (myViewModelJavaLangObjectNull) {


            myViewModel.onItemClicked(myItemViewModel);
        }
    }
}
