/*
 * Receives an ad's start, click and end, with its link where given.
 */
package com.kakao.tv.player.listener

interface AdLayoutListener {
    fun onAdStart(link: String?)
    fun onAdClick(link: String?)
    fun onAdEnd()
}
