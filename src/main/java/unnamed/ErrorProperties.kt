package unnamed

/** The extra members of a community server error (its "properties"): the error codes. */
data class ErrorProperties(@JvmField val values: List<String>)
