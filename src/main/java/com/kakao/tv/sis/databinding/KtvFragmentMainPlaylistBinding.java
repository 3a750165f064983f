/*
 * Holds a playlist fragment's frame root, an inner frame and a RecyclerView, each stored as
 * passed, and getRoot returns the root.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Main playlist fragment layout ViewBinding
 */
public final class KtvFragmentMainPlaylistBinding implements ViewBinding {

    /** Root layout FrameLayout */
    @NonNull
    public final FrameLayout rootLayout;

    /** Playlist container FrameLayout */
    @NonNull
    public final FrameLayout playlistContainer;

    /** Playlist RecyclerView */
    @NonNull
    public final RecyclerView playlistView;

    /**
     * rootLayout and playlistContainer share the FrameLayout type, so their order must match this
     * parameter list; the compiler cannot catch a swap.
     */
    public KtvFragmentMainPlaylistBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull FrameLayout playlistContainer,
            @NonNull RecyclerView playlistView
    ) {
        this.rootLayout = rootLayout;
        this.playlistContainer = playlistContainer;
        this.playlistView = playlistView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
