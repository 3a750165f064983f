/*
 * Binds a service item layout: a FrameLayout root with an image, an item LinearLayout and a
 * service name TextView. inflate builds the tree from R.layout.view_side_tab_service_item_v2 and
 * hands its root to bind. bind finds the three ids in order and throws NullPointerException naming
 * the first absent one; otherwise it builds the binding.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.R;

public final class ViewSideTabServiceItemV2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout item;

  @NonNull
  public final TextView serviceName;

  /**
   * Stores the four references as given, with no checks.
   */
  public ViewSideTabServiceItemV2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView image, @NonNull LinearLayout item,
      @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.image = image;
    this.item = item;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSideTabServiceItemV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSideTabServiceItemV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the item's own root; attachToParent true then
    // adds it to parent, which must not be null.
    View root = inflater.inflate(R.layout.view_side_tab_service_item_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSideTabServiceItemV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item;
      // R.id.item is looked up as a LinearLayout here; if the view under that id is another class,
      // this assignment fails with ClassCastException.
      LinearLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only once image, item and serviceName have all been found.
      return new ViewSideTabServiceItemV2Binding((FrameLayout) rootView, image, item, serviceName);
    }
    // Example: if image is present and item is absent, id is R.id.item at the break, so the
    // message names item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
