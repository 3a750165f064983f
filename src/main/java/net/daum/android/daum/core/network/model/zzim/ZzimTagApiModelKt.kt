/*
 * Converts a tag entry, substituting an empty name and zero count for missing values.
 */
package net.daum.android.daum.core.network.model.zzim

import net.daum.android.daum.core.model.zzim.ZzimTagModel

/**
 * createdTime is the wall-clock time at conversion, not a value from the response.
 */
internal fun ZzimTagApiModel.toModel() = ZzimTagModel(
    createdTime = System.currentTimeMillis(),
    name = this.name ?: "",
    count = this.count ?: 0
)
