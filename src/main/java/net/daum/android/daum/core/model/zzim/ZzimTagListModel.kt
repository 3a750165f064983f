/*
 * Sealed load state for a tag list, either Loading, Loaded or Error, so a when over it can be
 * exhaustive.
 */
package net.daum.android.daum.core.model.zzim

sealed class ZzimTagListModel{
    object Loading : ZzimTagListModel()
    /**
     * Nullable moreLoadException lets a Loaded state carry an error alongside its tags.
     */
    data class Loaded(
        val hasMore: Boolean,
        val tagCategoryTotalCount: Int,
        val zzimTags: List<ZzimTagModel>,
        val updatedTime: Long,
        val moreLoadException: Throwable?
    ) : ZzimTagListModel()

    data class Error(
        val exception: Throwable) : ZzimTagListModel()
}
