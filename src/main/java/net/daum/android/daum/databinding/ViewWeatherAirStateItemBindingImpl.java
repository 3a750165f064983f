/*
 * Concrete binding for the air-state item that pushes an air data item into its views and turns a
 * tap on the root into a browser request through the view model. Setters record a bit in
 * mDirtyFlags under a lock and request a rebind; executeBindings then takes and clears those bits
 * and writes icon, title, description, text colour and two visibilities from the data item. The
 * root click listener is attached once on the first pass and, when tapped, reads both variables at
 * that moment and calls openBrowserAirState with the item's title. No observable fields are
 * watched, so only the setters or invalidateAll cause the views to change.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewWeatherAirStateItemBindingImpl extends ViewWeatherAirStateItemBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both tables are null: the layout includes no other layouts and has no id-only views, so
        // mapBindings finds just the tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback83;

    public ViewWeatherAirStateItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root ConstraintLayout at index 0 and the four bound child views at
        // indexes 1 to 4, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewWeatherAirStateItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable object is registered, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing the binding tags after lookup leaves the views with null tags once they are
        // mapped to fields.
        this.airItemIcon.setTag(null);
        this.airItemTitle.setTag(null);
        this.airItemValue.setTag(null);
        this.airItemValueNone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view returns this instance
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback83 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Schedules the first full pass so the root click listener is attached even if no variable
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the initial-binding bit; executeBindings treats it as a change to
                // every part, because its masks 0x5 and 0x4 both include 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read is locked because setters change
            // the flags from the calling thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 3 and 7 are the variable ids shown in the flag notes; any other id returns false so
        // the caller knows this layout has no such variable.
        if (3 == variableId) {
            setAirWrapData((net.daum.android.daum.home.weather.WeatherAirWrapData) variable);
        }
        else if (7 == variableId) {
            setViewModel((net.daum.android.daum.home.weather.WeatherDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAirWrapData(@Nullable net.daum.android.daum.home.weather.WeatherAirWrapData AirWrapData) {
        this.mAirWrapData = AirWrapData;
        synchronized(this) {
            // Bit 0x1 marks the air data as changed; OR keeps bits already pending from other
            // setters.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts, then schedules
        // the rebind.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setViewModel(@Nullable net.daum.android.daum.home.weather.WeatherDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 only marks the view model, and no view update checks it, so this setter
            // changes nothing on screen.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirColor = 0;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirDescription = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxAirWrapDataIsAvailable = false;
        net.daum.android.daum.home.weather.WeatherAirWrapData airWrapData = mAirWrapData;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirIcon = null;
        int airWrapDataIsAvailableViewVISIBLEViewGONE = 0;
        int airWrapDataIsAvailableViewGONEViewVISIBLE = 0;

        // Mask 0x5 is air data (0x1) or initial binding (0x4); a view-model-only change (0x2)
        // skips all view writes.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null air data every value keeps its default: null title, description and
                // icon, colour 0 and isAvailable false.
                if (airWrapData != null) {
                    // read airWrapData.airTitle
                    androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirTitle = airWrapData.getAirTitle();
                    // read airWrapData.isAvailable
                    androidxDatabindingViewDataBindingSafeUnboxAirWrapDataIsAvailable = airWrapData.isAvailable();
                    // read airWrapData.airColor
                    androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirColor = airWrapData.getAirColor();
                    // read airWrapData.airDescription
                    androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirDescription = airWrapData.getAirDescription();
                    // read airWrapData.airIcon
                    androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirIcon = airWrapData.getAirIcon();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxAirWrapDataIsAvailable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


            // read airWrapData.isAvailable ? View.GONE : View.VISIBLE
            airWrapDataIsAvailableViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxAirWrapDataIsAvailable ? View.GONE : View.VISIBLE;
            // read airWrapData.isAvailable ? View.VISIBLE : View.GONE
            airWrapDataIsAvailableViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxAirWrapDataIsAvailable ? View.VISIBLE : View.GONE;
        }
        // Example: isAvailable true makes airItemValue VISIBLE and airItemValueNone GONE; false or
        // null data shows the empty image and hides the value text.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.airItemIcon, androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airItemTitle, androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirTitle);
            // Colour 0 is fully transparent, so with null air data the value text is invisible
            // even before its visibility is set.
            this.airItemValue.setTextColor(androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.airItemValue, androidxDatabindingViewDataBindingSafeUnboxAirWrapDataAirDescription);
            this.airItemValue.setVisibility(airWrapDataIsAvailableViewVISIBLEViewGONE);
            this.airItemValueNone.setVisibility(airWrapDataIsAvailableViewGONEViewVISIBLE);
        }
        // The click listener is only set on an initial or invalidateAll pass, since mCallback83
        // never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback83);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // airWrapData
        net.daum.android.daum.home.weather.WeatherAirWrapData airWrapData = mAirWrapData;
        // viewModel
        net.daum.android.daum.home.weather.WeatherDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // airWrapData.getAirTitle()
        java.lang.String airWrapDataAirTitle = null;
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Both variables must be non-null at tap time; if either is missing the tap does nothing.
        if (viewModelJavaLangObjectNull) {


            // viewModel.openBrowserAirState(airWrapData.getAirTitle())
            if (airWrapData != null) {
                // read airWrapData.airTitle
                airWrapDataAirTitle = airWrapData.getAirTitle();

                // Passes the title as read at tap time, which may differ from what the last
                // binding pass displayed if the data changed since.
                viewModel.openBrowserAirState(airWrapDataAirTitle);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): airWrapData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial binding
        flags 3-6 (0x8L-0x40L): airWrapData.isAvailable branches
    flag mapping end*/
}
