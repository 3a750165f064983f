/*
 * Holds a ConstraintLayout root plus eight child views found by id. The one-argument inflate
 * forwards to the three-argument one with a null parent and false; that one inflates detached,
 * attaches if asked, and hands the root to bind. bind casts the root first, then finds each child
 * with findViewById and an explicit cast in field order. The first lookup that returns null ends
 * the search, and its resource name is reported in a NullPointerException.
 */
package com.kakao.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.R;
import com.kakao.tv.player.widget.image.KTVImageView;

/**
 * Holds the views of layout ktv_player_reserved_layout.
 */
public final class KtvPlayerReservedLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    @NonNull
    public final KTVImageView thumbnailImage;

    /**
     * Typed as plain View, so any view class under the divider id is accepted without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView playIcon;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    /**
     * Arguments are positional; firstIcon, secondIcon, thirdIcon and playIcon share a type, so
     * swapping them compiles but binds the wrong views.
     */
    public KtvPlayerReservedLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon,
            @NonNull KTVImageView thumbnailImage,
            @NonNull View divider,
            @NonNull AppCompatImageView playIcon,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView subtitleText) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.thumbnailImage = thumbnailImage;
        this.divider = divider;
        this.playIcon = playIcon;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
    /**
     * With no parent, the inflated root gets no parent-derived layout params and is attached
     * nowhere.
     */
    @NonNull
    public static KtvPlayerReservedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvPlayerReservedLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached makes the call return the layout's own root, which bind casts;
        // attaching is handled by the flag below.
        View root = inflater.inflate(R.layout.ktv_player_reserved_layout, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvPlayerReservedLayoutBinding bind(@NonNull View rootView) {
        // Lives outside the labelled block so the throw below can read the id of the lookup that
        // failed.
        int id;
        missingId: {
            // The cast runs before any lookup, so a root of another type fails with
            // ClassCastException before any child id is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.first_icon;
            // findViewById searches rootView and all of its descendants; a view found under this
            // id but of another class throws ClassCastException, while null passes through the
            // cast to the check below.
            AppCompatImageView firstIcon = (AppCompatImageView) rootView.findViewById(id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.second_icon;
            AppCompatImageView secondIcon = (AppCompatImageView) rootView.findViewById(id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.third_icon;
            AppCompatImageView thirdIcon = (AppCompatImageView) rootView.findViewById(id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            KTVImageView thumbnailImage = (KTVImageView) rootView.findViewById(id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = rootView.findViewById(id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.play_icon;
            AppCompatImageView playIcon = (AppCompatImageView) rootView.findViewById(id);
            if (playIcon == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitle_text;
            AppCompatTextView subtitleText = (AppCompatTextView) rootView.findViewById(id);
            if (subtitleText == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new KtvPlayerReservedLayoutBinding(rootLayout, firstIcon, secondIcon, thirdIcon,
                    thumbnailImage, divider, playIcon, titleText, subtitleText);
        }
        // For example, if play_icon is absent, the five lookups before it succeed, id holds
        // play_icon, and its full resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
