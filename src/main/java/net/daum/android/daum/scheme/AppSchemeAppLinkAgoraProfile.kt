/*
 * Represents an app link that opens a profile route in AgoraActivity, taking the profile id from
 * the second path segment. open starts the activity itself and swallows launch errors after
 * logging them. handleEvent passes the same intent to a result launcher instead. Both return
 * false, launching nothing, when the id is missing or blank.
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
 * 아고라 프로파일 상세 AppSchemeAppLink
 */
@Parcelize
data class AppSchemeAppLinkAgoraProfile(
    val uri: Uri,
    override val from: AppScheme.From,
) : AppSchemeAppLink, ActivityCallbacks {

    override fun isEnabled(): Boolean {
        return true
    }

    override fun open(activity: Activity): Boolean {
        return activity.run {
            // The section id is null in both methods, so only the human id comes from the link.
            val targetSectionId: String? = null
            // For example, path /x/u1 gives u1, while a path with one segment, or a blank second
            // one, gives null.
            val targetHumanId = uri.pathSegments.getOrNull(1)?.takeIf { it.isNotBlank() }

            if (targetHumanId != null) {
                // Each part is URL-encoded, so a slash or other reserved character in an id stays
                // inside its own segment of the route.
                val targetUrl = "extra_route_profile_detail/${Uri.encode(targetSectionId)}/${Uri.encode(targetHumanId)}"
                val intent = AgoraActivity.openAgoraActivity(this, targetUrl)

                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    LogUtils.e(null, e)
                } catch (e: SecurityException) {
                    LogUtils.e(null, e)
                } catch (e: NullPointerException) {
                    LogUtils.e(null, e)
                }

                // True means an id was found; a failed startActivity is logged above and still
                // returns true.
                true
            } else {
                false
            }
        }
    }

    override fun handleEvent(activity: Activity, launcher: ActivityResultLauncher<Intent>): Boolean {
        return activity.run {
            val targetSectionId: String? = null
            val targetHumanId = uri.pathSegments.getOrNull(1)?.takeIf { it.isNotBlank() }

            if (targetHumanId != null) {
                val targetUrl = "extra_route_profile_detail/${Uri.encode(targetSectionId)}/${Uri.encode(targetHumanId)}"
                val intent = AgoraActivity.openAgoraActivity(this, targetUrl)

                // Unlike open, this path catches nothing, so a launch failure propagates to the
                // caller.
                launcher.launch(intent)

                true
            } else {
                false
            }
        }
    }
}
