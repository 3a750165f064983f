package unnamed

import android.content.Context
import coil.size.Size
import okio.FileSystem

/** The options of one image load: its context, target size, file system and extras. */
class LoadOptions(
    @JvmField val context: Context,
    @JvmField val size: Size,
    @JvmField val fileSystem: FileSystem,
    @JvmField val extras: Map<Key, Any?>,
)
