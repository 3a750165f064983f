/*
 * Writes a given description string into the tag-edit fragment's content description view.
 */
package net.daum.android.daum.features.zzim.tagedit

internal class ContentInfoDescriptionSetter(private val fragment: ZzimTagEditFragment) {
    fun setDescription(description: String) {
        fragment.viewBinding.contentDescription.text = description
    }
}
