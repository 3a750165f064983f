/*
 * Binds the views of the ktv_sis_viewholder_video layout for a RecyclerView item. inflate builds
 * the view tree, looks up each required child by ID in a fixed order, and passes the found views
 * to the constructor, which only stores them. If any child is missing, inflate throws instead of
 * returning a partial binding, so every field of a built instance holds a view.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;

public final class KtvSisViewholderVideoBinding implements ViewBinding {

    /**
     * Root of the inflated layout, returned by getRoot; inflate passes the same ConstraintLayout
     * here and as rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Holds the same object as rootView when built through inflate, so changes made through either
     * field affect one view.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final FrameLayout cover;

    @NonNull
    public final KTVImageView imageThumbnail;

    @NonNull
    public final AppCompatImageView ktvImageThumbBadge;

    @NonNull
    public final AppCompatTextView textChannelName;

    @NonNull
    public final AppCompatTextView textIndicator;

    @NonNull
    public final AppCompatTextView textPlayCount;

    @NonNull
    public final AppCompatTextView textTitle;

    public KtvSisViewholderVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout rootLayout, @NonNull FrameLayout cover, @NonNull KTVImageView imageThumbnail, @NonNull AppCompatImageView ktvImageThumbBadge, @NonNull AppCompatTextView textChannelName, @NonNull AppCompatTextView textIndicator, @NonNull AppCompatTextView textPlayCount, @NonNull AppCompatTextView textTitle) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.cover = cover;
        this.imageThumbnail = imageThumbnail;
        this.ktvImageThumbBadge = ktvImageThumbBadge;
        this.textChannelName = textChannelName;
        this.textIndicator = textIndicator;
        this.textPlayCount = textPlayCount;
        this.textTitle = textTitle;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static KtvSisViewholderVideoBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable RecyclerView viewGroup) {
        // attachToParent is false, so the view is not added to the RecyclerView here; the parent
        // is only used to build layout params, and adding the view is left to the caller.
        View view = layoutInflater.inflate(R.layout.ktv_sis_viewholder_video, viewGroup, false);
        // id always holds the ID being looked up, so when a lookup fails the exception below names
        // that view: if text_indicator is missing, id is R.id.text_indicator at the throw.
        int id = R.id.cover;
        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, id);
        if (frameLayout != null) {
            id = R.id.guide_end;
            // The two guidelines must exist, but they are only checked for presence and get no
            // field in the binding.
            if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                id = R.id.guide_start;
                if (((Guideline) ViewBindings.findChildViewById(view, id)) != null) {
                    id = R.id.image_thumbnail;
                    KTVImageView imageThumbnail = (KTVImageView) ViewBindings.findChildViewById(view, id);
                    if (imageThumbnail != null) {
                        id = R.id.ktv_image_thumb_badge;
                        AppCompatImageView thumbBadge = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
                        if (thumbBadge != null) {
                            id = R.id.text_channel_name;
                            AppCompatTextView channelName = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                            if (channelName != null) {
                                id = R.id.text_indicator;
                                AppCompatTextView indicator = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                if (indicator != null) {
                                    id = R.id.text_play_count;
                                    AppCompatTextView playCount = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                    if (playCount != null) {
                                        id = R.id.text_title;
                                        AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(view, id);
                                        if (title != null) {
                                            // The layout root must be a ConstraintLayout; any
                                            // other root type throws a ClassCastException here
                                            // rather than the missing-view error.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                            return new KtvSisViewholderVideoBinding(constraintLayout, constraintLayout, frameLayout, imageThumbnail, thumbBadge, channelName, indicator, playCount, title);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; the message gives the full resource name of
        // the missing ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
