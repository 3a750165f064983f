/*
 * Decides whether the current clock time falls inside the user's push etiquette window. It reads
 * the mode flag and the start and end strings from the settings repository. It parses each with
 * one Korean-locale "a hh:mm" format and compares them as times of day. A window whose end is not
 * after its start is treated as crossing midnight.
 */
package net.daum.android.daum.core.domain.push

import android.icu.text.SimpleDateFormat
import android.icu.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import net.daum.android.daum.core.data.settings.SettingsRepository
import net.daum.android.daum.core.model.setting.values.AppSettings
import net.daum.android.daum.core.model.setting.values.PushEtiquetteEnd
import net.daum.android.daum.core.model.setting.values.PushEtiquetteStart
import net.daum.android.daum.core.model.setting.values.UsePushEtiquetteMode

class IsEtiquetteTimeUseCase @Inject constructor(
    private val settingsRepository: SettingsRepository<AppSettings>
) {
    /**
     * Only AM/PM, hour and minute are parsed, so every parsed Date shares one reference day and
     * differs only by time of day.
     */
    private val timeFormat = SimpleDateFormat("a hh:mm", Locale.KOREA)

    suspend fun isEtiquetteTime(): Boolean {
        val isMannerMode = settingsRepository.get(UsePushEtiquetteMode::class, null)

        if (!isMannerMode.value) {
            return false
        }

        return try {
            val mannerModeStartTime: Date = timeFormat.parse(
                settingsRepository.get(PushEtiquetteStart::class, null).value
            )
            val mannerModeEndTime: Date = timeFormat.parse(
                settingsRepository.get(PushEtiquetteEnd::class, null).value
            )
            // Formatting now and parsing it back drops the date, so the current time lines up with
            // the stored times.
            val curTime = timeFormat.parse(timeFormat.format(Date()))

            if (curTime == mannerModeStartTime || curTime == mannerModeEndTime) {
                // equal case
                true
            } else if (curTime.after(mannerModeStartTime) && curTime.before(mannerModeEndTime)) {
                // mannerModeStartTime < current time < mannerModeEndTime
                true
            } else if (mannerModeEndTime.after(mannerModeStartTime)) {
                // mannerModeStartTime < mannerModeEndTime within the same day
                (curTime.after(mannerModeStartTime) && curTime.before(mannerModeEndTime))
            } else {
                // mannerModeEndTime past 00:00 time
                val mannerModeEndTimeCalendar: Calendar = Calendar.getInstance().apply {
                    time = mannerModeEndTime
                    set(Calendar.HOUR, get(Calendar.HOUR) + 24)
                }
                // Raising the 12-hour HOUR field by 24 makes the lenient calendar roll to the next
                // day at the same clock time.
                val time24: Date = mannerModeEndTimeCalendar.time
                // For a 10 PM to 7 AM window, 11 PM lies between 10 PM and next-day 7 AM, so this
                // passes.
                val doubledTimeStartTime: Boolean =
                    curTime.after(mannerModeStartTime) && curTime.before(time24)

                val curTimeCalendar: Calendar = Calendar.getInstance().apply {
                    time = curTime
                    set(Calendar.HOUR, get(Calendar.HOUR) + 24)
                }
                val time1: Date = curTimeCalendar.time
                // At 3 AM the check above fails, but next-day 3 AM lies between 10 PM and next-day
                // 7 AM, so this passes.
                val currentTime2: Boolean =
                    time1.after(mannerModeStartTime) && time1.before(time24)

                if (doubledTimeStartTime) {
                    doubledTimeStartTime
                } else {
                    currentTime2
                }
            }
        } catch (e: Throwable) {
            // Any parse failure or other exception reports no etiquette time.
            false
        }
    }
}
