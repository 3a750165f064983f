/*
 * Unchecked exception carrying a message and optional cause for camera failures.
 */
package net.daum.mf.camera

/**
 * CameraClient Exception class
 */
class CameraException @JvmOverloads constructor(message: String, cause: Throwable? = null) :
    RuntimeException(message, cause) {
    companion object
}
