/*
 * Builds the core tag-list model, dropping null tags and using all-zero paging when paging is
 * absent.
 */
package net.daum.android.daum.core.network.model.zzim

import net.daum.android.daum.core.model.zzim.ZzimTagListResultModel

/**
 * The list's createdTime comes from the caller, while each tag stamps its own current time.
 */
internal fun ZzimTagListResultApiModel.toModel(createdTime: Long) = ZzimTagListResultModel(
    tags = this.tags?.mapNotNull { it?.toModel() } ?: emptyList(),
    paging = this.paging?.toModel() ?: ZzimPageInfoApiModel().toModel(),
    createdTime = createdTime
)
