/*
 * Holds twelve views of a comment screen: a constraint root and an input ConstraintLayout, back
 * and send image buttons, an edit field, a RecyclerView, a SwipeRefreshLayout, three text views
 * and two ViewStubs. The constructor stores each argument as passed and getRoot returns the root.
 */
package com.kakao.tv.sis.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class KtvFragmentOriginalCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final EditText commentInput;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageButton sendButton;
    @NonNull
    public final ConstraintLayout inputLayout;
    @NonNull
    public final RecyclerView commentList;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView statusText;
    /**
     * A ViewStub reference goes stale once the stub is inflated, because inflation replaces the
     * stub in the hierarchy with its layout; keep the inflated view rather than reusing this
     * field.
     */
    @NonNull
    public final ViewStub emptyStub;
    @NonNull
    public final ViewStub errorStub;

    /**
     * Parameter order differs from field order; for example, titleText comes before commentInput
     * here. backButton and sendButton share a type, as do the three TextViews, so mixing them up
     * compiles.
     */
    public KtvFragmentOriginalCommentBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull ImageButton backButton,
            @NonNull TextView titleText,
            @NonNull ImageButton sendButton,
            @NonNull ConstraintLayout inputLayout,
            @NonNull EditText commentInput,
            @NonNull RecyclerView commentList,
            @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TextView countText,
            @NonNull TextView statusText,
            @NonNull ViewStub emptyStub,
            @NonNull ViewStub errorStub
    ) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.titleText = titleText;
        this.sendButton = sendButton;
        this.inputLayout = inputLayout;
        this.commentInput = commentInput;
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
        this.countText = countText;
        this.statusText = statusText;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
