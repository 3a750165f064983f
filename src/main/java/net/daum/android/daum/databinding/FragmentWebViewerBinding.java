/*
 * Binds the fragment_web_viewer layout: a ConstraintLayout root with eleven required children,
 * among them three image buttons, two progress bars, a guideline, a constraint Group and a
 * FrameLayout container. inflate creates the tree, optionally attaches it, and delegates to bind.
 * bind resolves every child by id in a fixed sequence and returns a holder whose fields all point
 * at found views, or throws NullPointerException naming the first id it could not find.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;
import net.daum.android.daum.R;

public final class FragmentWebViewerBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Group errorGroup;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ImageButton forwardButton;

  @NonNull
  public final View overlay;

  @NonNull
  public final ImageButton refreshButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * Arguments are taken in bind's lookup order, which differs from the field order. Same-typed
   * parameters can be swapped without a compile error: backButton, forwardButton and refreshButton
   * are the second, third and seventh arguments (all ImageButton), and loadingBar and progressBar
   * are the eighth and tenth (both ProgressBar).
   */
  public FragmentWebViewerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backButton, @NonNull ImageButton forwardButton, @NonNull View overlay,
      @NonNull ComposeView composeView, @NonNull Guideline guideline,
      @NonNull ImageButton refreshButton, @NonNull ProgressBar loadingBar, @NonNull Group errorGroup,
      @NonNull ProgressBar progressBar, @NonNull TextView titleText,
      @NonNull FrameLayout webContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.backButton = backButton;
    this.errorGroup = errorGroup;
    this.guideline = guideline;
    this.loadingBar = loadingBar;
    this.forwardButton = forwardButton;
    this.overlay = overlay;
    this.refreshButton = refreshButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebViewerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with a null parent and no attaching, so the root is inflated without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only in the branch below. When attachToParent is
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_web_viewer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebViewerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each step first stores the id it is about to resolve, so when a lookup returns null the
      // break leaves that id for the error below. For example, with back_button and forward_button
      // present but overlay absent, the exception names overlay.
      id = R.id.back_button;
      ImageButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.forward_button;
      ImageButton forwardButton = ViewBindings.findChildViewById(rootView, id);
      if (forwardButton == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.guideline;
      // Guideline and Group are resolved like any other child, so removing either from the layout
      // also makes bind throw.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageButton refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.loading_bar;
      ProgressBar loadingBar = ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      id = R.id.error_group;
      Group errorGroup = ViewBindings.findChildViewById(rootView, id);
      if (errorGroup == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // Only reached when all eleven lookups succeeded. The cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentWebViewerBinding((ConstraintLayout) rootView, backButton, forwardButton,
          overlay, composeView, guideline, refreshButton, loadingBar, errorGroup, progressBar,
          titleText, webContainer);
    }
    // The numeric id left by the failing step is turned into its resource name so the exception
    // message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
