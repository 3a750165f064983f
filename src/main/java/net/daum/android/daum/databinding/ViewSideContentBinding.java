/*
 * Binds the side menu content layout to 20 typed child fields plus its LinearLayout root. Either
 * inflate overload builds the tree from R.layout.view_side_content and hands the root to bind.
 * bind looks up the 20 ids one by one against that root, in field order; the first missing id
 * stops the search and throws NullPointerException with its resource name. When all are found,
 * bind casts the root to LinearLayout and passes every view to the constructor, and getRoot
 * returns that root typed as LinearLayout.
 */
package net.daum.android.daum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import net.daum.android.daum.R;

/**
 * View binding of view_side_content: the side menu's account row, mail and cafe tabs, service and
 * favorite lists and notice. Fields are named after the layout's ids.
 */
public final class ViewSideContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView zzimButton;

  /**
   * Declared as plain View, so a view of any class under zzim_badge binds here without a cast
   * failure.
   */
  @NonNull
  public final View zzimBadge;

  @NonNull
  public final TextView buttonAppSettings;

  @NonNull
  public final TextView buttonSideClose;

  @NonNull
  public final LinearLayout loginContainer;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final TextView nickname;

  @NonNull
  public final TextView loginId;

  @NonNull
  public final LinearLayout buttonMail;

  @NonNull
  public final TextView mailCount;

  @NonNull
  public final LinearLayout buttonCafe;

  @NonNull
  public final TextView cafeCount;

  /**
   * serviceList and favoriteList are only bound as RecyclerView here; nothing in this class sets
   * their adapters or layout managers.
   */
  @NonNull
  public final RecyclerView serviceList;

  @NonNull
  public final LinearLayout favoritesContainer;

  @NonNull
  public final RecyclerView favoriteList;

  @NonNull
  public final LinearLayout noticeContainer;

  @NonNull
  public final TextView noticeTitle;

  @NonNull
  public final LinearLayout noticeItem;

  @NonNull
  public final TextView noticeNew;

  @NonNull
  public final TextView noticeItemTitle;

  /**
   * Takes twenty-one parameters, ten of them TextView and six LinearLayout besides the root. The
   * order must match the call in bind, since swapping two same-typed views still compiles.
   */
  public ViewSideContentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView zzimButton,
      @NonNull View zzimBadge,
      @NonNull TextView buttonAppSettings,
      @NonNull TextView buttonSideClose,
      @NonNull LinearLayout loginContainer,
      @NonNull ImageView profileImage,
      @NonNull TextView nickname,
      @NonNull TextView loginId,
      @NonNull LinearLayout buttonMail,
      @NonNull TextView mailCount,
      @NonNull LinearLayout buttonCafe,
      @NonNull TextView cafeCount,
      @NonNull RecyclerView serviceList,
      @NonNull LinearLayout favoritesContainer,
      @NonNull RecyclerView favoriteList,
      @NonNull LinearLayout noticeContainer,
      @NonNull TextView noticeTitle,
      @NonNull LinearLayout noticeItem,
      @NonNull TextView noticeNew,
      @NonNull TextView noticeItemTitle) {
    this.rootView = rootView;
    this.zzimButton = zzimButton;
    this.zzimBadge = zzimBadge;
    this.buttonAppSettings = buttonAppSettings;
    this.buttonSideClose = buttonSideClose;
    this.loginContainer = loginContainer;
    this.profileImage = profileImage;
    this.nickname = nickname;
    this.loginId = loginId;
    this.buttonMail = buttonMail;
    this.mailCount = mailCount;
    this.buttonCafe = buttonCafe;
    this.cafeCount = cafeCount;
    this.serviceList = serviceList;
    this.favoritesContainer = favoritesContainer;
    this.favoriteList = favoriteList;
    this.noticeContainer = noticeContainer;
    this.noticeTitle = noticeTitle;
    this.noticeItem = noticeItem;
    this.noticeNew = noticeNew;
    this.noticeItemTitle = noticeItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSideContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no LayoutParams, and the view is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind expects; the
    // parent, when present, only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.view_side_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSideContentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup sets id first and breaks to the throw below on null, so exactly one exit reports
    // a missing view and only full success returns.
    missingId: {
      id = R.id.zzim_button;
      // Because of the generic return type, a view of the wrong class under zzim_button fails with
      // ClassCastException here, not with the missing-view message.
      TextView zzimButton = ViewBindings.findChildViewById(rootView, id);
      if (zzimButton == null) {
        break missingId;
      }

      id = R.id.zzim_badge;
      View zzimBadge = ViewBindings.findChildViewById(rootView, id);
      if (zzimBadge == null) {
        break missingId;
      }

      id = R.id.button_app_settings;
      TextView buttonAppSettings = ViewBindings.findChildViewById(rootView, id);
      if (buttonAppSettings == null) {
        break missingId;
      }

      id = R.id.button_side_close;
      TextView buttonSideClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonSideClose == null) {
        break missingId;
      }

      id = R.id.login_container;
      // The LinearLayout-typed lookups for the login, mail, cafe, favorites and notice views fail
      // the same way if the layout uses any other class under those ids.
      LinearLayout loginContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginContainer == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.nickname;
      TextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.login_id;
      TextView loginId = ViewBindings.findChildViewById(rootView, id);
      if (loginId == null) {
        break missingId;
      }

      id = R.id.button_mail;
      LinearLayout buttonMail = ViewBindings.findChildViewById(rootView, id);
      if (buttonMail == null) {
        break missingId;
      }

      id = R.id.mail_count;
      TextView mailCount = ViewBindings.findChildViewById(rootView, id);
      if (mailCount == null) {
        break missingId;
      }

      id = R.id.button_cafe;
      LinearLayout buttonCafe = ViewBindings.findChildViewById(rootView, id);
      if (buttonCafe == null) {
        break missingId;
      }

      id = R.id.cafe_count;
      TextView cafeCount = ViewBindings.findChildViewById(rootView, id);
      if (cafeCount == null) {
        break missingId;
      }

      id = R.id.service_list;
      // The layout must declare androidx RecyclerView or a subclass under service_list and
      // favorite_list for these assignments to pass.
      RecyclerView serviceList = ViewBindings.findChildViewById(rootView, id);
      if (serviceList == null) {
        break missingId;
      }

      id = R.id.favorites_container;
      LinearLayout favoritesContainer = ViewBindings.findChildViewById(rootView, id);
      if (favoritesContainer == null) {
        break missingId;
      }

      id = R.id.favorite_list;
      RecyclerView favoriteList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteList == null) {
        break missingId;
      }

      id = R.id.notice_container;
      LinearLayout noticeContainer = ViewBindings.findChildViewById(rootView, id);
      if (noticeContainer == null) {
        break missingId;
      }

      id = R.id.notice_title;
      TextView noticeTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeTitle == null) {
        break missingId;
      }

      id = R.id.notice_item;
      LinearLayout noticeItem = ViewBindings.findChildViewById(rootView, id);
      if (noticeItem == null) {
        break missingId;
      }

      id = R.id.notice_new;
      TextView noticeNew = ViewBindings.findChildViewById(rootView, id);
      if (noticeNew == null) {
        break missingId;
      }

      id = R.id.notice_item_title;
      TextView noticeItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (noticeItemTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, after all 20 views are found; a root of any other class
      // fails here with ClassCastException.
      return new ViewSideContentBinding((LinearLayout) rootView, zzimButton, zzimBadge, buttonAppSettings, buttonSideClose, loginContainer, profileImage, nickname, loginId, buttonMail, mailCount, buttonCafe, cafeCount, serviceList, favoritesContainer, favoriteList, noticeContainer, noticeTitle, noticeItem, noticeNew, noticeItemTitle);
    }
    // Worked case: if every id is present except notice_new, id equals R.id.notice_new at the
    // break, so the message ends with the full resource name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
