/*
 * Binding holder that one class serves for three layouts, chosen by which constructor ran and
 * recorded in layoutVariant. Every field is typed Object, so each variant can store a different
 * kind of value under the same name. In variant 0, webView holds a progress indicator and
 * progressBar a ComposeView. In variant 1, all fields except primaryView hold providers. getRoot
 * picks the root view according to the variant.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

import net.daum.android.daum.core.ui.widget.DaumViewPager2;
import net.daum.android.daum.core.ui.widget.DaumViewPager2NestedLayout;
import net.daum.android.daum.ui.main.MainTabTabLayout;
import net.daum.android.daum.widgets.HiddenMenuImageButton;
import net.daum.mf.login.ui.widget.DaumLoginLimitedSizeFrameLayout;

public final class LayoutBinding implements HasRootView {
    /**
     * Set to 0, 1 or 2 by the constructor that ran; getRoot handles 0 on its own and treats the
     * other two alike.
     */
    public final int layoutVariant;
    public final Object rootFrame;
    public final Object primaryView;
    public final Object scrollView;
    public final Object contentLayout;
    public final Object loginFrame;
    public final Object passwordFrame;
    public final Object progressBar;
    public final Object toolbarLayout;
    public final Object titleText;
    public final Object webView;
    public final Object backButton;
    public final Object footerLayout;
    public final Object overlayFrame;

    public LayoutBinding(SingletonHolder singletonImpl, ComponentHolder componentImpl, RootView primaryView) {
        this.layoutVariant = 1;
        this.primaryView = primaryView;
        // Twelve fields each get a provider built from the two holders, this binding, a distinct
        // index from 0 to 11 and a trailing 0. Because this is passed while the constructor is
        // still running, a provider that read the binding during construction would see the fields
        // assigned after it as null.
        this.scrollView = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 1, 0));
        this.loginFrame = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 2, 0));
        this.passwordFrame = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 7, 0));
        this.progressBar = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 8, 0));
        this.toolbarLayout = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 6, 0));
        this.webView = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 9, 0));
        this.backButton = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 5, 0));
        this.contentLayout = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 11, 0));
        this.rootFrame = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 10, 0));
        this.footerLayout = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 4, 0));
        this.titleText = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 3, 0));
        this.overlayFrame = DoubleCheckProvider.of(new SwitchingProvider2(singletonImpl, componentImpl, this, 0, 0));
    }

    @Override
    public View getRoot() {
        // Variant 0 returns primaryView as its nested view-pager layout type. Every other variant
        // returns rootFrame, which must then hold a FrameLayout or the cast throws
        // ClassCastException.
        switch (this.layoutVariant) {
            case 0:
                return (DaumViewPager2NestedLayout) this.primaryView;
            default:
                return (FrameLayout) this.rootFrame;
        }
    }

    /**
     * Variant 2 stores its thirteen views one-to-one in field order, and getRoot returns the first
     * FrameLayout.
     */
    public LayoutBinding(FrameLayout frameLayout, ImageButton imageButton, NestedScrollView nestedScrollView, LinearLayout linearLayout, DaumLoginLimitedSizeFrameLayout daumLoginLimitedSizeFrameLayout, DaumLoginLimitedSizeFrameLayout daumLoginLimitedSizeFrameLayout2, ProgressBar progressBar, LinearLayoutCompat linearLayoutCompat, TextView textView, WebView webView, ImageButton imageButton2, LinearLayout linearLayout2, FrameLayout frameLayout2) {
        this.layoutVariant = 2;
        this.rootFrame = frameLayout;
        this.primaryView = imageButton;
        this.scrollView = nestedScrollView;
        this.contentLayout = linearLayout;
        this.loginFrame = daumLoginLimitedSizeFrameLayout;
        this.passwordFrame = daumLoginLimitedSizeFrameLayout2;
        this.progressBar = progressBar;
        this.toolbarLayout = linearLayoutCompat;
        this.titleText = textView;
        this.webView = webView;
        this.backButton = imageButton2;
        this.footerLayout = linearLayout2;
        this.overlayFrame = frameLayout2;
    }

    /**
     * Variant 0 stores its thirteen views by position, not by field name: the app bar goes in
     * loginFrame, the collapsing toolbar in scrollView and the pager in overlayFrame. Its root is
     * the first argument, kept in primaryView, while the FrameLayout goes in rootFrame.
     */
    public LayoutBinding(DaumViewPager2NestedLayout daumViewPager2NestedLayout, CollapsingToolbarLayout collapsingToolbarLayout, AppBarLayout appBarLayout, View view, ComposeView composeView, MaterialToolbar materialToolbar, CircularProgressIndicator circularProgressIndicator, HiddenMenuImageButton hiddenMenuImageButton, LinearLayout linearLayout, FrameLayout frameLayout, MainTabTabLayout mainTabTabLayout, TextView textView, DaumViewPager2 daumViewPager2) {
        this.layoutVariant = 0;
        this.primaryView = daumViewPager2NestedLayout;
        this.scrollView = collapsingToolbarLayout;
        this.loginFrame = appBarLayout;
        this.passwordFrame = view;
        this.progressBar = composeView;
        this.toolbarLayout = materialToolbar;
        this.webView = circularProgressIndicator;
        this.backButton = hiddenMenuImageButton;
        this.contentLayout = linearLayout;
        this.rootFrame = frameLayout;
        this.footerLayout = mainTabTabLayout;
        this.titleText = textView;
        this.overlayFrame = daumViewPager2;
    }
}
