/*
 * Enables or disables the fragment's tag input view according to the given flag.
 */
package net.daum.android.daum.features.zzim.tagedit

internal class InputEnabledSetter(private val fragment: ZzimTagEditFragment) {
    fun setEnabled(enabled: Boolean) {
        fragment.viewBinding.zzimTagEditTags.setEnabled(enabled)
    }
}
