/*
 * Extension helpers that read fields from the ad response. They pick out nested values and choose
 * a media content type from the ad-choice URLs. They also match the ad style name to AdStyleType
 * and turn label assets into LabelResource maps keyed by asset name. A missing style match or
 * missing native data goes to throwNullPointer.
 */
package com.naver.gfpsdk.internal.mediation.nativead

import android.content.Context
import com.naver.gfpsdk.internal.AdChoice
import com.naver.gfpsdk.internal.AdInfo
import com.naver.gfpsdk.internal.NativeAssets
import com.naver.gfpsdk.internal.NativeData
import unnamed.AdMute
import unnamed.AdStyleType
import unnamed.AdTheme
import unnamed.CombinedAdMedia
import unnamed.NativeAdMediaContent
import unnamed.PrivacyInfo
import unnamed.throwNullPointer

internal val NativeData.advertiserId
    get() = icon?.ext?.alt

internal val NativeData.nativeAdIdentifier
    get() = media?.ext?.alt

internal val AdInfo.adExtras
    get() = adStyle?.slots

internal fun AdInfo.createMediaContent(context: Context): NativeAdMediaContent? {
    val adChoice: AdChoice? = adChoice

    if (adChoice == null) {
        return null
    }

    val privacyUrl: String = adChoice.privacy
    val muteUrl: String = adChoice.mute

    // Non-blank privacy and mute URLs give CombinedAdMedia, one non-blank URL gives PrivacyInfo or
    // AdMute, and two blank URLs give null.
    if (!privacyUrl.isBlank() && !muteUrl.isBlank()) {
        return CombinedAdMedia(privacyUrl, NdaAdHelper.createMuteFeedbackItems(context, muteUrl))
    } else if (!privacyUrl.isBlank()) {
        return PrivacyInfo(privacyUrl)
    } else if (!muteUrl.isBlank()) {
        return AdMute(NdaAdHelper.createMuteFeedbackItems(context, muteUrl))
    }

    return null
}

internal val AdInfo.adStyleType: AdStyleType?
    get() {
        // Matching ignores case, so a type that differs only in letter case still matches; a null
        // adStyle or type matches no value and reaches throwNullPointer.
        val adStyleType: AdStyleType? =
            AdStyleType.values().firstOrNull { type ->
                val styleType = adStyle?.type
                type.value.equals(styleType, ignoreCase = true)
            }

        if (adStyleType != null) {
            return adStyleType
        }

        throwNullPointer("AdStyleType is null or invalid.")

        return null
    }

internal val AdInfo.adVideoInfo
    get() = adStyle?.visual

internal val AdInfo.checkedNativeData: NativeData?
    get() {
        val data = nativeData

        if (data != null) {
            return data
        }

        throwNullPointer("Native data is null.")

        return null
    }

internal val AdInfo.requestAdType
    get() = ResourceFilter.selectFilter(adStyle?.visual?.key)

internal fun NativeData.mapTextAssets(
    theme: AdTheme
): Map<String, LabelResource> {
    // Each standard label is paired with its fixed key, and labels that are null are dropped.
    val typedAssets =
        listOf(
            Pair("title", title),
            Pair("body", desc),
            Pair("advertiser", sponsor),
            Pair("call_to_action", cta),
            Pair("notice", notice)
        )
            .mapNotNull { typeName ->
                val (type, textAsset) = typeName
                textAsset?.createTextItem(type, theme)
            }

    // Extra labels keep their map key as the asset key; entries with null values are skipped.
    val extraTypedAssets = extraText.mapNotNull { entry ->
        entry.value?.createTextItem(entry.key, theme)
    }

    // associateBy keeps the last item for a key, so an extraText entry named "title" replaces the
    // standard title.
    return (typedAssets + extraTypedAssets).associateBy { it.key }.toMap()
}

internal fun NativeAssets.Label.createTextItem(
    key: String,
    theme: AdTheme
): LabelResource {
    return LabelResource(
        key = key,
        link = link,
        value = text,
        theme = theme,
        style = ext?.style
    )
}
