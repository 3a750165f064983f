/*
 * Pairs two nullable account identifiers in a data class compared by value.
 */
package net.daum.android.daum.core.log.tiara

data class TiaraLoginAccount(val userId: String?, val kakaoAccountId: String?)
