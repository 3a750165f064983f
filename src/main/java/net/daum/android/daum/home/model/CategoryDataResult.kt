/*
 * Gson-mapped result with a version, a hash and string-keyed CategoryInfo entries, each of which
 * may be null.
 */
package net.daum.android.daum.home.model

import com.google.gson.annotations.SerializedName

data class CategoryDataResult(
    @SerializedName(value = "version") val version: String?,
    @SerializedName(value = "hash") val hashCode: String?,
    @SerializedName(value = "category") val categoryMap: Map<String, CategoryInfo>?
)
