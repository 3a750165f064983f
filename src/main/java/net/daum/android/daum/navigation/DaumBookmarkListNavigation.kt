/*
 * Implements BookmarkListNavigation by handing each hook to an app-level helper. The two dialog
 * hooks start activities. The two predicate hooks answer from checks on the URL.
 */
package net.daum.android.daum.navigation

import androidx.fragment.app.FragmentActivity
import net.daum.android.daum.features.bookmark.list.BookmarkListNavigation
import net.daum.android.daum.home.HomeIntentExtras
import net.daum.android.daum.ui.cs.CsActivity
import net.daum.android.daum.util.HomeUtils
import net.daum.android.daum.util.KakaoTVPlayerUtils
import net.daum.android.daum.util.ext.isMobileHomeUrl

class DaumBookmarkListNavigation : BookmarkListNavigation {
    override fun showNewFolderDialog(activity: FragmentActivity) {
        CsActivity.start(activity, true)
    }

    override fun showMoveFolderDialog(activity: FragmentActivity, homeUrl: String?) {
        // Starts the home activity with homeUrl, which may be null, and with reloadHome and
        // byHomeButton both set to true.
        HomeUtils.startHomeActivity(
            activity,
            HomeUtils.createHomeIntent(activity),
            HomeIntentExtras(homeUrl = homeUrl, reloadHome = true, byHomeButton = true)
        )
    }

    override fun isMovable(url: String?): Boolean {
        // The answer comes straight from KakaoTVPlayerUtils.openLinkedVideo, and a null url is
        // passed on unchanged.
        return KakaoTVPlayerUtils.openLinkedVideo(url)
    }

    override fun isDeletable(url: String?): Boolean {
        // isMobileHomeUrl is an extension on a nullable receiver, so a null url reaches it without
        // a check here.
        return url.isMobileHomeUrl()
    }
}
