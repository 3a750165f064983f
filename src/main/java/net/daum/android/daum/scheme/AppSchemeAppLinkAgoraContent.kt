/*
 * Represents an app link that opens a post route in AgoraActivity, taking the post id from the
 * link path. open starts the activity directly, while handleEvent hands the same intent to a
 * result launcher. Both return false without launching anything when the id is missing.
 */
package net.daum.android.daum.scheme

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher

import kotlinx.parcelize.Parcelize

import net.daum.android.daum.features.community.main.AgoraActivity
import net.daum.android.daum.util.LogUtils

/**
 * 아고라 글 상세 AppSchemeAppLink
 */
@Parcelize
data class AppSchemeAppLinkAgoraContent(
    val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeAppLink, ActivityCallbacks {

    /**
     * Returns true for any uri, even one for which open would return false.
     */
    override fun isEnabled(): Boolean {
        return true
    }

    override fun open(activity: Activity): Boolean {
        return activity.run {
            // The second path segment is the target. For example, path /x/abc gives abc and the
            // route extra_route_post_detail/abc, while a missing or blank second segment gives
            // null.
            val targetUrl = uri.pathSegments.getOrNull(1)?.takeIf { it.isNotBlank() }

            if (targetUrl != null) {
                val intent = AgoraActivity.openAgoraActivity(this, "extra_route_post_detail/$targetUrl")

                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtils.e(null, e)
                } catch (e: SecurityException) {
                    LogUtils.e(null, e)
                } catch (e: NullPointerException) {
                    LogUtils.e(null, e)
                }

                // True means the link held an id, not that the activity started; the launch
                // failures above are only logged.
                true
            } else {
                false
            }
        }
    }

    override fun handleEvent(activity: Activity, launcher: ActivityResultLauncher<Intent>): Boolean {
        return activity.run {
            val targetUrl = uri.pathSegments.getOrNull(1)?.takeIf { it.isNotBlank() }

            if (targetUrl != null) {
                val intent = AgoraActivity.openAgoraActivity(this, "extra_route_post_detail/$targetUrl")

                // There is no try/catch here, so an exception thrown by launch reaches the caller.
                launcher.launch(intent)

                true
            } else {
                false
            }
        }
    }
}
