/*
 * Binds a finished-VOD screen: a frame root with close and replay image buttons, a KTVImageView
 * thumbnail and a VideoProgressView. The one-argument inflate delegates to the three-argument
 * form. That form inflates detached, optionally adds the root to the parent and passes it to bind.
 * bind finds the four children in a fixed order and either builds the instance or throws, naming
 * the first id it could not find.
 */
package com.kakao.tv.sis.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kakao.tv.player.widget.image.KTVImageView;
import com.kakao.tv.sis.R;
import com.kakao.tv.sis.widget.VideoProgressView;

/**
 * Holds the root, close button, thumbnail, replay button and progress view of the finish screen. All are final.
 */
public final class KtvFloatingVodFinishLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final KTVImageView thumbnailImage;
    @NonNull
    public final AppCompatImageView replayButton;
    @NonNull
    public final VideoProgressView progressView;

    /**
     * closeButton and replayButton are both AppCompatImageView, so swapping them in a call still
     * compiles; bind passes them in this order.
     */
    public KtvFloatingVodFinishLayoutBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull AppCompatImageView closeButton,
            @NonNull KTVImageView thumbnailImage,
            @NonNull AppCompatImageView replayButton,
            @NonNull VideoProgressView progressView
    ) {
        this.rootLayout = rootLayout;
        this.closeButton = closeButton;
        this.thumbnailImage = thumbnailImage;
        this.replayButton = replayButton;
        this.progressView = progressView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KtvFloatingVodFinishLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KtvFloatingVodFinishLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the add below stays under the control of
        // attachToParent, while a given parent still shapes the root's layout params.
        View root = inflater.inflate(R.layout.ktv_floating_vod_finish_layout, parent, false);
        // A true flag requires a non-null parent, because parent.addView is called directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvFloatingVodFinishLayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run close_button, thumbnail_image, replay_button, then progress_view. The first
        // null breaks out with id still holding that lookup's id, and later ids are never
        // searched. For example, if only progress_view is absent, the message carries the resource
        // name of R.id.progress_view.
        missingId: {
            id = R.id.close_button;
            AppCompatImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.thumbnail_image;
            KTVImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
            if (thumbnailImage == null) {
                break missingId;
            }

            id = R.id.replay_button;
            AppCompatImageView replayButton = ViewBindings.findChildViewById(rootView, id);
            if (replayButton == null) {
                break missingId;
            }

            id = R.id.progress_view;
            VideoProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            return new KtvFloatingVodFinishLayoutBinding((FrameLayout) rootView, closeButton, thumbnailImage, replayButton, progressView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
