package unnamed

import android.content.Context
import kotlinx.serialization.builtins.ListSerializer
import net.daum.android.daum.features.community.media.MediaViewerItem
import java.util.UUID

class MediaViewerOpener(
    val viewModel: CommunityTabViewModel,
    val mediaItems: List<MediaViewerItem>,
    val postId: Int,
    val downloadAvailable: Boolean,
    val sessionIdState: p8c<Navigator>,
    val contextState: p8c<Context>,
    val routerState: p8c<ResultLauncher>
) {
    suspend operator fun invoke() {
        // A fresh id for each opening keeps two viewer sessions from sharing one stored list.
        val sessionId = UUID.randomUUID().toString()

        val mediaViewerItemsJson = appJson.encodeToString(
            ListSerializer(MediaViewerItem.serializer()),
            mediaItems
        )

        // The item list is stored under the generated id so the viewer route can load it.
        viewModel.repository.database.mediaViewerDao.insert(
            MediaViewerRecord(sessionId, mediaViewerItemsJson)
        )

        // Navigation runs only after the insert returns, so the record exists when the route looks
        // up extra_id. The route carries postId as extra_media_initial_index.
        Navigation.navigate(
            sessionIdState.value,
            contextState.value,
            "extra_route_media_viewer?extra_id=$sessionId" +
                "&extra_media_initial_index=$postId" +
                "&extra_media_download_available=$downloadAvailable",
            routerState.value
        )
    }
}
