/*
 * Finds the ad break at or before a playback position, and converts UTC "HH:mm:ss" strings to
 * milliseconds and back. findNearestAdBreak compares currentTime, in whole seconds, with each
 * timeOffset through parseSeconds, which wraps parseTime. It answers only through success, so no
 * callback means no break was picked. The halving search relies on the offsets being in ascending
 * order.
 */
package com.kakao.tv.ad.util

import com.kakao.tv.ad.model.AdBreak
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * With offsets of 10, 30 and 60 seconds, currentTime 40 takes mid 1, sees that 40 is below the
 * next offset 60 and reports the 30-second break. currentTime 5 shrinks the upper bound to 0 and
 * reports nothing.
 */
internal fun findNearestAdBreak(adBreakList: List<AdBreak>?, currentTime: Int, success: (timeOffset: String) -> Unit) {
    if (adBreakList == null || adBreakList.size <= 0) return

    var size = adBreakList.size
    var index = 0

    // This passes only on an exact hit of the first offset, since the difference must be 0. Any
    // earlier time goes on to the search.
    if (currentTime <= parseSeconds(adBreakList[0].timeOffset)
            && parseSeconds(adBreakList[0].timeOffset) - currentTime in 0..0) {
        success(adBreakList[index].timeOffset)
        return
    } else if (currentTime < parseSeconds(adBreakList[size - 1].timeOffset)) {
        while (index < size) {
            val mid = (index + size) / 2
            if (parseSeconds(adBreakList[mid].timeOffset) == currentTime) {
                success(adBreakList[mid].timeOffset)
                return
            }

            if (currentTime < parseSeconds(adBreakList[mid].timeOffset)) {
                // Here currentTime lies strictly between the breaks at mid - 1 and mid, and the
                // earlier one is reported.
                if (mid > 0 && currentTime > parseSeconds(adBreakList[mid - 1].timeOffset)) {
                    val beforeTime = adBreakList[mid - 1].timeOffset
                    val afterTime = adBreakList[mid].timeOffset
                    val diffBeforeAfter = currentTime - parseSeconds(beforeTime)
                    val diffAfterBefore = parseSeconds(afterTime) - currentTime
                    if ((if (diffBeforeAfter >= diffAfterBefore) afterTime else beforeTime)
                            .let { parseSeconds(it) - currentTime } in 0..0) {
                        success(adBreakList[mid - 1].timeOffset)
                    } else {
                        success(adBreakList[mid - 1].timeOffset)
                    }
                    return
                } else {
                    // before 재검색
                    size = mid
                }
            } else {
                // after 재검색
                if (mid < adBreakList.size - 1 && currentTime < parseSeconds(adBreakList[mid + 1].timeOffset)) {
                    val curTime = adBreakList[mid].timeOffset
                    val afterTime = adBreakList[mid + 1].timeOffset
                    val diffCurAfterTime = currentTime - parseSeconds(curTime)
                    val diffAfterAfterTime = parseSeconds(afterTime) - currentTime
                    if ((if (diffCurAfterTime >= diffAfterAfterTime) afterTime else curTime)
                            .let { parseSeconds(it) - currentTime } in 0..0) {
                        success(adBreakList[mid].timeOffset)
                    } else {
                        success(adBreakList[mid].timeOffset)
                    }
                    return
                } else {
                    index = mid + 1
                }
            }
        }
    } else {
        // Any currentTime at or past the last offset yields the last break.
        success(adBreakList[adBreakList.size - 1].timeOffset)
        return
    }
}


/**
 * UTC keeps the value a plain duration, so 3723456 ms becomes "01:02:03.456". HH is an hour of the
 * day, so 25 hours (90000000 ms) prints as "01:00:00.000".
 */
internal fun formatTime(time: Long): String {
    val date = Date(time)
    val sdf = SimpleDateFormat("HH:mm:ss.SSS", Locale.US)
    val tz = TimeZone.getTimeZone("UTC")
    sdf.timeZone = tz
    return sdf.format(date)
}

/**
 * Reads "HH:mm:ss" as milliseconds in UTC, so "00:01:30" gives 90000. A null string, or one whose
 * start does not parse, gives 0.
 */
internal fun parseTime(timeStr: String?): Long {
    if (timeStr == null) return 0L

    val sdf = SimpleDateFormat("HH:mm:ss", Locale.US)
    val timeZone = TimeZone.getTimeZone("UTC")
    sdf.timeZone = timeZone
    return try {
        sdf.parse(timeStr)?.time ?: 0L
    } catch (e: ParseException) {
        0L
    }
}

/**
 * Integer division drops the milliseconds, so 90999 ms becomes 90.
 */
internal fun parseSeconds(timeStr: String?): Int = (parseTime(timeStr) / 1000).toInt()
