/*
 * Turns network region code records into domain RegionCodeModel values, putting a default in place
 * of each null: empty string for text, 0 for childCount, 0.0 for x and y.
 */
package net.daum.android.daum.core.data.model.weather.configure

import net.daum.android.daum.core.model.weather.configure.RegionCodeModel
import net.daum.android.daum.core.network.model.weather.configure.RegionCodeApiModel

/**
 * Extension Functions for Data Model Mapping
 */

fun RegionCodeApiModel.toRegionCodeModel(): RegionCodeModel {
    // After mapping, a missing coordinate reads as 0.0 and cannot be told apart from a real zero.
    return RegionCodeModel(
        type = this.type.orEmpty(),
        code = this.code.orEmpty(),
        name = this.name.orEmpty(),
        fullName = this.fullName.orEmpty(),
        regionId = this.regionId.orEmpty(),
        name0 = this.name0.orEmpty(),
        code1 = this.code1.orEmpty(),
        name1 = this.name1.orEmpty(),
        code2 = this.code2.orEmpty(),
        name2 = this.name2.orEmpty(),
        code3 = this.code3.orEmpty(),
        name3 = this.name3.orEmpty(),
        code4 = this.code4.orEmpty(),
        name4 = this.name4.orEmpty(),
        childCount = this.childCount ?: 0,
        x = this.x ?: 0.0,
        y = this.y ?: 0.0
    )
}

fun List<RegionCodeApiModel>.toRegionCodeModels(): List<RegionCodeModel> {
    // Keeps order and length; an empty list maps to an empty list.
    return this.map { it.toRegionCodeModel() }
}
