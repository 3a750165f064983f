/*
 * Declares the binding type for the empty notification list layout, with no views or variables of
 * its own. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or bind
 * with R.layout.view_noti_list_empty, passing null for any parent or binding component the caller
 * omits.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewNotiListEmptyBinding extends ViewDataBinding {

    public ViewNotiListEmptyBinding(java.lang.Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }



    public static ViewNotiListEmptyBinding inflate(android.view.LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the root gets no layout params from
        // a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    public static ViewNotiListEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, java.lang.Object bindingComponent) {
        return ViewDataBinding.<ViewNotiListEmptyBinding>inflateInternal(inflater, net.daum.android.daum.R.layout.view_noti_list_empty,
                root, attachToRoot, bindingComponent);
    }

    public static ViewNotiListEmptyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {

        // Same as the deprecated overload with a null binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static ViewNotiListEmptyBinding inflate(android.view.LayoutInflater inflater, java.lang.Object bindingComponent) {
        return ViewDataBinding.<ViewNotiListEmptyBinding>inflateInternal(inflater, net.daum.android.daum.R.layout.view_noti_list_empty,
                null, false, bindingComponent);
    }
    public static ViewNotiListEmptyBinding bind(android.view.View view) {
        return bind(view, null);
    }
    @Deprecated
    public static ViewNotiListEmptyBinding bind(android.view.View view, java.lang.Object bindingComponent) {
        // The cast relies on the view coming from view_noti_list_empty.
        return (ViewNotiListEmptyBinding)bind(bindingComponent, view, net.daum.android.daum.R.layout.view_noti_list_empty);
    }
}
