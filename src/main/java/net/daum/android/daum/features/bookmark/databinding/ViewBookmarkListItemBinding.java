/*
 * Binds one bookmark row to its arrow, checkbox, drag handle, favicon and title text. bind
 * resolves the five children in a fixed order and throws on the first missing one; there is no
 * inflate, so the caller inflates the row layout and passes its root in.
 */
package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.daum.android.daum.core.ui.widget.FaviconView;
import net.daum.android.daum.features.bookmark.R;

/**
 * 북마크 목록 아이템의 레이아웃을 쉽게 참조하기 위해 ViewBinding을 사용합니다.
 * Fields are named after the layout's view ids (view_bookmark_list_item).
 */
public final class ViewBookmarkListItemBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView arrowRight;
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final ImageView dragIcon;
    @NonNull
    public final FaviconView favicon;
    @NonNull
    public final TextView text1;

    public ViewBookmarkListItemBinding(@NonNull RelativeLayout rootLayout,
                                       @NonNull ImageView arrowRight,
                                       @NonNull CheckBox checkbox,
                                       @NonNull ImageView dragIcon,
                                       @NonNull FaviconView favicon,
                                       @NonNull TextView text1) {
        this.rootLayout = rootLayout;
        this.arrowRight = arrowRight;
        this.checkbox = checkbox;
        this.dragIcon = dragIcon;
        this.favicon = favicon;
        this.text1 = text1;
    }

    /**
     * The return type is narrowed to RelativeLayout, so callers holding this class get the root
     * without a cast; callers going through the ViewBinding interface still see a View.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ViewBookmarkListItemBinding bind(@NonNull View rootView) {
        // id tracks the lookup under way, so if favicon is missing, for instance, the message
        // names favicon and text1 is never searched.
        int id = R.id.arrow_right;
        ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
        if (arrowRight != null) {
            id = R.id.checkbox;
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox != null) {
                id = R.id.drag_icon;
                ImageView dragIcon = ViewBindings.findChildViewById(rootView, id);
                if (dragIcon != null) {
                    id = R.id.favicon;
                    FaviconView favicon = ViewBindings.findChildViewById(rootView, id);
                    if (favicon != null) {
                        // text1 is a platform id from android.R, not this module's R, so the row
                        // layout must give its title view that framework id.
                        id = android.R.id.text1;
                        TextView text1 = ViewBindings.findChildViewById(rootView, id);
                        if (text1 != null) {
                            return new ViewBookmarkListItemBinding((RelativeLayout) rootView, arrowRight, checkbox, dragIcon, favicon, text1);
                        }
                    }
                }
            }
        }
        // Only reached when a lookup returned null; getResourceName turns the stored id into its
        // name for the message.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
