package unnamed

/** The image loader: its options (the memory cache among them) and its component registry (keyers third). */
class ImageLoaderCore(@JvmField val options: ImageLoaderOptions, @JvmField val components: ListBundle)
