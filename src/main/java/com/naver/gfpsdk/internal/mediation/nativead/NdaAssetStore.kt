/*
 * Contract for looking up a native ad's assets by id and kind (text, image, container, video,
 * link), with option, value and flag checks and destroy.
 */
package com.naver.gfpsdk.internal.mediation.nativead

interface NdaAssetStore {
    fun getTextAsset(assetId: String): LabelResource

    fun getImageAsset(assetId: String): MarkupResource

    fun getContainerAsset(assetId: String): NdaImageAsset

    fun getVideoAsset(assetId: String): VideoResource

    fun getLinkAsset(assetId: String): TrackingResource

    fun hasOption(option: String): Boolean

    fun hasValue(name: String): Boolean

    fun hasFlag(flag: String): Boolean

    fun destroy()
}
