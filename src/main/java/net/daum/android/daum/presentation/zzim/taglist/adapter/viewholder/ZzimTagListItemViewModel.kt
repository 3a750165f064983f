/*
 * Base for every row model. Its equality depends only on viewModelId and updatedTime.
 */
package net.daum.android.daum.presentation.zzim.taglist.adapter.viewholder

abstract class ZzimTagListItemViewModel(
    val viewModelId: String,
    val updatedTime: Long
) {
    /**
     * Two models with the same id and time are equal even if they are different subclasses.
     */
    override fun equals(other: Any?): Boolean {
        val castModel = (other as? ZzimTagListItemViewModel) ?: return false
        return (castModel.viewModelId == viewModelId && castModel.updatedTime == updatedTime)
    }

    /**
     * Combines the same two fields as equals, so equal models always hash alike.
     */
    override fun hashCode(): Int {
        var result = viewModelId.hashCode()
        result = 31 * result + updatedTime.hashCode()
        return result
    }
}
