/*
 * Abstract data binding type for the fourth fortune tab layout. It exposes the amulet description,
 * thumbnail, download button, quotation image, scroll view and their containing layouts as final
 * fields. It also holds a FortuneAmuletFragment variable whose setter subclasses supply. The
 * static inflate and bind overloads all resolve to the library calls with this layout's resource
 * id.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.daum.android.daum.R;
import net.daum.android.daum.promotion.fortuneteller.ui.fragment.tab.FortuneAmuletFragment;

public abstract class FragmentFortuneTab4Binding extends ViewDataBinding {
  @NonNull
  public final TextView amuletDescription;

  @NonNull
  public final ImageView amuletThumbnail;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RelativeLayout descriptionLayer;

  @NonNull
  public final ImageButton downloadAmulet;

  @NonNull
  public final ImageView quotationLeft;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The fragment reference lives on the binding; getAmuletFragment returns null until the subclass
   * setter has run.
   */
  @Bindable
  protected FortuneAmuletFragment mAmuletFragment;

  /**
   * Views are handed in by the subclass after mapping; the fields are final, so a binding keeps
   * the same view instances for its whole life.
   */
  protected FragmentFortuneTab4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amuletDescription, ImageView amuletThumbnail, LinearLayout container,
      RelativeLayout descriptionLayer, ImageButton downloadAmulet, ImageView quotationLeft,
      NestedScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amuletDescription = amuletDescription;
    this.amuletThumbnail = amuletThumbnail;
    this.container = container;
    this.descriptionLayer = descriptionLayer;
    this.downloadAmulet = downloadAmulet;
    this.quotationLeft = quotationLeft;
    this.scrollView = scrollView;
  }

  public abstract void setAmuletFragment(@Nullable FortuneAmuletFragment amuletFragment);

  @Nullable
  public FortuneAmuletFragment getAmuletFragment() {
    return mAmuletFragment;
  }

  @NonNull
  public static FragmentFortuneTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_fortune_tab_4 and returns its binding; when
    // attachToRoot is true the new view is also added to root.
    return ViewDataBinding.<FragmentFortuneTab4Binding>inflateInternal(inflater, R.layout.fragment_fortune_tab_4, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFortuneTab4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFortuneTab4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as inflating with a null root and attachToRoot false, so the view gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentFortuneTab4Binding>inflateInternal(inflater, R.layout.fragment_fortune_tab_4, null, false, component);
  }

  public static FragmentFortuneTab4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFortuneTab4Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type.
    return (FragmentFortuneTab4Binding)bind(component, view, R.layout.fragment_fortune_tab_4);
  }
}
