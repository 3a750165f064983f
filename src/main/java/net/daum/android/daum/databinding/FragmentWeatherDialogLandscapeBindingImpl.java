/*
 * Binds a weather view model to a landscape dialog layout, pushing its observable text, icon,
 * visibility and air-quality values into the views and forwarding clicks on the weather area back
 * to the model. The constructor maps all 32 views and included bindings from the root, then calls
 * invalidateAll so the first binding pass fills every view. Each observable change or view-model
 * swap ORs one bit into the shared mDirtyFlags word and schedules a rebind. executeBindings then
 * takes and clears that word under the lock, re-reads only the view-model fields whose bits are
 * set, and updates the matching views. Six included air-state item bindings get their own view
 * model and data, and run their own binding pass at the end of each pass here.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWeatherDialogLandscapeBindingImpl extends FragmentWeatherDialogLandscapeBinding implements net.daum.android.daum.generated.callback.OnClickListener.Listener {

    /**
     * Describes the six included layouts, so that mapBindings can create their bindings while it
     * walks the view tree.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 32 is the number of binding slots, and it matches the array size the public constructor
        // asks mapBindings to fill. Indices 0 to 31 are used below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // The view at index 15 (weatherAirLayout) hosts six copies of the same air-state item
        // layout. Their bindings are stored at indices 16 to 21, one per entry in the name, index
        // and layout-id arrays, which must stay the same length and order.
        sIncludes.setIncludes(15, 
            new String[] {"view_weather_air_state_item", "view_weather_air_state_item", "view_weather_air_state_item", "view_weather_air_state_item", "view_weather_air_state_item", "view_weather_air_state_item"},
            new int[] {16, 17, 18, 19, 20, 21},
            new int[] {net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item, net.daum.android.daum.R.layout.view_weather_air_state_item});
        // Views that carry an id but no binding expression are found by id instead of by tag. Each
        // one gets a fixed slot from 22 to 31, after every slot that has an expression.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 22 to 25 receive Guideline casts in the private constructor, and so do slots 29 to
        // 31. Changing an index here means changing the matching cast there.
        sViewsWithIds.put(net.daum.android.daum.R.id.weather_guide_line_1, 22);
        sViewsWithIds.put(net.daum.android.daum.R.id.weather_guide_line_2, 23);
        sViewsWithIds.put(net.daum.android.daum.R.id.weather_guide_line_3, 24);
        sViewsWithIds.put(net.daum.android.daum.R.id.weather_guide_line_4, 25);
        sViewsWithIds.put(net.daum.android.daum.R.id.tomorrow_am_desc, 26);
        sViewsWithIds.put(net.daum.android.daum.R.id.tomorrow_pm_desc, 27);
        sViewsWithIds.put(net.daum.android.daum.R.id.weather_divider, 28);
        sViewsWithIds.put(net.daum.android.daum.R.id.air_guide_line_1, 29);
        sViewsWithIds.put(net.daum.android.daum.R.id.air_guide_line_2, 30);
        sViewsWithIds.put(net.daum.android.daum.R.id.air_guide_line_3, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView6;
    // listeners
    private final android.view.View.OnClickListener weatherLayoutCallback;

    /**
     * Public entry point: it maps the root into a 32-slot array and hands that array to the
     * private constructor, which picks out each typed view.
     */
    public FragmentWeatherDialogLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot with either a view or, for slots 16 to 21, an included
        // binding. Slots that were not found stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts every mapped slot to the type the superclass field expects, then prepares the views
     * that receive values from expressions.
     */
    private FragmentWeatherDialogLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 27 is the count of local observable ids this binding tracks, and it matches the 27 cases
        // (0 to 26) in onFieldChange. Adding a tracked field without raising it would leave the
        // new id without a listener slot.
        super(bindingComponent, root, 27
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[16]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[21]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[18]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[19]
            , (net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding) bindings[20]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[28]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (androidx.constraintlayout.widget.Guideline) bindings[23]
            , (androidx.constraintlayout.widget.Guideline) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        // Slot 6 is the one bound view that this class holds itself. executeBindings toggles its
        // visibility opposite to weatherGroupTomorrow from isNight.
        this.boundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        // Each view that gets a value from an expression has its tag cleared once mapping has used
        // it to locate the view, so the tag no longer holds lookup data.
        this.boundView6.setTag(null);
        this.temperature.setTag(null);
        this.temperatureComparedToYesterday.setTag(null);
        this.tomorrowAmIcon.setTag(null);
        this.tomorrowAmTemperature.setTag(null);
        this.tomorrowPmIcon.setTag(null);
        this.tomorrowPmTemperature.setTag(null);
        this.weatherAirLayout.setTag(null);
        this.weatherContentLayout.setTag(null);
        this.weatherGroupTomorrow.setTag(null);
        this.weatherHumidity.setTag(null);
        this.weatherIcon.setTag(null);
        this.weatherIconName.setTag(null);
        this.weatherLayout.setTag(null);
        this.weatherRainfall.setTag(null);
        this.weatherWind.setTag(null);
        // Ties this binding to the root view, so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        weatherLayoutCallback = new net.daum.android.daum.generated.callback.OnClickListener(this, 1);
        // Runs last so the first pass sees every field assigned. It replaces the all-ones starting
        // value of mDirtyFlags with the invalidate bit alone, which every mask in executeBindings
        // tests.
        invalidateAll();
    }

    /**
     * Forces a complete rebind of this layout and of all six included air-state bindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: bit 28 (0x10000000) alone is enough, because every
                // block in executeBindings masks that bit. Any bits already set are covered by it.
                mDirtyFlags = 0x10000000L;
        }
        // The included bindings keep dirty state of their own, so each one is invalidated
        // separately. Otherwise they would keep stale content until their own inputs changed.
        airCombineAir.invalidateAll();
        airFineDust.invalidateAll();
        airUltraFineDust.invalidateAll();
        airUltraviolet.invalidateAll();
        airYellowDust.invalidateAll();
        airCombineOzone.invalidateAll();
        // Schedules executeBindings instead of running it right away. Several invalidations before
        // the next pass merge into one.
        requestRebind();
    }

    /**
     * Reports pending work if any dirty bit is set here or in any of the six included bindings. It
     * checks its own bits first and stops at the first pending source it finds.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the child-change bits 4, 6, 10, 13, 15 and 20, which
            // executeBindings never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child can have pending work while this binding is clean, for example after its own
        // data changed. So every child is asked as well.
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
     * Generic setter used by callers that only know a variable id. Id 7 is the only id this layout
     * accepts.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 7 is the same id that setViewModel passes to notifyPropertyChanged. A variable that
        // is null or of a different type still goes through the cast to setViewModel.
        if (7 == variableId) {
            setViewModel((net.daum.android.daum.home.weather.WeatherDialogViewModel) variable);
        }
        else {
            // For an unknown id nothing is stored and false is returned, so the caller can tell
            // the layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new view model and schedules a rebind. Listeners on the old model's observables
     * move over during the next executeBindings pass, when it calls updateRegistration.
     */
    @Override
    public void setViewModel(@Nullable net.daum.android.daum.home.weather.WeatherDialogViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a pass triggered by this bit reads
        // the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 27 (0x8000000) is part of every per-field mask (0x18...). One model swap
            // therefore re-reads all 23 fields and pushes the model to the six children.
            mDirtyFlags |= 0x8000000L;
        }
        // Tells any observers of this binding that property 7 changed.
        notifyPropertyChanged(7);
        // Asks for a pass instead of binding at once, so setting the model and then a lifecycle
        // owner ends in a single rebind.
        super.requestRebind();
    }

    /**
     * Sets the lifecycle owner here and on every included binding, so all of them are tied to the
     * same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this forwarding, only the parent would know the owner; the six included bindings
        // would have none.
        airCombineAir.setLifecycleOwner(lifecycleOwner);
        airFineDust.setLifecycleOwner(lifecycleOwner);
        airUltraFineDust.setLifecycleOwner(lifecycleOwner);
        airUltraviolet.setLifecycleOwner(lifecycleOwner);
        airYellowDust.setLifecycleOwner(lifecycleOwner);
        airCombineOzone.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration (or one of the child-binding slots) and picks the handler. A true result
     * makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case casts the object to the type registered in that slot. Slot numbers have to
        // match the updateRegistration calls in executeBindings exactly, or a cast would fail.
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
                // Slots 4, 6, 10, 13, 15 and 20 belong to the included air-state bindings, not to
                // view-model fields.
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
        // A slot outside 0 to 26 is ignored and does not trigger a rebind.
        return false;
    }
    /**
     * Marks the weather icon name as dirty. The same pattern repeats for every slot: only fieldId
     * 0 counts, and it ORs one bit under the lock.
     */
    private boolean onChangeViewModelWeatherIconName(androidx.databinding.ObservableField<java.lang.String> ViewModelWeatherIconName, int fieldId) {
        // fieldId 0 is the id notifyChange sends when the whole observable changes, which is what
        // ObservableField and ObservableBoolean send on set. Other ids return false, so no bit is
        // set and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true here is what schedules the rebind. The bit only records what to
            // refresh.
            return true;
        }
        return false;
    }
    /**
     * hasRainfall sets bit 1 (0x2). On the next pass that bit refreshes weatherRainfall's
     * visibility only, not its text.
     */
    private boolean onChangeViewModelHasRainfall(androidx.databinding.ObservableBoolean ViewModelHasRainfall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTemperatureCompared(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperatureCompared, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWeatherIcon(androidx.databinding.ObservableInt ViewModelWeatherIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Child slot 4 sets bit 4 (0x10). No mask in executeBindings tests this bit, so it only marks
     * this binding as dirty.
     */
    private boolean onChangeAirUltraviolet(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirUltraviolet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirCombineAir(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirCombineAir, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirCombineAir(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirCombineAir, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * isNight sets bit 7 (0x80). That bit drives two views at once: boundView6 and
     * weatherGroupTomorrow.
     */
    private boolean onChangeViewModelIsNight(androidx.databinding.ObservableBoolean ViewModelIsNight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelWindSpeed(androidx.databinding.ObservableField<java.lang.String> ViewModelWindSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasHumidity(androidx.databinding.ObservableBoolean ViewModelHasHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirCombineOzone(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirCombineOzone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTomorrowPMIcon(androidx.databinding.ObservableInt ViewModelTomorrowPMIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTomorrowAMTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTomorrowAMTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirUltraFineDust(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirUltraFineDust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRainfall(androidx.databinding.ObservableField<java.lang.String> ViewModelRainfall, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirYellowDust(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirYellowDust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTomorrowPMTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTomorrowPMTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * tomorrowAMIcon sets bit 17 (0x20000), which leads to the tomorrowAmIcon image being set
     * again.
     */
    private boolean onChangeViewModelTomorrowAMIcon(androidx.databinding.ObservableInt ViewModelTomorrowAMIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirOzone(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirOzone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirUltraviolet(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirUltraviolet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAirFineDust(net.daum.android.daum.databinding.ViewWeatherAirStateItemBinding AirFineDust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirFineDust(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirFineDust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirUltraFineDust(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirUltraFineDust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAirYellowDust(androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> ViewModelAirYellowDust, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHumidity(androidx.databinding.ObservableField<java.lang.String> ViewModelHumidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHasWindSpeed(androidx.databinding.ObservableBoolean ViewModelHasWindSpeed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * temperature sets bit 26 (0x4000000). Its mask 0x1c000000 combines that bit with the
     * view-model and invalidate bits.
     */
    private boolean onChangeViewModelTemperature(androidx.databinding.ObservableField<java.lang.String> ViewModelTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes. It snapshots the dirty bits, re-reads each flagged view-model
     * field, re-registers its listener, writes the views whose masks match, and finally runs the
     * included bindings.
     */
    @Override
    protected void executeBindings() {
        // A local copy of the flags is used, so the branch bits ORed in below stay in this pass
        // and never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            // The take-and-clear happens under the same lock the change handlers use. A change
            // that lands during the pass sets a fresh bit and causes another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel call during the pass cannot mix fields from
        // two models. A null model leaves every observable below null.
        net.daum.android.daum.home.weather.WeatherDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelWeatherIconName = null;
        java.lang.String viewModelWeatherIconNameGet = null;
        androidx.databinding.ObservableBoolean viewModelHasRainfall = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperatureCompared = null;
        java.lang.String viewModelTemperatureComparedGet = null;
        androidx.databinding.ObservableInt viewModelWeatherIcon = null;
        int viewModelWeatherIconGet = 0;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirCombineAir = null;
        androidx.databinding.ObservableBoolean viewModelIsNight = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirCombineAirGetValue = null;
        androidx.databinding.ObservableBoolean viewModelHasHumidity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelWindSpeed = null;
        java.lang.String viewModelWindSpeedGet = null;
        androidx.databinding.ObservableInt viewModelTomorrowPMIcon = null;
        int viewModelTomorrowPMIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTomorrowAMTemperature = null;
        java.lang.String viewModelTomorrowAMTemperatureGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRainfall = null;
        java.lang.String viewModelRainfallGet = null;
        androidx.databinding.ObservableInt viewModelTomorrowAMIcon = null;
        int viewModelTomorrowAMIconGet = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTomorrowPMTemperature = null;
        java.lang.String viewModelTomorrowPMTemperatureGet = null;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirUltraviolet = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirUltravioletGetValue = null;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirOzone = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirOzoneGetValue = null;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirUltraFineDust = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirUltraFineDustGetValue = null;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirFineDust = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirFineDustGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHumidity = null;
        java.lang.String viewModelHumidityGet = null;
        androidx.databinding.ObservableField<net.daum.android.daum.home.weather.WeatherAirWrapData> viewModelAirYellowDust = null;
        net.daum.android.daum.home.weather.WeatherAirWrapData viewModelAirYellowDustGetValue = null;
        androidx.databinding.ObservableBoolean viewModelHasWindSpeed = null;
        int viewModelHasRainfallViewVISIBLEViewGONE = 0;
        int viewModelIsNightViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTemperature = null;
        java.lang.String viewModelTemperatureGet = null;
        int viewModelHasHumidityViewVISIBLEViewGONE = 0;
        int viewModelIsNightViewVISIBLEViewGONE = 0;
        int viewModelHasWindSpeedViewVISIBLEViewGONE = 0;

        // 0x1fef5baf covers bits 0 to 3, 5, 7 to 9, 11, 12, 14, 16 to 19 and 21 to 28. It leaves
        // out the child bits 4, 6, 10, 13, 15 and 20, so a change from a child alone skips every
        // view-model read.
        if ((dirtyFlags & 0x1fef5bafL) != 0) {


            // Each block's mask is its own field bit ORed with 0x18000000 (view-model and
            // invalidate bits). For example 0x18000001 runs if the icon name changed, the model
            // was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x18000001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weatherIconName
                        viewModelWeatherIconName = viewModel.weatherIconName;
                    }
                    // Moves listener slot 0 onto the current observable, dropping any listener on
                    // a previous model's field. Passing null, for a null model, only removes the
                    // listener.
                    updateRegistration(0, viewModelWeatherIconName);


                    // With no observable, the text stays null and setText below receives null.
                    if (viewModelWeatherIconName != null) {
                        // read viewModel.weatherIconName.get()
                        viewModelWeatherIconNameGet = viewModelWeatherIconName.get();
                    }
            }
            // Reads hasRainfall only to drive weatherRainfall's visibility. rainfall's text has a
            // separate block under bit 14.
            if ((dirtyFlags & 0x18000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasRainfall
                        viewModelHasRainfall = viewModel.hasRainfall;
                    }
                    updateRegistration(1, viewModelHasRainfall);


                    // read viewModel.hasRainfall.get()
                    boolean viewModelHasRainfallGet = false;
                    // A missing model or observable counts as false, which turns into View.GONE
                    // below.
                    if (viewModelHasRainfall != null) {
                        viewModelHasRainfallGet = viewModelHasRainfall.get();
                    }
                // Records in the local flags which branch was taken: bit 34 for true and bit 33
                // for false. Nothing later in this method reads those bits.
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
            // temperatureCompared feeds temperatureComparedToYesterday's text. A null observable
            // leaves the text null.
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
            // The icon resource falls back to 0 when the model or the observable is missing. That
            // 0 is passed straight to setImageResource.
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
            // The combined air value is read as a whole object and later handed to the
            // airCombineAir child, not to any view here.
            if ((dirtyFlags & 0x18000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airCombineAir
                        viewModelAirCombineAir = viewModel.airCombineAir;
                    }
                    updateRegistration(5, viewModelAirCombineAir);


                    if (viewModelAirCombineAir != null) {
                        // read viewModel.airCombineAir.get()
                        viewModelAirCombineAirGetValue = viewModelAirCombineAir.get();
                    }
            }
            // One isNight read yields two opposite visibilities. For example, true gives
            // boundView6 GONE and weatherGroupTomorrow VISIBLE, and false gives the reverse.
            if ((dirtyFlags & 0x18000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNight
                        viewModelIsNight = viewModel.isNight;
                    }
                    // Slot 7 here must match case 7 in onFieldChange, which casts to
                    // ObservableBoolean.
                    updateRegistration(7, viewModelIsNight);


                    // read viewModel.isNight.get()
                    boolean viewModelIsNightGet = false;
                    if (viewModelIsNight != null) {
                        viewModelIsNightGet = viewModelIsNight.get();
                    }
                // Sets two bits per branch (30 and 36 for true, 29 and 35 for false), one for each
                // visibility expression that depends on isNight. Both go only into the local copy.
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


                    // read viewModel.isNight.get() ? View.GONE : View.VISIBLE
                    viewModelIsNightViewGONEViewVISIBLE = ((viewModelIsNightGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.isNight.get() ? View.VISIBLE : View.GONE
                    viewModelIsNightViewVISIBLEViewGONE = ((viewModelIsNightGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // windSpeed supplies weatherWind's text. Its visibility comes from hasWindSpeed under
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
            // hasHumidity only decides whether weatherHumidity is shown. A null model hides it,
            // because false gives View.GONE.
            if ((dirtyFlags & 0x18000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasHumidity
                        viewModelHasHumidity = viewModel.hasHumidity;
                    }
                    updateRegistration(9, viewModelHasHumidity);


                    // read viewModel.hasHumidity.get()
                    boolean viewModelHasHumidityGet = false;
                    if (viewModelHasHumidity != null) {
                        viewModelHasHumidityGet = viewModelHasHumidity.get();
                    }
                // Branch bits 32 (true) and 31 (false) are written to the local flags only.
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
            // The tomorrow afternoon icon id defaults to 0 when it is unavailable, just like the
            // other icon reads.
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
            // Text for tomorrowAmTemperature is read only when bit 12 or the model or invalidate
            // bit is set.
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
            // rainfall's text is read separately from hasRainfall, so a text change does not touch
            // visibility, and a visibility change does not touch the text.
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
            // tomorrowPMTemperature goes to tomorrowPmTemperature's text under mask 0x18010000.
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
            // tomorrowAMIcon is read under bit 17 and applied to tomorrowAmIcon further down.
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
            // The model's airOzone field is delivered to the child named airCombineOzone. Its slot
            // is 18, while the child's own change slot is 10.
            if ((dirtyFlags & 0x18040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airOzone
                        viewModelAirOzone = viewModel.airOzone;
                    }
                    updateRegistration(18, viewModelAirOzone);


                    if (viewModelAirOzone != null) {
                        // read viewModel.airOzone.get()
                        viewModelAirOzoneGetValue = viewModelAirOzone.get();
                    }
            }
            // The ultraviolet value is read under bit 19 for the airUltraviolet child. That
            // child's own change bit is 4, which no mask tests.
            if ((dirtyFlags & 0x18080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airUltraviolet
                        viewModelAirUltraviolet = viewModel.airUltraviolet;
                    }
                    updateRegistration(19, viewModelAirUltraviolet);


                    if (viewModelAirUltraviolet != null) {
                        // read viewModel.airUltraviolet.get()
                        viewModelAirUltravioletGetValue = viewModelAirUltraviolet.get();
                    }
            }
            // The fine-dust value (slot 21) feeds the airFineDust child, whose own change slot is
            // 20.
            if ((dirtyFlags & 0x18200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airFineDust
                        viewModelAirFineDust = viewModel.airFineDust;
                    }
                    updateRegistration(21, viewModelAirFineDust);


                    if (viewModelAirFineDust != null) {
                        // read viewModel.airFineDust.get()
                        viewModelAirFineDustGetValue = viewModelAirFineDust.get();
                    }
            }
            // The ultra-fine-dust value uses slot 22, and its child binding uses slot 13.
            if ((dirtyFlags & 0x18400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airUltraFineDust
                        viewModelAirUltraFineDust = viewModel.airUltraFineDust;
                    }
                    updateRegistration(22, viewModelAirUltraFineDust);


                    if (viewModelAirUltraFineDust != null) {
                        // read viewModel.airUltraFineDust.get()
                        viewModelAirUltraFineDustGetValue = viewModelAirUltraFineDust.get();
                    }
            }
            // The yellow-dust value uses slot 23, and its child binding uses slot 15.
            if ((dirtyFlags & 0x18800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.airYellowDust
                        viewModelAirYellowDust = viewModel.airYellowDust;
                    }
                    updateRegistration(23, viewModelAirYellowDust);


                    if (viewModelAirYellowDust != null) {
                        // read viewModel.airYellowDust.get()
                        viewModelAirYellowDustGetValue = viewModelAirYellowDust.get();
                    }
            }
            // Mask 0x19000000 is bit 24 plus the model and invalidate bits. It covers humidity
            // text only.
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
            // Mask 0x1a000000 is bit 25 plus the model and invalidate bits. It controls
            // weatherWind's visibility.
            if ((dirtyFlags & 0x1a000000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hasWindSpeed
                        viewModelHasWindSpeed = viewModel.hasWindSpeed;
                    }
                    updateRegistration(25, viewModelHasWindSpeed);


                    // read viewModel.hasWindSpeed.get()
                    boolean viewModelHasWindSpeedGet = false;
                    if (viewModelHasWindSpeed != null) {
                        viewModelHasWindSpeedGet = viewModelHasWindSpeed.get();
                    }
                // Branch bits 38 (true) and 37 (false) exceed 32 bits, and they are kept only in
                // the local long.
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
            // Mask 0x1c000000 is bit 26 plus the model and invalidate bits. It gates the main
            // temperature text.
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
        // View writes come after all reads, and each is gated by the same mask as its read, so a
        // view is only touched when its source was re-read in this pass.
        if ((dirtyFlags & 0x18000020L) != 0) {

            this.airCombineAir.setAirWrapData(viewModelAirCombineAirGetValue);
        }
        // Every child gets the same model whenever the model changes or everything is invalidated.
        // Individual field changes never resend it.
        if ((dirtyFlags & 0x18000000L) != 0) {

            this.airCombineAir.setViewModel(viewModel);
            this.airCombineOzone.setViewModel(viewModel);
            this.airFineDust.setViewModel(viewModel);
            this.airUltraFineDust.setViewModel(viewModel);
            this.airUltraviolet.setViewModel(viewModel);
            this.airYellowDust.setViewModel(viewModel);
        }
        // The ozone value read under slot 18 goes to airCombineOzone. Each air child gets its data
        // only when its own field bit, the model bit or the invalidate bit is set.
        if ((dirtyFlags & 0x18040000L) != 0) {

            this.airCombineOzone.setAirWrapData(viewModelAirOzoneGetValue);
        }
        if ((dirtyFlags & 0x18200000L) != 0) {

            this.airFineDust.setAirWrapData(viewModelAirFineDustGetValue);
        }
        if ((dirtyFlags & 0x18400000L) != 0) {

            this.airUltraFineDust.setAirWrapData(viewModelAirUltraFineDustGetValue);
        }
        if ((dirtyFlags & 0x18080000L) != 0) {

            this.airUltraviolet.setAirWrapData(viewModelAirUltravioletGetValue);
        }
        if ((dirtyFlags & 0x18800000L) != 0) {

            this.airYellowDust.setAirWrapData(viewModelAirYellowDustGetValue);
        }
        // Both isNight visibilities are applied together, so boundView6 and weatherGroupTomorrow
        // can never show the same state.
        if ((dirtyFlags & 0x18000080L) != 0) {

            this.boundView6.setVisibility(viewModelIsNightViewGONEViewVISIBLE);
            this.weatherGroupTomorrow.setVisibility(viewModelIsNightViewVISIBLEViewGONE);
        }
        // The main temperature text is set only when bit 26, the model bit or the invalidate bit
        // is set.
        if ((dirtyFlags & 0x1c000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperature, viewModelTemperatureGet);
        }
        if ((dirtyFlags & 0x18000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.temperatureComparedToYesterday, viewModelTemperatureComparedGet);
        }
        // A resource id of 0, for a missing model or observable, is passed as is to
        // ImageViewBindings.setImageResource.
        if ((dirtyFlags & 0x18020000L) != 0) {

            ImageViewBindings.setImageResource(this.tomorrowAmIcon, viewModelTomorrowAMIconGet);
        }
        if ((dirtyFlags & 0x18001000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tomorrowAmTemperature, viewModelTomorrowAMTemperatureGet);
        }
        if ((dirtyFlags & 0x18000800L) != 0) {

            ImageViewBindings.setImageResource(this.tomorrowPmIcon, viewModelTomorrowPMIconGet);
        }
        if ((dirtyFlags & 0x18010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tomorrowPmTemperature, viewModelTomorrowPMTemperatureGet);
        }
        // weatherHumidity has separate text (bit 24) and visibility (bit 9) writes, so each is
        // refreshed on its own trigger.
        if ((dirtyFlags & 0x19000000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherHumidity, viewModelHumidityGet);
        }
        if ((dirtyFlags & 0x18000200L) != 0) {

            this.weatherHumidity.setVisibility(viewModelHasHumidityViewVISIBLEViewGONE);
        }
        // The main weather icon follows bit 3. It gets 0 when the model is null.
        if ((dirtyFlags & 0x18000008L) != 0) {

            ImageViewBindings.setImageResource(this.weatherIcon, viewModelWeatherIconGet);
        }
        if ((dirtyFlags & 0x18000001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherIconName, viewModelWeatherIconNameGet);
        }
        // Only bit 28 gates the click listener. It does not depend on the model, because the
        // callback reads mViewModel at click time, so it is attached on the first pass and on each
        // invalidateAll.
        if ((dirtyFlags & 0x10000000L) != 0) {

            this.weatherLayout.setOnClickListener(weatherLayoutCallback);
        }
        if ((dirtyFlags & 0x18004000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherRainfall, viewModelRainfallGet);
        }
        // weatherRainfall's visibility is written separately from its text, under hasRainfall's
        // bit 1.
        if ((dirtyFlags & 0x18000002L) != 0) {

            this.weatherRainfall.setVisibility(viewModelHasRainfallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.weatherWind, viewModelWindSpeedGet);
        }
        // weatherWind's visibility follows hasWindSpeed. A missing model gives View.GONE.
        if ((dirtyFlags & 0x1a000000L) != 0) {

            this.weatherWind.setVisibility(viewModelHasWindSpeedViewVISIBLEViewGONE);
        }
        // Runs each included binding's pending work now, after setViewModel and setAirWrapData
        // above. Their views therefore reflect this pass's values before it returns.
        executeBindingsOn(airCombineAir);
        executeBindingsOn(airFineDust);
        executeBindingsOn(airUltraFineDust);
        executeBindingsOn(airUltraviolet);
        executeBindingsOn(airYellowDust);
        executeBindingsOn(airCombineOzone);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        net.daum.android.daum.home.weather.WeatherDialogViewModel viewModel = mViewModel;
        // Handles clicks from weatherLayoutCallback, the only callback here, so sourceId is not
        // checked. mViewModel is copied into a local first, so the null check and the call use the
        // same object.
        boolean viewModelJavaLangObjectNull = false;



        // A click that arrives while no model is set does nothing and throws no error.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Hands the click to the view model's openBrowserDetailWeather. This binding does
            // nothing more with the click.
            viewModel.openBrowserDetailWeather();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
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
        flag 28 (0x10000000L): invalidateAll
        flag 29 (0x20000000L): viewModel.isNight is false
        flag 30 (0x40000000L): viewModel.isNight is true
        flag 31 (0x80000000L): viewModel.hasHumidity is false
        flag 32 (0x100000000L): viewModel.hasHumidity is true
        flag 33 (0x200000000L): viewModel.hasRainfall is false
        flag 34 (0x400000000L): viewModel.hasRainfall is true
        flag 35 (0x800000000L): viewModel.isNight is false
        flag 36 (0x1000000000L): viewModel.isNight is true
        flag 37 (0x2000000000L): viewModel.hasWindSpeed is false
        flag 38 (0x4000000000L): viewModel.hasWindSpeed is true
    flag mapping end*/
}
