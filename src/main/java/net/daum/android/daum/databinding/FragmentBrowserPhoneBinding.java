/*
 * Declares the typed view references for the fragment_browser_phone layout and the PhoneViewModel
 * it shows, along with static helpers that inflate that layout or bind an existing view and return
 * the result cast to this type. Subclasses receive every view through the constructor and
 * implement setViewModel, which assigns mViewModel and requests a rebind; getViewModel only reads
 * that field back.
 */
package net.daum.android.daum.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBrowserPhoneBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final android.widget.LinearLayout bottomArea;
    @NonNull
    public final android.widget.FrameLayout browserFloatingButtons;
    @NonNull
    public final android.widget.FrameLayout browserFrame;
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout browserContent;
    @NonNull
    public final android.widget.Space browserCustomMarginBottom;
    @NonNull
    public final android.widget.FrameLayout mainContent;
    @NonNull
    public final android.widget.ProgressBar progressPage;
    /**
     * Bindings of included layouts rather than plain views; each takes its own view model and
     * keeps its own pending state.
     */
    @NonNull
    public final net.daum.android.daum.databinding.ViewBrowserTitleBarBinding titleBarBinding;
    /**
     * Public and not final: written by the subclass's setViewModel and read by getViewModel. It
     * stays null until a model is set and may be set back to null.
     */
    public net.daum.android.daum.browser.PhoneViewModel mViewModel;
    @NonNull
    public final android.view.View titleBarShadow;
    @NonNull
    public final android.widget.ImageButton buttonFloatingHome;
    @NonNull
    public final android.widget.ImageButton buttonFloatingScrollTop;
    @NonNull
    public final android.widget.ImageButton buttonFloatingToolbarShow;
    @NonNull
    public final net.daum.android.daum.databinding.ViewBrowserToolbarBinding toolbarBinding;

    /**
     * Parameters come in a fixed order that differs from the field declarations. A subclass must
     * pass each view in exactly this order, since three FrameLayouts and three ImageButtons share
     * types and a swap would still compile.
     */
    public FragmentBrowserPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout, android.widget.LinearLayout bottomArea,
        androidx.coordinatorlayout.widget.CoordinatorLayout browserContent, android.widget.Space browserCustomMarginBottom,
        android.widget.FrameLayout browserFloatingButtons, android.widget.FrameLayout browserFrame,
        android.widget.ImageButton buttonFloatingHome, android.widget.ImageButton buttonFloatingScrollTop,
        android.widget.ImageButton buttonFloatingToolbarShow, android.widget.FrameLayout mainContent,
        android.widget.ProgressBar progressPage, net.daum.android.daum.databinding.ViewBrowserTitleBarBinding titleBarBinding,
        android.view.View titleBarShadow, net.daum.android.daum.databinding.ViewBrowserToolbarBinding toolbarBinding
    ) {
        // _localFieldCount sizes the base class's table of watched observables.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomArea = bottomArea;
        this.browserFloatingButtons = browserFloatingButtons;
        this.browserFrame = browserFrame;
        this.browserContent = browserContent;
        this.browserCustomMarginBottom = browserCustomMarginBottom;
        this.mainContent = mainContent;
        this.progressPage = progressPage;
        this.titleBarBinding = titleBarBinding;
        this.titleBarShadow = titleBarShadow;
        this.buttonFloatingHome = buttonFloatingHome;
        this.buttonFloatingScrollTop = buttonFloatingScrollTop;
        this.buttonFloatingToolbarShow = buttonFloatingToolbarShow;
        this.toolbarBinding = toolbarBinding;
    }
    public abstract void setViewModel(@Nullable net.daum.android.daum.browser.PhoneViewModel viewModel);
    @Nullable
    public net.daum.android.daum.browser.PhoneViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates fragment_browser_phone with no binding component; attachToRoot decides whether the
     * inflated view is added to root.
     */
    @NonNull
    public static FragmentBrowserPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }
    /**
     * component is passed through unchanged, and the result is cast to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentBrowserPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentBrowserPhoneBinding)ViewDataBinding.inflateInternal(inflater, net.daum.android.daum.R.layout.fragment_browser_phone, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the root view
     * itself.
     */
    @NonNull
    public static FragmentBrowserPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static FragmentBrowserPhoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBrowserPhoneBinding)ViewDataBinding.inflateInternal(inflater, net.daum.android.daum.R.layout.fragment_browser_phone, null, false, component);
    }
    /**
     * Binds a view already inflated from fragment_browser_phone; the view must be that layout's
     * root.
     */
    public static FragmentBrowserPhoneBinding bind(@NonNull android.view.View view) {
        return bind(view, null);
    }
    @Deprecated
    public static FragmentBrowserPhoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentBrowserPhoneBinding)bind(component, view, net.daum.android.daum.R.layout.fragment_browser_phone);
    }
}
