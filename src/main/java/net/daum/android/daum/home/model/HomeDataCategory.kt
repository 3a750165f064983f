package net.daum.android.daum.home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.data.dto.remote.home.HomeCategoryAttributeApiModel

/**
 * One home tab as the server lists it. badge, html and isHidden go through the constructor; the
 * other fields are mutable properties (HomeDataCategoryJsonAdapter assigns them after
 * construction). "id", "hidden" and "added" fill key, isHidden and isAdded.
 */
@Serializable
class HomeDataCategory(
    @SerialName("badge")
    var badge: String? = null,
    @SerialName("html")
    val html: String? = null,
    @SerialName("hidden")
    val isHidden: Boolean? = null,
) {
    @SerialName("iconUrl")
    var iconUrl: String? = null

    @SerialName("added")
    var isAdded: Boolean? = null

    @SerialName("isNew")
    var isNew: Boolean? = null

    @SerialName("id")
    var key: String? = null

    @SerialName("name")
    var name: String? = null

    @SerialName("url")
    var url: String? = null

    @SerialName("badgeImage")
    var badgeImage: String? = null

    @SerialName("leftColor")
    var leftColor: String? = null

    @SerialName("rightColor")
    var rightColor: String? = null

    @SerialName("tabImage")
    var tabImage: String? = null

    @SerialName("tabImagePosition")
    var tabImagePosition: String? = null

    @SerialName("selected")
    var isSelected: Boolean? = null

    @SerialName("attributeExtra")
    var attributeExtra: HomeCategoryAttributeApiModel? = null

    val hasBadgeFlag: Boolean
        get() = !badge.isNullOrBlank()

    val hasNewFlag: Boolean
        get() = isNew == true

    /** A copy that keeps every field but the new flag, which takes isNewCategory. */
    fun copy(isNewCategory: Boolean?): HomeDataCategory = HomeDataCategory(badge, html, isHidden).also {
        it.iconUrl = iconUrl
        it.isAdded = isAdded
        it.isNew = isNewCategory
        it.key = key
        it.name = name
        it.url = url
        it.badgeImage = badgeImage
        it.leftColor = leftColor
        it.rightColor = rightColor
        it.tabImage = tabImage
        it.tabImagePosition = tabImagePosition
        it.isSelected = isSelected
        it.attributeExtra = attributeExtra
    }

    /** A tab built on the device (the edited tab order, the shorts tab). */
    constructor(
        id: String?,
        name: String?,
        url: String?,
        new: Boolean?,
        iconUrl: String? = null,
        subtitle: String? = null,
        attributeExtra: HomeCategoryAttributeApiModel? = null,
    ) : this(badge = subtitle) {
        this.key = id
        this.name = name
        this.url = url
        this.isNew = new
        this.iconUrl = iconUrl
        this.attributeExtra = attributeExtra
    }
}
