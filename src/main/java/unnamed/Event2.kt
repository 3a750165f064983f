package unnamed

/** A decoded image as the image loader's memory cache holds it. */
interface Event2 {
    val width: Int
    val height: Int

    /** Whether one instance may be handed to several requests at once. */
    fun shareable(): Boolean
}
