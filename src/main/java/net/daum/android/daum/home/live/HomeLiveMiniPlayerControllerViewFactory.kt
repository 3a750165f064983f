/*
 * Builds the mini-player controller under the "LIVE_CONTROL_TYPE" key. Each mute-button tap flips
 * the selected state of the controller view, the apply receiver, and frame taps go to the given
 * listener.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.view.View
import android.widget.ImageView
import com.kakao.tv.player.factory.ViewFactory
import net.daum.android.daum.R

class HomeLiveMiniPlayerControllerViewFactory(
    private val listener: HomeLiveMiniPlayerControllerViewListener,
) : ViewFactory() {
    override fun getType(): String = "LIVE_CONTROL_TYPE"

    override fun a(context: Context): View? {
        return HomeLiveMiniPlayerControllerView(context).apply {
            findViewById<ImageView>(R.id.mute_button).setOnClickListener {
                setSelected(!isSelected)
            }
            setControllerListener(listener)
        }
    }
}
