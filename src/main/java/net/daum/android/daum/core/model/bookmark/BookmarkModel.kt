/*
 * Immutable bookmark or folder record, told apart by isFolder, with parent id, position, two Long
 * dates and a nullable daumId.
 */
package net.daum.android.daum.core.model.bookmark

data class BookmarkModel(
    val id: Long,
    val title: String,
    val url: String,
    val isFolder: Boolean,
    val parentId: Long,
    val position: Long,

    val createdDate: Long,
    val modifiedDate: Long,

    val daumId: String?,
) {
    /**
     * This empty companion lets extensions be declared on BookmarkModel.Companion.
     */
    companion object
}
