/*
 * Holds the seven views of a bottom-sheet selector row: a linear root, two icons, a switch, a
 * frame and two text views. The constructor stores each argument in its field and getRoot returns
 * the root. Instances come only from the constructor, so the caller must find the views and pass
 * them in.
 */
package com.kakao.tv.shortform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

public final class KtvShortViewholderBottomSheetSelectorBinding implements ViewBinding {
    @NonNull
    public final AppCompatImageView leadingIcon;
    @NonNull
    public final AppCompatImageView trailingIcon;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final SwitchCompat toggleSwitch;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Arguments are matched by position, and their order differs from the field order. leadingIcon
     * and trailingIcon share a type, as do titleText and subtitleText, so swapping either pair
     * still compiles but wires the wrong view.
     */
    public KtvShortViewholderBottomSheetSelectorBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView leadingIcon, @NonNull AppCompatImageView trailingIcon, @NonNull SwitchCompat toggleSwitch, @NonNull FrameLayout container, @NonNull AppCompatTextView titleText, @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootView;
        this.container = container;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.toggleSwitch = toggleSwitch;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
