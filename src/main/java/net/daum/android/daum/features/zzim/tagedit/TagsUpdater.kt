/*
 * A callback that hands each changed tag list to the view model's updateChangedTags.
 */
package net.daum.android.daum.features.zzim.tagedit

internal class TagsUpdater(private val fragment: ZzimTagEditFragment) : (List<String>) -> Unit {
    override fun invoke(tags: List<String>) {
        fragment.viewModel.updateChangedTags(tags)
    }
}
