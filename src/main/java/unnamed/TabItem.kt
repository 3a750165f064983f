package unnamed

import net.daum.android.daum.ui.main.model.key.MainTabKeyUiModel

/**
 * One main tab of a TabList, one kind per MainTabType: its key, its badge (null once it was seen),
 * its notice url and its display.
 */
sealed interface TabItem {
    val key: MainTabKeyUiModel
    val payload: RawPayload?
    val name: String?
    val extraValues: RawExtras?

    fun withPayload(payload: RawPayload?): TabItem

    fun withExtraValues(extraValues: RawExtras?): TabItem
}

/** The home tab. */
data class HomeItem(
    override val key: MainTabKeyUiModel,
    override val payload: RawPayload?,
    override val name: String?,
    override val extraValues: RawExtras?,
) : TabItem {
    override fun withPayload(payload: RawPayload?) = copy(payload = payload)

    override fun withExtraValues(extraValues: RawExtras?) = copy(extraValues = extraValues)
}

/** The contents tab. */
data class UnitItem(
    override val key: MainTabKeyUiModel,
    override val payload: RawPayload?,
    override val name: String?,
    override val extraValues: RawExtras?,
) : TabItem {
    override fun withPayload(payload: RawPayload?) = copy(payload = payload)

    override fun withExtraValues(extraValues: RawExtras?) = copy(extraValues = extraValues)
}

/** The community tab. */
data class SubItem(
    override val key: MainTabKeyUiModel,
    override val payload: RawPayload?,
    override val name: String?,
    override val extraValues: RawExtras?,
) : TabItem {
    override fun withPayload(payload: RawPayload?) = copy(payload = payload)

    override fun withExtraValues(extraValues: RawExtras?) = copy(extraValues = extraValues)
}

/** The shopping tab, with its own shopping url (empty when the configuration has none). */
data class PayloadItem(
    override val key: MainTabKeyUiModel,
    override val payload: RawPayload?,
    val subType: String,
    override val name: String?,
    override val extraValues: RawExtras?,
) : TabItem {
    override fun withPayload(payload: RawPayload?) = copy(payload = payload)

    override fun withExtraValues(extraValues: RawExtras?) = copy(extraValues = extraValues)
}

/** The short form tab. */
data class LinkItem(
    override val key: MainTabKeyUiModel,
    override val payload: RawPayload?,
    override val name: String?,
    override val extraValues: RawExtras?,
) : TabItem {
    override fun withPayload(payload: RawPayload?) = copy(payload = payload)

    override fun withExtraValues(extraValues: RawExtras?) = copy(extraValues = extraValues)
}
