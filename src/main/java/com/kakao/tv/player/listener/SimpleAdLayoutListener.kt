/*
 * Leaves all three ad callbacks empty, so subclasses override only what they need.
 */
package com.kakao.tv.player.listener

abstract class SimpleAdLayoutListener : AdLayoutListener {
    override fun onAdStart(link: String?){}
    override fun onAdClick(link: String?){}
    override fun onAdEnd(){}
}
