package unnamed

import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLSurface
import androidx.media3.common.GlTextureInfo
import androidx.media3.common.util.GlUtil

/**
 * Makes the EGL objects that a GL pipeline draws with: contexts, window and placeholder surfaces,
 * and a framebuffer for a texture; releaseDisplay frees what it made. (media3's GlObjectsProvider
 * has these steps, but its window surface may not be null, while an unsupported colour transfer
 * gives null here.)
 */
interface EglObjectsProvider {
    @Throws(GlUtil.GlException::class)
    fun createContextWithAttribs(display: EGLDisplay, version: Int, attributes: IntArray): EGLContext

    @Throws(GlUtil.GlException::class)
    fun createColorSpaceSurface(display: EGLDisplay, surface: Any?, colorTransfer: Int, isEncoderInput: Boolean): EGLSurface?

    @Throws(GlUtil.GlException::class)
    fun createSurfaceContext(context: EGLContext, display: EGLDisplay): EGLSurface

    @Throws(GlUtil.GlException::class)
    fun createFramebuffer(texId: Int, width: Int, height: Int): GlTextureInfo

    @Throws(GlUtil.GlException::class)
    fun releaseDisplay(display: EGLDisplay)
}
