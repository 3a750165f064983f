/*
 * Binds one general notification row from a GeneralNotiViewModel: title, subtitle, a date built
 * from the feed timestamp, and a thumbnail loaded from a URL. isNew picks the new or old text
 * colors for title and subtitle, and thumbnailVisible shows the thumbnail or makes it GONE.
 * Nothing is observed, so views change only when a view model is set or the binding is
 * invalidated, and each such pass reads every property at once. A click on the root layout calls
 * the view model's onItemClicked.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public class ViewNotiListItemDefaultBindingImpl extends ViewNotiListItemDefaultBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The dot view has no binding expression, so mapBindings locates it by R.id.dot and stores
        // it at index 5. It is handed to the base class but not touched here, and unlike the
        // others its tag is not cleared.
        sViewsWithIds.put(net.daum.android.daum.R.id.dot, 5);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Single root listener, attached only on full invalidation.
     */
    private final android.view.View.OnClickListener mCallback55;

    private long mDirtyFlags = -1L;
    public ViewNotiListItemDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Six views: the root at index 0 and five children at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewNotiListItemDefaultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (net.daum.android.daum.widget.RoundedImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.date.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitle.setTag(null);
        this.thumbnail.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback55 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Invalidate through binding interface.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 matches mask 0x3, so an invalidation refreshes every text, color and the
                // thumbnail; on its own it also reattaches the click listener.
                mDirtyFlags = 0x2L;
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
        // Only this id is taken. A value of another type fails the cast, and other ids return
        // false.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.presentation.notilist.viewmodel.GeneralNotiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(net.daum.android.daum.presentation.notilist.viewmodel.GeneralNotiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 also matches mask 0x3, so a new view model refreshes all views except the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared under the lock so a view model set mid-pass marks the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.daum.presentation.notilist.viewmodel.GeneralNotiViewModel viewModel = mViewModel;
        long viewModelFeedTs = 0;
        java.lang.String viewModelSubtitle = null;
        int colorColorFromResourceViewModelIsNewNotiListItemNewSubtitleTextViewModelIsNewN = 0;
        int viewModelThumbnailVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsNew = false;
        boolean viewModelThumbnailVisible = false;
        int Converters = 0;
        int colorColorFromResourceViewModelIsNewNotiListItemNewTitleTextViewModelIsNewNotiListI = 0;
        java.lang.String viewModelThumbnailUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null view model leaves the defaults: null texts, timestamp 0, isNew false
                // giving the old colors, and thumbnailVisible false giving GONE.
                if (viewModel != null) {
                    // read viewModel.feedTs
                    viewModelFeedTs = viewModel.getFeedTs();
                    // read viewModel.isNew
                    viewModelIsNew = viewModel.isNew();
                    // read viewModel.thumbnailVisible
                    viewModelThumbnailVisible = viewModel.getThumbnailVisible();
                    // read viewModel.thumbnailUrl
                    viewModelThumbnailUrl = viewModel.getThumbnailUrl();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getSubtitle();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsNew) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // read ViewModel.isNew ? @color/notilist_item_new_title_text : @color/notilist_item_old_title_text
            colorColorFromResourceViewModelIsNewNotiListItemNewTitleTextViewModelIsNewNotiListI = androidx.databinding.ViewDataBinding.getColorFromResource(title, viewModelIsNew ? R.color.notilist_item_new_title_text : R.color.notilist_item_old_title_text);
            // read ViewModel.isNew ? @color/notilist_item_new_subtitle_text : @color/notilist_item_old_subtitle_text
            colorColorFromResourceViewModelIsNewNotiListItemNewSubtitleTextViewModelIsNewN = androidx.databinding.ViewDataBinding.getColorFromResource(subtitle, viewModelIsNew ? R.color.notilist_item_new_subtitle_text : R.color.notilist_item_old_subtitle_text);
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelThumbnailVisible) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewModel.thumbnailVisible ? View.VISIBLE : View.GONE
                viewModelThumbnailVisibleViewVISIBLEViewGONE = viewModelThumbnailVisible ? View.VISIBLE : View.GONE;
                // read @color/transparent
                Converters = androidx.databinding.ViewDataBinding.getColorFromResource(thumbnail, R.color.transparent);
        }
        // Example: isNew true resolves notilist_item_new_title_text and
        // notilist_item_new_subtitle_text, and false resolves the old pair, each through the view
        // it colors. The texts and colors are then applied here in one block.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingsKt.setDateString(this.date, viewModelFeedTs);
            this.subtitle.setTextColor(colorColorFromResourceViewModelIsNewNotiListItemNewSubtitleTextViewModelIsNewN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, viewModelSubtitle);
            // Converters holds the resolved transparent color. A new ColorDrawable of it is built
            // and passed on every pass, along with the two false flags and a null last argument.
            ImageViewBindingsKt.setImageUrl(this.thumbnail, viewModelThumbnailUrl, false, false, new android.graphics.drawable.ColorDrawable(Converters), null);
            // GONE rather than INVISIBLE, so a hidden thumbnail takes no room in the row.
            this.thumbnail.setVisibility(viewModelThumbnailVisibleViewVISIBLEViewGONE);
            this.title.setTextColor(colorColorFromResourceViewModelIsNewNotiListItemNewTitleTextViewModelIsNewNotiListI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mCallback55 never changes, so it is set only when the whole binding is invalidated.
            this.mboundView0.setOnClickListener(mCallback55);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        net.daum.android.daum.presentation.notilist.viewmodel.GeneralNotiViewModel viewModel = mViewModel;



        // Clicks are ignored until a view model is set, and sourceId is not checked because 1 is
        // the only source.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onItemClicked();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
