package net.daum.android.daum.scheme

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import android.net.Uri

import kotlinx.parcelize.Parcelize

/**
 * 아고라 글 상세 AppSchemeAppLink
 */
@Parcelize
data class AppSchemeAppLinkAgoraContent(
    val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeAppLink, ActivityCallbacks {

    /**
     * Always enabled; whether the link is usable is only known in open() and handleEvent().
     */
    override fun isEnabled(): Boolean {
        return true
    }

    override fun open(activity: Activity): Boolean {
        // The post (the second path segment) would open in the community screen
        // (features/community/main/AgoraActivity, route "extra_route_post_detail/<id>"), which is not in
        // this build: the link is not handled.
        return false
    }

    override fun handleEvent(activity: Activity, launcher: ActivityResultLauncher<Intent>): Boolean {
        // Not handled: the community screen is not in this build (see open()).
        return false
    }
}
