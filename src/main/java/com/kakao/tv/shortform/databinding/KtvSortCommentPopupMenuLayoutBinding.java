/*
 * Binds a popup menu made of a frame root, two option rows, each with a check image, and a menu
 * frame. inflate loads the layout detached, adds it to the parent only when asked, then hands the
 * root to bind. bind finds the five children by id in order and builds the instance, or throws
 * with the name of the first id it could not find.
 */
package com.kakao.tv.shortform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.kakao.tv.shortform.R;

public final class KtvSortCommentPopupMenuLayoutBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout latestOption;
    @NonNull
    public final LinearLayout popularOption;
    @NonNull
    public final FrameLayout menuContainer;
    @NonNull
    public final AppCompatImageView latestCheck;
    @NonNull
    public final AppCompatImageView popularCheck;

    public KtvSortCommentPopupMenuLayoutBinding(
            @NonNull FrameLayout rootLayout,
            @NonNull LinearLayout latestOption,
            @NonNull LinearLayout popularOption,
            @NonNull FrameLayout menuContainer,
            @NonNull AppCompatImageView latestCheck,
            @NonNull AppCompatImageView popularCheck
    ) {
        this.rootLayout = rootLayout;
        this.latestOption = latestOption;
        this.popularOption = popularOption;
        this.menuContainer = menuContainer;
        this.latestCheck = latestCheck;
        this.popularCheck = popularCheck;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static KtvSortCommentPopupMenuLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent to build the root's
        // layout params without adding the root to it; the add happens below, and only when asked.
        View root = inflater.inflate(R.layout.ktv_sort_comment_popup_menu_layout, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KtvSortCommentPopupMenuLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to that lookup.
        // For example, if latest_option and popular_option are present but menu_container is
        // absent, the message names R.id.menu_container, and the last two ids are never looked up.
        missingId: {
            id = R.id.latest_option;
            // The found view is cast to LinearLayout on assignment, so a view of another class
            // under this id throws ClassCastException instead of the missing-view error.
            LinearLayout latestOption = ViewBindings.findChildViewById(rootView, id);
            if (latestOption == null) {
                break missingId;
            }
            id = R.id.popular_option;
            LinearLayout popularOption = ViewBindings.findChildViewById(rootView, id);
            if (popularOption == null) {
                break missingId;
            }
            id = R.id.menu_container;
            FrameLayout menuContainer = ViewBindings.findChildViewById(rootView, id);
            if (menuContainer == null) {
                break missingId;
            }
            id = R.id.latest_check;
            AppCompatImageView latestCheck = ViewBindings.findChildViewById(rootView, id);
            if (latestCheck == null) {
                break missingId;
            }
            id = R.id.popular_check;
            AppCompatImageView popularCheck = ViewBindings.findChildViewById(rootView, id);
            if (popularCheck == null) {
                break missingId;
            }
            return new KtvSortCommentPopupMenuLayoutBinding((FrameLayout) rootView, latestOption,
                    popularOption, menuContainer, latestCheck, popularCheck);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
