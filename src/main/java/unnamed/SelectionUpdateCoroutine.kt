/*
 * Loops over pointer events in a gesture scope, reading each event at the main pass and then at
 * the final pass, until an end condition is met. It stops when all pointers are released, when any
 * pointer is consumed or out of bounds, or when the classification equals 2, which also sets
 * gestureFlag. It also stops when SelectionUtils.isSelected accepts the tracked id and no pointer
 * is pressed. In each round it either moves both holders to another pressed pointer or sets
 * matchedPointer to the event's pointer whose id matches the tracked one.
 */
package unnamed

class SelectionUpdateCoroutine(
    private val gestureFlag: BooleanFlag,
    private val trackedPointer: DialogHandle<PointerState?>,
    private val matchedPointer: DialogHandle<PointerState?>,
) {
    suspend operator fun invoke(scope: GestureDensityScope) {
        var done = false
        while (!done) {
            val mainEvent = scope.awaitPass(PointerPass.Main)
            val allReleased = mainEvent.pointers.all { CompositionProvider.changedToUp(it) }
            done = done || allReleased

            val consumedOrOutside = mainEvent.pointers.any {
                it.isConsumed ||
                        CompositionProvider.isOutOfBounds(it, scope.scope.size, scope.calculateCenterOffset())
            }
            done = done || consumedOrOutside

            val matchesType = mainEvent.classification == 2
            if (matchesType) {
                gestureFlag.value = true
                done = true
            }
            val final = scope.awaitPass(PointerPass.Final)
            done = done || final.pointers.any { it.isConsumed }

            // trackedPointer must be set before the loop runs, because a null value throws here.
            val current = trackedPointer.value!!
            if (SelectionUtils.isSelected(mainEvent, current.id)) {
                // Follow another pointer that is still pressed, or stop when none is left.
                val additional = mainEvent.pointers.find { it.pressed }
                if (additional != null) {
                    trackedPointer.value = additional
                    matchedPointer.value = additional
                } else {
                    done = true
                }
            } else {
                matchedPointer.value = mainEvent.pointers.find { StringUtils.matches(it.id, current.id) }
            }
        }
    }
}
