/*
 * Feeds the update source into an UpdateCollector built from source and kind.
 */
package unnamed

internal suspend fun UpdateSource.collectSource(source: ListUpdateMode, kind: Int) {
    collect(UpdateCollector(source, kind))
}
