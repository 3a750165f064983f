/*
 * Keeps the views of a portrait weather dialog in step with a WeatherDialogViewModel through the
 * androidx data binding library. It covers text, icons and visibility for the current weather,
 * tomorrow's forecast and six included air-state item bindings. setViewModel, invalidateAll and
 * the change handlers only set bits in the shared mDirtyFlags word under a lock and ask for a
 * rebind. executeBindings later takes and clears that word, re-reads just the observables whose
 * bits (or the view-model or full-refresh bits) are set, re-registers listeners on them, and
 * pushes the values to the views and the includes. Two click listeners send taps back into the
 * view model by source id through _internalCallbackOnClick.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implements OnClickListener.Listener, so both click listeners it creates call back into
 * _internalCallbackOnClick with their source id. mDirtyFlags is the only mutable state shared
 * between the observable callbacks and the binding pass, and every read and write of it after
 * construction happens inside synchronized(this).
 */
public class FragmentWeatherDialogPortraitBindingImpl extends FragmentWeatherDialogPortraitBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * Static because the layout structure is the same for every instance; it is built once in the
     * static block below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to 32 slots, the same count passed to mapBindings, so every slot index from 0 to
        // 31 that the constructor reads fits.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Declares that the view in slot 15 holds six includes of the same air-state item layout,
        // with their bindings placed in slots 17 to 22. The constructor later casts those slots to
        // ViewWeatherAirStateItemBinding.
        sIncludes.setIncludes(15,
            new String[] {"view_weather_air_state_item", "view_weather_air_state_item", "view_weather_air_state_item", "view_weather_air_state_item", "view_weather_air_state_item", "view_weather_air_state_item"},
            new int[] {17, 18, 19, 20, 21, 22},
            new int[] {net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item});
        // Views found by resource id rather than by tag get slots 23 to 31. These are guidelines
        // and text views that no binding expression updates, so they only need references and get
        // no setTag(null) call.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each put pairs one id with one slot; the slots are unique and continue after the include
        // slots 17 to 22.
        sViewsWithIds.put(net.daum.android.daum.R.id.weather_guide_line_1, 23);
        sViewsWithIds.put(net.daum.android.daum.R.id.weather_guide_line_2, 24);
        sViewsWithIds.put(net.daum.android.daum.R.id.weather_guide_line_3, 25);
        sViewsWithIds.put(net.daum.android.daum.R.id.weather_guide_line_4, 26);
        sViewsWithIds.put(net.daum.android.daum.R.id.tomorrow_am_desc, 27);
        sViewsWithIds.put(net.daum.android.daum.R.id.tomorrow_pm_desc, 28);
        sViewsWithIds.put(net.daum.android.daum.R.id.air_guide_line_left, 29);
        sViewsWithIds.put(net.daum.android.daum.R.id.air_guide_line_right, 30);
        sViewsWithIds.put(net.daum.android.daum.R.id.more_text, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Parent of the six included air-state items (slot 15, the include parent declared in
     * sIncludes); it is held only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView15;
    /**
     * Receives mCallback54 in executeBindings, so a tap on it reaches openBrowserMoreWeather.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    /**
     * Its visibility is the inverse of isNight: GONE when isNight is true, VISIBLE otherwise.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    private final android.view.View.OnClickListener mCallback54;
    /**
     * Holds source id 1 and is attached to mboundView1; mCallback54 above holds source id 2 for
     * mboundView16. Both are built once in the constructor and reused, so rebinding never creates
     * new listeners.
     */
    private final android.view.View.OnClickListener mCallback53;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Entry point for binding an inflated layout. mapBindings walks the root view and fills a
     * 32-slot array using the include and id tables above, and the private constructor unpacks
     * that array.
     */
    public FragmentWeatherDialogPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the slot array. Most views go to the superclass fields and the four bound containers
     * go to this class. Then lookup tags are cleared, the listeners are created and a full binding
     * pass is scheduled.
     */
    private FragmentWeatherDialogPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the number of observable slots this binding tracks, local field ids 0 to 26. These
        // are exactly the cases that onFieldChange handles.
        super(bindingComponent, root, 27
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[17]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[22]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[19]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[20]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 1, 6, 15 and 16 are kept here rather than in the superclass. Each tag is cleared
        // right after the cast, once mapBindings has used it to locate the view.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Bound views held by the superclass also have their lookup tags cleared; the id-mapped
        // slots 23 to 31 are not in this list.
        this.temperature.setTag(null);
        this.temperatureComparedToYesterday.setTag(null);
        this.tomorrowAmIcon.setTag(null);
        this.tomorrowAmTemperature.setTag(null);
        this.tomorrowPmIcon.setTag(null);
        this.tomorrowPmTemperature.setTag(null);
        this.weatherContentLayout.setTag(null);
        this.weatherGroupTomorrow.setTag(null);
        this.weatherHumidity.setTag(null);
        this.weatherIcon.setTag(null);
        this.weatherIconName.setTag(null);
        this.weatherRainfall.setTag(null);
        this.weatherWind.setTag(null);
        // Attaches this binding to the root view so the library can find the binding again from
        // that view.
        setRootTag(root);
        // listeners
        mCallback54 = new net.daum.android.daum.generated.callback.OnClickListener(this, 2);
        // The integer is the source id passed back to _internalCallbackOnClick, which switches on
        // it: 1 opens the detail page through the view model, and 2 opens the more-weather page.
        mCallback53 = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty and requests a rebind. The first executeBindings then attaches
        // the listeners created just above, under bit 28.
        invalidateAll();
    }

    /**
     * Forces a complete refresh: it resets this binding's flags and invalidates all six included
     * bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bit 28 alone replaces any earlier partial flags and
                // the all-ones starting value of the field. That is enough because bit 28 is part
                // of every per-field mask in executeBindings (for example 0x18000001 for
                // weatherIconName), and it is the only bit that attaches the click listeners.
                mDirtyFlags = 0x10000000L;
        }
        // The includes are invalidated too, so their next pass, run from executeBindingsOn at the
        // end of executeBindings, covers all of their own expressions.
        airCombineAir.invalidateAll();
        airFineDust.invalidateAll();
        airUltraFineDust.invalidateAll();
        airUltraviolet.invalidateAll();
        airYellowDust.invalidateAll();
        airCombineOzone.invalidateAll();
        // Schedules executeBindings rather than running it inline.
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or any included binding does;
     * checking only mDirtyFlags would miss a change waiting inside an item.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers gives a consistent view of the 64-bit
            // word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are queried outside the lock, only after this binding's own flags were
        // found clean; the first one with pending work ends the search.
        if (airCombineAir.hasPendingBindings()) {
            return true;
        }
        if (airFineDust.hasPendingBindings()) {
            return true;
        }
        if (airUltraFineDust.hasPendingBindings()) {
            return true;
        }
        if (airUltraviolet.hasPendingBindings()) {
            return true;
        }
        if (airYellowDust.hasPendingBindings()) {
            return true;
        }
        if (airCombineOzone.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Untyped setter used by generic binding code. Only id 7, the view-model variable, is accepted
     * and routed to setViewModel. A value of the wrong type for id 7 makes the cast throw
     * ClassCastException, while null is passed through and clears the view model.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 7 is the binding id of viewModel
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.home.weather.WeatherDialogViewModel) variable);
        }
        else {
            // Any other id returns false and changes nothing, which tells the caller the id is not
            // a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model, sets bit 27 so executeBindings re-reads every view-model field,
     * and schedules a pass. Null is allowed: the next pass registers null in every slot, sets
     * empty text and resource 0, hides rainfall, humidity and wind, and sets the night-dependent
     * views as for isNight false.
     */
    @Override
    public void setViewModel(@Nullable net.daum.android.daum.home.weather.WeatherDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs rather than assigns, so bits from earlier field changes that are still waiting
            // are kept.
            mDirtyFlags |= 0x8000000L;
        }
        // Tells observers of this binding, not the views, that variable 7 changed; the views
        // update only through requestRebind on the next line.
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    /**
     * Passes the owner down to all six includes as well, so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        airCombineAir.setLifecycleOwner(lifecycleOwner);
        airFineDust.setLifecycleOwner(lifecycleOwner);
        airUltraFineDust.setLifecycleOwner(lifecycleOwner);
        airUltraviolet.setLifecycleOwner(lifecycleOwner);
        airYellowDust.setLifecycleOwner(lifecycleOwner);
        airCombineOzone.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The library calls this when an observable registered with updateRegistration(slot, …) fires,
     * and localFieldId is that slot. Each case casts to the type registered in that slot and
     * delegates to a handler that sets the matching dirty bit, returning true when a rebind is
     * needed. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers equal bit positions: slot 0 sets bit 0 (0x1) and slot 26 sets bit 26
        // (0x4000000), matching the flag mapping at the end of the class.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWeatherIconName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelHasRainfall((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTemperatureCompared((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelWeatherIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAirUltraviolet((net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelAirCombineAir((androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData>) object, fieldId);
            case 6 :
                return onChangeAirCombineAir((net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelIsNight((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelWindSpeed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelHasHumidity((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeAirCombineOzone((net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) object, fieldId);
            case 11 :
                return onChangeViewModelTomorrowPMIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 12 :
                return onChangeViewModelTomorrowAMTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeAirUltraFineDust((net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) object, fieldId);
            case 14 :
                return onChangeViewModelRainfall((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeAirYellowDust((net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) object, fieldId);
            case 16 :
                return onChangeViewModelTomorrowPMTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onChangeViewModelTomorrowAMIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelAirOzone((androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData>) object, fieldId);
            case 19 :
                return onChangeViewModelAirUltraviolet((androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData>) object, fieldId);
            case 20 :
                return onChangeAirFineDust((net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) object, fieldId);
            case 21 :
                return onChangeViewModelAirFineDust((androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData>) object, fieldId);
            case 22 :
                return onChangeViewModelAirUltraFineDust((androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData>) object, fieldId);
            case 23 :
                return onChangeViewModelAirYellowDust((androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData>) object, fieldId);
            case 24 :
                return onChangeViewModelHumidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeViewModelHasWindSpeed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 26 :
                return onChangeViewModelTemperature((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the slot dirty only on BR._all, the id an ObservableField or ObservableInt sends from
     * set(). Notifications with any other field id return false and leave the views untouched.
     * Every handler below follows the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelWeatherIconName(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherIconName, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) selects the hasRainfall section of executeBindings, which recomputes only
     * weatherRainfall's visibility; the rainfall text is under bit 14.
     */
    private boolean onChangeViewModelHasRainfall(androidx.databinding.ObservableBoolean ViewModelHasRainfall, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) refreshes only temperatureComparedToYesterday's text.
     */
    private boolean onChangeViewModelTemperatureCompared(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureCompared, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherIcon(androidx.databinding.ObservableInt ViewModelWeatherIcon, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 belongs to the included airUltraviolet binding. Its bit, like the other include bits
     * 6, 10, 13, 15 and 20, is left out of the 0x1fef5baf mask in executeBindings, so it never
     * causes view-model fields to be re-read.
     */
    private boolean onChangeAirUltraviolet(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirUltraviolet, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 covers the wrap data handed to the airCombineAir include, not the include binding
     * itself, which uses bit 6.
     */
    private boolean onChangeViewModelAirCombineAir(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirCombineAir, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirCombineAir(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirCombineAir, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * isNight's bit 7 controls two views at once, mboundView6 and weatherGroupTomorrow, with
     * opposite visibility.
     */
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelWindSpeed, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHumidity(androidx.databinding.ObservableBoolean ViewModelHasHumidity, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirCombineOzone(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirCombineOzone, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Tomorrow's PM icon (bit 11) and AM icon (bit 17) are separate slots, each updating only its
     * own ImageView.
     */
    private boolean onChangeViewModelTomorrowPMIcon(androidx.databinding.ObservableInt ViewModelTomorrowPMIcon, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTomorrowAMTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTomorrowAMTemperature, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirUltraFineDust(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirUltraFineDust, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRainfall(androidx.databinding.ObservableField<java.lang.String> ViewModelRainfall, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirYellowDust(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirYellowDust, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTomorrowPMTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTomorrowPMTemperature, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTomorrowAMIcon(androidx.databinding.ObservableInt ViewModelTomorrowAMIcon, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 18 (airOzone) feeds the include named airCombineOzone, so the view-model field and the
     * item have different names here.
     */
    private boolean onChangeViewModelAirOzone(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirOzone, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirUltraviolet(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirUltraviolet, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirFineDust(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirFineDust, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirFineDust(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirFineDust, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirUltraFineDust(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirUltraFineDust, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirYellowDust(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirYellowDust, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHumidity(androidx.databinding.ObservableField<java.lang.String> ViewModelHumidity, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasWindSpeed(androidx.databinding.ObservableBoolean ViewModelHasWindSpeed, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 26 is the last per-field bit; bits 27 and 28 belong to setViewModel and invalidateAll
     * rather than to any observable slot.
     */
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == net.daum.android.daum.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs when a scheduled rebind fires, in three phases. First it takes and clears the dirty
     * word. Then it re-reads the observables whose bits are set and re-registers listeners on
     * them. Last it writes the results to the views and includes and flushes the includes' own
     * pending bindings.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the pass uses a single model throughout; a later setViewModel
        // sets bit 27 and gets its own pass.
        net.daum.android.daum.home.weather.WeatherDialogViewModel viewModel = mViewModel;
        // Each value starts at its default (null text, resource 0, false flag) and keeps it when
        // the view model or the observable is null, so those defaults are what the views receive
        // in that case.
        androidx.databinding.ObservableField<java.lang.String> viewModelWeatherIconName = null;
        java.lang.String viewModelWeatherIconNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasRainfall = null;
        boolean viewModelHasRainfallGet = false;
        int viewModelHasRainfallViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureCompared = null;
        java.lang.String viewModelTemperatureComparedGet = null;
        androidx.databinding.ObservableInt viewModelWeatherIcon = null;
        int viewModelWeatherIconGet = 0;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirCombineAir = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirCombineAirGet = null;
        androidx.databinding.ObservableBoolean viewModelIsNight = null;
        boolean viewModelIsNightGet = false;
        int viewModelIsNightViewVISIBLEViewGONE = 0;
        int viewModelIsNightViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelWindSpeed = null;
        java.lang.String viewModelWindSpeedGet = null;
        androidx.databinding.ObservableBoolean viewModelHasHumidity = null;
        boolean viewModelHasHumidityGet = false;
        int viewModelHasHumidityViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelTomorrowPMIcon = null;
        int viewModelTomorrowPMIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTomorrowAMTemperature = null;
        java.lang.String viewModelTomorrowAMTemperatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRainfall = null;
        java.lang.String viewModelRainfallGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTomorrowPMTemperature = null;
        java.lang.String viewModelTomorrowPMTemperatureGet = null;
        androidx.databinding.ObservableInt viewModelTomorrowAMIcon = null;
        int viewModelTomorrowAMIconGet = 0;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirOzone = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirOzoneGet = null;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirUltraviolet = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirUltravioletGet = null;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirFineDust = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirFineDustGet = null;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirUltraFineDust = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirUltraFineDustGet = null;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirYellowDust = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirYellowDustGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHumidity = null;
        java.lang.String viewModelHumidityGet = null;
        androidx.databinding.ObservableBoolean viewModelHasWindSpeed = null;
        boolean viewModelHasWindSpeedGet = false;
        int viewModelHasWindSpeedViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperature = null;
        java.lang.String viewModelTemperatureGet = null;

        // The bits in 0x1fef5baf are 0–3, 5, 7–9, 11, 12, 14, 16–19 and 21–28: every view-model
        // slot plus the model and refresh bits. The six include bits (4, 6, 10, 13, 15, 20) are
        // absent, so a change reported only by an included binding skips all the reads below.
        if ((dirtyFlags & 0x1fef5bafL) != 0) {


            // Every section's mask is its own bit plus 0x18000000 (bits 27 and 28), so a new view
            // model or a full refresh re-reads it. Example: only weatherIconName changed, so dirty
            // is 0x1, 0x1 & 0x18000001 ≠ 0 and this section runs while the others are skipped.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherIconName
                        viewModelWeatherIconName = viewModel.weatherIconName;
                    }
                    // Re-registers slot 0 on the observable just read. If the view model was
                    // replaced, the old observable's listener is dropped and the new one attached;
                    // passing null removes the listener.
                    updateRegistration(0, viewModelWeatherIconName);


                    // A null observable leaves the text null, which setText below shows as empty.
                    if (viewModelWeatherIconName != null) {
                        // read viewModel.weatherIconName.get()
                        viewModelWeatherIconNameGet = viewModelWeatherIconName.get();
                    }
            }

            if ((dirtyFlags & 0x18000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasRainfall
                        viewModelHasRainfall = viewModel.hasRainfall;
                    }
                    updateRegistration(1, viewModelHasRainfall);


                    if (viewModelHasRainfall != null) {
                        // read viewModel.hasRainfall.get()
                        viewModelHasRainfallGet = viewModelHasRainfall.get();
                    }
                // This inner test repeats the outer one and is always true here. It records the
                // chosen branch in the local copy as bit 34 (true) or bit 33 (false), as listed in
                // the flag mapping.
                if((dirtyFlags & 0x18000002L) != 0) {
                    if(viewModelHasRainfallGet) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.hasRainfall.get() ? View.VISIBLE : View.GONE
                    viewModelHasRainfallViewVISIBLEViewGONE = ((viewModelHasRainfallGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x18000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperatureCompared
                        viewModelTemperatureCompared = viewModel.temperatureCompared;
                    }
                    updateRegistration(2, viewModelTemperatureCompared);


                    if (viewModelTemperatureCompared != null) {
                        // read viewModel.temperatureCompared.get()
                        viewModelTemperatureComparedGet = viewModelTemperatureCompared.get();
                    }
            }

            // weatherIcon is an ObservableInt, so a null observable gives resource 0 rather than
            // null.
            if ((dirtyFlags & 0x18000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherIcon
                        viewModelWeatherIcon = viewModel.weatherIcon;
                    }
                    updateRegistration(3, viewModelWeatherIcon);


                    if (viewModelWeatherIcon != null) {
                        // read viewModel.weatherIcon.get()
                        viewModelWeatherIconGet = viewModelWeatherIcon.get();
                    }
            }

            // airCombineAir's wrap data is read here but applied to its include only after the
            // read phase, by the setAirWrapData call under the same mask.
            if ((dirtyFlags & 0x18000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airCombineAir
                        viewModelAirCombineAir = viewModel.airCombineAir;
                    }
                    updateRegistration(5, viewModelAirCombineAir);


                    if (viewModelAirCombineAir != null) {
                        // read viewModel.airCombineAir.get()
                        viewModelAirCombineAirGet = viewModelAirCombineAir.get();
                    }
            }

            // isNight is read once and yields two opposite visibilities: true gives VISIBLE for
            // weatherGroupTomorrow and GONE for mboundView6, and false gives the reverse.
            if ((dirtyFlags & 0x18000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNight
                        viewModelIsNight = viewModel.isNight;
                    }
                    updateRegistration(7, viewModelIsNight);


                    if (viewModelIsNight != null) {
                        // read viewModel.isNight.get()
                        viewModelIsNightGet = viewModelIsNight.get();
                    }
                // Records the branches of both derived expressions: bits 30 and 36 when isNight is
                // true, bits 29 and 35 otherwise.
                if((dirtyFlags & 0x18000080L) != 0) {
                    if(viewModelIsNightGet) {
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }


                    // read viewModel.isNight.get() ? View.VISIBLE : View.GONE
                    viewModelIsNightViewVISIBLEViewGONE = ((viewModelIsNightGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.isNight.get() ? View.GONE : View.VISIBLE
                    viewModelIsNightViewGONEViewVISIBLE = ((viewModelIsNightGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // Reads only the wind text; whether weatherWind is shown comes from hasWindSpeed under
            // bit 25.
            if ((dirtyFlags & 0x18000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.windSpeed
                        viewModelWindSpeed = viewModel.windSpeed;
                    }
                    updateRegistration(8, viewModelWindSpeed);


                    if (viewModelWindSpeed != null) {
                        // read viewModel.windSpeed.get()
                        viewModelWindSpeedGet = viewModelWindSpeed.get();
                    }
            }

            // A false or missing hasHumidity hides weatherHumidity with GONE, so the row takes no
            // space; the humidity text itself is under bit 24.
            if ((dirtyFlags & 0x18000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasHumidity
                        viewModelHasHumidity = viewModel.hasHumidity;
                    }
                    updateRegistration(9, viewModelHasHumidity);


                    if (viewModelHasHumidity != null) {
                        // read viewModel.hasHumidity.get()
                        viewModelHasHumidityGet = viewModelHasHumidity.get();
                    }
                if((dirtyFlags & 0x18000200L) != 0) {
                    if(viewModelHasHumidityGet) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.hasHumidity.get() ? View.VISIBLE : View.GONE
                    viewModelHasHumidityViewVISIBLEViewGONE = ((viewModelHasHumidityGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x18000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tomorrowPMIcon
                        viewModelTomorrowPMIcon = viewModel.tomorrowPMIcon;
                    }
                    updateRegistration(11, viewModelTomorrowPMIcon);


                    if (viewModelTomorrowPMIcon != null) {
                        // read viewModel.tomorrowPMIcon.get()
                        viewModelTomorrowPMIconGet = viewModelTomorrowPMIcon.get();
                    }
            }

            if ((dirtyFlags & 0x18001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tomorrowAMTemperature
                        viewModelTomorrowAMTemperature = viewModel.tomorrowAMTemperature;
                    }
                    updateRegistration(12, viewModelTomorrowAMTemperature);


                    if (viewModelTomorrowAMTemperature != null) {
                        // read viewModel.tomorrowAMTemperature.get()
                        viewModelTomorrowAMTemperatureGet = viewModelTomorrowAMTemperature.get();
                    }
            }

            if ((dirtyFlags & 0x18004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rainfall
                        viewModelRainfall = viewModel.rainfall;
                    }
                    updateRegistration(14, viewModelRainfall);


                    if (viewModelRainfall != null) {
                        // read viewModel.rainfall.get()
                        viewModelRainfallGet = viewModelRainfall.get();
                    }
            }

            if ((dirtyFlags & 0x18010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tomorrowPMTemperature
                        viewModelTomorrowPMTemperature = viewModel.tomorrowPMTemperature;
                    }
                    updateRegistration(16, viewModelTomorrowPMTemperature);


                    if (viewModelTomorrowPMTemperature != null) {
                        // read viewModel.tomorrowPMTemperature.get()
                        viewModelTomorrowPMTemperatureGet = viewModelTomorrowPMTemperature.get();
                    }
            }

            if ((dirtyFlags & 0x18020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tomorrowAMIcon
                        viewModelTomorrowAMIcon = viewModel.tomorrowAMIcon;
                    }
                    updateRegistration(17, viewModelTomorrowAMIcon);


                    if (viewModelTomorrowAMIcon != null) {
                        // read viewModel.tomorrowAMIcon.get()
                        viewModelTomorrowAMIconGet = viewModelTomorrowAMIcon.get();
                    }
            }

            if ((dirtyFlags & 0x18040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airOzone
                        viewModelAirOzone = viewModel.airOzone;
                    }
                    updateRegistration(18, viewModelAirOzone);


                    if (viewModelAirOzone != null) {
                        // read viewModel.airOzone.get()
                        viewModelAirOzoneGet = viewModelAirOzone.get();
                    }
            }

            if ((dirtyFlags & 0x18080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airUltraviolet
                        viewModelAirUltraviolet = viewModel.airUltraviolet;
                    }
                    updateRegistration(19, viewModelAirUltraviolet);


                    if (viewModelAirUltraviolet != null) {
                        // read viewModel.airUltraviolet.get()
                        viewModelAirUltravioletGet = viewModelAirUltraviolet.get();
                    }
            }

            if ((dirtyFlags & 0x18200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airFineDust
                        viewModelAirFineDust = viewModel.airFineDust;
                    }
                    updateRegistration(21, viewModelAirFineDust);


                    if (viewModelAirFineDust != null) {
                        // read viewModel.airFineDust.get()
                        viewModelAirFineDustGet = viewModelAirFineDust.get();
                    }
            }

            if ((dirtyFlags & 0x18400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airUltraFineDust
                        viewModelAirUltraFineDust = viewModel.airUltraFineDust;
                    }
                    updateRegistration(22, viewModelAirUltraFineDust);


                    if (viewModelAirUltraFineDust != null) {
                        // read viewModel.airUltraFineDust.get()
                        viewModelAirUltraFineDustGet = viewModelAirUltraFineDust.get();
                    }
            }

            if ((dirtyFlags & 0x18800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airYellowDust
                        viewModelAirYellowDust = viewModel.airYellowDust;
                    }
                    updateRegistration(23, viewModelAirYellowDust);


                    if (viewModelAirYellowDust != null) {
                        // read viewModel.airYellowDust.get()
                        viewModelAirYellowDustGet = viewModelAirYellowDust.get();
                    }
            }

            // Mask 0x19000000 is bit 24 plus the model and refresh bits; this section only fetches
            // the text, and its visibility comes from hasHumidity.
            if ((dirtyFlags & 0x19000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.humidity
                        viewModelHumidity = viewModel.humidity;
                    }
                    updateRegistration(24, viewModelHumidity);


                    if (viewModelHumidity != null) {
                        // read viewModel.humidity.get()
                        viewModelHumidityGet = viewModelHumidity.get();
                    }
            }

            // 0x1a000000 is bit 25 (hasWindSpeed) plus bits 27 and 28. It sets weatherWind's
            // visibility separately from the wind text under bit 8.
            if ((dirtyFlags & 0x1a000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWindSpeed
                        viewModelHasWindSpeed = viewModel.hasWindSpeed;
                    }
                    updateRegistration(25, viewModelHasWindSpeed);


                    if (viewModelHasWindSpeed != null) {
                        // read viewModel.hasWindSpeed.get()
                        viewModelHasWindSpeedGet = viewModelHasWindSpeed.get();
                    }
                if((dirtyFlags & 0x1a000000L) != 0) {
                    if(viewModelHasWindSpeedGet) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }


                    // read viewModel.hasWindSpeed.get() ? View.VISIBLE : View.GONE
                    viewModelHasWindSpeedViewVISIBLEViewGONE = ((viewModelHasWindSpeedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x1c000000 is bit 26 (temperature) plus bits 27 and 28.
            if ((dirtyFlags & 0x1c000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.temperature
                        viewModelTemperature = viewModel.temperature;
                    }
                    updateRegistration(26, viewModelTemperature);


                    if (viewModelTemperature != null) {
                        // read viewModel.temperature.get()
                        viewModelTemperatureGet = viewModelTemperature.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18000020L) != 0) {

            // Each include gets only its own wrap data, and only when its slot bit or the model or
            // refresh bits are set; a null observable passes null through.
            this.airCombineAir.setAirWrapData(viewModelAirCombineAirGet);
        }
        // Only a new view model (bit 27) or a full refresh (bit 28) hands the same view model to
        // all six items; ordinary field changes leave their view-model reference alone.
        if ((dirtyFlags & 0x18000000L) != 0) {

            this.airCombineAir.setViewModel(viewModel);
            this.airCombineOzone.setViewModel(viewModel);
            this.airFineDust.setViewModel(viewModel);
            this.airUltraFineDust.setViewModel(viewModel);
            this.airUltraviolet.setViewModel(viewModel);
            this.airYellowDust.setViewModel(viewModel);
        }
        // The airOzone value read from slot 18 goes to the include named airCombineOzone.
        if ((dirtyFlags & 0x18040000L) != 0) {

            this.airCombineOzone.setAirWrapData(viewModelAirOzoneGet);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

            this.airFineDust.setAirWrapData(viewModelAirFineDustGet);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

            this.airUltraFineDust.setAirWrapData(viewModelAirUltraFineDustGet);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {

            this.airUltraviolet.setAirWrapData(viewModelAirUltravioletGet);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

            this.airYellowDust.setAirWrapData(viewModelAirYellowDustGet);
        }
        // Bit 28 is set only by invalidateAll, so the listeners are attached on the first pass
        // after construction and after each full refresh, never on ordinary updates.
        if ((dirtyFlags & 0x10000000L) != 0) {

            this.mboundView1.setOnClickListener(mCallback53);
            this.mboundView16.setOnClickListener(mCallback54);
        }
        // Both views follow isNight in opposite directions, so exactly one of them is shown.
        if ((dirtyFlags & 0x18000080L) != 0) {

            this.mboundView6.setVisibility(viewModelIsNightViewGONEViewVISIBLE);
            this.weatherGroupTomorrow.setVisibility(viewModelIsNightViewVISIBLEViewGONE);
        }
        // Text goes through TextViewBindingAdapter.setText, which skips the update when the new
        // text equals the current one.
        if ((dirtyFlags & 0x1c000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, viewModelTemperatureGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureComparedToYesterday, viewModelTemperatureComparedGet);
        }
        if ((dirtyFlags & 0x18020000L) != 0) {

            // Icons are int resources passed to ImageViewBindings.setImageResource; with no view
            // model or observable the value stays 0.
            net.daum.android.daum.databinding.ImageViewBindings.setImageResource(this.tomorrowAmIcon, viewModelTomorrowAMIconGet);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tomorrowAmTemperature, viewModelTomorrowAMTemperatureGet);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            net.daum.android.daum.databinding.ImageViewBindings.setImageResource(this.tomorrowPmIcon, viewModelTomorrowPMIconGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tomorrowPmTemperature, viewModelTomorrowPMTemperatureGet);
        }
        // Humidity text and humidity visibility are guarded separately (bits 24 and 9), so a
        // change to one does not rewrite the other.
        if ((dirtyFlags & 0x19000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherHumidity, viewModelHumidityGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            this.weatherHumidity.setVisibility(viewModelHasHumidityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000008L) != 0) {

            net.daum.android.daum.databinding.ImageViewBindings.setImageResource(this.weatherIcon, viewModelWeatherIconGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherIconName, viewModelWeatherIconNameGet);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherRainfall, viewModelRainfallGet);
        }
        // Example: hasRainfall set to false sets bit 1, mask 0x18000002 matches and the visibility
        // becomes GONE, while the rainfall text under 0x18004000 is not touched.
        if ((dirtyFlags & 0x18000002L) != 0) {

            this.weatherRainfall.setVisibility(viewModelHasRainfallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherWind, viewModelWindSpeedGet);
        }
        // Wind visibility has its own mask, apart from the wind text above, in the same way as
        // rainfall and humidity.
        if ((dirtyFlags & 0x1a000000L) != 0) {

            this.weatherWind.setVisibility(viewModelHasWindSpeedViewVISIBLEViewGONE);
        }
        // Runs each included binding's pending work now, after its wrap data and view model were
        // set above, so the items show the new values in this same pass rather than on a later
        // frame.
        executeBindingsOn(airCombineAir);
        executeBindingsOn(airFineDust);
        executeBindingsOn(airUltraFineDust);
        executeBindingsOn(airUltraviolet);
        executeBindingsOn(airYellowDust);
        executeBindingsOn(airCombineOzone);
    }
    /**
     * Receives clicks from both listeners. The view model is copied to a local once; if it is null
     * the click does nothing, and any source id other than 1 or 2 is ignored.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        net.daum.android.daum.home.weather.WeatherDialogViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            // Source id 2 comes from mCallback54 on mboundView16.
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openBrowserMoreWeather();
                }
                break;
            }
            // Source id 1 comes from mCallback53 on mboundView1.
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openBrowserDetailWeather();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.weatherIconName
        flag 1 (0x2L): viewModel.hasRainfall
        flag 2 (0x4L): viewModel.temperatureCompared
        flag 3 (0x8L): viewModel.weatherIcon
        flag 4 (0x10L): airUltraviolet
        flag 5 (0x20L): viewModel.airCombineAir
        flag 6 (0x40L): airCombineAir
        flag 7 (0x80L): viewModel.isNight
        flag 8 (0x100L): viewModel.windSpeed
        flag 9 (0x200L): viewModel.hasHumidity
        flag 10 (0x400L): airCombineOzone
        flag 11 (0x800L): viewModel.tomorrowPMIcon
        flag 12 (0x1000L): viewModel.tomorrowAMTemperature
        flag 13 (0x2000L): airUltraFineDust
        flag 14 (0x4000L): viewModel.rainfall
        flag 15 (0x8000L): airYellowDust
        flag 16 (0x10000L): viewModel.tomorrowPMTemperature
        flag 17 (0x20000L): viewModel.tomorrowAMIcon
        flag 18 (0x40000L): viewModel.airOzone
        flag 19 (0x80000L): viewModel.airUltraviolet
        flag 20 (0x100000L): airFineDust
        flag 21 (0x200000L): viewModel.airFineDust
        flag 22 (0x400000L): viewModel.airUltraFineDust
        flag 23 (0x800000L): viewModel.airYellowDust
        flag 24 (0x1000000L): viewModel.humidity
        flag 25 (0x2000000L): viewModel.hasWindSpeed
        flag 26 (0x4000000L): viewModel.temperature
        flag 27 (0x8000000L): viewModel
        flag 28 (0x10000000L): null
        flag 29 (0x20000000L): viewModel.isNight.get() is false
        flag 30 (0x40000000L): viewModel.isNight.get() is true
        flag 31 (0x80000000L): viewModel.hasHumidity.get() is false
        flag 32 (0x100000000L): viewModel.hasHumidity.get() is true
        flag 33 (0x200000000L): viewModel.hasRainfall.get() is false
        flag 34 (0x400000000L): viewModel.hasRainfall.get() is true
        flag 35 (0x800000000L): viewModel.isNight.get() is false
        flag 36 (0x1000000000L): viewModel.isNight.get() is true
        flag 37 (0x2000000000L): viewModel.hasWindSpeed.get() is false
        flag 38 (0x4000000000L): viewModel.hasWindSpeed.get() is true
    flag mapping end*/
    //end
}
