/*
 * Binds the login form layout: inflate loads the layout and passes its root to bind, which looks
 * up each of fourteen child views by resource ID and stores them in public final fields. If every
 * view is found, bind returns a binding holding the root LinearLayout and all the children. The
 * first missing view stops the lookup and fails with a NullPointerException that names that view's
 * resource. Callers then reach the widgets through the fields and the layout through getRoot, with
 * no further findViewById calls.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;

public final class DaumLoginSdkDaumLoginFormFragmentBinding implements ViewBinding {
  /**
   * The inflated layout's root, private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton clearLoginId;

  @NonNull
  public final ImageButton clearLoginPassword;

  @NonNull
  public final Button findId;

  @NonNull
  public final Button findPassword;

  @NonNull
  public final FrameLayout keyboard;

  @NonNull
  public final ImageView keyboardImage;

  @NonNull
  public final Button loginButton;

  @NonNull
  public final EditText loginId;

  @NonNull
  public final FrameLayout loginIdLayout;

  @NonNull
  public final LinearLayout optionLinks;

  @NonNull
  public final EditText password;

  @NonNull
  public final FrameLayout passwordLayout;

  @NonNull
  public final AppCompatCheckedTextView showKeyboard;

  @NonNull
  public final AppCompatCheckedTextView showSpecialKeyboard;

  /**
   * Private so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private DaumLoginSdkDaumLoginFormFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton clearLoginId, @NonNull ImageButton clearLoginPassword,
      @NonNull Button findId, @NonNull Button findPassword, @NonNull FrameLayout keyboard,
      @NonNull ImageView keyboardImage, @NonNull Button loginButton, @NonNull EditText loginId,
      @NonNull FrameLayout loginIdLayout, @NonNull LinearLayout optionLinks,
      @NonNull EditText password, @NonNull FrameLayout passwordLayout,
      @NonNull AppCompatCheckedTextView showKeyboard,
      @NonNull AppCompatCheckedTextView showSpecialKeyboard) {
    this.rootView = rootView;
    this.clearLoginId = clearLoginId;
    this.clearLoginPassword = clearLoginPassword;
    this.findId = findId;
    this.findPassword = findPassword;
    this.keyboard = keyboard;
    this.keyboardImage = keyboardImage;
    this.loginButton = loginButton;
    this.loginId = loginId;
    this.loginIdLayout = loginIdLayout;
    this.optionLinks = optionLinks;
    this.password = password;
    this.passwordLayout = passwordLayout;
    this.showKeyboard = showKeyboard;
    this.showSpecialKeyboard = showSpecialKeyboard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkDaumLoginFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static DaumLoginSdkDaumLoginFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false still lets the parent supply layout parameters but returns the new root
    // rather than the parent; the root is added by hand below only when asked.
    View root = inflater.inflate(R.layout.daum_login_sdk_daum_login_form_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already-inflated view tree; rootView must be the layout's root LinearLayout, with
   * every required child ID among its descendants.
   */
  @NonNull
  public static DaumLoginSdkDaumLoginFormFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the ID that was not
      // found; for example, a missing find_password leaves id at R.id.find_password, and the ten
      // later lookups are skipped.
      id = R.id.clear_login_id;
      ImageButton clearLoginId = ViewBindings.findChildViewById(rootView, id);
      if (clearLoginId == null) {
        break missingId;
      }

      id = R.id.clear_login_password;
      ImageButton clearLoginPassword = ViewBindings.findChildViewById(rootView, id);
      if (clearLoginPassword == null) {
        break missingId;
      }

      id = R.id.find_id;
      Button findId = ViewBindings.findChildViewById(rootView, id);
      if (findId == null) {
        break missingId;
      }

      id = R.id.find_password;
      Button findPassword = ViewBindings.findChildViewById(rootView, id);
      if (findPassword == null) {
        break missingId;
      }

      id = R.id.keyboard;
      FrameLayout keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.keyboard_image;
      ImageView keyboardImage = ViewBindings.findChildViewById(rootView, id);
      if (keyboardImage == null) {
        break missingId;
      }

      id = R.id.login_button;
      Button loginButton = ViewBindings.findChildViewById(rootView, id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.login_id;
      EditText loginId = ViewBindings.findChildViewById(rootView, id);
      if (loginId == null) {
        break missingId;
      }

      id = R.id.login_id_layout;
      FrameLayout loginIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginIdLayout == null) {
        break missingId;
      }

      id = R.id.option_links;
      LinearLayout optionLinks = ViewBindings.findChildViewById(rootView, id);
      if (optionLinks == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.password_layout;
      FrameLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordLayout == null) {
        break missingId;
      }

      id = R.id.show_keyboard;
      AppCompatCheckedTextView showKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (showKeyboard == null) {
        break missingId;
      }

      id = R.id.show_special_keyboard;
      AppCompatCheckedTextView showSpecialKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (showSpecialKeyboard == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new DaumLoginSdkDaumLoginFormFragmentBinding((LinearLayout) rootView, clearLoginId,
          clearLoginPassword, findId, findPassword, keyboard, keyboardImage, loginButton, loginId,
          loginIdLayout, optionLinks, password, passwordLayout, showKeyboard, showSpecialKeyboard);
    }
    // Turns the numeric ID into its full resource name, in package:type/entry form, so the
    // exception names the absent layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
