/*
 * Opens the media viewer for the editor attachment whose name equals key: it finds that item among
 * the excerpt's non-hidden media, records a tracking event by media kind, converts those media
 * into viewer items and emits an open action on the navigator's shared flow.
 */
package unnamed

import net.daum.android.daum.features.community.editor.EditorUiState
import net.daum.android.daum.features.community.editor.EditorViewModel
import net.daum.android.daum.features.community.media.MediaViewerItem
import net.daum.android.daum.features.community.media.VideoOrigin

class SelectedMediaUpdater(
    private val editor: EditorViewModel,
    private val key: String
) {
    suspend fun update(scope: EditorStateScope) {
        val state = scope.state as EditorUiState
        // Nothing happens unless the attachment is an ExcerptAttachment with a media list.
        val list = (state.attachment as? ExcerptAttachment)?.mediaList?.items ?: return
        val hiddenList = list.filterNot { it.isHidden() }
        if (hiddenList.isEmpty()) return

        // kv indexes the filtered list, not the full one, and is sent as the viewer's start index.
        val kv = hiddenList.indexOfFirst { it.name() == key }
        if (kv == -1) return

        val item = hiddenList[kv]

        val excerptPlace = when (item) {
            is ExcerptImageItem -> {
                MediaImage(editor.editorSource)
            }

            is ExcerptVideoItem -> {
                val isStreaming = item.video.isStreaming
                if (isStreaming) MediaVideoStreaming(editor.editorSource) else MediaVideo(editor.editorSource)
            }
        }
        editor.trackEvent(excerptPlace)
        val mediaViewerItems = hiddenList.mapNotNull {
            when (it) {
                is ExcerptImageItem -> {
                    // Images without a file path are left out of the viewer.
                    val uri = it.image.file?.filePath ?: return@mapNotNull null
                    MediaViewerItem.Image(uri, 0, "", "")
                }

                is ExcerptVideoItem -> {
                    val attachment = it.video
                    val isServer = attachment.isServer
                    val edgeToken = attachment.edgeToken
                    val vid = attachment.vid
                    // A server video needs both vid and edgeToken; otherwise it plays locally from
                    // localUrl or the uri string, which also serves as its thumbnail.
                    if (isServer && vid != null && edgeToken != null) {
                        MediaViewerItem.Video(
                            VideoOrigin.Server(vid, edgeToken, attachment.id, attachment.encodingStatus),
                            attachment.thumbnailUrl
                        )
                    } else {
                        val path = attachment.localUrl ?: attachment.uri.toString()
                        MediaViewerItem.Video(VideoOrigin.Local(path), path)
                    }
                }
            }
        }
        if (mediaViewerItems.isEmpty()) return

        editor.navigator.sharedFlow.emit(
            OpenMediaViewerAction(
                index = kv,
                items = mediaViewerItems
            )
        )
    }

}
