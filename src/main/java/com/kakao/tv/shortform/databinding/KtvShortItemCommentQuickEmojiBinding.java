/*
 * Wraps a quick emoji item whose root is itself a TextView and keeps a second TextView reference,
 * emojiText. The constructor stores both as given, without lookup or checks.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class KtvShortItemCommentQuickEmojiBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView emojiText;

  public KtvShortItemCommentQuickEmojiBinding(@NonNull TextView rootView,
      @NonNull TextView emojiText) {
    this.rootView = rootView;
    this.emojiText = emojiText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
