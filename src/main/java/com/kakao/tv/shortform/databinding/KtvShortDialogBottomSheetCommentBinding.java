/*
 * Holds twenty-nine views of the comment bottom sheet under one FrameLayout root. These include
 * navigation buttons, the comment and reply lists, two emoji lists, an input row, empty and error
 * containers, two ViewStubs, and the text views of a comment item. All references arrive through
 * the constructor, which does no lookup or check. The caller must provide every view non-null and
 * from the same hierarchy.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class KtvShortDialogBottomSheetCommentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * closeButton and backButton are plain ImageViews, while emojiButton and sortButton are
   * AppCompatImageViews. AppCompat's compatible tint handling therefore applies only to the latter
   * two.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatImageView emojiButton;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatImageView sortButton;

  /**
   * commentList and replyList are separate RecyclerViews, so each needs its own adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ConstraintLayout inputContainer;

  /**
   * inputEdit is an AppCompatEditText, so typed content is read through getText as an Editable
   * rather than a fixed String.
   */
  @NonNull
  public final AppCompatEditText inputEdit;

  @NonNull
  public final View inputDivider;

  @NonNull
  public final RecyclerView replyList;

  /**
   * emptyContainer and errorContainer are held as fields of their own. This class does not link
   * either of them to emptyStub or errorStub.
   */
  @NonNull
  public final ConstraintLayout emptyContainer;

  @NonNull
  public final View emptyDivider;

  @NonNull
  public final ConstraintLayout errorContainer;

  /**
   * emojiList and quickEmojiList are distinct RecyclerViews, so filling one does not populate the
   * other.
   */
  @NonNull
  public final RecyclerView emojiList;

  @NonNull
  public final RecyclerView quickEmojiList;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final AppCompatTextView adminTagText;

  @NonNull
  public final ConstraintLayout itemContainer;

  @NonNull
  public final TextView replyCountText;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout bottomContainer;

  @NonNull
  public final View footerDivider;

  @NonNull
  public final ConstraintLayout footerContainer;

  /**
   * A ViewStub inflates its target layout only on inflate or setVisibility. After that the stub is
   * removed from the hierarchy, but this field still points at the detached stub.
   */
  @NonNull
  public final ViewStub emptyStub;

  /**
   * As with emptyStub, calling inflate on errorStub a second time throws IllegalStateException,
   * because the stub no longer has a parent after the first inflate.
   */
  @NonNull
  public final ViewStub errorStub;

  public KtvShortDialogBottomSheetCommentBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeButton, @NonNull ImageView backButton,
      @NonNull AppCompatImageView emojiButton, @NonNull AppCompatTextView countText,
      @NonNull AppCompatImageView sortButton, @NonNull RecyclerView commentList,
      @NonNull ConstraintLayout inputContainer, @NonNull AppCompatEditText inputEdit,
      @NonNull View inputDivider, @NonNull RecyclerView replyList,
      @NonNull ConstraintLayout emptyContainer, @NonNull View emptyDivider,
      @NonNull ConstraintLayout errorContainer, @NonNull RecyclerView emojiList,
      @NonNull RecyclerView quickEmojiList, @NonNull TextView dateText,
      @NonNull TextView likeCountText, @NonNull AppCompatTextView adminTagText,
      @NonNull ConstraintLayout itemContainer, @NonNull TextView replyCountText,
      @NonNull TextView userNameText, @NonNull TextView contentText, @NonNull View separator,
      @NonNull ConstraintLayout bottomContainer, @NonNull View footerDivider,
      @NonNull ConstraintLayout footerContainer, @NonNull ViewStub emptyStub,
      @NonNull ViewStub errorStub) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.backButton = backButton;
    this.emojiButton = emojiButton;
    this.countText = countText;
    this.sortButton = sortButton;
    this.commentList = commentList;
    this.inputContainer = inputContainer;
    this.inputEdit = inputEdit;
    this.inputDivider = inputDivider;
    this.replyList = replyList;
    this.emptyContainer = emptyContainer;
    this.emptyDivider = emptyDivider;
    this.errorContainer = errorContainer;
    this.emojiList = emojiList;
    this.quickEmojiList = quickEmojiList;
    this.dateText = dateText;
    this.likeCountText = likeCountText;
    this.adminTagText = adminTagText;
    this.itemContainer = itemContainer;
    this.replyCountText = replyCountText;
    this.userNameText = userNameText;
    this.contentText = contentText;
    this.separator = separator;
    this.bottomContainer = bottomContainer;
    this.footerDivider = footerDivider;
    this.footerContainer = footerContainer;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the FrameLayout root typed as View. Callers that need FrameLayout methods should use
    // rootView directly.
    return rootView;
  }
}
