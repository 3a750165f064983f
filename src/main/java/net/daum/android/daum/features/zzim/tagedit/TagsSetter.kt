/*
 * Pushes a tag list into the fragment's tag input view for display.
 */
package net.daum.android.daum.features.zzim.tagedit

internal class TagsSetter(private val fragment: ZzimTagEditFragment) {
    fun setTags(tags: List<String>) {
        fragment.viewBinding.zzimTagEditTags.setTags(tags)
    }
}
