/*
 * Binds a side-menu footer (a root LinearLayout, two ImageButtons and a TextView) to a
 * SideMenuViewModel. Setting the view model, a change in the model's isLoggedIn LiveData, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and refreshes the TextView's label, content description and
 * left drawable from the login state. The three click listeners are attached only after a full
 * invalidation. Each listener carries an id (1, 2 or 3) that _internalCallbackOnClick maps to a
 * view-model method, and the call is skipped while no view model is set.
 */
package net.daum.android.daum.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.m0_2;

import net.daum.android.daum.R;
import net.daum.android.daum.generated.callback.OnClickListener;
import net.daum.android.daum.sidemenuv2.viewmodel.SideMenuViewModel;

import y0.c_2;

public class ViewSideFooterV2BindingImpl extends ViewSideFooterV2Binding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.i_2 sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    // callbacks
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;

    public ViewSideFooterV2BindingImpl(@Nullable f_2 bindingComponent, @NonNull View root) {
        // Four binding slots are mapped: index 0 is the root LinearLayout, 1 and 2 are the
        // ImageButtons, and 3 is the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewSideFooterV2BindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observer slot 0, which executeBindings fills with
        // the view model's isLoggedIn LiveData.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (ImageButton) bindings[2]
            );
        this.buttonHomeEdit.setTag(null);
        this.buttonTextSize.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 1);
        // Starts with a full invalidation, so the first executeBindings pass attaches the
        // listeners and computes the login-dependent values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Bit 0x4 alone is enough because it also falls
                // inside the 0x7 mask that executeBindings uses for the login-dependent views.
                mDirtyFlags = 0x4L;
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
        // Only variable id 14 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (14 == variableId) {
            setViewModel((SideMenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SideMenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside the 0x7 mask, so the label, description and drawable are
            // recomputed. It is outside 0x4, so the listeners are not reattached, and they do not
            // need to be because they read mViewModel at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isLoggedIn LiveData registered by
                // updateLiveDataRegistration(0, ...) in executeBindings.
                return onChangeViewModelIsLoggedIn((m0_2<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelIsLoggedIn(m0_2<Boolean> ViewModelIsLoggedIn, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other id returns false and no rebind is
        // scheduled.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsLoggedIn = false;
        LiveData<Boolean> ViewModelIsLoggedIn = null;
        Boolean viewModelIsLoggedInGetValue = null;
        String viewModelIsLoggedInMboundView3AndroidStringLogInAndroidStringLogin = null;
        SideMenuViewModel viewModel = mViewModel;
        Drawable viewModelIsLoggedInMboundView3AndroidDrawableIcSideLoginV2MboundView3AndroidDrawableIcSideLogoutV2 = null;
        Context viewModelIsLoggedInMboundView3ContextObject = null;
        String viewModelIsLoggedInMboundView3DescAndroidStringDescSideLoginAndroidStringDescSideLogout = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoggedIn
                    ViewModelIsLoggedIn = viewModel.isLoggedIn();
                }
                // The current LiveData is registered on every pass, and it is null when no view
                // model is set, so observer slot 0 always follows the view model in use.
                updateLiveDataRegistration(0, ViewModelIsLoggedIn);

                if (ViewModelIsLoggedIn != null) {
                    // read viewModel.isLoggedIn.getValue()
                    viewModelIsLoggedInGetValue = ViewModelIsLoggedIn.getValue();
                }

                // read safeUnbox(viewModel.isLoggedIn.getValue())
                viewModelIsLoggedIn = ViewDataBinding.safeUnbox(viewModelIsLoggedInGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelIsLoggedIn) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
                // With isLoggedIn true, the pass picks R.string.log_out, R.string.desc_side_logout
                // and R.drawable.ic_side_logout_v2. With false, it picks R.string.login,
                // R.string.desc_side_login and R.drawable.ic_side_login_v2.
                if (viewModelIsLoggedIn) {
                    // read viewModel.isLoggedIn() ? @string/log_out : @string/login
                    viewModelIsLoggedInMboundView3AndroidStringLogInAndroidStringLogin = mboundView3.getResources().getString(R.string.log_out);
                }
                else {
                    // read viewModel.isLoggedIn() ? @string/log_out : @string/login
                    viewModelIsLoggedInMboundView3AndroidStringLogInAndroidStringLogin = mboundView3.getResources().getString(R.string.login);
                }
                if (viewModelIsLoggedIn) {
                    // read viewModel.isLoggedIn() ? @string/desc_side_logout : @string/desc_side_login
                    viewModelIsLoggedInMboundView3DescAndroidStringDescSideLoginAndroidStringDescSideLogout = mboundView3.getResources().getString(R.string.desc_side_logout);
                }
                else {
                    // read viewModel.isLoggedIn() ? @string/desc_side_logout : @string/desc_side_login
                    viewModelIsLoggedInMboundView3DescAndroidStringDescSideLoginAndroidStringDescSideLogout = mboundView3.getResources().getString(R.string.desc_side_login);
                }
                if (viewModelIsLoggedIn) {
                    // read viewModel.isLoggedIn() ? @drawable/ic_side_logout_v2 : @drawable/ic_side_login_v2
                    viewModelIsLoggedInMboundView3ContextObject = mboundView3.getContext();
                    viewModelIsLoggedInMboundView3AndroidDrawableIcSideLoginV2MboundView3AndroidDrawableIcSideLogoutV2 = f.a_2.a(viewModelIsLoggedInMboundView3ContextObject, R.drawable.ic_side_logout_v2);
                }
                else {
                    // read viewModel.isLoggedIn() ? @drawable/ic_side_logout_v2 : @drawable/ic_side_login_v2
                    viewModelIsLoggedInMboundView3ContextObject = mboundView3.getContext();
                    viewModelIsLoggedInMboundView3AndroidDrawableIcSideLoginV2MboundView3AndroidDrawableIcSideLogoutV2 = f.a_2.a(viewModelIsLoggedInMboundView3ContextObject, R.drawable.ic_side_login_v2);
                }
        }
        // Listeners are set only on bit 0x4, which comes from invalidateAll or the constructor.
        // The callback objects are final, so attaching them once is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.buttonHomeEdit.setOnClickListener(mCallback6);
            this.buttonTextSize.setOnClickListener(mCallback7);
            this.mboundView3.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // setContentDescription exists from API level 4, hence the version check.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.mboundView3.setContentDescription(viewModelIsLoggedInMboundView3DescAndroidStringDescSideLoginAndroidStringDescSideLogout);
            }
            // place the drawable at its intrinsic size on the left, keeping the other compound drawables
            if (viewModelIsLoggedInMboundView3AndroidDrawableIcSideLoginV2MboundView3AndroidDrawableIcSideLogoutV2 != null) {
                viewModelIsLoggedInMboundView3AndroidDrawableIcSideLoginV2MboundView3AndroidDrawableIcSideLogoutV2.setBounds(0, 0,
                        viewModelIsLoggedInMboundView3AndroidDrawableIcSideLoginV2MboundView3AndroidDrawableIcSideLogoutV2.getIntrinsicWidth(),
                        viewModelIsLoggedInMboundView3AndroidDrawableIcSideLoginV2MboundView3AndroidDrawableIcSideLogoutV2.getIntrinsicHeight());
            }
            // Indices 1 to 3 (top, right, bottom) are copied back unchanged, so only the left slot
            // (index 0) is replaced. It is cleared if the drawable is null.
            Drawable[] compoundDrawables = this.mboundView3.getCompoundDrawables();
            this.mboundView3.setCompoundDrawables(viewModelIsLoggedInMboundView3AndroidDrawableIcSideLoginV2MboundView3AndroidDrawableIcSideLogoutV2,
                    compoundDrawables[1], compoundDrawables[2], compoundDrawables[3]);
            c_2.a(this.mboundView3, viewModelIsLoggedInMboundView3AndroidStringLogInAndroidStringLogin);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. An id other than 1,
        // 2 or 3 does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                SideMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                // mViewModel is read once into a local, so the null check and the call use the
                // same reference even if setViewModel runs concurrently.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onHomeTabEditButtonClicked();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                SideMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onTextSizeChangeButtonClicked();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                SideMenuViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onLogInOrLogOutButtonClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
