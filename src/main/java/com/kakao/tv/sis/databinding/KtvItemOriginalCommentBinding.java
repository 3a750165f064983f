/*
 * Holds a comment row's constraint root, a more image button, a KTVImageView profile picture and
 * three text views, storing each as passed; getRoot returns the root.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.widget.image.KTVImageView;

public final class KtvItemOriginalCommentBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final KTVImageView profileImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final ImageButton moreButton;

    /**
     * moreButton is the second argument, though it is declared last among the fields. nameText,
     * dateText and contentText are all TextView, so the compiler does not check their order in a
     * call.
     */
    public KtvItemOriginalCommentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageButton moreButton,
            @NonNull KTVImageView profileImage,
            @NonNull TextView nameText,
            @NonNull TextView dateText,
            @NonNull TextView contentText
    ) {
        this.rootLayout = rootLayout;
        this.moreButton = moreButton;
        this.profileImage = profileImage;
        this.nameText = nameText;
        this.dateText = dateText;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
