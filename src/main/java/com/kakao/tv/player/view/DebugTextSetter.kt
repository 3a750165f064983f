package com.kakao.tv.player.view

import com.kakao.tv.player.debug.DebugTextView

/**
 * Sets text on the debug text view
 *
 */
class DebugTextSetter(private val tv : DebugTextView) : (CharSequence?) -> Unit {
	/**
	 * Null text is passed straight to the view's setText.
	 */
	override fun invoke(text: CharSequence?) = tv.setText(text)
}
