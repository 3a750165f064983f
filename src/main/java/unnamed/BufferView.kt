package unnamed

import androidx.media3.common.util.ParsableByteArray

/** A view over a scratch buffer that reads at most limit bytes of it. */
class BufferView(val buffer: ParsableByteArray, val limit: Int)
