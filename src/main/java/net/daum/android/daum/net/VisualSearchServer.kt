/*
 * Declares an empty singleton object that has no members.
 */
package net.daum.android.daum.net

object VisualSearchServer {

}
