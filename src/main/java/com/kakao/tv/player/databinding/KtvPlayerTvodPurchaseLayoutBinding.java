/*
 * Holds a ConstraintLayout root plus seven child views found by id. The one-argument inflate
 * forwards to the three-argument one with a null parent and false; that one inflates detached,
 * attaches if asked, and passes the root to bind. bind casts the root, then finds each child with
 * findViewById and a cast in field order. The first null result stops the search, and its resource
 * name goes into a NullPointerException.
 */
package com.kakao.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.R;
import com.kakao.tv.player.widget.image.KTVImageView;

public final class KtvPlayerTvodPurchaseLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatImageView firstIcon;

    @NonNull
    public final AppCompatImageView secondIcon;

    @NonNull
    public final AppCompatImageView thirdIcon;

    /**
     * Typed as TextView while priceText is AppCompatTextView, so this lookup accepts any TextView
     * subclass but the price lookup needs an AppCompatTextView.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView priceText;

    @NonNull
    public final KTVImageView thumbnailImage;

    @NonNull
    public final TextView descriptionText;

    /**
     * The three icon arguments, and titleText and descriptionText, share types, so swapping them
     * compiles but binds the wrong views.
     */
    public KtvPlayerTvodPurchaseLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView firstIcon,
            @NonNull AppCompatImageView secondIcon,
            @NonNull AppCompatImageView thirdIcon,
            @NonNull TextView titleText,
            @NonNull AppCompatTextView priceText,
            @NonNull KTVImageView thumbnailImage,
            @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.titleText = titleText;
        this.priceText = priceText;
        this.thumbnailImage = thumbnailImage;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * With no parent the root gets no parent-derived layout params and is attached nowhere.
     */
    @NonNull
    public static KtvPlayerTvodPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvPlayerTvodPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root, which bind needs; attaching is handled
        // separately.
        View root = inflater.inflate(R.layout.ktv_player_tvod_purchase_layout, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvPlayerTvodPurchaseLayoutBinding bind(@NonNull View rootView) {
        // Kept outside the labelled block so the throw can name the failed id.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type fails with ClassCastException
            // first.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.first_icon;
            // findViewById also checks rootView itself as well as its descendants; a match of
            // another class throws ClassCastException, while null reaches the check.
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

            id = R.id.title_text;
            TextView titleText = (TextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.price_text;
            // Requires AppCompatTextView: a plain TextView under price_text would throw
            // ClassCastException here, not the missing-view exception.
            AppCompatTextView priceText = (AppCompatTextView) rootView.findViewById(id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            KTVImageView thumbnailImage = (KTVImageView) rootView.findViewById(id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = (TextView) rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            // Reached only after all seven children were found.
            return new KtvPlayerTvodPurchaseLayoutBinding(rootLayout, firstIcon, secondIcon, thirdIcon,
                    titleText, priceText, thumbnailImage, descriptionText);
        }
        // For example, if thumbnail_image is absent, id holds it after the five earlier lookups
        // pass, and its resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
