/*
 * Inflates ktv_player_link_button_layout and finds the single image view in it. inflate always
 * ends in bind, so both entry points check for the view in the same way and return a binding over
 * the same FrameLayout root.
 */
package com.kakao.tv.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.kakao.tv.player.R;

/**
 * Holds the views of layout ktv_player_link_button_layout.
 */
public final class KtvPlayerLinkButtonLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView linkIcon;

    private KtvPlayerLinkButtonLayoutBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView linkIcon) {
        this.rootView = rootView;
        this.linkIcon = linkIcon;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KtvPlayerLinkButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot set to false returns the layout's own root rather than
        // parent, which is what bind needs. parent still supplies the layout params, and the view
        // is added to it by hand only when asked.
        View root = inflater.inflate(R.layout.ktv_player_link_button_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvPlayerLinkButtonLayoutBinding bind(@NonNull View rootView) {
        int id = R.id.link_icon;
        AppCompatImageView linkIcon = (AppCompatImageView) rootView.findViewById(id);
        // A layout without link_icon fails here, at bind time, with the resource name in the
        // message, rather than later when the view is first used.
        if (linkIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The cast holds only when the layout's root element is a FrameLayout.
        return new KtvPlayerLinkButtonLayoutBinding((FrameLayout) rootView, linkIcon);
    }
}
