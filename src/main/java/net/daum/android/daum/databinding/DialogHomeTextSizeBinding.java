/*
 * Binds a FrameLayout-rooted layout to its five child views. inflate expands the layout and passes
 * the root to bind, which looks each child up by id and constructs the binding, or throws an
 * exception naming the first id it could not find.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.daum.R;

/**
 * View binding of dialog_home_text_size: the down and up buttons around the size preview, cancel and
 * apply.
 */
public final class DialogHomeTextSizeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button textSizeDown;

  @NonNull
  public final ImageView homeTextSizePreview;

  @NonNull
  public final Button textSizeUp;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button apply;

  public DialogHomeTextSizeBinding(@NonNull FrameLayout rootView,
      @NonNull Button textSizeDown,
      @NonNull ImageView homeTextSizePreview,
      @NonNull Button textSizeUp,
      @NonNull Button cancel,
      @NonNull Button apply) {
    this.rootView = rootView;
    this.textSizeDown = textSizeDown;
    this.homeTextSizePreview = homeTextSizePreview;
    this.textSizeUp = textSizeUp;
    this.cancel = cancel;
    this.apply = apply;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomeTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomeTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment happens through addView below. Passing
    // attachToParent as true with a null parent therefore throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_home_text_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomeTextSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup assigns id before searching, so when a lookup fails, the break leaves id
    // pointing at that missing view. The lookups run in the order down, preview, up, cancel,
    // apply. For example, if only cancel is absent, the first three succeed, id becomes
    // R.id.cancel, and the exception message ends with that id's resource name.
    missingId: {
      id = R.id.text_size_down;
      Button textSizeDown = ViewBindings.findChildViewById(rootView, id);
      if (textSizeDown == null) {
        break missingId;
      }

      id = R.id.home_text_size_preview;
      ImageView homeTextSizePreview = ViewBindings.findChildViewById(rootView, id);
      if (homeTextSizePreview == null) {
        break missingId;
      }

      id = R.id.text_size_up;
      Button textSizeUp = ViewBindings.findChildViewById(rootView, id);
      if (textSizeUp == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.apply;
      Button apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout, so a root of any other type throws a ClassCastException
      // even when all five children exist.
      return new DialogHomeTextSizeBinding((FrameLayout) rootView, textSizeDown, homeTextSizePreview, textSizeUp, cancel, apply);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
