/*
 * Abstract binding for the overlay browser toolbar layout. It exposes the padding view, the
 * BrowserToolBar root and the zzim button, and it holds the PhoneViewModel that the subclass binds
 * to them. Every static bind or inflate factory passes R.layout.view_overlay_toolbar to
 * ViewDataBinding and casts the result back to this type. The non-deprecated factories read
 * DataBindingUtil.sMapper before calling their deprecated overload with a null component.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.browser.PhoneViewModel;
import net.daum.android.daum.browser.ui.view.BrowserToolBar;

public abstract class ViewOverlayToolbarBinding extends ViewDataBinding {

    public final View browserToolbarPadding;

    public final BrowserToolBar overlayToolbar;

    public final ImageButton zzimButton;

    /**
     * Written by the subclass's setViewModel. Assigning the public field directly neither requests
     * a rebind nor re-registers the model's observable flags.
     */
    public PhoneViewModel mViewModel;

    public ViewOverlayToolbarBinding(Object bindingComponent, View root, int localFieldCount, View browserToolbarPadding, BrowserToolBar overlayToolbar, ImageButton zzimButton) {
        super(bindingComponent, root, localFieldCount);
        this.browserToolbarPadding = browserToolbarPadding;
        this.overlayToolbar = overlayToolbar;
        this.zzimButton = zzimButton;
    }

    public static ViewOverlayToolbarBinding bind(View view) {
        // Touches DataBindingUtil so that its mapper is set up before binding.
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return bind(view, null);
    }

    @Deprecated
    public static ViewOverlayToolbarBinding bind(View view, Object component) {
        // Delegates to ViewDataBinding.bind with this layout's id, so the view must come from this
        // layout for the cast to hold.
        return (ViewOverlayToolbarBinding) ViewDataBinding.bind(component, view, R.layout.view_overlay_toolbar);
    }

    public static ViewOverlayToolbarBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, null);
    }

    public PhoneViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The subclass stores the model, sets its dirty bit and requests a rebind, and that rebind
     * registers the model's observable flags.
     */
    public abstract void setViewModel(PhoneViewModel phoneViewModel);

    @Deprecated
    public static ViewOverlayToolbarBinding inflate(LayoutInflater layoutInflater, Object component) {
        // A null parent with attachToRoot false leaves the root detached, and its XML layout
        // params are not resolved against a container.
        return (ViewOverlayToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_overlay_toolbar, null, false, component);
    }

    public static ViewOverlayToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot) {
        DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
        return inflate(layoutInflater, viewGroup, attachToRoot, null);
    }

    @Deprecated
    public static ViewOverlayToolbarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToRoot, Object component) {
        // With attachToRoot false, viewGroup only supplies layout params and the caller must add
        // the root. With true, it is added at once.
        return (ViewOverlayToolbarBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_overlay_toolbar, viewGroup, attachToRoot, component);
    }
}
