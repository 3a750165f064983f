package net.daum.mf.login.util

/**
 * Spaces are removed only after a leading "+", so "+1 23" becomes "+123".
 */
internal fun String.removeSpacesIfInternational(): String =
    if ("^\\+.+".toRegex().containsMatchIn(this)) this.replace(" ", "") else this

/**
 * The literal "empty" also counts as missing.
 */
internal fun String?.isNullOrBlankOrEmpty(): Boolean = this.isNullOrBlank() || this == "empty"

internal infix fun String?.isDifferentNonEmpty(other: String?): Boolean =
    !this.isNullOrBlankOrEmpty() && !other.isNullOrBlankOrEmpty() && this != other
