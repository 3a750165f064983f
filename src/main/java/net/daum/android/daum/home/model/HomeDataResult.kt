/*
 * Decodes the home screen payload and turns its raw special-day decoration and header tooltip
 * parts into domain models. The header title and the tooltip both check the app environment first
 * and use its mock values when the matching toggle is on; otherwise they read the decoded fields.
 * Each getter recomputes its result on every call and caches nothing.
 */
package net.daum.android.daum.home.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import net.daum.android.daum.core.common.environment.getDaumEnvironment
import net.daum.android.daum.core.common.utils.AppContextHolder
import net.daum.android.daum.core.model.home.HomeTooltipModel
import net.daum.android.daum.data.dto.remote.home.HomeConfigApiModel
import net.daum.android.daum.data.dto.remote.home.HomeTooltipApiModel
import net.daum.android.daum.data.dto.remote.home.SpecialDayDecoResultApiModel
import net.daum.android.daum.data.dto.remote.home.toImageDeco
import net.daum.android.daum.domain.entity.home.ImageDecoModel
import net.daum.android.daum.domain.entity.home.SpecialDayDecoResultModel

/**
 * Default values let a payload that lacks a key still decode, giving an empty list, null or false
 * instead.
 */
@Serializable
class HomeDataResult(
    @SerialName("categoryList")
    var categoryList: List<HomeDataCategory?>? = emptyList(),
    @SerialName("sideMenuDeco")
    val sideMenuDeco: SideMenuDeco? = null,
    @SerialName("focusCategoryInfo")
    var focusCategoryInfo: FocusCategoryInfo? = null,
    @SerialName("specialDayDeco")
    val specialDayDeco: SpecialDayDecoResultApiModel? = null,
    @SerialName("categoryEnable")
    val categoryEnable: Boolean? = false,
    @SerialName("headerTooltip")
    val headerTooltip: HomeTooltipApiModel? = null,
    @SerialName("configs")
    val configs: HomeConfigApiModel? = null,
) {
    fun getHeaderTitle(): String {
        return if (getDaumEnvironment(AppContextHolder.getApplication()).useMockHomeShortsIcon.value) {
            getDaumEnvironment(AppContextHolder.getApplication()).mockHomeShortsIconUrl.value
        } else {
            // Falls back to an empty string when configs, its header or the icon URL is missing.
            configs?.header?.shortsIconUrl ?: ""
        }
    }

    /**
     * Returns null unless a decoration is present, its version is "1" and the built image
     * decoration reports isOn.
     */
    fun getSpecialDayDecoResult(): SpecialDayDecoResultModel? {
        return specialDayDeco?.let { apiModel ->
            val isSpecialDay = apiModel.version == "1"

            val imageDeco = apiModel.imageDeco?.let { decoModel ->
                val updated = decoModel.updated ?: ""
                val expiredAt = decoModel.expires
                // Expiry is read as seconds and scaled to milliseconds before comparing, so "120"
                // becomes 120000; a missing or non-numeric value counts as not expired.
                val isExpired = expiredAt?.toLongOrNull()
                    ?.let { it * 1000 < System.currentTimeMillis() } ?: false

                // Only "L" maps to the large size; any other value falls back to small.
                val imageSize = when (decoModel.size?.uppercase()) {
                    "L" -> ImageDecoModel.Size.Large
                    else -> ImageDecoModel.Size.Small
                }

                val logo = decoModel.logoImage ?: ""
                val search = decoModel.searchBoxImage ?: ""

                // Case-insensitive, so "ON" and "On" both enable animation, while null or any
                // other text disables it.
                val logoImageAnimated = decoModel.logoImageAnimated?.lowercase() == "on"
                // 상세 페이지 링크 이벤트
                val url = decoModel.url ?: ""
                // 노출되는 상세 페이지 링크 버튼 텍스트
                val urlText = decoModel.urlText ?: ""

                // Arguments are positional, so their order must match the ImageDecoModel
                // constructor.
                ImageDecoModel(
                    updated,
                    isExpired,
                    imageSize,
                    logo,
                    search,
                    toImageDeco(
                        decoModel.belowLeftImageAnimated,
                        decoModel.belowLeftAnimatedCount,
                        decoModel.lightBelowLeftImage,
                        decoModel.darkBelowLeftImage
                    ),
                    toImageDeco(
                        decoModel.belowCenterImageAnimated,
                        decoModel.belowCenterAnimatedCount,
                        decoModel.lightBelowCenterImage,
                        decoModel.darkBelowCenterImage
                    ),
                    toImageDeco(
                        decoModel.belowRightImageAnimated,
                        decoModel.belowRightAnimatedCount,
                        decoModel.lightBelowRightImage,
                        decoModel.darkBelowRightImage
                    ),
                    toImageDeco(
                        decoModel.aboveLeftImageAnimated,
                        decoModel.aboveLeftAnimatedCount,
                        decoModel.lightAboveLeftImage,
                        decoModel.darkAboveLeftImage
                    ),
                    decoModel.specialSearchIconTint,
                    url,
                    urlText,
                    logoImageAnimated
                )
            }
            // A valid image decoration is still dropped when the version is not "1".
            if (isSpecialDay && imageDeco?.isOn == true) {
                SpecialDayDecoResultModel(imageDeco)
            } else null
        }
    }

    /**
     * Returns the mock tooltip when the environment toggle is on; otherwise it converts the
     * decoded headerTooltip, returning null for a missing tooltip, a version other than "2", or an
     * unusable field.
     */
    fun getHeaderTooltipModel(): HomeTooltipModel? {
        return if (getDaumEnvironment(AppContextHolder.getApplication()).useMockHomeHeaderTooltip.value) {
            getDaumEnvironment(AppContextHolder.getApplication()).mockHomeHeaderTooltip.value?.let {
                // Maps the mock focusing value to the model enum by its name; a name outside the
                // four listed throws.
                val focusing = when (it.focusing.name) {
                    "PUSH" -> HomeTooltipModel.Focusing.PUSH
                    "SIDE_MENU" -> HomeTooltipModel.Focusing.SIDE_MENU
                    "SHORTS" -> HomeTooltipModel.Focusing.SHORTS
                    "CENTER" -> HomeTooltipModel.Focusing.CENTER
                    else -> throw NoWhenBranchMatchedException()
                }
                HomeTooltipModel(it.updatedAt, it.exposureAt, it.exposureFor, focusing, it.message, it.redirectionUrl)
            }
        } else {
            headerTooltip?.let { apiModel ->
                val version = apiModel.version
                if (version == "2") {
                    val updatedAt = apiModel.updated ?: ""
                    // Because let is inline, each return null here exits getHeaderTooltipModel
                    // itself, so one missing or non-numeric field discards the whole tooltip.
                    // Exposure time is scaled from seconds to milliseconds.
                    val expiredAt = apiModel.exposureTime?.toLongOrNull()
                        ?.let { it * 1000 } ?: return null
                    // Cool time is given in hours.
                    val exposureFor = apiModel.exposureCoolTime
                        ?.toFloatOrNull()
                        ?.let { it * 3600000 }?.toLong() ?: return null
                    val focusing = apiModel.focusing ?: ""
                    // Matching ignores case, so "push" selects PUSH; a blank or unknown value
                    // yields null.
                    val focusingEnum = HomeTooltipModel.Focusing.entries
                        .find { it.name.uppercase() == focusing.uppercase() } ?: return null
                    val message = apiModel.text ?: ""
                    val redirectionUrl = apiModel.url ?: ""
                    HomeTooltipModel(
                        updatedAt,
                        expiredAt,
                        exposureFor,
                        focusingEnum,
                        message,
                        redirectionUrl
                    )
                } else {
                    null
                }
            }
        }
    }
}
