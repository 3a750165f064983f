package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 북마크 이전 목록 레이아웃의 ViewBinding입니다. 최상위 뷰로 null을 반환합니다.
 */
public final class ViewBookmarkPrevListBinding implements ViewBinding {
    @Override
    @NonNull
    public View getRoot() {
        return null;
    }
}
