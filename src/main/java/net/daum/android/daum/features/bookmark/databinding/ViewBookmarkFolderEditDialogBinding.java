package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 북마크 폴더 편집 다이얼로그의 레이아웃을 쉽게 참조하기 위해 ViewBinding을 사용합니다.
 */
public final class ViewBookmarkFolderEditDialogBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final EditText folderNameInput;
    @NonNull
    public final TextView confirmText;

    /**
     * Stores the four views as given. Every parameter has a distinct type, so a misordered call
     * fails to compile.
     */
    public ViewBookmarkFolderEditDialogBinding(@NonNull RelativeLayout rootLayout,
                                               @NonNull ImageView iconImage,
                                               @NonNull EditText folderNameInput,
                                               @NonNull TextView confirmText) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.folderNameInput = folderNameInput;
        this.confirmText = confirmText;
    }

    /**
     * Returns rootLayout; this class holds the other three views only as separate references.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
