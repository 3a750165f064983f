/*
 * Declares an empty singleton object that holds no members.
 */
package net.daum.android.daum

object Constants
