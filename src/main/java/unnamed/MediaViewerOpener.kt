/*
 * Opens the community media viewer for a list of items. invoke serializes the items to JSON,
 * stores them in an in-memory database row under a new random id, and then navigates to the viewer
 * route with that id, the initial index and the download flag in its query string. The row is
 * written before navigating, so the viewer can find it. The State holders are read when invoke
 * runs, so the current navigation controller, context and launcher are used.
 */
package unnamed

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import kotlinx.serialization.builtins.ListSerializer
import net.daum.android.daum.core.common.utils.serialization.daumJson
import net.daum.android.daum.core.database.community.MediaViewerCacheEntity
import net.daum.android.daum.features.community.media.MediaViewerItem
import java.util.UUID

class MediaViewerOpener(
    val viewModel: CommunityTabViewModel,
    val mediaItems: List<MediaViewerItem>,
    val postId: Int,
    val downloadAvailable: Boolean,
    val sessionIdState: State<NavHostController>,
    val contextState: State<Context>,
    val routerState: State<ActivityResultLauncher<Intent>?>
) {
    suspend operator fun invoke() {
        // A new UUID for each call keeps two openings from writing to the same cache row, and its
        // hex-and-hyphen text needs no escaping in the route.
        val sessionId = UUID.randomUUID().toString()

        val mediaViewerItemsJson = daumJson.encodeToString(
            ListSerializer(MediaViewerItem.serializer()),
            mediaItems
        )

        // The item list is stored under the generated id so the viewer route can load it.
        viewModel.savedStateHandle.localStore.inMemoryDatabase.mediaViewerCacheDao().insert(
            MediaViewerCacheEntity(sessionId, mediaViewerItemsJson)
        )

        // postId is passed as the initial index, so with id "abc", postId 2 and downloads allowed
        // the route ends in
        // "?extra_id=abc&extra_media_initial_index=2&extra_media_download_available=true".
        CommunityLinks.openLinkWithDefaults(
            sessionIdState.value,
            contextState.value,
            "extra_route_media_viewer?extra_id=$sessionId" +
                "&extra_media_initial_index=$postId" +
                "&extra_media_download_available=$downloadAvailable",
            routerState.value,
            8
        )
    }
}
