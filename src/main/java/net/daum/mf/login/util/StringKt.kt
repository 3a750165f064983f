package net.daum.mf.login.util

/**
 * Spaces are removed only after a leading "+", so "+1 23" becomes "+123".
 */
internal fun String.removeSpacesIfInternational(): String =
    if ("^\\+.+".toRegex().containsMatchIn(this)) this.replace(" ", "") else this

/**
 * An id that is not an email may be a phone number: it gets the same fix as
 * [removeSpacesIfInternational]. An email is kept as it is.
 */
internal fun fixLoginIdIfNotEmail(loginId: String): String =
    if (loginId.contains('@')) loginId else loginId.removeSpacesIfInternational()

/**
 * The literal "empty" also counts as missing.
 */
internal fun String?.isNullOrBlankOrEmpty(): Boolean = this.isNullOrBlank() || this == "empty"

internal infix fun String?.isDifferentNonEmpty(other: String?): Boolean =
    !this.isNullOrBlankOrEmpty() && !other.isNullOrBlankOrEmpty() && this != other
