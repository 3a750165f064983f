/*
 * Binds a purchase overlay layout: a constraint root with two image views and a KTVImageView
 * thumbnail. Both inflate overloads end in bind, which looks up the three children by id in a
 * fixed order. It builds the instance only when all three are present, and otherwise throws with
 * the resource name of the first id it could not find.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

/**
 * Exposes the root, the two images at its top corners and a thumbnail typed as KTVImageView. All are final.
 */
public final class KtvFloatingPurchaseLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatImageView leadingImage;
    @NonNull
    public final AppCompatImageView trailingImage;
    @NonNull
    public final KTVImageView thumbnailImage;

    public KtvFloatingPurchaseLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull AppCompatImageView leadingImage,
            @NonNull AppCompatImageView trailingImage,
            @NonNull KTVImageView thumbnailImage
    ) {
        this.rootLayout = rootLayout;
        this.leadingImage = leadingImage;
        this.trailingImage = trailingImage;
        this.thumbnailImage = thumbnailImage;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KtvFloatingPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout is inflated unattached, and the inflater has no container
        // from which to build the root's layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvFloatingPurchaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ktv_floating_purchase_layout, parent, false);
        // A true attachToParent needs a non-null parent, because addView is called on it without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvFloatingPurchaseLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup so that, on a break, it names the view that was not
        // found. For example, if the leading and trailing images are present but thumbnail_image
        // is absent, id is left at R.id.thumbnail_image.
        missingId: {
            id = R.id.leading_image;
            AppCompatImageView leadingImage = ViewBindings.findChildViewById(rootView, id);
            if (leadingImage == null) {
                break missingId;
            }

            id = R.id.trailing_image;
            AppCompatImageView trailingImage = ViewBindings.findChildViewById(rootView, id);
            if (trailingImage == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            // Assignment casts the found view to KTVImageView, so a different view class under
            // this id throws ClassCastException before reaching the null check.
            KTVImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            // The root must itself be a ConstraintLayout, or this cast fails.
            return new KtvFloatingPurchaseLayoutBinding((ConstraintLayout) rootView, leadingImage, trailingImage, thumbnailImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
