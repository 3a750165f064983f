package unnamed

/** The given strings that are neither null nor blank, in order. */
fun nonBlankStrings(vararg values: String?): List<String> = values.filterNotNull().filter { it.isNotBlank() }
