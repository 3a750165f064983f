package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * 북마크 편집 뷰의 레이아웃을 쉽게 참조하기 위해 ViewBinding을 사용합니다.
 * 북마크의 제목과 URL을 입력받기 위한 EditText를 포함합니다.
 */
public final class ViewBookmarkEditBinding implements ViewBinding {

    /**
     * 레이아웃의 최상위 뷰입니다.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * 제목을 표시하는 텍스트뷰입니다.
     */
    @NonNull
    public final TextView titleText;

    /**
     * 아이콘 이미지를 표시하는 이미지뷰입니다.
     */
    @NonNull
    public final ImageView iconImage;

    /**
     * 닫기 이미지뷰입니다.
     */
    @NonNull
    public final ImageView closeImage;

    /**
     * 레이블을 표시하는 텍스트뷰입니다.
     */
    @NonNull
    public final TextView labelText;

    /**
     * 입력 필드를 담는 레이아웃입니다.
     */
    @NonNull
    public final LinearLayout inputLayout;

    /**
     * 북마크 제목을 입력하는 EditText입니다.
     */
    @NonNull
    public final EditText titleInput;

    /**
     * 북마크 URL을 입력하는 EditText입니다.
     */
    @NonNull
    public final EditText urlInput;

    /**
     * 저장 텍스트뷰입니다.
     */
    @NonNull
    public final TextView saveText;

    /**
     * 취소 텍스트뷰입니다.
     */
    @NonNull
    public final TextView cancelText;

    /**
     * ViewBookmarkEditBinding 클래스의 생성자입니다.
     * 각 필드를 초기화합니다.
     *
     * @param rootLayout 최상위 뷰.
     * @param titleText  제목 텍스트.
     * @param iconImage  아이콘 이미지.
     * @param closeImage 닫기 이미지.
     * @param labelText  레이블 텍스트.
     * @param inputLayout 입력 필드 레이아웃.
     * @param titleInput 북마크 제목 입력 필드.
     * @param urlInput   북마크 URL 입력 필드.
     * @param saveText   저장 텍스트.
     * @param cancelText 취소 텍스트.
     */
    public ViewBookmarkEditBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull TextView titleText,
                                   @NonNull ImageView iconImage,
                                   @NonNull ImageView closeImage,
                                   @NonNull TextView labelText,
                                   @NonNull LinearLayout inputLayout,
                                   @NonNull EditText titleInput,
                                   @NonNull EditText urlInput,
                                   @NonNull TextView saveText,
                                   @NonNull TextView cancelText) {
        // Each argument goes into the field of the same name. Several parameters share a type:
        // titleText, labelText, saveText and cancelText are all TextView, and iconImage and
        // closeImage are both ImageView. A misordered call therefore compiles but wires the wrong
        // views.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.labelText = labelText;
        this.inputLayout = inputLayout;
        // titleInput and urlInput are both EditText, so swapping them at the call site mixes up
        // title and URL without any compile error.
        this.titleInput = titleInput;
        this.urlInput = urlInput;
        this.saveText = saveText;
        this.cancelText = cancelText;
    }

    /**
     * 레이아웃의 최상위 뷰를 반환합니다.
     * ViewBinding 인터페이스 구현에 필수적인 메소드입니다.
     *
     * @return 최상위 View 객체.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
