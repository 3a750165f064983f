/*
 * Holds the list header's filter views, a LinearLayout root, a RadioGroup and one RadioButton, all
 * passed in through the constructor; there is no lookup or null check here, so the caller must
 * supply views already found in the header layout.
 */
package net.daum.android.daum.features.bookmark.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewBookmarkListHeaderFilterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RadioGroup filterGroup;
    @NonNull
    public final RadioButton filterButton;

    public ViewBookmarkListHeaderFilterBinding(@NonNull LinearLayout rootLayout,
                                               @NonNull RadioGroup filterGroup,
                                               @NonNull RadioButton filterButton) {
        this.rootLayout = rootLayout;
        this.filterGroup = filterGroup;
        this.filterButton = filterButton;
    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
