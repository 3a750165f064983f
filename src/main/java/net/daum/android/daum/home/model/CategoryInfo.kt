/*
 * Holds a single required HomeLiveInfo describing a category.
 */
package net.daum.android.daum.home.model

data class CategoryInfo(
    val homeLiveInfo: HomeLiveInfo,
)
