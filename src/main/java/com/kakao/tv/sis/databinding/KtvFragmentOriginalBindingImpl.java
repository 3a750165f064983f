/*
 * Keeps the views of the original-video fragment layout in step with an OriginalViewModel (vm) and
 * an OriginalViewPresenter (vp): the like state, the like and comment counts, the error views and
 * the live and comment groups. Setters and observer callbacks set bits in dirtyFlags and ask for a
 * rebind. executeBindings then takes and clears those bits under the object's lock. It re-reads
 * only the values whose bits are set, moves its observers onto the current observable objects, and
 * pushes visibilities and text into the views. Clicks on the comment container and on the retry
 * text come back through _internalCallbackOnClick, keyed by a source id.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.tv.sis.BR;
import com.kakao.tv.sis.R;

/**
 * Implementing the callback Listener lets the click listeners built in the constructor hand each
 * click back to _internalCallbackOnClick with their source id.
 */
public class KtvFragmentOriginalBindingImpl extends KtvFragmentOriginalBinding implements com.kakao.tv.sis.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes the slot in the bindings array for each view that is reached only through its id,
        // giving slots 9 to 21. Slots 0 to 8 are absent from this table, and the constructor casts
        // them as the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerPlayer, 9);
        sViewsWithIds.put(R.id.playerView, 10);
        sViewsWithIds.put(R.id.originalTabLayout, 11);
        sViewsWithIds.put(R.id.containerInteraction, 12);
        sViewsWithIds.put(R.id.containerLike, 13);
        sViewsWithIds.put(R.id.verticalDividerComment, 14);
        sViewsWithIds.put(R.id.verticalDividerShare, 15);
        sViewsWithIds.put(R.id.containerShare, 16);
        sViewsWithIds.put(R.id.dividerLiveChat, 17);
        sViewsWithIds.put(R.id.containerLiveChat, 18);
        sViewsWithIds.put(R.id.textLiveChat, 19);
        sViewsWithIds.put(R.id.textToast, 20);
        sViewsWithIds.put(R.id.layerComment, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.TextView textCommentCount;
    @NonNull
    private final android.widget.TextView textLike;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupComment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Listener for the comment container; its source id 1 selects the openComment branch of the
     * click dispatch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupLive;

    // dirty flag
    private  long dirtyFlags = -1L;
    /**
     * mapBindings walks the root and returns an array of 22 views indexed by slot, which the
     * private constructor unpacks by fixed index.
     */
    public KtvFragmentOriginalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private KtvFragmentOriginalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed slots, matching localFieldId 0 to 5 in onFieldChange.
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.fragment.app.FragmentContainerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.kakao.tv.sis.bridge.viewer.original.OriginalTabLayout) bindings[11]
            , (com.kakao.tv.player.view.KakaoTVPlayerView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        // Clearing the tags that mapBindings used to find these views leaves them free for other
        // uses.
        this.containerComment.setTag(null);
        this.listPlaying.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textLike = (android.widget.TextView) bindings[2];
        this.textLike.setTag(null);
        this.textCommentCount = (android.widget.TextView) bindings[4];
        this.textCommentCount.setTag(null);
        this.groupComment = (androidx.constraintlayout.widget.Group) bindings[5];
        this.groupComment.setTag(null);
        this.groupLive = (androidx.constraintlayout.widget.Group) bindings[6];
        this.groupLive.setTag(null);
        this.textErrorComment.setTag(null);
        this.textErrorRetry.setTag(null);
        // Tags the root with this binding so it can be found from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new com.kakao.tv.sis.generated.callback.OnClickListener(this, 2);
        // Source ids match the case labels in _internalCallbackOnClick: 2 on mCallback1 means
        // error retry, and 1 on mCallback2 means open comments.
        mCallback2 = new com.kakao.tv.sis.generated.callback.OnClickListener(this, 1);
        // Without this, no bit would select the listener and view updates on the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the initial -1. Bit 0x100 is part of every
                // mask tested in executeBindings, so every value is re-read, and the click
                // listeners are attached only when this bit is set.
                dirtyFlags = 0x100L;
        }
        // Only schedules a pass; the views change later, when executeBindings runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x80 from setVp, even though no view update depends on
            // that bit.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id. An unknown id returns false so the caller can tell the value was
        // not taken.
        if (BR.vm == variableId) {
            setVm((com.kakao.tv.sis.bridge.viewer.original.OriginalViewModel) variable);
        }
        else if (BR.vp == variableId) {
            setVp((com.kakao.tv.sis.bridge.viewer.original.OriginalViewPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.kakao.tv.sis.bridge.viewer.original.OriginalViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x40 is in every mask in executeBindings, so a new vm makes every value be read
            // again and every observer slot be re-registered against the new objects.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setVp(@Nullable com.kakao.tv.sis.bridge.viewer.original.OriginalViewPresenter Vp) {
        this.mVp = Vp;
        synchronized(this) {
            // No mask in executeBindings includes 0x80, so this bit alone changes no view; mVp is
            // read only when the comment container is clicked.
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vp);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration or updateLiveDataRegistration, and
        // each handler sets bit 1 << slot, so slot 3 sets 0x8. A true return asks the framework
        // for a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPresenterIsLike((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmPresenterIsErrorVideoMeta((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmCommentCounts((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeVmPresenterVideoType((androidx.lifecycle.LiveData<com.kakao.tv.player.models.enums.VideoType>) object, fieldId);
            case 4 :
                return onChangeVmPresenterLikeCount((androidx.lifecycle.LiveData<java.lang.Long>) object, fieldId);
            case 5 :
                return onChangeVmIsAvailableComment((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPresenterIsLike(androidx.lifecycle.LiveData<java.lang.Boolean> VmPresenterIsLike, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty. Any other field id returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPresenterIsErrorVideoMeta(androidx.lifecycle.LiveData<java.lang.Boolean> VmPresenterIsErrorVideoMeta, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCommentCounts(androidx.databinding.ObservableLong VmCommentCounts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPresenterVideoType(androidx.lifecycle.LiveData<com.kakao.tv.player.models.enums.VideoType> VmPresenterVideoType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPresenterLikeCount(androidx.lifecycle.LiveData<java.lang.Long> VmPresenterLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsAvailableComment(androidx.databinding.ObservableBoolean VmIsAvailableComment, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // then sets fresh bits for the next pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean vmIsAvailableComment = false;
        boolean vmPresenterIsLike = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPresenterIsLike1 = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> vmPresenterIsErrorVideoMeta1 = null;
        java.lang.Boolean vmPresenterIsErrorVideoMetaGetValue = null;
        boolean vmPresenterIsErrorVideoMeta = false;
        androidx.lifecycle.LiveData<com.kakao.tv.player.models.enums.VideoType> vmPresenterVideoType1 = null;
        com.kakao.tv.player.models.enums.VideoType vmPresenterVideoType = null;
        com.kakao.tv.sis.bridge.viewer.original.OriginalViewModel vm = mVm;
        androidx.databinding.ObservableBoolean vmIsAvailableComment1 = null;
        androidx.lifecycle.LiveData<java.lang.Long> vmPresenterLikeCount1 = null;
        Long vmPresenterLikeCountGetValue = null;
        androidx.databinding.ObservableLong vmCommentCounts1 = null;
        boolean vmPresenterVideoTypeVOD = false;
        boolean vmPresenterVideoTypeLIVE = false;
        boolean vmIsAvailableCommentAndVideoTypeVOD = false;
        int listPlayingVisibility = 0;
        int textErrorVisibility = 0;
        int groupLiveVisibility = 0;
        int groupCommentVisibility = 0;
        com.kakao.tv.sis.bridge.viewer.original.OriginalPresenter vmPresenter = null;

        long vmCommentCounts = 0;
        // 0x17f covers bits 0 to 6 plus 0x100, that is, every observed value, a new vm, or a full
        // invalidation.
        if ((dirtyFlags & 0x17fL) != 0) {

                // 0x144 is the comment count, a new vm, or a full invalidation.
                if ((dirtyFlags & 0x144L) != 0) {

                        if (vm != null) {
                            // read vm.commentCounts
                            vmCommentCounts1 = vm.getCommentCounts();
                        }
                        // Moves slot 2's observer onto the current ObservableLong; with a null vm
                        // the slot gets null and the count falls back to 0L.
                        updateRegistration(2, vmCommentCounts1);


                        // read vm.commentCounts.get()
                        vmCommentCounts = (vmCommentCounts1 != null) ? vmCommentCounts1.get() : 0L;
                }
        }
        // 0x17b covers every presenter-backed bit. It also includes bit 5 because a change to
        // isAvailableComment forces videoType to be read again for the comment group.
        if ((dirtyFlags & 0x17bL) != 0) {

                if (vm != null) {
                    // read vm.presenter
                    vmPresenter = vm.getPresenter();
                }


                if ((dirtyFlags & 0x141L) != 0) {

                        if (vmPresenter != null) {
                            // read vm.presenter.isLike
                            vmPresenterIsLike1 = vmPresenter.isLike();
                        }
                        // Slot 0 now follows this LiveData, so a later change reaches
                        // onChangeVmPresenterIsLike.
                        updateLiveDataRegistration(0, vmPresenterIsLike1);


                        // When the LiveData or its value is null, isLike stays false, since
                        // safeUnbox turns a null Boolean into false.
                        if (vmPresenterIsLike1 != null) {
                            // read androidx.databinding.ViewDataBinding.safeUnbox(vm.presenter.isLike.getValue())
                            vmPresenterIsLike = androidx.databinding.ViewDataBinding.safeUnbox(vmPresenterIsLike1.getValue());
                        }
                }
                // For example, isErrorVideoMeta true gives listPlaying 8 (GONE) and both error
                // texts 0 (VISIBLE); false or null gives the reverse.
                if ((dirtyFlags & 0x142L) != 0) {

                        if (vmPresenter != null) {
                            // read vm.presenter.isErrorVideoMeta
                            vmPresenterIsErrorVideoMeta1 = vmPresenter.isErrorVideoMeta();
                        }
                        updateLiveDataRegistration(1, vmPresenterIsErrorVideoMeta1);


                        if (vmPresenterIsErrorVideoMeta1 != null) {
                            // read vm.presenter.isErrorVideoMeta.getValue()
                            vmPresenterIsErrorVideoMetaGetValue = vmPresenterIsErrorVideoMeta1.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.presenter.isErrorVideoMeta.getValue())
                        vmPresenterIsErrorVideoMeta = androidx.databinding.ViewDataBinding.safeUnbox(vmPresenterIsErrorVideoMetaGetValue);
                    // The branch bits from 0x200 upward exist only in this local copy and are
                    // never stored in the field.
                    if((dirtyFlags & 0x142L) != 0) {
                        if(vmPresenterIsErrorVideoMeta) {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.presenter.isErrorVideoMeta.getValue()) ? View.GONE : View.VISIBLE
                        listPlayingVisibility = ((vmPresenterIsErrorVideoMeta) ? (8) : (0));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.presenter.isErrorVideoMeta.getValue()) ? View.VISIBLE : View.GONE
                        textErrorVisibility = ((vmPresenterIsErrorVideoMeta) ? (0) : (8));
                }
                // 0x168 is videoType, isAvailableComment, a new vm, or a full invalidation. 0x148
                // is a subset of it, so the LIVE test below always has the video type read here.
                if ((dirtyFlags & 0x168L) != 0) {

                        if (vmPresenter != null) {
                            // read vm.presenter.videoType
                            vmPresenterVideoType1 = vmPresenter.getVideoType();
                        }
                        // Slot 3 now observes the current videoType LiveData.
                        updateLiveDataRegistration(3, vmPresenterVideoType1);


                        // A null LiveData or value leaves the type null, so both the VOD test and
                        // the LIVE test come out false.
                        if(vmPresenterVideoType1 != null) {
                            // read vm.presenter.videoType.getValue()
                            vmPresenterVideoType = vmPresenterVideoType1.getValue();
                        }


                        // read vm.presenter.videoType.getValue() == VideoType.VOD
                        vmPresenterVideoTypeVOD = (vmPresenterVideoType) == (com.kakao.tv.player.models.enums.VideoType.VOD);
                    if((dirtyFlags & 0x168L) != 0) {
                        if(vmPresenterVideoTypeVOD) {
                                // Bit 0x40000 is what lets the block that reads isAvailableComment
                                // run.
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                }
                // For example, LIVE gives groupLive 0 (VISIBLE), while VOD or a null type gives 8
                // (GONE).
                if ((dirtyFlags & 0x148L) != 0) {


                        // read vm.presenter.videoType.getValue() == VideoType.LIVE
                        vmPresenterVideoTypeLIVE = (vmPresenterVideoType) == (com.kakao.tv.player.models.enums.VideoType.LIVE);
                    if((dirtyFlags & 0x148L) != 0) {
                        if(vmPresenterVideoTypeLIVE) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read vm.presenter.videoType.getValue() == VideoType.LIVE ? View.VISIBLE : View.GONE
                        groupLiveVisibility = ((vmPresenterVideoTypeLIVE) ? (0) : (8));
                }
                // The like count may stay null here and is passed on unchanged.
                if ((dirtyFlags & 0x150L) != 0) {

                        if (vmPresenter != null) {
                            // read vm.presenter.likeCount
                            vmPresenterLikeCount1 = vmPresenter.getLikeCount();
                        }
                        updateLiveDataRegistration(4, vmPresenterLikeCount1);


                        if(vmPresenterLikeCount1 != null) {
                            // read vm.presenter.likeCount.getValue()
                            vmPresenterLikeCountGetValue = vmPresenterLikeCount1.getValue();
                        }
                }
        }
        // vm.isAvailableComment is only read while the video type is VOD
        if ((dirtyFlags & 0x40000L) != 0) {

                if (vm != null) {
                    // read vm.isAvailableComment
                    vmIsAvailableComment1 = vm.isAvailableComment();
                }
                // Slot 5 observes the current ObservableBoolean; a null vm registers null, and
                // availability stays false.
                updateRegistration(5, vmIsAvailableComment1);


                if (vmIsAvailableComment1 != null) {
                    // read vm.isAvailableComment.get()
                    vmIsAvailableComment = vmIsAvailableComment1.get();
                }
        }
        // The comment group shows only for VOD with comments available. For example, VOD and true
        // give 0 (VISIBLE), while LIVE skips the read above, leaves availability false, and gives
        // 8 (GONE).
        if ((dirtyFlags & 0x168L) != 0) {

                // read vm.presenter.videoType.getValue() == VideoType.VOD && vm.isAvailableComment.get()
                vmIsAvailableCommentAndVideoTypeVOD = ((vmPresenterVideoTypeVOD)) && (((vmIsAvailableComment)));
            if((dirtyFlags & 0x168L) != 0) {
                if(vmIsAvailableCommentAndVideoTypeVOD) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read vm.presenter.videoType.getValue() == VideoType.VOD && vm.isAvailableComment.get() ? View.VISIBLE : View.GONE
                groupCommentVisibility = ((vmIsAvailableCommentAndVideoTypeVOD) ? (0) : (8));
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers.
        if ((dirtyFlags & 0x100L) != 0) {
            // api target 1

            this.containerComment.setOnClickListener(mCallback2);
            this.textErrorRetry.setOnClickListener(mCallback1);
        }
        // The list and the two error texts always take opposite visibilities from the same flag.
        if ((dirtyFlags & 0x142L) != 0) {
            // api target 1

            this.listPlaying.setVisibility(listPlayingVisibility);
            this.textErrorComment.setVisibility(textErrorVisibility);
            this.textErrorRetry.setVisibility(textErrorVisibility);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // api target 11

            if(getBuildSdkInt() >= 11) {
                this.textLike.setActivated((vmPresenterIsLike));
            }
        }
        // Receives the boxed count, which may be null when the LiveData or its value is missing.
        if ((dirtyFlags & 0x150L) != 0) {
            // api target 1

            com.kakao.tv.sis.bridge.viewer.original.OriginalBindingsKt.shortFormText(this.textLike, vmPresenterLikeCountGetValue);
        }
        // Receives 0 when the vm or its counter is null.
        if ((dirtyFlags & 0x144L) != 0) {
            // api target 1

            com.kakao.tv.sis.bridge.viewer.original.OriginalBindingsKt.shortFormText(this.textCommentCount, vmCommentCounts);
        }
        if ((dirtyFlags & 0x168L) != 0) {
            // api target 1

            this.groupComment.setVisibility(groupCommentVisibility);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // api target 1

            this.groupLive.setVisibility(groupLiveVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the action: 1 opens comments through vp, and 2 retries through the
        // vm's presenter.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vp != null
                boolean vpJavaLangObjectNull = false;
                // vp
                com.kakao.tv.sis.bridge.viewer.original.OriginalViewPresenter vp = mVp;


                // mVp is read once into a local, so the check and the call use the same reference;
                // a null vp makes the click do nothing.
                vpJavaLangObjectNull = (vp) != (null);
                if (vpJavaLangObjectNull) {




                    vp.openComment();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm.presenter != null
                boolean vmPresenterJavaLangObjectNull = false;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm.presenter
                com.kakao.tv.sis.bridge.viewer.original.OriginalPresenter vmPresenter = null;
                // vm
                com.kakao.tv.sis.bridge.viewer.original.OriginalViewModel vm = mVm;


                // If either the vm or its presenter is null, the click is ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    // read vm.presenter
                    vmPresenter = vm.getPresenter();


                    vmPresenterJavaLangObjectNull = (vmPresenter) != (null);
                    if (vmPresenterJavaLangObjectNull) {


                        vmPresenter.onClickErrorRetry();
                    }
                }
                break;
            }
        }
    }
    /* flag mapping
        flag bit 0x0 = vm.presenter.isLike
        flag bit 0x1 = vm.presenter.isErrorVideoMeta
        flag bit 0x2 = vm.commentCounts
        flag bit 0x3 = vm.presenter.videoType
        flag bit 0x4 = vm.presenter.likeCount
        flag bit 0x5 = vm.isAvailableComment
        flag bit 0x6 = vm
        flag bit 0x7 = vp
        flag bit 0x8 = null (invalidate all)
        flag bit 0x9 = vm.presenter.isErrorVideoMeta is false
        flag bit 0xa = vm.presenter.isErrorVideoMeta is true
        flag bit 0xb = videoType == VOD && vm.isAvailableComment.get() is false
        flag bit 0xc = videoType == VOD && vm.isAvailableComment.get() is true
        flag bit 0xd = videoType == LIVE is false
        flag bit 0xe = videoType == LIVE is true
        flag bit 0xf = vm.presenter.isErrorVideoMeta is false
        flag bit 0x10 = vm.presenter.isErrorVideoMeta is true
        flag bit 0x11 = videoType == VOD is false
        flag bit 0x12 = videoType == VOD is true
    flag mapping end*/
}
