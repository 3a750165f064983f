/*
 * Declares the views of the home error-retry layout, a retry button and its container, and the
 * static entry points that inflate that layout or attach to an existing view. All inflate
 * overloads end in ViewDataBinding.inflateInternal with R.layout.view_home_error_retry, and both
 * bind overloads end in ViewDataBinding.bind with the same layout. The concrete subclass supplies
 * the view references through the constructor.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;

public abstract class ViewHomeErrorRetryBinding extends ViewDataBinding {
    @NonNull
    public final Button buttonRetry;
    @NonNull
    public final LinearLayout container;
    /**
     * The view references arrive already looked up by the subclass; _localFieldCount is the number
     * of observed-field slots the subclass needs.
     */
    public ViewHomeErrorRetryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonRetry
        , LinearLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonRetry = buttonRetry;
        this.container = container;
    }
    @NonNull
    public static ViewHomeErrorRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Passing a null component makes this the same as the deprecated four-argument overload
        // with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static ViewHomeErrorRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ViewHomeErrorRetryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_home_error_retry, root, attachToRoot, component);
    }
    @NonNull
    public static ViewHomeErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        // Null parent means the layout is inflated detached. The result must be added to a view
        // hierarchy by the caller.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static ViewHomeErrorRetryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToRoot is false, so layout parameters from a parent are not
        // applied.
        return (ViewHomeErrorRetryBinding)ViewDataBinding.<ViewHomeErrorRetryBinding>inflateInternal(inflater, R.layout.view_home_error_retry, null, false, component);
    }
    public static ViewHomeErrorRetryBinding bind(@NonNull View view) {
        // reading the mapper makes sure DataBindingUtil is initialized
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }
    @Deprecated
    public static ViewHomeErrorRetryBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from view_home_error_retry.
        return (ViewHomeErrorRetryBinding)ViewDataBinding.bind(component, view, R.layout.view_home_error_retry);
    }

}
