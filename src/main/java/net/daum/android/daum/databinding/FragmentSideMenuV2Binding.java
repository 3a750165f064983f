/*
 * Binds the fragment_side_menu_v2 layout, whose root is a TouchConsumableFrameLayout containing a
 * ScrollView and two included sub-layouts. bind finds the scroll view, then finds each included
 * root and passes it to that sub-layout's own bind, nesting the resulting bindings. Any missing id
 * ends in a NullPointerException that names it.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.daum.R;
import net.daum.android.daum.widget.TouchConsumableFrameLayout;

/**
 * View binding of fragment_side_menu_v2. sideContent and sideFooter are the bindings of the two
 * included layouts; their roots are views inside rootView.
 */
public final class FragmentSideMenuV2Binding implements ViewBinding {
  @NonNull
  public final TouchConsumableFrameLayout rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ViewSideContentBinding sideContent;

  @NonNull
  public final ViewSideFooterV2Binding sideFooter;

  public FragmentSideMenuV2Binding(@NonNull TouchConsumableFrameLayout rootView,
      @NonNull ScrollView scrollView,
      @NonNull ViewSideContentBinding sideContent,
      @NonNull ViewSideFooterV2Binding sideFooter) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.sideContent = sideContent;
    this.sideFooter = sideFooter;
  }

  @Override
  @NonNull
  public TouchConsumableFrameLayout getRoot() {
    // Declared with the narrower TouchConsumableFrameLayout return type, so callers get the
    // concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentSideMenuV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root is inflated without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSideMenuV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Adding the root to it happens below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_side_menu_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSideMenuV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.side_content;
      // Looked up as a plain View because the field holds the included layout's binding rather
      // than the view itself.
      View sideContent = ViewBindings.findChildViewById(rootView, id);
      if (sideContent == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before side_footer is looked
      // up.
      ViewSideContentBinding binding_sideContent = ViewSideContentBinding.bind(sideContent);

      id = R.id.side_footer;
      View sideFooter = ViewBindings.findChildViewById(rootView, id);
      if (sideFooter == null) {
        break missingId;
      }
      ViewSideFooterV2Binding binding_sideFooter = ViewSideFooterV2Binding.bind(sideFooter);

      return new FragmentSideMenuV2Binding((TouchConsumableFrameLayout) rootView, scrollView, binding_sideContent, binding_sideFooter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
