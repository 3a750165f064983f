package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.core.ui.widget.FaviconView;

/**
 * 북마크 폴더 아이템의 레이아웃을 쉽게 참조하기 위해 ViewBinding을 사용합니다.
 * 선택 체크박스, 파비콘, 폴더 이름 텍스트를 포함합니다.
 */
public final class ViewBookmarkFolderItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final CheckBox selectCheckBox;
    /**
     * This field holds a reference to the project's FaviconView widget and nothing more.
     */
    @NonNull
    public final FaviconView favicon;
    @NonNull
    public final TextView folderNameText;

    /**
     * Each parameter has a distinct type, so the compiler rejects a call with the arguments in the
     * wrong order.
     */
    public ViewBookmarkFolderItemBinding(@NonNull RelativeLayout rootLayout,
                                         @NonNull CheckBox selectCheckBox,
                                         @NonNull FaviconView favicon,
                                         @NonNull TextView folderNameText) {
        this.rootLayout = rootLayout;
        this.selectCheckBox = selectCheckBox;
        this.favicon = favicon;
        this.folderNameText = folderNameText;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
