/*
 * Declares the typed binding for the fragment_zzim_tag_list layout. It holds the progress bar, the
 * tag RecyclerView, its container, a plain View and two included error bindings as final fields,
 * plus the bindable list view model. The static inflate and bind methods pass the layout id to
 * ViewDataBinding and cast the result to this type. Setting the view model is left to a concrete
 * subclass.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.daum.android.daum.R;
import net.daum.android.daum.presentation.zzim.taglist.ZzimTagListViewModel;

public abstract class FragmentZzimTagListBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final RecyclerView tagList;
    @NonNull
    public final FrameLayout tagListContainer;
    @NonNull
    public final View tagListDim;
    @NonNull
    public final ViewZzimErrorTagEmptyBinding viewEmpty;
    @NonNull
    public final ViewZzimErrorTagRetryBinding viewRetry;

    /**
     * Null until a subclass's setZzimTagListViewModel stores a value; getZzimTagListViewModel
     * returns it as is.
     */
    @Bindable
    public ZzimTagListViewModel mZzimTagListViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks. The
     * views arrive already resolved from that subclass's mapped slots.
     */
    public FragmentZzimTagListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ProgressBar progress, RecyclerView tagList, FrameLayout tagListContainer, View tagListDim,
        ViewZzimErrorTagEmptyBinding viewEmpty, ViewZzimErrorTagRetryBinding viewRetry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
        this.tagList = tagList;
        this.tagListContainer = tagListContainer;
        this.tagListDim = tagListDim;
        this.viewEmpty = viewEmpty;
        this.viewRetry = viewRetry;
    }

    public abstract void setZzimTagListViewModel(@Nullable ZzimTagListViewModel zzimTagListViewModel);

    @Nullable
    public ZzimTagListViewModel getZzimTagListViewModel() {
        return mZzimTagListViewModel;
    }

    @NonNull
    public static FragmentZzimTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static FragmentZzimTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentZzimTagListBinding>inflateInternal(inflater, R.layout.fragment_zzim_tag_list, parent, attachToParent, bindingComponent);
    }

    @NonNull
    public static FragmentZzimTagListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentZzimTagListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<FragmentZzimTagListBinding>inflateInternal(inflater, R.layout.fragment_zzim_tag_list, null, false, bindingComponent);
    }

    /**
     * Binds a view that was already inflated from fragment_zzim_tag_list, passing a null binding
     * component.
     */
    public static FragmentZzimTagListBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static FragmentZzimTagListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentZzimTagListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_zzim_tag_list);
    }
}
