/*
 * Concrete binding for the weather error view that shows the view model's observable error text
 * and wires the retry button to it. setViewModel and changes to the watched errorText field each
 * set a bit in mDirtyFlags under a lock and lead to executeBindings. That method reads errorText,
 * re-registers a listener on it at local slot 0 so later set calls rebind, and writes the text
 * into warningText. The retry button listener is attached once on the first pass and, when tapped,
 * calls loadWeather(true) on whatever view model is set at that moment.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.daum.android.daum.R;

public class ViewWeatherErrorRetryBindingImpl extends ViewWeatherErrorRetryBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // warning_img has an id but no binding expression, so it is listed here to be mapped into
        // slot 3 and keeps its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.warning_img, 3);
    }
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ViewWeatherErrorRetryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: container at 0, warningText at 1, buttonRetry at 2 and warningImg at 3,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewWeatherErrorRetryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, holds the listener on viewModel.errorText.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared only on views mapped through binding tags; warningImg was found by id
        // and is left alone.
        this.buttonRetry.setTag(null);
        this.container.setTag(null);
        this.warningText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the initial-binding bit; it falls inside both masks 0x7 and 0x4, so the
                // first pass writes the text and sets the listener.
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
        // Only id 7 is accepted; any other id returns false.
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.home.weather.WeatherDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable net.daum.android.daum.home.weather.WeatherDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside mask 0x7, so a new view model re-reads its errorText and moves the
            // registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; callbacks for other slots are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField reports on set, which dirties
        // bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        net.daum.android.daum.home.weather.WeatherDialogViewModel viewModel = mViewModel;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;

        // Any of the three bits re-reads the text: a new error value, a new view model, or the
        // first pass.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.errorText
                    viewModelErrorText = viewModel.errorText;
                }
                // Registering even when the field is null drops any listener left on a previous
                // view model's errorText.
                updateRegistration(0, viewModelErrorText);


                // A null view model or field leaves the text null, so warningText is cleared
                // rather than keeping an old message.
                if (viewModelErrorText != null) {
                    // read viewModel.errorText.get()
                    viewModelErrorTextGet = viewModelErrorText.get();
                }
        }
        // The click listener never changes, so it is attached only on the first or an
        // invalidateAll pass.
        if ((dirtyFlags & 0x4L) != 0) {

            this.buttonRetry.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.warningText, viewModelErrorTextGet);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.daum.home.weather.WeatherDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, a retry tap is ignored.
        if (viewModelJavaLangObjectNull) {
            // The argument is always true from this button; what it controls is up to loadWeather.
            viewModel.loadWeather(true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorText
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
    flag mapping end*/
}
