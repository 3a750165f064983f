/*
 * Binds the login home layout, whose root is a NestedScrollView, to nine typed child views.
 * inflate loads the layout and passes its root to bind. bind finds each child by resource ID and
 * returns a binding only when all nine exist. Otherwise it throws a NullPointerException naming
 * the first missing resource. Callers use the public fields for the children and getRoot for the
 * scroll view.
 */
package net.daum.mf.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import net.daum.mf.login.R;

public final class DaumLoginSdkLoginHomeFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to NestedScrollView, so the layout must start with
   * one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView daumAccountEndMessage;

  @NonNull
  public final TextView daumAccountEndTitle;

  @NonNull
  public final TextView daumAccountLoginText;

  @NonNull
  public final LinearLayout daumLogin;

  @NonNull
  public final Button directKakaoLogin;

  @NonNull
  public final Button join;

  @NonNull
  public final LinearLayout kakaoLogin;

  @NonNull
  public final Button openDaumAccountEndNotice;

  /**
   * Private so bind, after its null checks, is the only way to build an instance.
   */
  private DaumLoginSdkLoginHomeFragmentBinding(@NonNull NestedScrollView rootView,
      @NonNull RelativeLayout content, @NonNull TextView daumAccountEndMessage,
      @NonNull TextView daumAccountEndTitle, @NonNull TextView daumAccountLoginText,
      @NonNull LinearLayout daumLogin, @NonNull Button directKakaoLogin, @NonNull Button join,
      @NonNull LinearLayout kakaoLogin, @NonNull Button openDaumAccountEndNotice) {
    this.rootView = rootView;
    this.content = content;
    this.daumAccountEndMessage = daumAccountEndMessage;
    this.daumAccountEndTitle = daumAccountEndTitle;
    this.daumAccountLoginText = daumAccountLoginText;
    this.daumLogin = daumLogin;
    this.directKakaoLogin = directKakaoLogin;
    this.join = join;
    this.kakaoLogin = kakaoLogin;
    this.openDaumAccountEndNotice = openDaumAccountEndNotice;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DaumLoginSdkLoginHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views with no parent, leaving them detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is allowed only with attachToParent false; otherwise parent.addView throws.
   */
  @NonNull
  public static DaumLoginSdkLoginHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root, not the parent, so bind always gets the
    // layout's own root; attaching is done separately below.
    View root = inflater.inflate(R.layout.daum_login_sdk_login_home_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a NestedScrollView containing all nine IDs; a root of
   * another type fails at the cast after the lookups.
   */
  @NonNull
  public static DaumLoginSdkLoginHomeFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id; a break leaves the ID of the failing view there.
      // For example, a missing join view reports R.id.join, and kakao_login and the last lookup
      // are never tried.
      id = R.id.content;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.daum_account_end_message;
      TextView daumAccountEndMessage = ViewBindings.findChildViewById(rootView, id);
      if (daumAccountEndMessage == null) {
        break missingId;
      }

      id = R.id.daum_account_end_title;
      TextView daumAccountEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (daumAccountEndTitle == null) {
        break missingId;
      }

      id = R.id.daum_account_login_text;
      TextView daumAccountLoginText = ViewBindings.findChildViewById(rootView, id);
      if (daumAccountLoginText == null) {
        break missingId;
      }

      id = R.id.daum_login;
      LinearLayout daumLogin = ViewBindings.findChildViewById(rootView, id);
      if (daumLogin == null) {
        break missingId;
      }

      id = R.id.direct_kakao_login;
      Button directKakaoLogin = ViewBindings.findChildViewById(rootView, id);
      if (directKakaoLogin == null) {
        break missingId;
      }

      id = R.id.join;
      Button join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      id = R.id.kakao_login;
      LinearLayout kakaoLogin = ViewBindings.findChildViewById(rootView, id);
      if (kakaoLogin == null) {
        break missingId;
      }

      id = R.id.open_daum_account_end_notice;
      Button openDaumAccountEndNotice = ViewBindings.findChildViewById(rootView, id);
      if (openDaumAccountEndNotice == null) {
        break missingId;
      }

      // Runs only after all nine views were found non-null.
      return new DaumLoginSdkLoginHomeFragmentBinding((NestedScrollView) rootView, content,
          daumAccountEndMessage, daumAccountEndTitle, daumAccountLoginText, daumLogin,
          directKakaoLogin, join, kakaoLogin, openDaumAccountEndNotice);
    }
    // Converts the ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
