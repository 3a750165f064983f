/*
 * Receives the timestamp text of a tapped time link in a comment.
 */
package com.kakao.tv.sis.bridge.viewer.original.comment

interface LinkTimeListener {
    fun onTimeLinkClicked(timeStamp: String)
}
