/*
 * Holds the edited tags with a changed-from-original flag. The data class still generates
 * equality, while hashCode and toString are overridden.
 */
package net.daum.android.daum.features.zzim.tagedit

data class ZzimTagList(
    val tags: List<String>,
    val isChangedFromOrigin: Boolean,
) {
    override fun hashCode(): Int = isChangedFromOrigin.hashCode() * 31 + tags.hashCode()

    override fun toString(): String = "ZzimTagList(isChangedFromOrigin=$isChangedFromOrigin, tags=$tags)"
}
