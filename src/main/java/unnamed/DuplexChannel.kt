package unnamed

import okio.Sink
import okio.Source

/** A two-way stream: what is read from [source], what is written to [sink], and [cancel] to drop it. */
interface DuplexChannel {
    fun cancel()

    fun sink(): Sink

    fun source(): Source
}

/** Holds the [call] that a channel runs on. */
class ChannelHolder(@JvmField val call: Any?)
