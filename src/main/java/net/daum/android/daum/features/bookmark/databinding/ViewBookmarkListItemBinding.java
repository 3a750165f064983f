package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import net.daum.android.daum.core.ui.widget.FaviconView;

/**
 * 북마크 목록 아이템의 레이아웃을 쉽게 참조하기 위해 ViewBinding을 사용합니다.
 * 선택 체크박스, 파비콘, 아이콘 컨테이너와 제목 텍스트를 포함합니다.
 */
public final class ViewBookmarkListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final CheckBox selectCheckBox;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final FaviconView favicon;
    /**
     * The container is a FrameLayout, separate from the favicon and thumbnail views.
     */
    @NonNull
    public final FrameLayout iconContainer;
    @NonNull
    public final TextView titleText;

    /**
     * thumbnailImage and moreImage are both ImageView, so swapping these two compiles. The
     * expected order is thumbnail, checkbox, more, favicon, container, then title.
     */
    public ViewBookmarkListItemBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull ImageView thumbnailImage,
                                       @NonNull CheckBox selectCheckBox,
                                       @NonNull ImageView moreImage,
                                       @NonNull FaviconView favicon,
                                       @NonNull FrameLayout iconContainer,
                                       @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.selectCheckBox = selectCheckBox;
        this.moreImage = moreImage;
        this.favicon = favicon;
        this.iconContainer = iconContainer;
        this.titleText = titleText;
    }

    /**
     * Returns the RelativeLayout root passed to the constructor.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
