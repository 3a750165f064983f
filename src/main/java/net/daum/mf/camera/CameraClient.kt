package net.daum.mf.camera

interface CameraClient {
    interface AutoFocusListener {
        fun onAutoFocus()
    }

    interface EvictedListener {
        /**
         * Called when the camera has been evicted by another client.
         */
        fun onEvicted()
    }

    interface PreviewListener {
        fun onPreviewFrame(data: ByteArray)
    }

    interface ShutterListener
    interface PictureListener

    companion object {
        /**
         * Allowed aspect-ratio difference, as a share of the intended ratio: 0.2 for 4:3.
         */
        const val PREVIEW_CLOSE_TOLERANCE_ASPECT_RATIO_COEFFICIENT = 0.15f
    }
}
