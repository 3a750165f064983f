/*
 * Abstract binding for layout view_zzim_error_empty that exposes its LinearLayout as container.
 * Static bind and inflate entry points first read g_2.a, then pass a null bindingComponent to the
 * deprecated overloads. Those call ViewDataBinding.bind or inflateInternal with this layout id and
 * cast the result to this type.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.g_2;

import net.daum.android.daum.R;

public abstract class ViewZzimErrorEmptyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;

    /**
     * A subclass supplies the container view found in the layout, along with its own count of
     * observed fields.
     */
    public ViewZzimErrorEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    @NonNull
    public static ViewZzimErrorEmptyBinding bind(@NonNull View view) {
        // makes sure the binder mapper is loaded
        DataBinderMapperImpl mapper = g_2.a;
        // Delegates to the two-argument bind with a null binding component.
        return bind(view, null);
    }

    @NonNull
    public static ViewZzimErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // makes sure the binder mapper is loaded
        DataBinderMapperImpl mapper = g_2.a;
        // Delegates to the four-argument inflate with a null binding component, keeping the
        // caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ViewZzimErrorEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // makes sure the binder mapper is loaded
        DataBinderMapperImpl mapper = g_2.a;
        // Resolves to the two-argument inflate overload, so the view is inflated with no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewZzimErrorEmptyBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The view is bound as view_zzim_error_empty, and the result is cast to this type.
        return (ViewZzimErrorEmptyBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.view_zzim_error_empty);
    }

    @Deprecated
    @NonNull
    public static ViewZzimErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates view_zzim_error_empty under the given parent and attaches it only when
        // attachToRoot is true.
        return (ViewZzimErrorEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_zzim_error_empty, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewZzimErrorEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passing a null parent and false means the inflated view is never attached to a parent
        // here.
        return (ViewZzimErrorEmptyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_zzim_error_empty, null, false, bindingComponent);
    }
}
