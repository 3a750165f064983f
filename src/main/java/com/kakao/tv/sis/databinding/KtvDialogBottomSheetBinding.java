/*
 * View binding for the ktv_dialog_bottom_sheet layout, holding its cancel button, title text,
 * recycler list and content container. inflate always inflates with attachToParent false, adds the
 * view to the parent itself when asked, and then hands the view to bind. bind looks up each
 * required child by id and, if one is absent, throws a NullPointerException that names the first
 * missing id. containerContent is the root view itself rather than a looked-up child.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.kakao.tv.sis.R;

public final class KtvDialogBottomSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final LinearLayout containerContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textTitle;

  private KtvDialogBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonCancel, @NonNull LinearLayout containerContent,
      @NonNull RecyclerView recyclerView, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.containerContent = containerContent;
    this.recyclerView = recyclerView;
    this.textTitle = textTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KtvDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KtvDialogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false applies the parent's layout params but returns the
    // inflated view itself, which bind needs as its root.
    View root = inflater.inflate(R.layout.ktv_dialog_bottom_sheet, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KtvDialogBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the missing view's
    // id, which the code after the block reports.
    missingId: {
      id = R.id.button_cancel;
      TextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is the content container, so the root must be a
      // LinearLayout.
      LinearLayout containerContent = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new KtvDialogBottomSheetBinding((LinearLayout) rootView, buttonCancel,
          containerContent, recyclerView, textTitle);
    }
    // getResourceName gives the full package:type/name form of the id, which makes the message
    // name the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
