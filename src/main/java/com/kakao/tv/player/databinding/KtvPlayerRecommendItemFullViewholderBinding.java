/*
 * Inflates one row layout without attaching it, casts the inflated root to ConstraintLayout, and
 * then looks up six child views by id through nested null checks in a fixed order. When every
 * lookup succeeds, the found views go into a new binding whose fields hold them for the caller.
 * The first lookup that returns null ends the search, and the resource name of that id is put into
 * a NullPointerException. The one root ConstraintLayout fills both rootLayout and itemLayout, and
 * getRoot returns it.
 */
package com.kakao.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.tv.player.R;
import com.kakao.tv.player.widget.image.KTVImageView;

public final class KtvPlayerRecommendItemFullViewholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * When built by inflate this is the same object as rootLayout, because both constructor
     * arguments come from the single inflated root.
     */
    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final FrameLayout thumbnailContainer;

    @NonNull
    public final KTVImageView thumbnailImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView thumbBadge;

    @NonNull
    public final AppCompatTextView nextPlayDurationText;

    @NonNull
    public final AppCompatTextView playCountText;

    /**
     * Parameter order differs from field order: thumbnailContainer, thumbBadge, titleText,
     * nextPlayDurationText, playCountText, rootLayout, itemLayout, thumbnailImage. Several
     * parameters share a type, such as the three AppCompatTextViews and the two ConstraintLayouts,
     * so swapped arguments still compile but bind the wrong views.
     */
    public KtvPlayerRecommendItemFullViewholderBinding(
            @NonNull FrameLayout thumbnailContainer,
            @NonNull AppCompatImageView thumbBadge,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatTextView nextPlayDurationText,
            @NonNull AppCompatTextView playCountText,
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout itemLayout,
            @NonNull KTVImageView thumbnailImage) {
        this.rootLayout = rootLayout;
        this.itemLayout = itemLayout;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.thumbBadge = thumbBadge;
        this.nextPlayDurationText = nextPlayDurationText;
        this.playCountText = playCountText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * Unlike the other bindings here, there is no separate bind method and no attach flag; the
     * parent is typed as RecyclerView and is only used for layout parameters.
     */
    @NonNull
    public static KtvPlayerRecommendItemFullViewholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable RecyclerView parent) {
        // With attachToRoot false the RecyclerView supplies layout params only and the row is not
        // added to it; inflate returns the layout's own root rather than the parent, and a null
        // parent is allowed.
        View itemView = inflater.inflate(R.layout.ktv_player_recommend_item_full_viewholder, parent, false);
        // This cast runs before any child lookup, so a layout whose root is not a ConstraintLayout
        // fails with ClassCastException rather than the missing-view exception.
        ConstraintLayout rootLayout = (ConstraintLayout) itemView;
        // id always holds the id currently being searched, so when a lookup fails the throw below
        // reports that one; for example, if the container is found but the thumbnail image is not,
        // id still holds kakaotv_recommend_thumb_image.
        int id = R.id.container_thumbnail;
        FrameLayout thumbnailContainer = ViewBindings.findChildViewById(itemView, id);
        if (thumbnailContainer != null) {
            id = R.id.kakaotv_recommend_thumb_image;
            KTVImageView thumbnailImage = ViewBindings.findChildViewById(itemView, id);
            if (thumbnailImage != null) {
                id = R.id.kakaotv_recommend_title_text;
                AppCompatTextView titleText = ViewBindings.findChildViewById(itemView, id);
                if (titleText != null) {
                    id = R.id.ktv_image_thumb_badge;
                    AppCompatImageView thumbBadge = ViewBindings.findChildViewById(itemView, id);
                    if (thumbBadge != null) {
                        id = R.id.ktv_text_next_play_duration;
                        AppCompatTextView nextPlayDurationText = ViewBindings.findChildViewById(itemView, id);
                        if (nextPlayDurationText != null) {
                            id = R.id.ktv_text_play_count;
                            AppCompatTextView playCountText = ViewBindings.findChildViewById(itemView, id);
                            if (playCountText != null) {
                                // rootLayout is passed twice on purpose so that it fills both the
                                // rootLayout and itemLayout parameters.
                                return new KtvPlayerRecommendItemFullViewholderBinding(
                                        thumbnailContainer,
                                        thumbBadge,
                                        titleText,
                                        nextPlayDurationText,
                                        playCountText,
                                        rootLayout,
                                        rootLayout,
                                        thumbnailImage);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the six lookups returned null; getResourceName turns the int id
        // into its package:type/name string for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(id)));
    }
}
