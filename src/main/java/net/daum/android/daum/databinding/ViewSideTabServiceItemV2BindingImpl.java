/*
 * Binds a service-item layout (a FrameLayout root, a LinearLayout, an ImageView and a TextView) to
 * a ServiceItemViewModel. Either setViewModel (bit 0x1) or invalidateAll (bit 0x2) makes
 * executeBindings read the image URL, name and content description and push them to the views.
 * Only a full invalidation attaches the click listener on the LinearLayout, which calls
 * onItemClicked on the view model current at click time.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import net.daum.android.daum.R;
import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.sidemenuv2.SideMenuBindingKt;
import net.daum.android.daum.sidemenuv2.viewmodel.ServiceItemViewModel;

import y0.c_2;

public class ViewSideTabServiceItemV2BindingImpl extends ViewSideTabServiceItemV2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // callbacks
    private final View.OnClickListener mCallback94;

    public ViewSideTabServiceItemV2BindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        // Four binding slots are mapped, indices 0 to 3, and all are kept as local fields.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSideTabServiceItemV2BindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views and a local field count of 0, so nothing is observed.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask, so a full invalidation refreshes both the
                // data and the listener.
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
            setViewModel((ServiceItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ServiceItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 refreshes the image, name and description but does not reattach the
            // listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are registered, so every call returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so updates arriving mid-pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ServiceItemViewModel viewModel = mViewModel;
        String viewModelImageUrl = null;
        String viewModelName = null;
        String viewModelGetContentDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no view model, the URL, name and description stay null and are bound as
                // null.
                if (viewModel != null) {
                    // read viewModel.imageUrl
                    viewModelImageUrl = viewModel.getImageUrl();
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.contentDescription
                    viewModelGetContentDescription = viewModel.getContentDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(viewModelGetContentDescription);
            }
            // On every data pass this receives the image URL (null without a view model), the
            // border color, and the thin border size in pixels. The last argument is passed as
            // null.
            SideMenuBindingKt.setSquircleImageUrl(this.mboundView2, viewModelImageUrl, ViewDataBinding.getColorFromResource(this.mboundView2, R.color.side_service_item_border_background), this.mboundView2.getResources().getDimension(R.dimen.border_size_thin), null);
            c_2.a(this.mboundView3, viewModelName);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // The listener object is final, so attaching it once on invalidation is enough. It
            // reads mViewModel at click time.
            this.mboundView1.setOnClickListener(mCallback94);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        ServiceItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // mViewModel is read once into a local, so the check and the call agree.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onItemClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
