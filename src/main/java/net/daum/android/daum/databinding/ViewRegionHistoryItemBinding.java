/*
 * Declares the binding for a region history row. It holds the delete button and name views that a
 * subclass passes in, and keeps the current RegionHistoryItemViewModel in a public field that
 * getItemViewModel returns. Static factories inflate the view_region_history_item layout, or
 * attach to a view of it, through ViewDataBinding. The three non-deprecated factories forward to
 * the deprecated ones with a null binding component.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import net.daum.android.daum.R;
import net.daum.android.daum.appwidget.weather.configure.adapter.history.RegionHistoryItemViewModel;

public abstract class ViewRegionHistoryItemBinding extends ViewDataBinding {
    /**
     * Its click action is attached by the subclass; this class only stores the reference.
     */
    public final ImageButton deleteButton;
    /**
     * Written by the subclass's setItemViewModel; it is null until a model is set.
     */
    public RegionHistoryItemViewModel mItemViewModel;
    public final TextView name;

    /**
     * Receives the two views after the base constructor stores the root and the count of observed
     * fields.
     */
    public ViewRegionHistoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton deleteButton, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteButton = deleteButton;
        this.name = name;
    }

    @Deprecated
    public static ViewRegionHistoryItemBinding bind(View root, Object component) {
        // Attaches to an existing root. The cast succeeds only for a root from
        // view_region_history_item.
        return (ViewRegionHistoryItemBinding) ViewDataBinding.bind(component, root, R.layout.view_region_history_item);
    }

    @Deprecated
    public static ViewRegionHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The boolean z is the attach-to-parent flag, passed through with viewGroup.
        return (ViewRegionHistoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_region_history_item, viewGroup, z, obj);
    }

    @Deprecated
    public static ViewRegionHistoryItemBinding inflate(LayoutInflater layoutInflater, Object obj) {
        // Inflates with no parent and no attach, leaving the returned root unattached.
        return (ViewRegionHistoryItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_region_history_item, null, false, obj);
    }

    public static ViewRegionHistoryItemBinding inflate(LayoutInflater layoutInflater) {
        // Reading the mapper makes sure the binder mapper is initialized before inflating.
        DataBinderMapperImpl mapper = g_2.a;
        // Resolves to the two-argument overload, so the parent is null and attach is false.
        return inflate(layoutInflater, null);
    }

    public static ViewRegionHistoryItemBinding inflate(LayoutInflater layoutInflater, ViewGroup root, boolean attachToRoot) {
        DataBinderMapperImpl mapper = g_2.a;
        // Forwards the parent and attach flag with a null component.
        return inflate(layoutInflater, root, attachToRoot, null);
    }

    public static ViewRegionHistoryItemBinding bind(View view) {
        DataBinderMapperImpl mapper = g_2.a;
        // Resolves to bind(View, Object) with a null component.
        return bind(view, null);
    }

    /**
     * The implementation records the model and schedules a rebind; the views change on the later
     * pass.
     */
    public abstract void setItemViewModel(RegionHistoryItemViewModel regionHistoryItemViewModel);

    public RegionHistoryItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }
}
