package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * 북마크 폴더 화면의 레이아웃을 쉽게 참조하기 위해 ViewBinding을 사용합니다.
 * 폴더 목록을 보여주기 위한 RecyclerView를 포함합니다.
 */
public final class FragmentBookmarkFolderBinding implements ViewBinding {
    /** 레이아웃의 최상위 뷰입니다. */
    @NonNull
    public final FrameLayout rootLayout;

    /** 폴더 목록을 보여주는 RecyclerView입니다. */
    @NonNull
    public final RecyclerView folderList;

    /**
     * Stores both views exactly as passed. Nothing checks for null at runtime; the NonNull
     * annotations only inform tools and callers.
     */
    public FragmentBookmarkFolderBinding(@NonNull FrameLayout rootLayout, @NonNull RecyclerView folderList) {
        this.rootLayout = rootLayout;
        this.folderList = folderList;
    }

    /**
     * Returns rootLayout, the same FrameLayout given to the constructor, typed as View to satisfy
     * ViewBinding.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
