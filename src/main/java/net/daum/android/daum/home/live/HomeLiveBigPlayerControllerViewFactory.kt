/*
 * Builds the custom live controller from a layout, wires up its mute button, and reports the type
 * string that identifies this factory.
 */
package net.daum.android.daum.home.live

import android.content.Context
import android.view.View
import com.kakao.tv.player.factory.ViewFactory
import net.daum.android.daum.R

class HomeLiveBigPlayerControllerViewFactory : ViewFactory() {
    override fun createView(context: Context): View = HomeLiveBigPlayerControllerView(
        context,
        null,
        R.layout.view_home_live_big_player_controller,
        0
    ).apply {
        // This is set inside apply, immediately after the controller is constructed.
        muteButton = findViewById(R.id.mute_button)
        // Each click inverts the controller's isMuted flag.
        muteButton.setOnClickListener { isMuted = !isMuted }
    }

    override fun getType(): String = "LIVE_CONTROL_TYPE"
}
