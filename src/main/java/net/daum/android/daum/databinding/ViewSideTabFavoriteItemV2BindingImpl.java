/*
 * Binds a favorite-item layout (a FrameLayout root, a ConstraintLayout, an ImageView icon and two
 * TextViews) to a FavoriteItemViewModel. No LiveData is observed, so views refresh only when
 * setViewModel sets bit 0x1 or invalidateAll sets 0x2. executeBindings then reads the content
 * description, title and site initial once per pass. The icon's squircle colors and the click and
 * long-click listeners on the ConstraintLayout are applied only on a full invalidation. The
 * listeners forward to whichever view model is set at the moment of the click.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import net.daum.android.daum.R;
import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.generated.callback.OnLongClickListener;
import net.daum.android.daum.sidemenuv2.SideMenuBindingKt;
import net.daum.android.daum.sidemenuv2.viewmodel.FavoriteItemViewModel;

import y0.c_2;

public class ViewSideTabFavoriteItemV2BindingImpl extends ViewSideTabFavoriteItemV2Binding implements OnLongClickListener.Listener, OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // callbacks
    private final View.OnLongClickListener mCallback58;
    private final View.OnClickListener mCallback57;

    public ViewSideTabFavoriteItemV2BindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        // Five binding slots are mapped, indices 0 to 4. Slot 2 is handed to the superclass as
        // icon, and the rest are kept locally.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSideTabFavoriteItemV2BindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback58 = new OnLongClickListener(this, 2);
        mCallback57 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a full invalidation also refreshes the
                // texts and content description.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 14 is accepted. Any other id returns false.
        if (14 == variableId) {
            setViewModel((FavoriteItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavoriteItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 triggers only the 0x3 branch, refreshing the texts and description without
            // touching the icon color or listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every localFieldId falls through and returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes made during the pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelGetContentDescription = null;
        FavoriteItemViewModel viewModel = mViewModel;
        String viewModelTitle = null;
        String viewModelSiteInitial = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, all three strings stay null and are pushed to the views as
                // null.
                if (viewModel != null) {
                    // read viewModel.contentDescription
                    viewModelGetContentDescription = viewModel.getContentDescription();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                    // read viewModel.siteInitial
                    viewModelSiteInitial = viewModel.getSiteInitial();
                }
        }
        // The icon colors come only from resources and do not depend on the view model, so they
        // are applied only on a full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            // getDimension returns the thin border size in pixels as a float, passed alongside the
            // background and border colors.
            SideMenuBindingKt.setSquircleColor(this.icon, ViewDataBinding.getColorFromResource(this.icon, R.color.side_favorite_item_background), ViewDataBinding.getColorFromResource(this.icon, R.color.side_favorite_item_border_background), this.icon.getResources().getDimension(R.dimen.border_size_thin));
            this.mboundView1.setOnClickListener(mCallback57);
            this.mboundView1.setOnLongClickListener(mCallback58);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setContentDescription exists from API level 4, hence the check.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(viewModelGetContentDescription);
            }
            c_2.a(this.mboundView3, viewModelSiteInitial);
            c_2.a(this.mboundView4, viewModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        FavoriteItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the check and the call see the same object.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClicked();
        }
    }
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        FavoriteItemViewModel viewModel = mViewModel;

        // Returns the view model's answer to the long click, or false when no view model is set,
        // which leaves the event unconsumed.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            return viewModel.onItemLongClicked();
        }
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
