/*
 * Declares the BrowserConstants singleton object, which has no members and no state.
 */
package net.daum.android.daum.browser

object BrowserConstants {

}
