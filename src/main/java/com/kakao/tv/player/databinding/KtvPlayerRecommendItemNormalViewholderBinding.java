/*
 * Binds five child views of one row layout to final fields, either from a root view the caller
 * already has (bind) or after inflating the layout detached (inflate). inflate can add the new
 * root to the parent and then always delegates to bind, so lookup and error reporting live in one
 * place. bind searches each id in turn with ViewBindings.findChildViewById. On the first null it
 * breaks out of a labelled block, and the resource name of that id is reported in a
 * NullPointerException.
 */
package com.kakao.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.tv.player.R;

import com.kakao.tv.player.widget.image.KTVImageView;

/**
 * Callers construct it from views they have already found, or inflate its layout.
 */
public final class KtvPlayerRecommendItemNormalViewholderBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout thumbnailContainer;

    @NonNull
    public final KTVImageView thumbnailImage;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatImageView badgeImage;

    @NonNull
    public final AppCompatTextView durationText;

    /**
     * Arguments are positional, and titleText and durationText share a type, so swapping them
     * compiles but binds the wrong views.
     */
    public KtvPlayerRecommendItemNormalViewholderBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout thumbnailContainer,
            @NonNull KTVImageView thumbnailImage,
            @NonNull AppCompatTextView titleText,
            @NonNull AppCompatImageView badgeImage,
            @NonNull AppCompatTextView durationText) {
        this.rootLayout = rootLayout;
        this.thumbnailContainer = thumbnailContainer;
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.durationText = durationText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KtvPlayerRecommendItemNormalViewholderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the layout's own root, which bind
        // needs, instead of the parent; attaching is done separately below.
        View root = inflater.inflate(R.layout.ktv_player_recommend_item_normal_viewholder, parent, false);
        // A true flag with a null parent throws NullPointerException at addView, so callers asking
        // to attach must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvPlayerRecommendItemNormalViewholderBinding bind(@NonNull View rootView) {
        // Declared outside the labelled block so it stays in scope after a break and names the
        // failed lookup in the message.
        int id;
        // Every break jumps past the return to the throw below; falling out of the block normally
        // cannot happen because it ends in a return.
        missingId: {
            id = R.id.container_thumbnail;
            FrameLayout thumbnailContainer = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailContainer == null) {
                break missingId;
            }

            id = R.id.kakaotv_recommend_thumb_image;
            KTVImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.kakaotv_recommend_title_text;
            AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.ktv_image_thumb_badge;
            AppCompatImageView badgeImage = ViewBindings.findChildViewById(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.ktv_text_next_play_duration;
            AppCompatTextView durationText = ViewBindings.findChildViewById(rootView, id);
            if (durationText == null) {
                break missingId;
            }

            // The root is cast only after all five lookups succeed, so a root that is not a
            // ConstraintLayout fails with ClassCastException at this point and not earlier.
            return new KtvPlayerRecommendItemNormalViewholderBinding((ConstraintLayout) rootView, thumbnailContainer,
                    thumbnailImage, titleText, badgeImage, durationText);
        }
        // For example, if the badge lookup fails, id holds ktv_image_thumb_badge and its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
