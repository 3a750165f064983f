package net.daum.android.daum.ui

import androidx.annotation.StringRes
import net.daum.android.daum.R
import net.daum.android.daum.core.ui.utils.DaumString

/**
 * The items of a web page's long-press menu (util/BrowserUtils.openContextMenu), in the order
 * shown. Each belongs to the group of hits that it fits.
 */
enum class BrowserContextMenu(private val group: Group, @StringRes private val labelResId: Int) {
    OPEN_AS_NEW_TAB(Group.ANCHOR, R.string.browser_context_menu_open_as_new_tab),
    COPY_URL(Group.URL_LINK, R.string.browser_context_menu_copy_url),
    COPY_IMAGE_URL(Group.IMAGE, R.string.browser_context_menu_copy_image_url);

    fun group(): Group = group

    fun label(): DaumString = DaumString.Resource(labelResId)

    enum class Group {
        ANCHOR,
        URL_LINK,
        IMAGE
    }
}
