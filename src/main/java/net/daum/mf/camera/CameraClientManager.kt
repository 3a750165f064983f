/*
 * Holds a lazily created shared instance and a settable finalized flag.
 */
package net.daum.mf.camera

class CameraClientManager {
    var finalized: Boolean = false

    fun finalize() {
    }

    companion object {
        val INSTANCE: CameraClientManager by lazy { CameraClientManager() }
    }
}
