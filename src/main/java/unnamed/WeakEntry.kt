package unnamed

import java.lang.ref.WeakReference

/** A weakly held memory cache entry: it stays only while something else holds the image. */
class WeakEntry(@JvmField val imageRef: WeakReference<Event2>, @JvmField val extras: Map<String, Any?>)
