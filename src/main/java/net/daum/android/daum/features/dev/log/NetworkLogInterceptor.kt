/*
 * Declares an empty singleton object with no members of its own.
 */
package net.daum.android.daum.features.dev.log

object NetworkLogInterceptor
