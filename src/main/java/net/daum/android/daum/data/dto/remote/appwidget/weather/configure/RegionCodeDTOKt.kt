/*
 * Turns region records that may be missing into non-null values. orDefault swaps a null DTO for
 * one filled with empty strings and zeros, and toEntity copies each field into the domain entity
 * with the same fallbacks.
 */
package net.daum.android.daum.data.dto.remote.appwidget.weather.configure

import net.daum.android.daum.domain.entity.appwidget.weather.configure.RegionCodeEntity

/**
 * Only a null receiver is replaced; a non-null DTO is returned as is, even when its fields are
 * null.
 */
fun RegionCodeDTO?.orDefault(): RegionCodeDTO =
    this ?: RegionCodeDTO(
        type = "",
        code = "",
        name = "",
        fullName = "",
        regionId = "",
        name0 = "",
        code1 = "",
        name1 = "",
        code2 = "",
        name2 = "",
        code3 = "",
        name3 = "",
        code4 = "",
        name4 = "",
        childCount = 0,
        x = 0.0,
        y = 0.0,
    )

/**
 * x and y become xCoordinate and yCoordinate. For example, a DTO with only code set yields that
 * code, empty strings elsewhere, 0 and 0.0.
 */
fun RegionCodeDTO.toEntity(): RegionCodeEntity = RegionCodeEntity(
    type = type ?: "",
    code = code ?: "",
    name = name ?: "",
    fullName = fullName ?: "",
    regionId = regionId ?: "",
    name0 = name0 ?: "",
    code1 = code1 ?: "",
    name1 = name1 ?: "",
    code2 = code2 ?: "",
    name2 = name2 ?: "",
    code3 = code3 ?: "",
    name3 = name3 ?: "",
    code4 = code4 ?: "",
    name4 = name4 ?: "",
    childCount = childCount ?: 0,
    xCoordinate = x ?: 0.0,
    yCoordinate = y ?: 0.0,
)
