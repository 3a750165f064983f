package unnamed

import androidx.media3.exoplayer.upstream.Loader
import java.io.IOException

/** A media source's loader and the fatal error that its manifest load left, if any. */
class LoaderHost(@JvmField val loader: Loader) {
    @JvmField
    var fatalError: IOException? = null
}
