/*
 * Declares the view references and the items variable of the tab-switch screen, plus static
 * factories that inflate or bind its layout. Every factory goes through
 * R.layout.activity_tabswitch. The forms without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads that take one. Subclasses supply setItems and the
 * update logic, which in ActivityTabswitchBindingImpl drives viewEmpty from the items value.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.tab.TabListView;

public abstract class ActivityTabswitchBinding extends ViewDataBinding {

    @NonNull
    public final ImageView addNewTab;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TabListView tabList;

    @NonNull
    public final RelativeLayout toolbar;

    @NonNull
    public final LinearLayout viewEmpty;

    /**
     * Holds the last value given to setItems; getItems returns it unchanged, and it stays null
     * until a value is set.
     */
    @Nullable
    public androidx.databinding.k_2 mItems;

    /**
     * The views arrive already located by the subclass, and _localFieldCount is passed straight to
     * ViewDataBinding.
     */
    public ActivityTabswitchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView addNewTab
        , ImageView close
        , TabListView tabList
        , RelativeLayout toolbar
        , LinearLayout viewEmpty
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addNewTab = addNewTab;
        this.close = close;
        this.tabList = tabList;
        this.toolbar = toolbar;
        this.viewEmpty = viewEmpty;
    }
    public abstract void setItems(@Nullable androidx.databinding.k_2 Items);
    @Nullable
    public androidx.databinding.k_2 getItems() {
        return mItems;
    }

    @NonNull
    public static ActivityTabswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTabswitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTabswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ((ActivityTabswitchBinding)inflateInternal(inflater, R.layout.activity_tabswitch, null, false, bindingComponent));
    }
    @NonNull
    @Deprecated
    public static ActivityTabswitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ActivityTabswitchBinding)inflateInternal(inflater, R.layout.activity_tabswitch, root, attachToRoot, bindingComponent));
    }
    @NonNull
    public static ActivityTabswitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTabswitchBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on view belonging to an activity_tabswitch layout, whose layout id is
        // passed along here.
        return (ActivityTabswitchBinding)bind(bindingComponent, view, R.layout.activity_tabswitch);
    }
}
