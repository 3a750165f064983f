/*
 * Binds a header row to its views: a SisListItem.Header and a SisHeaderViewHolder.Listener go in
 * through setItem/setListener, and four observable fields of the item (comment availability, like
 * state, comment count, like count) feed onFieldChange. Each input sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits under the lock and refreshes
 * only the views whose inputs changed. Clicks on chat, comment, like and share go through reusable
 * Function0 adapters that forward to the current listener. The alarm button instead uses one fixed
 * callback that reads mItem and mListener at tap time.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kakao.tv.sis.BR;
import com.kakao.tv.sis.R;

public class KtvSisViewholderHeaderBindingImpl extends KtvSisViewholderHeaderBinding implements com.kakao.tv.sis.generated.callback.Function0.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached by id rather than by binding tag; each number is the view's slot in the
        // 24-entry array that mapBindings fills, so slots 7–23 live here while slots 0–6 hold the
        // root and the views with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.button_toggle, 7);
        sViewsWithIds.put(R.id.button_title_box, 8);
        sViewsWithIds.put(R.id.text_date, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.text_play_count, 11);
        sViewsWithIds.put(R.id.bari_top_section, 12);
        sViewsWithIds.put(R.id.container_action_buttons, 13);
        sViewsWithIds.put(R.id.text_synopsis, 14);
        sViewsWithIds.put(R.id.divider_program, 15);
        sViewsWithIds.put(R.id.container_links, 16);
        sViewsWithIds.put(R.id.image_channel, 17);
        sViewsWithIds.put(R.id.text_channel_name, 18);
        sViewsWithIds.put(R.id.button_channel, 19);
        sViewsWithIds.put(R.id.bari_channel, 20);
        sViewsWithIds.put(R.id.bari_header, 21);
        sViewsWithIds.put(R.id.guide_start, 22);
        sViewsWithIds.put(R.id.guide_end, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private final kotlin.jvm.functions.Function0 mCallbackAlarm;
    /**
     * Adapter caches, created on first need in executeBindings and then reused; each rebind only
     * swaps the listener inside them through setValue, so the views keep the same adapter objects.
     */
    private com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBindingImpl.Function0Impl mListenerOnClickLiveChatKotlinJvmFunctionsFunction0;
    private com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBindingImpl.Function0Impl1 mListenerOpenCommentKotlinJvmFunctionsFunction0;
    private com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBindingImpl.Function0Impl2 mListenerOnClickLikeKotlinJvmFunctionsFunction0;
    private com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBindingImpl.Function0Impl3 mListenerOnClickShareKotlinJvmFunctionsFunction0;

    public KtvSisViewholderHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array size, one past the highest slot (23) used in sViewsWithIds and the
        // constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private KtvSisViewholderHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local field ids, 0 to 3, that updateRegistration and
        // onFieldChange use in this class.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (androidx.constraintlayout.widget.Barrier) bindings[21]
            , (androidx.constraintlayout.widget.Barrier) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (com.kakao.tv.player.widget.image.KTVImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[1]
            );
        // Clear the layout tags that mapBindings used to find these bound views, so they don't
        // stay set on the views.
        this.buttonAlarm.setTag(null);
        this.buttonChat.setTag(null);
        this.buttonComment.setTag(null);
        this.buttonLike.setTag(null);
        this.buttonShare.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallbackAlarm = new com.kakao.tv.sis.generated.callback.Function0(this, 1);
        // Marks the full-pass flag so the first executeBindings binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is flag 6, and every mask tested in executeBindings (0x58, 0x50, 0x51,
                // 0x52, 0x54, 0x60, 0x40) contains it, so assigning it alone is enough to make
                // every block run.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; this layout has no included child bindings to
        // check as well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout doesn't declare, so the caller can tell the
        // value was not taken.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.kakao.tv.sis.bridge.viewer.list.SisListItem.Header) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.kakao.tv.sis.bridge.viewer.list.SisListItem.Header Item) {
        // Bit 0x10 (flag 4) is part of every mask except 0x60 and 0x40, so a new item re-reads all
        // item values and re-registers all four observables on the next pass.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    /**
     * Bit 0x20 appears only in mask 0x60, so a new listener rebinds just the four button clicks;
     * the alarm callback needs no rebind because it reads mListener at tap time.
     */
    public void setListener(@Nullable com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration: 0 commentIsAvailable, 1 like, 2
        // commentCount, 3 likeCount. Each handler sets bit 1 << id; returning true tells the base
        // class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeItemCommentIsAvailable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeItemLike((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeItemCommentCount((androidx.databinding.ObservableLong) object, fieldId);
            case 3 :
                return onChangeItemLikeCount((androidx.databinding.ObservableLong) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemCommentIsAvailable(androidx.databinding.ObservableBoolean ItemCommentIsAvailable, int fieldId) {
        // ObservableBoolean and ObservableLong report a value change with field id 0, which is
        // BR._all, so every set() of the value passes this test.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLike(androidx.databinding.ObservableBoolean ItemLike, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemCommentCount(androidx.databinding.ObservableLong ItemCommentCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemLikeCount(androidx.databinding.ObservableLong ItemLikeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear the flags in one locked step; a change that lands while binding is in
        // progress sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mItem and mListener once, so the whole pass works on one consistent pair even if a
        // setter runs meanwhile.
        com.kakao.tv.sis.bridge.viewer.list.SisListItem.Header item = mItem;
        java.lang.String sheetItemTitle = null;
        androidx.databinding.ObservableBoolean itemLike = null;
        boolean itemLikeGet = false;
        boolean itemGetVisibleChat = false;
        androidx.databinding.ObservableLong itemLikeCount = null;
        long sheetItemCommentCount = 0;
        androidx.databinding.ObservableBoolean itemCommentIsAvailable = null;
        int liveBadge = 0;
        androidx.databinding.ObservableLong itemCommentCount = null;
        boolean commentIsAvailable = false;
        int commentTitleId = 0;
        long sheetItemLikeCount = 0;
        com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener listener = mListener;
        int likeTitleId = 0;
        com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBindingImpl.Function0Impl listenerOnClickLiveChat = null;
        com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBindingImpl.Function0Impl1 listenerOpenComment = null;
        com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBindingImpl.Function0Impl2 listenerOnClickLike = null;
        com.kakao.tv.sis.databinding.KtvSisViewholderHeaderBindingImpl.Function0Impl3 listenerOnClickShare = null;

        // 0x58 is likeCount (0x08), item (0x10) or the full pass (0x40). For example, a likeCount
        // change alone gives dirty 0x08, so only this block and the like-text binding at the end
        // run.
        if ((dirtyFlags & 0x58L) != 0) {
            if (item != null) {
                // read item.likeTitleId
                likeTitleId = item.getLikeTitleId();
                // read item.likeCount
                itemLikeCount = item.getLikeCount();
            }
            // Runs even when item is null, so a null observable here unregisters the previous
            // item's likeCount and its changes stop reaching this binding.
            updateRegistration(3, itemLikeCount);


            // A missing likeCount leaves the count at 0 for the text binding.
            if (itemLikeCount != null) {
                // read item.likeCount.get()
                sheetItemLikeCount = itemLikeCount.get();
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {
            java.lang.Integer itemBadge = null;
            if (item != null) {
                // read item.visibleChat
                itemGetVisibleChat = item.getVisibleChat();
                // read item.title
                sheetItemTitle = item.getTitle();
                // read item.badge
                itemBadge = item.getBadge();
            }
            // A null badge becomes 0 through safeUnbox.
            liveBadge = safeUnbox(itemBadge);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            if (item != null) {
                // read item.commentIsAvailable
                itemCommentIsAvailable = item.getCommentIsAvailable();
            }
            updateRegistration(0, itemCommentIsAvailable);


            if (itemCommentIsAvailable != null) {
                // read item.commentIsAvailable.get()
                commentIsAvailable = itemCommentIsAvailable.get();
            }
        }
        if ((dirtyFlags & 0x52L) != 0) {
            if (item != null) {
                // read item.like
                itemLike = item.isLike();
            }
            updateRegistration(1, itemLike);


            if (itemLike != null) {
                // read item.like.get()
                itemLikeGet = itemLike.get();
            }
        }
        if ((dirtyFlags & 0x54L) != 0) {
            if (item != null) {
                // read item.commentCount
                itemCommentCount = item.getCommentCount();
                // read item.commentTitleId
                commentTitleId = item.getCommentTitleId();
            }
            updateRegistration(2, itemCommentCount);


            if (itemCommentCount != null) {
                // read item.commentCount.get()
                sheetItemCommentCount = itemCommentCount.get();
            }
        }
        // 0x60 is listener (0x20) or the full pass. With a null listener all four adapter locals
        // stay null, so bindClick receives null for each button.
        if ((dirtyFlags & 0x60L) != 0) {
            if (listener != null) {
                // read listener::onClickLiveChat
                listenerOnClickLiveChat = (((mListenerOnClickLiveChatKotlinJvmFunctionsFunction0 == null) ? (mListenerOnClickLiveChatKotlinJvmFunctionsFunction0 = new Function0Impl()) : mListenerOnClickLiveChatKotlinJvmFunctionsFunction0).setValue(listener));
                // read listener::openComment
                listenerOpenComment = (((mListenerOpenCommentKotlinJvmFunctionsFunction0 == null) ? (mListenerOpenCommentKotlinJvmFunctionsFunction0 = new Function0Impl1()) : mListenerOpenCommentKotlinJvmFunctionsFunction0).setValue(listener));
                // read listener::onClickLike
                listenerOnClickLike = (((mListenerOnClickLikeKotlinJvmFunctionsFunction0 == null) ? (mListenerOnClickLikeKotlinJvmFunctionsFunction0 = new Function0Impl2()) : mListenerOnClickLikeKotlinJvmFunctionsFunction0).setValue(listener));
                // read listener::onClickShare
                listenerOnClickShare = (((mListenerOnClickShareKotlinJvmFunctionsFunction0 == null) ? (mListenerOnClickShareKotlinJvmFunctionsFunction0 = new Function0Impl3()) : mListenerOnClickShareKotlinJvmFunctionsFunction0).setValue(listener));
            }
        }

        if ((dirtyFlags & 0x50L) != 0) {
            // bindAlarm receives the whole item rather than single fields read from it.
            com.kakao.tv.sis.binding.ImageViewBindingAdaptersKt.bindAlarm(this.buttonAlarm, item);
            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindVisible(this.buttonChat, itemGetVisibleChat);
            // The margin is read from resources as a pixel float on each pass and passed with the
            // badge value to the title binding.
            com.kakao.tv.sis.binding.TextViewBindingAdaptersKt.bindText(this.textTitle, sheetItemTitle, liveBadge, this.textTitle.getResources().getDimension(R.dimen.ktv_title_badge_margin));
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Bound only on the full pass because mCallbackAlarm is final and reads state at tap
            // time, so item or listener changes need no new binding.
            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindClick(this.buttonAlarm, mCallbackAlarm);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindClick(this.buttonChat, listenerOnClickLiveChat);
            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindClick(this.buttonComment, listenerOpenComment);
            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindClick(this.buttonLike, listenerOnClickLike);
            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindClick(this.buttonShare, listenerOnClickShare);
        }
        // Only comment availability (0x01), item or the full pass change the comment button's
        // visibility.
        if ((dirtyFlags & 0x51L) != 0) {
            com.kakao.tv.sis.binding.ViewBindingAdaptersKt.bindVisible(this.buttonComment, commentIsAvailable);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            // The comment button's text is built from the count and the item's comment title
            // resource id; with a null item both are 0.
            com.kakao.tv.sis.binding.TextViewBindingAdaptersKt.shortFormText(this.buttonComment, sheetItemCommentCount, commentTitleId);
        }
        // Like state (0x02), item or the full pass refresh the like button's state.
        if ((dirtyFlags & 0x52L) != 0) {
            com.kakao.tv.sis.binding.TextViewBindingAdaptersKt.bindIsLike(this.buttonLike, itemLikeGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            com.kakao.tv.sis.binding.TextViewBindingAdaptersKt.shortFormText(this.buttonLike, sheetItemLikeCount, likeTitleId);
        }
    }

    // Listener Stub Implementations
    public static class Function0Impl implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * Holds the listener these adapters forward to. setValue returns null for a null listener,
         * so a view never gets an adapter whose invoke would have no listener to call.
         */
        private com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener value;
        public Function0Impl setValue(com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            // Always returns null in place of Unit; callers must not rely on the result.
            value.onClickLiveChat();
            return null;
        }
    }
    public static class Function0Impl1 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener value;
        public Function0Impl1 setValue(com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.openComment();
            return null;
        }
    }
    public static class Function0Impl2 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener value;
        public Function0Impl2 setValue(com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onClickLike();
            return null;
        }
    }
    public static class Function0Impl3 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener value;
        public Function0Impl3 setValue(com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public kotlin.Unit invoke() {
            value.onClickShare();
            return null;
        }
    }
    // callback impls
    @Nullable
    public final kotlin.Unit _internalCallbackInvoke(int sourceId ) {
        // item
        com.kakao.tv.sis.bridge.viewer.list.SisListItem.Header item = mItem;
        // listener
        com.kakao.tv.sis.bridge.viewer.list.original.viewholder.SisHeaderViewHolder.Listener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked; mCallbackAlarm is the only callback built with it. The alarm
        // tap is dropped when no listener is set, while a null item is still passed on.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onClickAlarm(item);
        }
        return null;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item.commentIsAvailable
        flag 1 (0x2L): item.like
        flag 2 (0x4L): item.commentCount
        flag 3 (0x8L): item.likeCount
        flag 4 (0x10L): item
        flag 5 (0x20L): listener
        flag 6 (0x40L): null
    flag mapping end*/
}
