/*
 * Base type for the recommended-tag item layout. It holds the tag name TextView and the
 * RecommendTagItemViewModel, and offers static bind and inflate entry points for
 * R.layout.item_zzim_edit_tag. The implementing class completes it through setItemViewModel.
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
import net.daum.android.daum.presentation.zzim.tagedit.adapter.viewholder.RecommendTagItemViewModel;

public abstract class ItemZzimEditTagBinding extends ViewDataBinding {
    /**
     * The implementation reads this both when binding the tag text and when the tag is clicked.
     * setItemViewModel assigns it and schedules a rebind.
     */
    public RecommendTagItemViewModel mItemViewModel;
    public final TextView tagName;

    public ItemZzimEditTagBinding(Object bindingComponent, View view, int localFieldCount, TextView tagName) {
        super(bindingComponent, view, localFieldCount);
        this.tagName = tagName;
    }

    public static ItemZzimEditTagBinding bind(View view) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Delegates with a null binding component to the overload that binds against
        // R.layout.item_zzim_edit_tag.
        return bind(view, null);
    }

    @Deprecated
    public static ItemZzimEditTagBinding bind(View view, Object bindingComponent) {
        return (ItemZzimEditTagBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_zzim_edit_tag);
    }

    public static ItemZzimEditTagBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // Resolves to the two-argument overload, which inflates with a null parent and
        // attachToParent false.
        return inflate(layoutInflater, null);
    }

    public static ItemZzimEditTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        DataBinderMapperImpl mapper = DataBindingUtil.a;
        // The view is added to viewGroup only when attachToParent is true. The binding is returned
        // either way.
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    @Deprecated
    public static ItemZzimEditTagBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemZzimEditTagBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_zzim_edit_tag, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ItemZzimEditTagBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        return (ItemZzimEditTagBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_zzim_edit_tag, null, false, bindingComponent);
    }

    public RecommendTagItemViewModel getItemViewModel() {
        return this.mItemViewModel;
    }

    public abstract void setItemViewModel(RecommendTagItemViewModel recommendTagItemViewModel);
}
