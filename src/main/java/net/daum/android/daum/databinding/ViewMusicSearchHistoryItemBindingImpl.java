/*
 * Binds one music search history row: a MusicHistoryItemViewModel supplies four texts and a
 * LiveData checked state, and a SpecialSearchHistoryBaseViewModel supplies a LiveData checkbox
 * visibility and receives row clicks. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits under the lock and
 * updates only the views whose masks match. The two LiveData objects are watched as local fields 0
 * and 1, and that watch is renewed on each pass that re-reads them.
 */
package net.daum.android.daum.databinding;

import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.BR;

public class ViewMusicSearchHistoryItemBindingImpl extends ViewMusicSearchHistoryItemBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts or id-only views, mapBindings finds all six views by their binding
     * tags, which the constructor then clears to null.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final net.daum.android.framework.widget.CheckableRelativeLayout mboundView0;
    /**
     * One listener for the root layout, made once and attached only on a full invalidation.
     */
    private final android.view.View.OnClickListener mCallback26;

    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x10 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
    public ViewMusicSearchHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMusicSearchHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.album.setTag(null);
        this.artist.setTag(null);
        this.checkbox.setTag(null);
        this.date.setTag(null);
        this.mboundView0 = (net.daum.android.framework.widget.CheckableRelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback26 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Invalidate through binding interface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing because 0x10 alone is enough: every mask tested in
                // executeBindings contains 0x10, so one pass refreshes all views and attaches the
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the ids that the setters below pass to notifyPropertyChanged are taken. A value of
        // another type for them fails the cast with ClassCastException, and other ids return
        // false.
        if (4 == variableId) {
            setItemViewModel((net.daum.android.daum.specialsearch.history.music.MusicHistoryItemViewModel) variable);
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
    public void setItemViewModel(net.daum.android.daum.specialsearch.history.music.MusicHistoryItemViewModel ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Example: 0x4 alone matches masks 0x16 and 0x14 but not 0x19, so the texts and
            // checked state are re-read while the checkbox visibility is left alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setViewModel(net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 matches only mask 0x19, so only the checkbox visibility is re-read.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration calls in executeBindings; unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckVisibility((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeItemViewModelIsChecked((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckVisibility(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCheckVisibility, int fieldId) {
        // Only a whole-value change counts; any other field id returns false without marking
        // anything.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelIsChecked(androidx.lifecycle.LiveData<java.lang.Boolean> ItemViewModelIsChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 matches mask 0x16 but not 0x14, so the checked state is reapplied
                    // without touching the texts.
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
            // Clearing under the same lock as the setters means a change arriving mid-pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.daum.specialsearch.history.music.MusicHistoryItemViewModel itemViewModel = mItemViewModel;
        boolean itemViewModelIsCheckedGet = false;
        int viewModelGetCheckVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelCheckVisibility = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> itemViewModelIsChecked = null;
        net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel viewModel = mViewModel;
        java.lang.String itemViewModelAlbumTitle = null;
        java.lang.String itemViewModelDate = null;
        java.lang.String itemViewModelArtist = null;
        java.lang.String itemViewModelTrackTitle = null;

        if ((dirtyFlags & 0x16L) != 0) {

            if((dirtyFlags & 0x14L) != 0) {
                // A null item view model leaves all four texts null, so the text views are
                // cleared.
                if (itemViewModel != null) {
                    // read itemViewModel.albumTitle
                    itemViewModelAlbumTitle = itemViewModel.getAlbumTitle();
                    // read itemViewModel.artist
                    itemViewModelArtist = itemViewModel.getArtist();
                    // read itemViewModel.trackTitle
                    itemViewModelTrackTitle = itemViewModel.getTrackTitle();
                    // read itemViewModel.date
                    itemViewModelDate = itemViewModel.getDate();
                }
            }
                if (itemViewModel != null) {
                    // read itemViewModel.isChecked
                    itemViewModelIsChecked = itemViewModel.isChecked();
                }
            // Watches the checked LiveData as slot 1 so its changes reach onFieldChange. A null
            // LiveData drops the previous watch, and a null value unboxes to false, leaving the
            // row unchecked.
            updateLiveDataRegistration(1, itemViewModelIsChecked);


                // read androidx.databinding.ViewDataBinding.safeUnbox(itemViewModel.isChecked.value)
                itemViewModelIsCheckedGet = androidx.databinding.ViewDataBinding.safeUnbox(itemViewModelIsChecked != null ? itemViewModelIsChecked.getValue() : null);
        }
        // Without a view model or a value, the visibility unboxes to 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.checkVisibility
                    viewModelCheckVisibility = viewModel.getCheckVisibility();
                }
            updateLiveDataRegistration(0, viewModelCheckVisibility);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkVisibility.value)
                viewModelGetCheckVisibility = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckVisibility != null ? viewModelCheckVisibility.getValue() : null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.album, itemViewModelAlbumTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.artist, itemViewModelArtist);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.date, itemViewModelDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, itemViewModelTrackTitle);
        }
        // mCallback26 never changes and reads the view models only when clicked, so attaching it
        // once per invalidation is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView0.setOnClickListener(mCallback26);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.checkbox.setVisibility(viewModelGetCheckVisibility);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.mboundView0.setChecked(itemViewModelIsCheckedGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // itemViewModel
        net.daum.android.daum.specialsearch.history.music.MusicHistoryItemViewModel itemViewModel = mItemViewModel;
        // viewModel
        net.daum.android.daum.specialsearch.history.SpecialSearchHistoryBaseViewModel viewModel = mViewModel;



        // Clicks are ignored until a base view model is set. The item view model is passed even
        // when null, and sourceId goes unchecked because 1 is the only source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClicked(itemViewModel);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.checkVisibility
        flag 1 (0x2L): itemViewModel.isChecked
        flag 2 (0x4L): itemViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
