/*
 * Implements the weather dialog binding, driving visibility, text, colour and icon from four
 * observables on WeatherDialogViewModel: isLoading, hasWeather, hasLocationInfo and locationName.
 * Each observable is registered under a local field id, and its change callback sets one bit in
 * mDirtyFlags. setViewModel sets another bit, and executeBindings reads the bits to recompute only
 * the expressions that depend on them. The included retry binding gets the same view model and is
 * executed last. Two click callbacks are created once in the constructor, attached on a full
 * rebind, and route to _internalCallbackOnClick, which calls the view model read at click time.
 */
package net.daum.android.daum.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import net.daum.android.daum.R;
import net.daum.android.daum.generated.callback.OnClickListener;

public class FragmentWeatherDialogBindingImpl extends FragmentWeatherDialogBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. Slot 9, the ConstraintLayout shown on error, hosts the include, whose
        // binding lands in slot 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(9, 
            new String[] {"view_weather_error_retry"},
            new int[] {12},
            new int[] {R.layout.view_weather_error_retry});
        // content_layout and weather_location_flipper carry no expressions, so they are found by
        // id and placed in slots 13 and 14; their tags are not cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 13);
        sViewsWithIds.put(R.id.weather_location_flipper, 14);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Views with no public field: 2 shows the location name, 6 and 7 are progress bars toggled in
     * opposite ways by hasLocationInfo, and 9 is the retry container.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView6;
    @NonNull
    private final android.widget.ProgressBar mboundView7;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback72;
    /**
     * mCallback71 carries source id 1 (location row, calls updateLocation). mCallback72 carries
     * source id 2 (close button, calls dismissWeatherDialog).
     */
    @Nullable
    private final View.OnClickListener mCallback71;

    public FragmentWeatherDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentWeatherDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 5 reserves ids 0 retryView, 1 hasWeather, 2 hasLocationInfo, 3
        // locationName and 4 isLoading, matching onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (net.daum.android.daum.databinding.ViewWeatherErrorRetryBinding) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.ViewFlipper) bindings[14]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags on every view that carries a binding expression, now that the slots are
        // assigned.
        this.btnClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.ProgressBar) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ProgressBar) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.titleLayout.setTag(null);
        this.weatherContentLayout.setTag(null);
        this.weatherLoading.setTag(null);
        this.weatherLocationIcon.setTag(null);
        this.weatherLocationLayout.setTag(null);
        this.weatherLocationText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback72 = new OnClickListener(this, 2);
        mCallback71 = new OnClickListener(this, 1);
        // Replaces the all-ones start value with the full-rebind bit 0x40, so the first pass
        // evaluates every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in the masks 0x7e, 0x64, 0x68, 0x72, 0x70 and 0x60, so a full
                // rebind recomputes every expression. It also reattaches the click listeners,
                // which test 0x40 alone.
                mDirtyFlags = 0x40L;
        }
        retryView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (retryView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7: id of the viewModel variable
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.home.weather.WeatherDialogViewModel) variable);
        }
        else {
            // Unknown ids are left alone and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable net.daum.android.daum.home.weather.WeatherDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 marks the view model reference itself as changed. Every expression mask
            // includes it, so a new view model re-reads and re-registers all four observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included retry binding observes under the same lifecycle owner.
        retryView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id n sets bit 1 << n; for example, isLoading (id 4) sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeRetryView((net.daum.android.daum.databinding.ViewWeatherErrorRetryBinding) object, fieldId);
            case 1 :
                return onChangeViewModelHasWeather((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelHasLocationInfo((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLocationName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRetryView(net.daum.android.daum.databinding.ViewWeatherErrorRetryBinding RetryView, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasWeather(androidx.databinding.ObservableBoolean ViewModelHasWeather, int fieldId) {
        // fieldId 0 means the whole object changed, which is how set() on an ObservableBoolean or
        // ObservableField reports a new value; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasLocationInfo(androidx.databinding.ObservableBoolean ViewModelHasLocationInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationName(androidx.databinding.ObservableField<java.lang.String> ViewModelLocationName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Bits set while this pass runs go into
            // the fresh mDirtyFlags and are handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableBoolean viewModelHasLocationInfoObservable = null;
        ObservableField<java.lang.String> viewModelLocationNameObservable = null;
        ObservableBoolean viewModelIsLoadingObservable = null;
        ObservableBoolean viewModelHasWeatherObservable = null;
        java.lang.String viewModelLocationName = null;
        boolean viewModelHasLocationInfo = false;
        boolean viewModelHasWeather = false;
        boolean viewModelIsLoading = false;
        int viewModelHasLocationInfoViewVISIBLEViewGONE = 0;
        int viewModelHasLocationInfoViewGONEViewVISIBLE = 0;
        int viewModelHasLocationInfoWeatherLocationTextColor = 0;
        Drawable viewModelHasLocationInfoWeatherLocationIconDrawable = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        int viewModelHasWeatherViewVISIBLEViewGONE = 0;
        int viewModelHasWeatherViewGONEViewVISIBLE = 0;
        int viewModelIsLoadingViewGONEViewModelHasWeatherViewVISIBLEViewGONE = 0;
        int viewModelIsLoadingViewGONEViewModelHasWeatherViewGONEViewVISIBLE = 0;
        net.daum.android.daum.home.weather.WeatherDialogViewModel viewModel = mViewModel;

        // 0x7e is every bit except retryView's 0x1. A change only inside the retry binding skips
        // every block below and reaches only the final executeBindingsOn.
        if ((dirtyFlags & 0x7eL) != 0) {


            // 0x64 covers a full rebind, the view model and hasLocationInfo.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasLocationInfo
                    viewModelHasLocationInfoObservable = viewModel.hasLocationInfo;
                }
                // Re-registers id 2 on the current observable. When there is no view model the
                // observable is null, the registration is cleared and hasLocationInfo stays false.
                updateRegistration(2, viewModelHasLocationInfoObservable);


                if (viewModelHasLocationInfoObservable != null) {
                    // read viewModel.hasLocationInfo.get()
                    viewModelHasLocationInfo = viewModelHasLocationInfoObservable.get();
                }
                // Records in the local flags which branch of each hasLocationInfo conditional
                // applies.
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelHasLocationInfo) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x800000L;
                    }
                }


                // read viewModel.hasLocationInfo ? View.VISIBLE : View.GONE
                viewModelHasLocationInfoViewVISIBLEViewGONE = ((viewModelHasLocationInfo) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.hasLocationInfo ? View.GONE : View.VISIBLE
                viewModelHasLocationInfoViewGONEViewVISIBLE = ((viewModelHasLocationInfo) ? (View.GONE) : (View.VISIBLE));
                // read viewModel.hasLocationInfo ? @color/weather_text_color_blue : @color/weather_text_color_gray
                viewModelHasLocationInfoWeatherLocationTextColor = ((viewModelHasLocationInfo) ? (getColorFromResource(weatherLocationText, R.color.weather_text_color_blue)) : (getColorFromResource(weatherLocationText, R.color.weather_text_color_gray)));
                // read viewModel.hasLocationInfo ? @drawable/ic_weather_location_selected : @drawable/ic_weather_location_normal
                viewModelHasLocationInfoWeatherLocationIconDrawable = ((viewModelHasLocationInfo) ? (getDrawableFromResource(weatherLocationIcon, R.drawable.ic_weather_location_selected)) : (getDrawableFromResource(weatherLocationIcon, R.drawable.ic_weather_location_normal)));
            }
            // 0x68 covers a full rebind, the view model and locationName. Without a view model the
            // string stays null, and setText below receives that null.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.locationName
                    viewModelLocationNameObservable = viewModel.locationName;
                }
                updateRegistration(3, viewModelLocationNameObservable);


                if (viewModelLocationNameObservable != null) {
                    // read viewModel.locationName.get()
                    viewModelLocationName = viewModelLocationNameObservable.get();
                }
            }
            // 0x72 also includes hasWeather (0x2), because the visibility of the title, content
            // and retry containers reads isLoading before hasWeather. So a hasWeather change
            // re-reads isLoading too.
            if ((dirtyFlags & 0x72L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelIsLoadingObservable = viewModel.isLoading;
                }
                updateRegistration(4, viewModelIsLoadingObservable);


                if (viewModelIsLoadingObservable != null) {
                    // read viewModel.isLoading.get()
                    viewModelIsLoading = viewModelIsLoadingObservable.get();
                }
                // isLoading false sets 0x80 and 0x200000, the bits that request the two hasWeather
                // conditionals. isLoading true sets neither, so hasWeather is not read.
                if((dirtyFlags & 0x72L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0x70 leaves out hasWeather, because weatherLoading depends on isLoading alone.
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if((dirtyFlags & 0x70L) != 0) {
                    // read viewModel.isLoading ? View.VISIBLE : View.GONE
                    viewModelIsLoadingViewVISIBLEViewGONE = ((viewModelIsLoading) ? (View.VISIBLE) : (View.GONE));
                }
            }
        }
        // Entered only when isLoading was read as false, matching the short-circuit of isLoading ?
        // GONE : (hasWeather ? …). For example, with the view model set, isLoading false and
        // hasWeather true, the title and content become VISIBLE and the retry container GONE.
        if ((dirtyFlags & 0x200080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.hasWeather
                    viewModelHasWeatherObservable = viewModel.hasWeather;
                }
                // Runs only on the not-loading path, so the hasWeather registration is refreshed
                // only then.
                updateRegistration(1, viewModelHasWeatherObservable);


                if (viewModelHasWeatherObservable != null) {
                    // read viewModel.hasWeather.get()
                    viewModelHasWeather = viewModelHasWeatherObservable.get();
                }
            // 0x80 selects the VISIBLE-when-true form used for the title and content. 0x200000
            // selects the GONE-when-true form used for the retry container.
            if((dirtyFlags & 0x80L) != 0) {
                if(viewModelHasWeather) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x200000L) != 0) {
                if(viewModelHasWeather) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

            if((dirtyFlags & 0x80L) != 0) {
                // read viewModel.hasWeather ? View.VISIBLE : View.GONE
                viewModelHasWeatherViewVISIBLEViewGONE = ((viewModelHasWeather) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 0x200000L) != 0) {
                // read viewModel.hasWeather ? View.GONE : View.VISIBLE
                viewModelHasWeatherViewGONEViewVISIBLE = ((viewModelHasWeather) ? (View.GONE) : (View.VISIBLE));
            }
        }

        // Loading hides all three containers; otherwise hasWeather chooses between content and
        // retry. While loading, the hasWeather values keep their default 0, but the ternaries
        // never use them.
        if ((dirtyFlags & 0x72L) != 0) {

                // read viewModel.isLoading ? View.GONE : viewModel.hasWeather ? View.GONE : View.VISIBLE
                viewModelIsLoadingViewGONEViewModelHasWeatherViewGONEViewVISIBLE = ((viewModelIsLoading) ? (View.GONE) : (viewModelHasWeatherViewGONEViewVISIBLE));
                // read viewModel.isLoading ? View.GONE : viewModel.hasWeather ? View.VISIBLE : View.GONE
                viewModelIsLoadingViewGONEViewModelHasWeatherViewVISIBLEViewGONE = ((viewModelIsLoading) ? (View.GONE) : (viewModelHasWeatherViewVISIBLEViewGONE));
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnClose.setOnClickListener(mCallback72);
            this.weatherLocationLayout.setOnClickListener(mCallback71);
        }
        if ((dirtyFlags & 0x72L) != 0) {

            // The retry container shows only when the dialog is neither loading nor holding
            // weather.
            this.mboundView9.setVisibility(viewModelIsLoadingViewGONEViewModelHasWeatherViewGONEViewVISIBLE);
            this.titleLayout.setVisibility(viewModelIsLoadingViewGONEViewModelHasWeatherViewVISIBLEViewGONE);
            this.weatherContentLayout.setVisibility(viewModelIsLoadingViewGONEViewModelHasWeatherViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelLocationName);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The included retry binding gets the view model only when the reference changes or on
            // a full rebind.
            this.retryView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // For example, hasLocationInfo true shows progress bar 6, hides 7, and uses the
            // selected icon and blue text. False does the reverse, with the normal icon and gray
            // text.
            this.mboundView6.setVisibility(viewModelHasLocationInfoViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelHasLocationInfoViewGONEViewVISIBLE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.weatherLocationIcon, viewModelHasLocationInfoWeatherLocationIconDrawable);
            this.weatherLocationText.setTextColor(viewModelHasLocationInfoWeatherLocationTextColor);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Spinner visibility follows isLoading directly.
            this.weatherLoading.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        // Runs the retry binding after its view model has been pushed above.
        executeBindingsOn(retryView);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean viewModelNotNull = false;
        // Reads mViewModel at click time, so a click while no view model is set does nothing.
        net.daum.android.daum.home.weather.WeatherDialogViewModel viewModel = mViewModel;



        // Source id 2 is the close button and source id 1 the location row; any other id falls
        // through with no effect.
        switch(sourceId) {
            case 2: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.dismissWeatherDialog();
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelNotNull = (viewModel) != (null);
                if (viewModelNotNull) {


                    viewModel.updateLocation();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): retryView
        flag 1 (0x2L): viewModel.hasWeather
        flag 2 (0x4L): viewModel.hasLocationInfo
        flag 3 (0x8L): viewModel.locationName
        flag 4 (0x10L): viewModel.isLoading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flags 7 to 24: branches of the conditional expressions on viewModel.isLoading,
        viewModel.hasLocationInfo and viewModel.hasWeather
    flag mapping end*/
}
