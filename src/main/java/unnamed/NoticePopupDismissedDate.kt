package unnamed

import net.daum.android.daum.core.datastore.settings.StringKey
import net.daum.android.daum.core.datastore.settings.VariableKeyAccessor

/** The community store's one accessor (the component's CommunityFilterKey): the day each notice pop-up was dismissed, by pop-up id. */
object NoticePopupDismissedDate : VariableKeyAccessor<PopupDismissedDate>() {

    override fun toValue(value: PopupDismissedDate): String = value.date

    /**
     * The pop-up id is part of the key, so each pop-up has its own setting.
     */
    override fun keyFor(key: String): StringKey =
        StringKey("key.community.notice_popup.dismissed_date.$key", "")

    /**
     * A missing or null value falls back to an empty date string.
     */
    override fun decodeValue(dataList: List<Any?>): PopupDismissedDate =
        PopupDismissedDate((dataList.firstOrNull() as String?) ?: "")
}
