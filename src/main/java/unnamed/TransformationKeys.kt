package unnamed

/** This build holds no image transformation, so a request that names one cannot be keyed. */
object TransformationKeys {
    @JvmStatic
    fun unsupported(): Nothing = throw IllegalStateException("image transformations are not supported")
}
