package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the bookmark edit screen (view_bookmark_edit); fields are named after the
 * layout's view ids, in parameter order. The LinearLayout root is what getRoot() returns.
 */
public final class ViewBookmarkEditBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView buttonCancel;

    @NonNull
    public final ImageView buttonClearTitle;

    @NonNull
    public final ImageView buttonClearUrl;

    @NonNull
    public final TextView buttonConfirm;

    @NonNull
    public final LinearLayout buttonFolder;

    @NonNull
    public final EditText editBookmarkTitle;

    @NonNull
    public final EditText editBookmarkUrl;

    @NonNull
    public final TextView errorView;

    @NonNull
    public final TextView textFolder;

    /**
     * Several parameters share a type (the two image buttons, the two edit texts, the text views),
     * so a misordered call compiles but wires the wrong views.
     */
    public ViewBookmarkEditBinding(@NonNull LinearLayout rootLayout,
                                   @NonNull TextView buttonCancel,
                                   @NonNull ImageView buttonClearTitle,
                                   @NonNull ImageView buttonClearUrl,
                                   @NonNull TextView buttonConfirm,
                                   @NonNull LinearLayout buttonFolder,
                                   @NonNull EditText editBookmarkTitle,
                                   @NonNull EditText editBookmarkUrl,
                                   @NonNull TextView errorView,
                                   @NonNull TextView textFolder) {
        this.rootLayout = rootLayout;
        this.buttonCancel = buttonCancel;
        this.buttonClearTitle = buttonClearTitle;
        this.buttonClearUrl = buttonClearUrl;
        this.buttonConfirm = buttonConfirm;
        this.buttonFolder = buttonFolder;
        this.editBookmarkTitle = editBookmarkTitle;
        this.editBookmarkUrl = editBookmarkUrl;
        this.errorView = errorView;
        this.textFolder = textFolder;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
