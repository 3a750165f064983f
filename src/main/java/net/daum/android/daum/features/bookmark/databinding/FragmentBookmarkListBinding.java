package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 북마크 목록 화면의 레이아웃을 쉽게 참조하기 위해 ViewBinding을 사용합니다.
 * 북마크 목록을 보여주기 위한 RecyclerView를 포함합니다.
 */
public final class FragmentBookmarkListBinding implements ViewBinding {
    /** 레이아웃의 최상위 뷰입니다. */
    @NonNull
    public final RelativeLayout rootLayout;

    /** 북마크 항목들을 보여주는 RecyclerView입니다. */
    @NonNull
    public final RecyclerView bookmarkList;

    /**
     * Keeps a reference to the Compose host next to the RecyclerView; this class does nothing else
     * with it.
     */
    @NonNull
    public final ComposeView composeView;

    /** 진행 상태를 표시하는 ProgressBar입니다. */
    @NonNull
    public final ProgressBar progressBar;

    /** 빈 상태 레이아웃을 inflate하는 ViewStub입니다. */
    @NonNull
    public final ViewStub emptyStub;

    /** 에러 레이아웃을 inflate하는 ViewStub입니다. */
    @NonNull
    public final ViewStub errorStub;

    /** 빈 상태 레이아웃입니다. */
    @NonNull
    public final LinearLayout emptyLayout;

    /**
     * The parameter order differs from the field order: emptyLayout comes before progressBar and
     * the two stubs. Positional callers must follow this signature, and emptyStub and errorStub
     * share a type, so swapping them still compiles.
     */
    public FragmentBookmarkListBinding(@NonNull RelativeLayout rootLayout, @NonNull RecyclerView bookmarkList,
                                       @NonNull ComposeView composeView,
                                       @NonNull LinearLayout emptyLayout, @NonNull ProgressBar progressBar,
                                       @NonNull ViewStub emptyStub, @NonNull ViewStub errorStub) {
        this.rootLayout = rootLayout;
        this.bookmarkList = bookmarkList;
        this.composeView = composeView;
        this.emptyLayout = emptyLayout;
        this.progressBar = progressBar;
        this.emptyStub = emptyStub;
        this.errorStub = errorStub;
    }

    /**
     * Returns the RelativeLayout root. None of the other views are reached through it here.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
