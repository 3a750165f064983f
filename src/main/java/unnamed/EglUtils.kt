package unnamed

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import android.util.Log
import androidx.media3.common.util.GlUtil

/**
 * The EGL steps of ExtraData's GL objects provider: media3's GlUtil where it has them, and the
 * surface attributes and config lookup for BT.2020 output (EGL_KHR_gl_colorspace and the
 * EGL_EXT_gl_colorspace_bt2020 extensions).
 */
object EglUtils {
    private const val EGL_GL_COLORSPACE_KHR = 0x309D
    private const val EGL_GL_COLORSPACE_BT2020_PQ_EXT = 0x3340
    private const val EGL_GL_COLORSPACE_BT2020_HLG_EXT = 0x3540

    val defaultAttribs = intArrayOf(EGL14.EGL_NONE)
    val sdrAttribs: IntArray = GlUtil.EGL_CONFIG_ATTRIBUTES_RGBA_8888
    val pqAttribs: IntArray = GlUtil.EGL_CONFIG_ATTRIBUTES_RGBA_1010102
    val pqSurfaceAttribs = intArrayOf(EGL_GL_COLORSPACE_KHR, EGL_GL_COLORSPACE_BT2020_PQ_EXT, EGL14.EGL_NONE)
    val hlgSurfaceAttribs = intArrayOf(EGL_GL_COLORSPACE_KHR, EGL_GL_COLORSPACE_BT2020_HLG_EXT, EGL14.EGL_NONE)

    fun supportsPq(): Boolean = GlUtil.isBt2020PqExtensionSupported()

    /** True when the default display's EGL extension string names extension. */
    fun hasExtension(extension: String): Boolean {
        val extensions = EGL14.eglQueryString(GlUtil.getDefaultEglDisplay(), EGL14.EGL_EXTENSIONS)
        return extensions != null && extensions.contains(extension)
    }

    /** The first config of display that matches attributes. */
    @Throws(GlUtil.GlException::class)
    fun config(display: EGLDisplay, attributes: IntArray): EGLConfig {
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) || count[0] <= 0) {
            throw GlUtil.GlException("eglChooseConfig failed.")
        }
        return configs[0]!!
    }

    fun createContext(shared: EGLContext?, display: EGLDisplay, version: Int, attributes: IntArray): EGLContext =
        GlUtil.createEglContext(shared ?: EGL14.EGL_NO_CONTEXT, display, version, attributes)

    fun createSurfaceContextImpl(context: EGLContext, display: EGLDisplay): EGLSurface =
        GlUtil.createFocusedPlaceholderEglSurface(context, display)

    fun releaseContext(context: EGLContext, display: EGLDisplay) = GlUtil.destroyEglContext(display, context)

    fun checkGlError() = GlUtil.checkGlError()

    /** Logs the pending EGL error, if any, under message; it never throws. */
    fun logEglError(message: String) {
        val error = EGL14.eglGetError()
        if (error != EGL14.EGL_SUCCESS) {
            Log.e("EglUtils", message + ", error code: 0x" + Integer.toHexString(error))
        }
    }
}
