package net.daum.android.daum.core.model.push

/**
 * How a push asks to be shown. PushViewModel maps the message's alert code to one of these;
 * UNKNOWN stands for a code it does not know.
 */
enum class PushAlertTypeModel {
    DEFAULT,
    NO_SOUND_VIBRATE,
    NO_SOUND_VIBRATE_BADGE,
    BADGE_ONLY,
    NOTIFICATION_CENTER_ONLY,
    DOZE_MODE,
    SILENT_PUSH,
    UNKNOWN,
}
