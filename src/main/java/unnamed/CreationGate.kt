package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/** A one-way creation state, PENDING to CREATING to CREATED, changed atomically through STATE. */
class CreationGate {
    @Volatile
    @JvmField
    var state: CreationState = CreationState.PENDING

    companion object {
        @JvmField
        val STATE: AtomicReferenceFieldUpdater<CreationGate, CreationState> =
            AtomicReferenceFieldUpdater.newUpdater(CreationGate::class.java, CreationState::class.java, "state")
    }
}
