/*
 * Tracks home layers and closes them, either all at once or as a group whose callback runs after
 * the last close. executeWithAllLayerClose loads the tags of every layer except the kept one into
 * a MultiCloser. It then handles each layer by its state: it reports a closed layer as closed,
 * closes an opened one now, closes an opening one after its animation, or lets a running close
 * finish. The MultiCloser is set as closeListener on each layer it waits for.
 */
package net.daum.android.daum.home

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import net.daum.android.daum.home.HomeLayerView.STATE
import net.daum.android.daum.home.HomeLayerView.SimpleLayerListener

class HomeLayerViewController {
    val layers = ArrayList<HomeLayerView>()

    /**
     * Adding a layer that is already listed does nothing.
     */
    fun addView(layer: HomeLayerView) {
        if (!layers.contains(layer)) {
            layers.add(layer)
        }
    }

    fun clearViews() {
        layers.clear()
    }

    /**
     * Closes every opened or opening layer; true when there was one to close.
     */
    fun closeAll(): Boolean {
        var closed = false
        for (layer in layers) {
            if (layer.isOpening()) {
                layer.close()
                closed = true
            }
        }
        return closed
    }

    fun executeWithAllLayerClose(keep: HomeLayerView?, callback: Runnable) {
        if (layers.isEmpty()) {
            callback.run()
            return
        }
        val builder = MultiCloser.Builder(callback)
        val targets = builder.targets
        for (layer in layers) {
            if (layer !== keep && !targets.contains(layer)) {
                targets.add(layer)
            }
        }
        if (targets.isEmpty()) {
            builder.callback.run()
            return
        }

        // All tags go in before any state is handled. Otherwise a closed layer reported during the
        // loop could empty the list and run the callback before later targets are counted.
        val closer = MultiCloser(builder.callback)
        for (target in targets) {
            closer.pendingTags.add(target.viewTag)
        }
        for (targetLayer in targets) {
            val state = targetLayer.state
            when (state) {
                STATE.STATE_CLOSED -> {
                    targetLayer.layerListener?.onLayerClosed(targetLayer.viewTag)
                    closer.onLayerClosed(targetLayer.viewTag)
                }

                STATE.STATE_OPENING -> {
                    targetLayer.closeListener = closer
                    // Close the layer once its opening animation has finished.
                    targetLayer.animatorSet?.addListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            targetLayer.close()
                        }
                    })
                }

                STATE.STATE_OPENED -> {
                    targetLayer.closeListener = closer
                    targetLayer.close()
                }

                STATE.STATE_CLOSING ->
                    targetLayer.closeListener = closer

                else -> {}
            }
        }
    }

    /**
     * Runs callback once every pending tag has been reported. remove drops one entry per report,
     * so targets that share a tag each need their own report. Example: with pending [a, b],
     * reporting a leaves [b], and reporting b leaves [] and runs callback.
     */
    class MultiCloser(val callback: Runnable) : SimpleLayerListener() {
        val pendingTags = ArrayList<String>()

        override fun onLayerClosed(tag: String) {
            pendingTags.remove(tag)
            if (pendingTags.isEmpty()) {
                callback.run()
            }
        }

        class Builder(val callback: Runnable) {
            val targets = ArrayList<HomeLayerView>()
        }
    }
}
