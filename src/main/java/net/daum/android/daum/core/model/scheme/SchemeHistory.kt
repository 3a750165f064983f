/*
 * Gives four plain fields value semantics by hand: equals compares every field, and hashCode folds
 * the same four fields, so equal instances always hash alike.
 */
package net.daum.android.daum.core.model.scheme

class SchemeHistory(
    val `when`: Long = 0L,
    val sourceLabel: String? = null,
    val sourcePackage: String? = null,
    val requestUrl: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SchemeHistory) return false
        return sourceLabel == other.sourceLabel &&
            sourcePackage == other.sourcePackage &&
            requestUrl == other.requestUrl &&
            `when` == other.`when`
    }

    /**
     * Starts from sourceLabel and multiplies by 31 per field, with nulls counted as 0, so a
     * default instance hashes to 0.
     */
    override fun hashCode(): Int {
        var result = sourceLabel?.hashCode() ?: 0
        result = result * 31 + (sourcePackage?.hashCode() ?: 0)
        result = result * 31 + (requestUrl?.hashCode() ?: 0)
        return result * 31 + `when`.hashCode()
    }

    override fun toString(): String =
        "SchemeHistory(sourceLabel=$sourceLabel, sourcePackage=$sourcePackage, requestUrl=$requestUrl, when=${`when`})"
}
