/*
 * Declares the typed binding for the view_side_tab_mail_item_inbox layout, which holds a
 * MailBoxViewModel. Its static inflate and bind methods create the binding or attach it to an
 * existing view through ViewDataBinding, using DataBindingUtil's default component unless a
 * component is passed.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.sidemenu.MailBoxViewModel;

public abstract class ViewSideTabMailItemInboxBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected MailBoxViewModel mViewModel;

    protected ViewSideTabMailItemInboxBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations store the model and schedule a rebind of the row.
     */
    public abstract void setViewModel(@Nullable MailBoxViewModel ViewModel);

    @Nullable
    public MailBoxViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the row into or against root; attachToRoot decides whether it is added as a child.
     */
    public static ViewSideTabMailItemInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSideTabMailItemInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSideTabMailItemInboxBinding>inflateInternal(inflater, R.layout.view_side_tab_mail_item_inbox, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, leaving layout params from no parent.
     */
    public static ViewSideTabMailItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSideTabMailItemInboxBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSideTabMailItemInboxBinding>inflateInternal(inflater, R.layout.view_side_tab_mail_item_inbox, null, false, component);
    }
    /**
     * Wraps a view already inflated from this layout, rather than inflating a new one.
     */
    public static ViewSideTabMailItemInboxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSideTabMailItemInboxBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSideTabMailItemInboxBinding)bind(component, view, R.layout.view_side_tab_mail_item_inbox);
    }
}
