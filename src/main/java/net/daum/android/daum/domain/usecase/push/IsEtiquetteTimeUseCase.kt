/*
 * Decides whether the current time of day falls inside the configured push etiquette period. It
 * returns false when the mode setting is off. Otherwise it parses the stored start and end strings
 * and the current time with one shared "a hh:mm" format, so all three land on the same base day
 * and compare by time of day only. A period that crosses midnight is handled by moving the end,
 * and if needed the current time, forward a day. Any error yields false.
 */
package net.daum.android.daum.domain.usecase.push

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
    private val appSettingsRepository: SettingsRepository<AppSettings>
) {
    /**
     * The format has no date fields, so parsed values share one base day. The Korean locale sets
     * the AM/PM marker text that the stored strings must match.
     */
    @Suppress("SimpleDateFormat")
    private val timeFormat = SimpleDateFormat("a hh:mm", Locale.KOREA)

    suspend fun isEtiquetteTime(): Boolean {
        val isEtiquetteMode = appSettingsRepository.load(UsePushEtiquetteMode::class, null).value
        if (!isEtiquetteMode)
            return false
        return try {
            val startTime = timeFormat.parse(
                appSettingsRepository.load(PushEtiquetteStart::class, null).value
            )
            val endTime = timeFormat.parse(
                appSettingsRepository.load(PushEtiquetteEnd::class, null).value
            )
            // Formatting now and parsing it back drops the date and seconds, which makes it
            // comparable with start and end.
            val currentTime = timeFormat.parse(timeFormat.format(Date()))
            when {
                // Both ends of the period count as inside.
                currentTime == startTime || currentTime == endTime -> true

                currentTime.after(startTime) && currentTime.before(endTime) -> true

                // Reaching here with end after start means now lies outside the period, so this
                // gives false.
                endTime.after(startTime) -> currentTime.after(startTime) && currentTime.before(endTime)

                // The etiquette period crosses midnight.
                else -> {
                    // Example: start PM 10:00, end AM 07:00. The end moves to 07:00 of the next
                    // day, so 23:00 falls between.
                    val calEndTime = Calendar.getInstance().run {
                        time = endTime
                        set(Calendar.HOUR, get(Calendar.HOUR) + 24)
                        time
                    }
                    if (currentTime.after(startTime) && currentTime.before(calEndTime)) {
                        true
                    } else {
                        // An early-morning time such as 02:00 is also moved a day ahead, placing
                        // it between 22:00 and the shifted 07:00.
                        val calCurrentTime = Calendar.getInstance().run {
                            time = currentTime
                            set(Calendar.HOUR, get(Calendar.HOUR) + 24)
                            time
                        }
                        calCurrentTime.after(startTime) && calCurrentTime.before(calEndTime)
                    }
                }
            }
        } catch (_: Throwable) {
            // Any Throwable, including a stored string that fails to parse, is treated as outside
            // the period.
            false
        }
    }
}
