/*
 * Base type for the "show all" header item layout. It exposes the item's TextView and
 * ZzimHeaderItemViewModel, and provides static bind and inflate entry points for
 * R.layout.item_zzim_list_all. setItemViewModel is left to the implementing class.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.list.adapter.zzimlist.viewholder.ZzimHeaderItemViewModel;

public abstract class ItemZzimListAllBinding extends ViewDataBinding {
    /**
     * In the implementation this is read only when the row is clicked. setItemViewModel assigns
     * it.
     */
    public ZzimHeaderItemViewModel mItemViewModel;
    public final TextView textItemAll;

    public ItemZzimListAllBinding(Object bindingComponent, View view, int localFieldCount, TextView textItemAll) {
        super(bindingComponent, view, localFieldCount);
        this.textItemAll = textItemAll;
    }

    public static ItemZzimListAllBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Delegates with a null binding component to the overload that binds against
        // R.layout.item_zzim_list_all.
        return bind(view, null);
    }

    @Deprecated
    public static ItemZzimListAllBinding bind(View view, Object bindingComponent) {
        return (ItemZzimListAllBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_zzim_list_all);
    }

    public static ItemZzimListAllBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Resolves to the two-argument overload, which inflates with a null parent and
        // attachToParent false.
        return inflate(layoutInflater, null);
    }

    public static ItemZzimListAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The view is added to viewGroup only when attachToParent is true. The binding is returned
        // either way.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemZzimListAllBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemZzimListAllBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_zzim_list_all, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemZzimListAllBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemZzimListAllBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_zzim_list_all, null, false, bindingComponent);
    }

    public ZzimHeaderItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    public abstract void setItemViewModel(ZzimHeaderItemViewModel zzimHeaderItemViewModel);
}
