package net.daum.android.daum.core.ui.model.notification

import android.app.NotificationManager
import androidx.annotation.StringRes
import net.daum.android.daum.R

/**
 * The app's notification channels. The channels that follow the user's alarm mode take its sound
 * and vibration when they are first created; the system channel keeps its defaults.
 */
enum class NotificationCategoryUiModel(
    val channelId: String,
    @StringRes val nameRes: Int,
    @StringRes val descriptionRes: Int,
    val importance: Int,
    val showBadge: Boolean,
    val usesSoundSetting: Boolean,
) {
    CONTENTS("channel_contents", R.string.channel_contents, R.string.channel_contents_description, NotificationManager.IMPORTANCE_HIGH, true, true),
    WEEKLY("channel_weekly", R.string.channel_weekly, R.string.channel_weekly_description, NotificationManager.IMPORTANCE_HIGH, true, true),
    SERVICE("channel_service", R.string.channel_service, R.string.channel_service_description, NotificationManager.IMPORTANCE_HIGH, true, true),
    SYSTEM("channel_system", R.string.channel_system, R.string.channel_system_description, NotificationManager.IMPORTANCE_LOW, false, false),
}
