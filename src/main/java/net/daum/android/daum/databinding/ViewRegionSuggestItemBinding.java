/*
 * Declares the binding for a region suggestion row. It keeps the current
 * RegionSuggestItemViewModel in a public field that getItemViewModel returns, and it exposes no
 * view fields. Static factories inflate the view_region_suggest_item layout, or attach to a view
 * of it, through ViewDataBinding. The non-deprecated factories pass a null binding component to
 * the deprecated ones.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import net.daum.android.daum.R;
import net.daum.android.daum.appwidget.weather.configure.adapter.suggest.RegionSuggestItemViewModel;

public abstract class ViewRegionSuggestItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setItemViewModel; it is null until a model arrives.
     */
    public RegionSuggestItemViewModel mItemViewModel;

    /**
     * Takes no views, so callers cannot reach the row's views through this type.
     */
    public ViewRegionSuggestItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Deprecated
    public static ViewRegionSuggestItemBinding bind(View root, Object component) {
        // Attaches to an existing root; the cast needs a root from view_region_suggest_item.
        return (ViewRegionSuggestItemBinding) ViewDataBinding.bind(component, root, R.layout.view_region_suggest_item);
    }

    @Deprecated
    public static ViewRegionSuggestItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean z is the attach-to-parent flag, passed through with viewGroup.
        return (ViewRegionSuggestItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_region_suggest_item, viewGroup, z, obj);
    }

    @Deprecated
    public static ViewRegionSuggestItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and without attaching.
        return (ViewRegionSuggestItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_region_suggest_item, null, false, obj);
    }

    public static ViewRegionSuggestItemBinding inflate(LayoutInflater layoutInflater) {
        // Reading the mapper makes sure the binder mapper is initialized before inflating.
        DataBinderMapperImpl mapper = g_2.a;
        // Resolves to the two-argument overload, so the parent is null and attach is false.
        return inflate(layoutInflater, null);
    }

    public static ViewRegionSuggestItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = g_2.a;
        // Forwards the parent and attach flag with a null component.
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    public static ViewRegionSuggestItemBinding bind(View view) {
        DataBinderMapperImpl mapper = g_2.a;
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    /**
     * The implementation stores the model and schedules a rebind.
     */
    public abstract void setItemViewModel(RegionSuggestItemViewModel regionSuggestItemViewModel);

    public RegionSuggestItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }
}
