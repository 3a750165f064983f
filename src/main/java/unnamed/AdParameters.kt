package unnamed

/**
 * VAST AdParameters of a creative (its data for the creative's own code).
 */
interface AdParameters {
    /** Whether the parameters are XML-encoded; null when the attribute is absent. */
    val xmlEncoded: Boolean?
}
