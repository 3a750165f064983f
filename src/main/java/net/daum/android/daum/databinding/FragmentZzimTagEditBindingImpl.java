/*
 * Connects a tag-editing screen's views to a ZzimTagEditViewModel. It reads the model's LiveData
 * fields and turns them into text, images, an item list and visibilities, and it forwards tag
 * editor and retry-button events back to the model. Every LiveData change or model swap sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later copies and clears those bits under
 * the object lock and refreshes only the views whose bits are set. The two included layouts,
 * viewEmpty and viewRetry, are invalidated, given the lifecycle owner and flushed together with
 * this binding.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

/**
 * The listener interfaces are implemented by the _internalCallback methods at the end. The
 * callback objects built in the constructor hold this instance and are the ones handed to the tag
 * editor and the retry button.
 */
public class FragmentZzimTagEditBindingImpl extends FragmentZzimTagEditBinding implements net.daum.android.daum.generated.callback.OnImeActionDoneClickListener.Listener, net.daum.android.daum.generated.callback.OnTagLengthExceededListener.Listener, net.daum.android.daum.generated.callback.OnTagCountExceededListener.Listener, net.daum.android.daum.generated.callback.OnTagStateChangedListener.Listener, net.daum.android.daum.generated.callback.OnTagsChangedListener.Listener, net.daum.android.daum.generated.callback.OnTagCountChangedListener.Listener, net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are eleven binding slots in all. Slot 7, kept in mboundView7, is the container of
        // the two included layouts, which are mapped into slots 9 and 10. Those two slots become
        // viewEmpty and viewRetry.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(7, 
            new String[] {"view_zzim_tag_edit_error_empty", "view_zzim_error_tag_retry"},
            new int[] {9, 10},
            new int[] {R.layout.view_zzim_tag_edit_error_empty,
                R.layout.view_zzim_error_tag_retry});
        // Null because no view is mapped by id alone; every view this binding uses comes from a
        // binding slot.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Slot 0 is the root ScrollView and slot 7 the FrameLayout around the included layouts. Both
     * are kept here only so the constructor can clear their tags.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final net.daum.android.daum.presentation.zzim.tagedit.TagEditText.OnImeActionDoneClickListener mCallback79;
    /**
     * Each callback's numeric suffix differs from the source id it is built with; for example,
     * mCallback79 carries id 5 and mCallback81 carries id 7.
     */
    private final net.daum.android.daum.presentation.zzim.tagedit.TagEditText.OnTagLengthExceededListener mCallback76;
    private final net.daum.android.daum.presentation.zzim.tagedit.TagEditText.OnTagCountExceededListener mCallback75;
    private final net.daum.android.daum.presentation.zzim.tagedit.TagEditText.OnTagStateChangedListener mCallback77;
    private final net.daum.android.daum.presentation.zzim.tagedit.TagEditText.OnTagsChangedListener mCallback80;
    private final net.daum.android.daum.presentation.zzim.tagedit.TagEditText.OnTagCountChangedListener mCallback78;
    private final android.view.View.OnClickListener mCallback81;

    /**
     * mapBindings walks the root view and fills an array of 11 slots with views and included
     * bindings. The private constructor then casts each slot into its field.
     */
    public FragmentZzimTagEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The value 10 is the number of observed local fields, matching localFieldId 0 to 9 in
     * onFieldChange. The order of the cast slots must match the parameter order of the superclass
     * constructor.
     */
    private FragmentZzimTagEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (net.daum.android.daum.presentation.zzim.tagedit.TagEditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (net.daum.android.daum.widget.RoundedImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (net.daum.android.daum.databinding.ViewZzimTagEditErrorEmptyBinding) bindings[9]
            , (net.daum.android.daum.databinding.ViewZzimErrorTagRetryBinding) bindings[10]
            );
        // Clears the marker tags that mapBindings used to find these views, which leaves each
        // view's tag free.
        this.channelName.setTag(null);
        this.contentInfo.setTag(null);
        this.editDescription.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tagEditor.setTag(null);
        this.tagList.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        // Registers the included bindings as contained in this one, so they are tied to this
        // binding as their parent.
        setContainedBinding(this.viewEmpty);
        setContainedBinding(this.viewRetry);
        // Stores this binding on the root view so that later lookups for the same root find this
        // instance.
        setRootTag(root);
        // listeners
        mCallback79 = new net.daum.android.daum.generated.callback.OnImeActionDoneClickListener(this, 5);
        mCallback76 = new net.daum.android.daum.generated.callback.OnTagLengthExceededListener(this, 2);
        mCallback75 = new net.daum.android.daum.generated.callback.OnTagCountExceededListener(this, 1);
        mCallback77 = new net.daum.android.daum.generated.callback.OnTagStateChangedListener(this, 3);
        mCallback80 = new net.daum.android.daum.generated.callback.OnTagsChangedListener(this, 6);
        mCallback78 = new net.daum.android.daum.generated.callback.OnTagCountChangedListener(this, 4);
        mCallback81 = new net.daum.android.daum.generated.callback.OnClickListener(this, 7);
        // Sets the invalidate-all bit, so the first executeBindings runs the one-time tag editor
        // setup and fills every view.
        invalidateAll();
    }

    /**
     * Assigns 0x800 instead of OR-ing it, which drops any pending bits. Nothing is lost, because
     * 0x800 is inside every group mask in executeBindings. Both included bindings are invalidated
     * as well before a rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        viewEmpty.invalidateAll();
        viewRetry.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding does. The
     * lock covers only the read of mDirtyFlags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewEmpty.hasPendingBindings()) {
            return true;
        }
        if (viewRetry.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 18 is accepted; any other id returns false and changes nothing. A value of
     * the wrong type for id 18 fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 18: id of the zzimTagEditViewModel variable
        if (18 == variableId) {
            setZzimTagEditViewModel((net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x400 is set. Every group mask includes 0x400, so the next
     * pass re-reads and re-registers all seven LiveData fields from the new model. Null is
     * allowed: each read is skipped, texts become null, the boolean-driven views become GONE and
     * all three status views become INVISIBLE.
     */
    @Override
    public void setZzimTagEditViewModel(@Nullable net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel ZzimTagEditViewModel) {
        this.mZzimTagEditViewModel = ZzimTagEditViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings, with 7 and
     * 8 being the included bindings. Each handler returns true only when it set a bit; an unknown
     * id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeZzimTagEditViewModelListStatus((androidx.lifecycle.LiveData<net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel.ListStatus>) object, fieldId);
            case 1 :
                return onChangeZzimTagEditViewModelEditDescriptionEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeZzimTagEditViewModelInputtedTags((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeZzimTagEditViewModelContentInfoEnable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeZzimTagEditViewModelTitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeZzimTagEditViewModelThumbnailUrl((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeZzimTagEditViewModelChannelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewEmpty((net.daum.android.daum.databinding.ViewZzimTagEditErrorEmptyBinding) object, fieldId);
            case 8 :
                return onChangeViewRetry((net.daum.android.daum.databinding.ViewZzimErrorTagRetryBinding) object, fieldId);
            case 9 :
                return onChangeZzimTagEditViewModelRecommendTagItemViewModels((androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder.RecommendTagItemViewModel>>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all properties changed"
    private boolean onChangeZzimTagEditViewModelListStatus(androidx.lifecycle.LiveData<net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel.ListStatus> ZzimTagEditViewModelListStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZzimTagEditViewModelEditDescriptionEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ZzimTagEditViewModelEditDescriptionEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZzimTagEditViewModelInputtedTags(androidx.lifecycle.LiveData<java.lang.String> ZzimTagEditViewModelInputtedTags, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZzimTagEditViewModelContentInfoEnable(androidx.lifecycle.LiveData<java.lang.Boolean> ZzimTagEditViewModelContentInfoEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZzimTagEditViewModelTitle(androidx.lifecycle.LiveData<java.lang.String> ZzimTagEditViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZzimTagEditViewModelThumbnailUrl(androidx.lifecycle.LiveData<java.lang.String> ZzimTagEditViewModelThumbnailUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeZzimTagEditViewModelChannelName(androidx.lifecycle.LiveData<java.lang.String> ZzimTagEditViewModelChannelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bits 0x80 and 0x100 for the included bindings fall outside the mask 0xe7f tested in
     * executeBindings. Those layouts are instead refreshed through executeBindingsOn at the end of
     * each pass.
     */
    private boolean onChangeViewEmpty(net.daum.android.daum.databinding.ViewZzimTagEditErrorEmptyBinding ViewEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewRetry(net.daum.android.daum.databinding.ViewZzimErrorTagRetryBinding ViewRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 maps to bit 0x200, after the two included-binding bits, so the recommendation list's
     * bit sits next to the model bit 0x400.
     */
    private boolean onChangeZzimTagEditViewModelRecommendTagItemViewModels(androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder.RecommendTagItemViewModel>> ZzimTagEditViewModelRecommendTagItemViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Passes the same owner to viewEmpty and viewRetry, so LiveData bound inside the included
     * layouts follows the same lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewEmpty.setLifecycleOwner(lifecycleOwner);
        viewRetry.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * mDirtyFlags is copied and zeroed under the lock, so changes arriving during the pass set
     * fresh bits for the next one. Each group test pairs one field bit with 0xc00. For example, a
     * title change sets 0x10, and 0x10 & 0xc10 is nonzero, so only the title block runs. A new
     * model (0x400) passes every test.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, 0 or false. Each is written to a view only under the same mask
        // that computed it, so a skipped group never reaches its view.
        java.lang.String ZzimTagEditViewModelInputtedTagsGetValue = null;
        int viewEmptyRootViewVisibility = 0;
        androidx.lifecycle.LiveData<net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel.ListStatus> ZzimTagEditViewModelListStatus = null;
        java.lang.String ZzimTagEditViewModelChannelNameGetValue = null;
        int ZzimTagEditViewModelThumbnailUrlGetValueIsEmptyViewVisibilityGone = 0;
        int ZzimTagEditViewModelContentInfoEnableGetValueBoxViewVisibilityVISIBLEViewVisibilityGONE = 0;
        java.lang.String ZzimTagEditViewModelTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ZzimTagEditViewModelEditDescriptionEnable = null;
        androidx.lifecycle.LiveData<java.lang.String> ZzimTagEditViewModelInputtedTags = null;
        int viewRetryRootViewVisibility = 0;
        java.lang.Boolean ZzimTagEditViewModelContentInfoEnableGetValue = null;
        java.util.List<net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder.RecommendTagItemViewModel> ZzimTagEditViewModelRecommendTagItemViewModelsGetValue = null;
        int tagListViewVisibility = 0;
        int ZzimTagEditViewModelEditDescriptionEnableGetValueBoxViewVisibilityVISIBLEViewVisibilityGONE = 0;
        androidx.lifecycle.LiveData<java.lang.String> ZzimTagEditViewModelChannelName = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> ZzimTagEditViewModelContentInfoEnable = null;
        java.lang.Boolean ZzimTagEditViewModelEditDescriptionEnableGetValue = null;
        androidx.lifecycle.LiveData<java.util.List<net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder.RecommendTagItemViewModel>> ZzimTagEditViewModelRecommendTagItemViewModels = null;
        boolean ZzimTagEditViewModelThumbnailUrlGetValueIsEmpty = false;
        androidx.lifecycle.LiveData<java.lang.String> ZzimTagEditViewModelTitle = null;
        androidx.lifecycle.LiveData<java.lang.String> ZzimTagEditViewModelThumbnailUrl = null;
        // The model field is read once, so every group in this pass works from the same instance
        // even if the setter runs concurrently.
        net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel ZzimTagEditViewModel = mZzimTagEditViewModel;
        boolean ListStatusEqualsERRORRETRY = false;
        boolean ZzimTagEditViewModelEditDescriptionEnableGetValueBox = false;
        boolean ZzimTagEditViewModelContentInfoEnableGetValueBox = false;
        net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel.ListStatus ZzimTagEditViewModelListStatusGetValue = null;
        java.lang.String ZzimTagEditViewModelThumbnailUrlGetValue = null;
        boolean isTAGLIST = false;
        boolean isERROREMPTY = false;

        // 0xe7f covers bits 0 to 6 and 9 to 11, that is, the model fields, the model swap and
        // invalidate all. Bits 7 and 8 are left out.
        if (((dirtyFlags & 0xe7fL) != 0)) {


            if (((dirtyFlags & 0xc01L) != 0)) {

                    if (ZzimTagEditViewModel != null) {
                        // read ZzimTagEditViewModel.listStatus
                        ZzimTagEditViewModelListStatus = ZzimTagEditViewModel.getListStatus();
                    }
                    // Points observer slot 0 at whichever LiveData the current model returns, so
                    // later value changes reach onFieldChange case 0.
                    updateLiveDataRegistration(0, ZzimTagEditViewModelListStatus);


                    // With status ERROR_EMPTY, only isERROREMPTY is true, so viewEmpty becomes
                    // VISIBLE while the tag list and retry view become INVISIBLE. A null model,
                    // LiveData or value makes all three INVISIBLE.
                    if (ZzimTagEditViewModelListStatus != null) {
                        // read ZzimTagEditViewModel.listStatus.getValue()
                        ZzimTagEditViewModelListStatusGetValue = ZzimTagEditViewModelListStatus.getValue();
                    }


                    // read ZzimTagEditViewModel.listStatus.getValue() == ERROR_RETRY
                    ListStatusEqualsERRORRETRY = (ZzimTagEditViewModelListStatusGetValue) == (net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel.ListStatus.ERROR_RETRY);
                    // read ZzimTagEditViewModel.listStatus.getValue() == ERROR_EMPTY
                    isERROREMPTY = (ZzimTagEditViewModelListStatusGetValue) == (net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel.ListStatus.ERROR_EMPTY);
                    // read ZzimTagEditViewModel.listStatus.getValue() == TAG_LIST
                    isTAGLIST = (ZzimTagEditViewModelListStatusGetValue) == (net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel.ListStatus.TAG_LIST);
                // These bits are set only in the local copy, recording which branch each status
                // test took. mDirtyFlags itself is not touched.
                if((dirtyFlags & 0xc01L) != 0) {
                    if(ListStatusEqualsERRORRETRY) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(isERROREMPTY) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xc01L) != 0) {
                    if(isTAGLIST) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read ZzimTagEditViewModel.listStatus.getValue() == ERROR_RETRY ? VISIBLE : INVISIBLE
                    viewRetryRootViewVisibility = ((ListStatusEqualsERRORRETRY) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read ZzimTagEditViewModel.listStatus.getValue() == ERROR_EMPTY ? VISIBLE : INVISIBLE
                    viewEmptyRootViewVisibility = ((isERROREMPTY) ? (View.VISIBLE) : (View.INVISIBLE));
                    // read ZzimTagEditViewModel.listStatus.getValue() == TAG_LIST ? VISIBLE : INVISIBLE
                    tagListViewVisibility = ((isTAGLIST) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The description visibility uses safeUnbox, which turns a null Boolean into false. A
            // missing value therefore gives GONE, which takes no space, unlike the INVISIBLE used
            // for the status views.
            if (((dirtyFlags & 0xc02L) != 0)) {

                    if (ZzimTagEditViewModel != null) {
                        // read ZzimTagEditViewModel.editDescriptionEnable
                        ZzimTagEditViewModelEditDescriptionEnable = ZzimTagEditViewModel.getEditDescriptionEnable();
                    }
                    updateLiveDataRegistration(1, ZzimTagEditViewModelEditDescriptionEnable);


                    if (ZzimTagEditViewModelEditDescriptionEnable != null) {
                        // read ZzimTagEditViewModel.editDescriptionEnable.getValue()
                        ZzimTagEditViewModelEditDescriptionEnableGetValue = ZzimTagEditViewModelEditDescriptionEnable.getValue();
                    }


                    // read ZzimTagEditViewModel.editDescriptionEnable.getValue()
                    ZzimTagEditViewModelEditDescriptionEnableGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(ZzimTagEditViewModelEditDescriptionEnableGetValue);
                if((dirtyFlags & 0xc02L) != 0) {
                    if(ZzimTagEditViewModelEditDescriptionEnableGetValueBox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ZzimTagEditViewModel.editDescriptionEnable.getValue() ? VISIBLE : GONE
                    ZzimTagEditViewModelEditDescriptionEnableGetValueBoxViewVisibilityVISIBLEViewVisibilityGONE = ((ZzimTagEditViewModelEditDescriptionEnableGetValueBox) ? (View.VISIBLE) : (View.GONE));
            }
            // The tag text is only read here; it is written into the editor later with setText
            // under the same mask.
            if (((dirtyFlags & 0xc04L) != 0)) {

                    if (ZzimTagEditViewModel != null) {
                        // read ZzimTagEditViewModel.inputtedTags
                        ZzimTagEditViewModelInputtedTags = ZzimTagEditViewModel.getInputtedTags();
                    }
                    updateLiveDataRegistration(2, ZzimTagEditViewModelInputtedTags);


                    if (ZzimTagEditViewModelInputtedTags != null) {
                        // read ZzimTagEditViewModel.inputtedTags.getValue()
                        ZzimTagEditViewModelInputtedTagsGetValue = ZzimTagEditViewModelInputtedTags.getValue();
                    }
            }
            if (((dirtyFlags & 0xc08L) != 0)) {

                    if (ZzimTagEditViewModel != null) {
                        // read ZzimTagEditViewModel.contentInfoEnable
                        ZzimTagEditViewModelContentInfoEnable = ZzimTagEditViewModel.getContentInfoEnable();
                    }
                    updateLiveDataRegistration(3, ZzimTagEditViewModelContentInfoEnable);


                    // The same null-to-false rule as for the description applies: a null or false
                    // value hides contentInfo with GONE.
                    if (ZzimTagEditViewModelContentInfoEnable != null) {
                        // read ZzimTagEditViewModel.contentInfoEnable.getValue()
                        ZzimTagEditViewModelContentInfoEnableGetValue = ZzimTagEditViewModelContentInfoEnable.getValue();
                    }


                    // read ZzimTagEditViewModel.contentInfoEnable.getValue()
                    ZzimTagEditViewModelContentInfoEnableGetValueBox = androidx.databinding.ViewDataBinding.safeUnbox(ZzimTagEditViewModelContentInfoEnableGetValue);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(ZzimTagEditViewModelContentInfoEnableGetValueBox) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read ZzimTagEditViewModel.contentInfoEnable.getValue() ? VISIBLE : GONE
                    ZzimTagEditViewModelContentInfoEnableGetValueBoxViewVisibilityVISIBLEViewVisibilityGONE = ((ZzimTagEditViewModelContentInfoEnableGetValueBox) ? (View.VISIBLE) : (View.GONE));
            }
            // The title is read here and written later under mask 0xc10.
            if (((dirtyFlags & 0xc10L) != 0)) {

                    if (ZzimTagEditViewModel != null) {
                        // read ZzimTagEditViewModel.title
                        ZzimTagEditViewModelTitle = ZzimTagEditViewModel.getTitle();
                    }
                    updateLiveDataRegistration(4, ZzimTagEditViewModelTitle);


                    if (ZzimTagEditViewModelTitle != null) {
                        // read ZzimTagEditViewModel.title.getValue()
                        ZzimTagEditViewModelTitleGetValue = ZzimTagEditViewModelTitle.getValue();
                    }
            }
            if (((dirtyFlags & 0xc20L) != 0)) {

                    if (ZzimTagEditViewModel != null) {
                        // read ZzimTagEditViewModel.thumbnailUrl
                        ZzimTagEditViewModelThumbnailUrl = ZzimTagEditViewModel.getThumbnailUrl();
                    }
                    updateLiveDataRegistration(5, ZzimTagEditViewModelThumbnailUrl);


                    if (ZzimTagEditViewModelThumbnailUrl != null) {
                        // read ZzimTagEditViewModel.thumbnailUrl.getValue()
                        ZzimTagEditViewModelThumbnailUrlGetValue = ZzimTagEditViewModelThumbnailUrl.getValue();
                    }


                    // read ZzimTagEditViewModel.thumbnailUrl.getValue().isEmpty()
                    if (ZzimTagEditViewModelThumbnailUrlGetValue != null) {
                        // isEmpty is tested only for a non-null URL. A null URL leaves the flag
                        // false and keeps the thumbnail VISIBLE, while an empty URL hides it with
                        // GONE.
                        ZzimTagEditViewModelThumbnailUrlGetValueIsEmpty = ZzimTagEditViewModelThumbnailUrlGetValue.isEmpty();
                    }
                if((dirtyFlags & 0xc20L) != 0) {
                    if(ZzimTagEditViewModelThumbnailUrlGetValueIsEmpty) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read ZzimTagEditViewModel.thumbnailUrl.getValue().isEmpty() ? GONE : VISIBLE
                    ZzimTagEditViewModelThumbnailUrlGetValueIsEmptyViewVisibilityGone = ((ZzimTagEditViewModelThumbnailUrlGetValueIsEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            if (((dirtyFlags & 0xc40L) != 0)) {

                    if (ZzimTagEditViewModel != null) {
                        // read ZzimTagEditViewModel.channelName
                        ZzimTagEditViewModelChannelName = ZzimTagEditViewModel.getChannelName();
                    }
                    updateLiveDataRegistration(6, ZzimTagEditViewModelChannelName);


                    if (ZzimTagEditViewModelChannelName != null) {
                        // read ZzimTagEditViewModel.channelName.getValue()
                        ZzimTagEditViewModelChannelNameGetValue = ZzimTagEditViewModelChannelName.getValue();
                    }
            }
            // The list refreshes on bit 0x200 or on either 0x400 or 0x800, which together form
            // 0xe00, since 0x200 | 0x400 | 0x800 = 0xe00.
            if (((dirtyFlags & 0xe00L) != 0)) {

                    if (ZzimTagEditViewModel != null) {
                        // read ZzimTagEditViewModel.recommendTagItemViewModels
                        ZzimTagEditViewModelRecommendTagItemViewModels = ZzimTagEditViewModel.getRecommendTagItemViewModels();
                    }
                    updateLiveDataRegistration(9, ZzimTagEditViewModelRecommendTagItemViewModels);


                    if (ZzimTagEditViewModelRecommendTagItemViewModels != null) {
                        // read ZzimTagEditViewModel.recommendTagItemViewModels.getValue()
                        ZzimTagEditViewModelRecommendTagItemViewModelsGetValue = ZzimTagEditViewModelRecommendTagItemViewModels.getValue();
                    }
            }
        }
        // Views are written only after every value has been computed. Each write uses the same
        // mask as the read that produced its value.
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelName, ZzimTagEditViewModelChannelNameGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            this.contentInfo.setVisibility(ZzimTagEditViewModelContentInfoEnableGetValueBoxViewVisibilityVISIBLEViewVisibilityGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.editDescription.setVisibility(ZzimTagEditViewModelEditDescriptionEnableGetValueBoxViewVisibilityVISIBLEViewVisibilityGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagEditor, ZzimTagEditViewModelInputtedTagsGetValue);
        }
        // Runs only on invalidate all, not on a model swap. It sets the editor limits, the
        // disabled tag color, the margin, six editor listeners and the retry click listener once.
        // The listeners look up the model when an event fires, so they need no rebinding.
        if ((dirtyFlags & 0x800L) != 0) {

                this.tagEditor.setTagLengthLimit(10);
                this.tagEditor.setTagCountLimit(10);
                this.tagEditor.setMaxInputLength(150);
                this.tagEditor.setTagDisabledColor(androidx.databinding.ViewDataBinding.getColorFromResource(this.tagEditor, R.color.zzim_tag_edit_disabled_tag_text));
                this.tagEditor.setOnTagCountExceededListener(mCallback75);
                this.tagEditor.setOnTagLengthExceededListener(mCallback76);
                this.tagEditor.setOnTagStateChangedListener(mCallback77);
                this.tagEditor.setOnTagCountChangedListener(mCallback78);
                this.tagEditor.setOnImeActionDoneClickListener(mCallback79);
                this.tagEditor.setOnTagsChangedListener(mCallback80);
                // getDimension returns the resource value already converted to pixels as a float.
                this.tagEditor.setTagMargin(this.tagEditor.getResources().getDimension(R.dimen.zzim_tag_margin));
                this.viewRetry.setRetryButtonClickListener(mCallback81);
        }
        // At most one of the three status views is VISIBLE, because the status is compared to
        // three distinct enum constants.
        if ((dirtyFlags & 0xc01L) != 0) {

            this.tagList.setVisibility(tagListViewVisibility);
            this.viewEmpty.getRoot().setVisibility(viewEmptyRootViewVisibility);
            this.viewRetry.getRoot().setVisibility(viewRetryRootViewVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Receives null when there is no model, no LiveData or no list value yet.
            RecyclerViewBindingsKt.setItemList(this.tagList, ZzimTagEditViewModelRecommendTagItemViewModelsGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.thumbnail.setVisibility(ZzimTagEditViewModelThumbnailUrlGetValueIsEmptyViewVisibilityGone);
            // The image call gets the same URL whose emptiness chose the visibility above,
            // including null.
            ImageViewBindingsKt.setImageUrl(this.thumbnail, ZzimTagEditViewModelThumbnailUrlGetValue, false, false, null, null);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, ZzimTagEditViewModelTitleGetValue);
        }
        // The included layouts are flushed last, after their root visibilities were set, so their
        // own pending bindings run in this same pass.
        executeBindingsOn(viewEmpty);
        executeBindingsOn(viewRetry);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTagLengthExceeded(int sourceId ) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel viewModel = mZzimTagEditViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        // With no model set, the length-exceeded event is dropped without effect.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.onTagLengthExceeded();
        }
    }
    /**
     * Passes the editor's exceeded flag straight through to the model.
     */
    @Override
    public final void _internalCallbackOnTagCountExceeded(int sourceId , boolean isExceeded) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel viewModel = mZzimTagEditViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTagCountExceeded(isExceeded);
        }
    }
    /**
     * Both selection flags are passed unchanged; the model decides what they mean.
     */
    @Override
    public final void _internalCallbackOnTagStateChanged(int sourceId , boolean selectedAll, boolean deselectedAll) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel
        net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel viewModel = mZzimTagEditViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTagStateChanged(selectedAll, deselectedAll);
        }
    }
    /**
     * Forwards the editor's whole tag string. With no model, the change is not reported anywhere
     * by this path.
     */
    @Override
    public final void _internalCallbackOnTagsChanged(int sourceId , java.lang.String tags) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel
        net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel viewModel = mZzimTagEditViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTagsChanged(tags);
        }
    }
    /**
     * Forwards the deselected count reported by the editor, unchanged.
     */
    @Override
    public final void _internalCallbackOnTagCountChanged(int sourceId , int deselectedCount) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel
        net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel viewModel = mZzimTagEditViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTagCountChanged(deselectedCount);
        }
    }
    /**
     * Source id 7 belongs to mCallback81, which is set as the retry button listener in viewRetry;
     * a click reloads the recommended tag list.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel
        net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel viewModel = mZzimTagEditViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadRecommendTagList();
        }
    }
    // IME "done" action on the tag editor
    @Override
    public final void _internalCallbackOnClick1(int sourceId ) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull;
        // viewModel
        net.daum.android.daum.presentation.zzim.tagedit.ZzimTagEditViewModel viewModel = mZzimTagEditViewModel;



        // Source id 5 belongs to mCallback79, which is set on the editor. Pressing done calls the
        // model's clickSaveButton.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.clickSaveButton();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): zzimTagEditViewModel.listStatus
        flag 1 (0x2L): zzimTagEditViewModel.editDescriptionEnable
        flag 2 (0x4L): zzimTagEditViewModel.inputtedTags
        flag 3 (0x8L): zzimTagEditViewModel.contentInfoEnable
        flag 4 (0x10L): zzimTagEditViewModel.title
        flag 5 (0x20L): zzimTagEditViewModel.thumbnailUrl
        flag 6 (0x40L): zzimTagEditViewModel.channelName
        flag 7 (0x80L): viewEmpty
        flag 8 (0x100L): viewRetry
        flag 9 (0x200L): zzimTagEditViewModel.recommendTagItemViewModels
        flag 10 (0x400L): zzimTagEditViewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): viewEmpty.root.visibility
        flag 13 (0x2000L): viewEmpty.root.visibility
        flag 14 (0x4000L): tagList.visibility
        flag 15 (0x8000L): tagList.visibility
        flag 16 (0x10000L): viewRetry.root.visibility
        flag 17 (0x20000L): viewRetry.root.visibility
        flag 18 (0x40000L): editDescription.visibility
        flag 19 (0x80000L): editDescription.visibility
        flag 20 (0x100000L): contentInfo.visibility
        flag 21 (0x200000L): contentInfo.visibility
        flag 22 (0x400000L): thumbnail.visibility
        flag 23 (0x800000L): thumbnail.visibility
    flag mapping end*/
}
