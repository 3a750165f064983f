/*
 * Picks one VAST media file for playback. Entries with a null or empty URL are dropped first.
 * Among the rest, the file whose pixel area is nearest the screen's pixel area wins, and the lower
 * bitrate wins a tie. The caller's list is changed in place, so the removals and the sorted order
 * remain after the call.
 */
package com.kakao.tv.player.ad.util

import android.content.Context
import com.kakao.tv.player.ad.model.VastMediaFile
import com.kakao.tv.player.utils.PlayerLog
import java.util.Collections
import java.util.Comparator
import kotlin.math.abs

class VastMediaFilePicker(context: Context) {

    companion object {
        private const val TAG = "VastMediaFilePicker"
    }

    private var deviceWidth: Int = context.resources.displayMetrics.widthPixels
    private var deviceHeight: Int = context.resources.displayMetrics.heightPixels
    /**
     * Screen size is read once at construction and never refreshed, so every comparison uses the
     * display size from that moment.
     */
    private var deviceArea: Int = deviceWidth * deviceHeight

    fun pickMediaFile(mediaFileList: MutableList<VastMediaFile>): VastMediaFile? {
        // url 이 없는 MediaFile 제거
        mediaFileList.filter {
            if (it.url.isNullOrEmpty()) {
                PlayerLog.e("validateMediaFiles error : media file url empty", TAG)
                return@filter true
            }
            return@filter false
        }.run {
            // Removal happens on the caller's own list, so the filtered-out entries are gone for
            // the caller too.
            mediaFileList.removeAll(this)
        }

        return when {
            mediaFileList.size == 0 -> {
                null
            }
            mediaFileList.size == 1 -> {
                mediaFileList[0]
            }
            else -> {
                // Example: a 1080x1920 screen gives area 2073600. A 1920x1080 file has gap 0 and a
                // 1280x720 file has gap 1152000, so the 1920x1080 file sorts first.
                Collections.sort(mediaFileList, AreaComparator())
                mediaFileList[0]
            }
        }
    }

    fun pickMediaFileUrl(mediaFileList: MutableList<VastMediaFile>): String? = pickMediaFile(mediaFileList)?.url

    private inner class AreaComparator : Comparator<VastMediaFile> {
        override fun compare(mediaFile1: VastMediaFile, mediaFile2: VastMediaFile): Int {
            val area1 = mediaFile1.width * mediaFile1.height
            val area2 = mediaFile2.width * mediaFile2.height

            val gap1 = abs(area1 - deviceArea)
            val gap2 = abs(area2 - deviceArea)

            // When two gaps are equal, the bitrate difference decides, so the lower bitrate sorts
            // ahead.
            return when {
                gap1 < gap2 -> -1
                gap1 > gap2 -> 1
                else -> mediaFile1.bitrate - mediaFile2.bitrate
            }
        }
    }
}
