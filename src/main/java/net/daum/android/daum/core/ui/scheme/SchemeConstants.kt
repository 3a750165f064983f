/*
 * A singleton object that declares no members, so it holds no constants.
 */
package net.daum.android.daum.core.ui.scheme

object SchemeConstants
