/*
 * Binds a bottom-sheet menu row, with an icon, a title and an enabled state, to a
 * MenuItemViewModel, and forwards row clicks to it. The model's three observable fields are
 * tracked in slots 0 to 2. A change to one of them sets its own dirty bit. executeBindings then
 * re-reads and re-registers only that observable and updates only the views that depend on it.
 * Setting a new model or invalidating sets bits shared by all three masks, so every value is
 * refreshed. The click listener is attached only on a full invalidation.
 */
package net.daum.android.daum.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.generated.callback.OnClickListener;

import bindingadapter.TextViewBindings;

/**
 * Implements OnClickListener.Listener so the listener built in the constructor calls back into
 * _internalCallbackOnClick on this binding.
 */
public class ViewMenuItemBottomSheetBindingImpl extends ViewMenuItemBottomSheetBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private final android.view.View.OnClickListener mCallback34;

    // Dirty flags
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There is no id-only lookup; all three views carry binding tags and land in slots 0 to 2.
        sViewsWithIds = null;
    }

    public ViewMenuItemBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMenuItemBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for icon, 1 for title, 2 for enabled, matching onFieldChange.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // initialize target
        setRootTag(root);
        // listeners
        mCallback34 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of masks 0x19, 0x1a, 0x1c and 0x10, so one bit forces every
                // read, every registration and the listener attach.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is accepted; any other id returns false so the caller knows the variable
        // belongs elsewhere.
        if (14 == variableId) {
            setViewModel((net.daum.android.daum.view.menu.MenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.view.menu.MenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three value masks (0x19, 0x1a, 0x1c) but not the listener mask. A
            // new model re-reads icon, title and enabled without re-attaching the click listener.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The slot numbers here must match those used with updateRegistration in
                // executeBindings, or changes would set the wrong dirty bit.
                return onChangeViewModelIcon((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcon(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelIcon, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports. Only that sets bit 0x1,
        // which selects the icon branch through mask 0x19.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
        // Bit 0x2 selects only mask 0x1a. For example, a title change updates the text and content
        // description but leaves the icon and enabled state alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Bit 0x4 selects only mask 0x1c, so an enabled change re-applies the enabled state to all
        // three views and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a change that arrives mid-pass set fresh
            // bits and cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence viewModelTitleGet = null;
        android.graphics.drawable.Drawable viewModelIconGet = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        net.daum.android.daum.view.menu.MenuItemViewModel viewModel = mViewModel;
        boolean viewModelEnabledGet = false;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelIcon = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelTitle = null;

        // 0x1f is the union of all five bits; any dirty bit enters the read step, where each
        // observable is then read only for its own mask.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.icon
                    viewModelIcon = viewModel.getIcon();
                }
                // Re-pointing slot 0 at the current model's icon field moves the listener off an
                // earlier model's field; a null model drops it.
                updateRegistration(0, viewModelIcon);


                if (viewModelIcon != null) {
                    // read viewModel.icon.get()
                    viewModelIconGet = viewModelIcon.mValue;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Slot 1 follows the current title field the same way; a missing title leaves the
                // text and content description null.
                updateRegistration(1, viewModelTitle);


                if (viewModelTitle != null) {
                    // read viewModel.title.get()
                    viewModelTitleGet = viewModelTitle.mValue;
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel.getEnabled();
                }
                // Slot 2 follows the enabled field; if it or the model is null the views end up
                // disabled, since the default here is false.
                updateRegistration(2, viewModelEnabled);


                if (viewModelEnabled != null) {
                    // read viewModel.enabled.get()
                    viewModelEnabledGet = viewModelEnabled.mValue;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                // The content description mirrors the title so screen readers announce the row by
                // its title text; the version check skips this only on platforms below level 4.
                this.mboundView0.setContentDescription(viewModelTitleGet);
            }
            TextViewBindings.setText(this.mboundView2, viewModelTitleGet);
        }
        // The listener is attached only for the full-refresh bit, so it is set once after
        // invalidateAll and not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {
            // api target 1

            this.mboundView0.setOnClickListener(mCallback34);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // api target 1

            this.mboundView0.setEnabled(viewModelEnabledGet);
            // The icon and text share the root's enabled state so their appearance follows it.
            this.mboundView1.setEnabled(viewModelEnabledGet);
            this.mboundView2.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1

            this.mboundView1.setImageDrawable(viewModelIconGet);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.daum.view.menu.MenuItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The field is read into a local first so a concurrent setViewModel cannot null it between
        // the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // A click with no model set is ignored; the sourceId argument is not consulted because
            // there is only one listener.
            viewModel.menuItemClicked();
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.icon
        flag 1 (0x2L): viewModel.title
        flag 2 (0x4L): viewModel.enabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
