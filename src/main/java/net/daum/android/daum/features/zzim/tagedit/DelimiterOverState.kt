/*
 * Holds an immutable delimiter-over flag plus a mutable checked flag that defaults to false.
 */
package net.daum.android.daum.features.zzim.tagedit

data class DelimiterOverState(val isDelimiterOver: Boolean, var isChecked: Boolean = false)
