package unnamed

object NoticePopupDismissedDate : AbstractRequestHandler<PopupDismissedDate, String>() {

    override fun keyFor(value: Any?): String = (value as PopupDismissedDate).date

    /**
     * The date is part of the key, so each date has its own setting.
     */
    override fun lookup(key: String): StringSetting =
        StringSetting("key.community.notice_popup.dismissed_date.$key", "")

    /**
     * A missing or null value falls back to an empty date string.
     */
    override fun toPayload(values: List<*>): Any =
        PopupDismissedDate((values.firstOrNull() as String?) ?: "")
}
