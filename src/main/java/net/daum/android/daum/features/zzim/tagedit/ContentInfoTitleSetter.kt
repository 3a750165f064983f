/*
 * Writes a given title string into the tag-edit fragment's content title view.
 */
package net.daum.android.daum.features.zzim.tagedit

internal class ContentInfoTitleSetter(private val fragment: ZzimTagEditFragment) {
    fun setTitle(title: String) {
        fragment.viewBinding.contentTitle.text = title
    }
}
