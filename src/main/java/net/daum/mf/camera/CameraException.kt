package net.daum.mf.camera

/**
 * CameraClient Exception class
 */
class CameraException(message: String, cause: Throwable) : Exception(message, cause) {
    companion object
}
