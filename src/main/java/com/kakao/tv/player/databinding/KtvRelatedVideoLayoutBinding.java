/*
 * Holds a ConstraintLayout root plus six child views, including a RecyclerView, found by id. The
 * one-argument inflate forwards to the three-argument one with a null parent and false; that one
 * inflates detached, attaches if asked, and delegates to bind. bind casts the root, then finds
 * each child in order with findViewById and a cast. The first null result ends the search and is
 * reported by resource name in a NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.R;

public final class KtvRelatedVideoLayoutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * A second ConstraintLayout found by id, distinct from the root unless the root itself carries
     * the content_layout id, since findViewById also checks the view it is called on.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final View topDivider;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final RecyclerView videoList;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final View bottomDivider;

    /**
     * rootLayout and contentLayout, and topDivider and bottomDivider, share types, so swapping
     * them compiles but binds the wrong views.
     */
    public KtvRelatedVideoLayoutBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ConstraintLayout contentLayout,
            @NonNull View topDivider,
            @NonNull AppCompatImageView iconImage,
            @NonNull RecyclerView videoList,
            @NonNull AppCompatTextView titleText,
            @NonNull View bottomDivider) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.topDivider = topDivider;
        this.iconImage = iconImage;
        this.videoList = videoList;
        this.titleText = titleText;
        this.bottomDivider = bottomDivider;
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
    public static KtvRelatedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvRelatedVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the layout's own root, which bind casts; attaching happens
        // only through the flag.
        View root = inflater.inflate(R.layout.ktv_related_video_layout, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvRelatedVideoLayoutBinding bind(@NonNull View rootView) {
        // Outside the labelled block so the throw can read the last id tried.
        int id;
        missingId: {
            // Cast before any lookup, so a non-ConstraintLayout root fails with ClassCastException
            // before any child is checked.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.content_layout;
            // A view found under this id but of another class throws ClassCastException here; only
            // a null result leads to the missing-view exception.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView.findViewById(id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.top_divider;
            // Kept as plain View, so any view class under this id is accepted without a cast; the
            // same holds for bottomDivider.
            View topDivider = rootView.findViewById(id);
            if (topDivider == null) {
                break missingId;
            }

            id = R.id.icon_image;
            AppCompatImageView iconImage = (AppCompatImageView) rootView.findViewById(id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.video_list;
            // The list is bound as found; no adapter or layout manager is set here.
            RecyclerView videoList = (RecyclerView) rootView.findViewById(id);
            if (videoList == null) {
                break missingId;
            }

            id = R.id.title_text;
            AppCompatTextView titleText = (AppCompatTextView) rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.bottom_divider;
            View bottomDivider = rootView.findViewById(id);
            if (bottomDivider == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views.
            return new KtvRelatedVideoLayoutBinding(rootLayout, contentLayout, topDivider, iconImage,
                    videoList, titleText, bottomDivider);
        }
        // For example, if video_list is missing, the three lookups before it succeed, id holds
        // video_list, and its resource name is put in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
