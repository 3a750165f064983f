/*
 * Hosts browser overlay screens as stacked fragment layers inside one activity. A launch or new
 * intent carrying the overlay action adds an OverlayFragment layer through LayerFragmentV2Manager,
 * tagged with BrowserOverlayManager.overlayCount. Any other action on first creation closes the
 * activity. Key events go to the layer manager first, and onRemoveLayer removes a layer when a
 * fragment asks.
 */
package net.daum.android.daum.browser.activity

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import dagger.hilt.android.AndroidEntryPoint
import net.daum.android.daum.R
import net.daum.android.daum.app.LayerFragmentV2
import net.daum.android.daum.app.LayerFragmentV2Manager
import net.daum.android.daum.browser.BrowserOverlayManager

@AndroidEntryPoint
class OverlayActivity : Hilt_OverlayActivity(), LayerFragmentV2.RemoveLayerListener {

    companion object {
        const val INTENT_ACTION_BROWSER_OVERLAY = "net.daum.android.daum.action.BROWSER_OVERLAY"
    }

    override val activityName: String = "OVERLAY"

    private val layerFragmentManager =
        LayerFragmentV2Manager(this, R.id.fragment_container, supportFragmentManager)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_overlay)

        // Layers are added only on a fresh start. A recreated activity gets its fragments back
        // from saved state, so adding here again would stack a duplicate layer.
        savedInstanceState ?: run {
            if (intent.action == INTENT_ACTION_BROWSER_OVERLAY) {
                addOverlayFragment(intent)
            } else {
                finish()
            }
        }
    }

    private fun addOverlayFragment(intent: Intent) {
        // The tag is built from the current count, so with overlayCount 2 it is
        // "TAG_VIEWER_OVERLAY2".
        val overlayTag = "TAG_VIEWER_OVERLAY" + BrowserOverlayManager.overlayCount
        layerFragmentManager.addLayer(overlayTag, intent) {
            OverlayFragment.newInstance(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        if (intent.action == INTENT_ACTION_BROWSER_OVERLAY) {
            addOverlayFragment(intent)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // The layer manager gets the first chance at every key event. When it returns true, the
        // activity's default handling is skipped.
        if (layerFragmentManager.dispatchKeyEvent(event)) {
            return true
        }

        return super.dispatchKeyEvent(event)
    }

    override fun onRemoveLayer() {
        layerFragmentManager.removeLayer()
    }
}
