/*
 * Declares the binding for the region header row. It holds the divider, header and name views that
 * a subclass passes in, and keeps the current RegionHeaderItemViewModel in a public field that
 * getItemViewModel reads back. Static factories inflate the view_region_header_item layout, or
 * attach to an existing view of it, through ViewDataBinding. The three non-deprecated factories
 * each pass a null binding component to the matching deprecated overload.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import net.daum.android.daum.R;
import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHeaderItemViewModel;

public abstract class ViewRegionHeaderItemBinding extends ViewDataBinding {
    /**
     * Separator view, found by its id rather than by a binding expression; this class assigns it
     * once and never changes it.
     */
    public final View divider;
    /**
     * Written by the subclass's setItemViewModel; it stays null until a view model is set.
     */
    public RegionHeaderItemViewModel mItemViewModel;
    /**
     * Found by id like the divider; the class only stores it.
     */
    public final TextView header;
    public final TextView name;

    /**
     * Stores the three views after the base constructor receives the root and the count of
     * observed fields.
     */
    public ViewRegionHeaderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, TextView header, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.header = header;
        this.name = name;
    }

    @Deprecated
    public static ViewRegionHeaderItemBinding bind(View root, Object component) {
        // Attaches the binding to a root that is already inflated; the cast holds only if the root
        // came from view_region_header_item.
        return (ViewRegionHeaderItemBinding) ViewDataBinding.bind(component, root, R.layout.view_region_header_item);
    }

    @Deprecated
    public static ViewRegionHeaderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean z is the attach-to-parent flag, passed through unchanged with viewGroup.
        return (ViewRegionHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_region_header_item, viewGroup, z, obj);
    }

    @Deprecated
    public static ViewRegionHeaderItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root to a view hierarchy.
        return (ViewRegionHeaderItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_region_header_item, null, false, obj);
    }

    public static ViewRegionHeaderItemBinding inflate(LayoutInflater layoutInflater) {
        // Reading the mapper makes sure the binder mapper is initialized before inflating.
        DataBinderMapperImpl mapper = g_2.a;
        // Resolves to the two-argument overload, which ends in inflateInternal with a null parent
        // and attach set to false.
        return inflate(layoutInflater, null);
    }

    public static ViewRegionHeaderItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = g_2.a;
        // Forwards the parent and attach flag with a null component.
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    public static ViewRegionHeaderItemBinding bind(View view) {
        DataBinderMapperImpl mapper = g_2.a;
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind rather than
     * updating views at once.
     */
    public abstract void setItemViewModel(RegionHeaderItemViewModel regionHeaderItemViewModel);

    public RegionHeaderItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }
}
