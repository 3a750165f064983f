/*
 * Chooses one media file URL for playback. pickBestUrl changes the caller's list in place: it
 * first drops entries with a null or empty url, then sorts the rest with AreaComparator. As an
 * inner class, AreaComparator reads targetArea at the time of each comparison.
 */
package com.kakao.tv.ad.util

import com.kakao.tv.player.ad.model.VastMediaFile
import java.util.Collections

/**
 * URL이 있는 미디어 파일 중 면적이 targetArea에 가장 가까운 파일을 고른다.
 * 면적 차이가 같으면 bitrate가 낮은 파일이 앞선다.
 */
class VastMediaFilePicker {
    var targetArea: Int = 0

    companion object

    /**
     * Returns null when no file has a url. With targetArea 921600, files of 1280x720, 640x360 and
     * 1920x1080 differ from it by 0, 691200 and 1152000, so the 1280x720 URL wins.
     */
    fun pickBestUrl(mediaFiles: ArrayList<VastMediaFile>): String? {
        handleFilter(mediaFiles)
        var bestMediaFile: VastMediaFile? = null
        when (mediaFiles.size) {
            0 -> {}
            1 -> bestMediaFile = mediaFiles.first()
            else -> {
                Collections.sort(mediaFiles, AreaComparator())
                bestMediaFile = mediaFiles.first()
            }
        }

        return bestMediaFile?.url
    }

    private fun handleFilter(mediaFiles: ArrayList<VastMediaFile>) {
        with(mediaFiles.iterator()) {
            while (hasNext()) {
                if (next().url.isNullOrEmpty()) {
                    remove()
                }
            }
        }
    }


    inner class AreaComparator : Comparator<VastMediaFile> {

        override fun compare(file1: VastMediaFile, file2: VastMediaFile): Int {
            val lhsArea = file1.width * file1.height
            val rhsArea = file2.width * file2.height
            val lhsAreaDiffSize = Math.abs(lhsArea - targetArea)
            val rhsAreaDiffSize = Math.abs(rhsArea - targetArea)

            return if (lhsAreaDiffSize < rhsAreaDiffSize) -1 else if (lhsAreaDiffSize > rhsAreaDiffSize) 1 else file1.bitrate - file2.bitrate
        }
    }
}
