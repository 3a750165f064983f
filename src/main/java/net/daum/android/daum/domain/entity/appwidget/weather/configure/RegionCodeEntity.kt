/*
 * Immutable region record holding type, code and names, numbered code/name pairs, a child count
 * and x/y coordinates.
 */
package net.daum.android.daum.domain.entity.appwidget.weather.configure

/**
 * Equality compares all seventeen properties.
 */
data class RegionCodeEntity(
    val type: String,
    val code: String,
    val name: String,
    val fullName: String,
    val regionId: String,
    val name0: String,
    val code1: String,
    val name1: String,
    val code2: String,
    val name2: String,
    val code3: String,
    val name3: String,
    val code4: String,
    val name4: String,
    val childCount: Int,
    val x: Double,
    val y: Double
)
