/*
 * Binds a ConstraintLayout root and three children to final fields. Only bind is offered, so the
 * caller supplies an already inflated root. Children are found with ViewBindings.findChildViewById
 * in the order price, spacer, description. The first missing id is reported by resource name in a
 * NullPointerException.
 */
package com.kakao.tv.player.databinding;

import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.tv.player.R;

public final class KtvPlayerTvodPreviewLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView priceText;

    /**
     * An android.widget.Space, so it only takes up room in the layout and draws nothing.
     */
    @NonNull
    public final Space spacer;

    @NonNull
    public final TextView descriptionText;

    /**
     * priceText and descriptionText share a type, so swapping them compiles but binds the wrong
     * views.
     */
    public KtvPlayerTvodPreviewLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull TextView priceText,
            @NonNull Space spacer,
            @NonNull TextView descriptionText) {
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.spacer = spacer;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KtvPlayerTvodPreviewLayoutBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so its last value survives a break.
        int id;
        missingId: {
            id = R.id.price_text;
            TextView priceText = ViewBindings.findChildViewById(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.spacer;
            Space spacer = ViewBindings.findChildViewById(rootView, id);
            if (spacer == null) {
                break missingId;
            }

            id = R.id.description_text;
            TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // The root is cast only after all three children are found, so a root that is not a
            // ConstraintLayout fails here with ClassCastException.
            return new KtvPlayerTvodPreviewLayoutBinding((ConstraintLayout) rootView, priceText, spacer,
                    descriptionText);
        }
        // For example, if spacer is missing, id holds spacer and its resource name is put in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
