/*
 * Declares the bottom-sheet menu item binding. It has no exposed views, only a bindable
 * MenuItemViewModel field read by getViewModel and written by the subclass's setViewModel. All
 * inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.view_menu_item_bottom_sheet, and both bind overloads end in ViewDataBinding.bind with
 * the same layout. So the layout can be inflated fresh or attached to an existing view, and the
 * caller then supplies a view model to fill it.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public abstract class ViewMenuItemBottomSheetBinding extends ViewDataBinding {
    /**
     * Marked bindable so changes can be announced to property listeners. Writes should go through
     * setViewModel, because assigning the field directly schedules no rebind.
     */
    @Bindable
    public net.daum.android.daum.view.menu.MenuItemViewModel mViewModel;
    /**
     * No view references are passed in because the layout exposes none; the subclass keeps its own
     * private references.
     */
    public ViewMenuItemBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public static ViewMenuItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Delegates with a null component, the same as calling the deprecated overload without a
        // binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ViewMenuItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewMenuItemBottomSheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_item_bottom_sheet, root, attachToRoot, component);
    }
    @NonNull
    public static ViewMenuItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Inflates detached with no parent, so the caller must add the result to a hierarchy.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ViewMenuItemBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ViewMenuItemBottomSheetBinding)ViewDataBinding.<ViewMenuItemBottomSheetBinding>inflateInternal(inflater, R.layout.view_menu_item_bottom_sheet, null, false, component);
    }
    public static ViewMenuItemBottomSheetBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    @Deprecated
    public static ViewMenuItemBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view did not come from view_menu_item_bottom_sheet.
        return (ViewMenuItemBottomSheetBinding)ViewDataBinding.bind(component, view, R.layout.view_menu_item_bottom_sheet);
    }

    /**
     * The subclass stores the model, marks it dirty and requests a rebind, so calling this is what
     * refreshes the views.
     */
    public abstract void setViewModel(@Nullable net.daum.android.daum.view.menu.MenuItemViewModel ViewModel);
    @Nullable
    public net.daum.android.daum.view.menu.MenuItemViewModel getViewModel() {
        // Returns whatever was last set, which may be null before setViewModel is called.
        return mViewModel;
    }
}
