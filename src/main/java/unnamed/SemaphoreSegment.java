/*
 * Segment whose AtomicReferenceArray holds ggf.f slots, the same count that g reports.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends Segment {
    public final AtomicReferenceArray<Object> slots;

    public SemaphoreSegment(long j, SemaphoreSegment semaphoreSegment, int i) {
        super(j, semaphoreSegment, i);
        this.slots = new AtomicReferenceArray<>(ggf.f);
    }

    @Override
    public final int g() {
        return ggf.f;
    }

    @Override
    public final void h(int i, wm4 context) {
        // Writes the ggf.e marker into slot i, then calls i(); context is not used.
        ksl marker = ggf.e;
        this.slots.set(i, marker);
        i();
    }

    @Override
    public final String toString() {
        return "SemaphoreSegment[id=" + this.b0 + ", hashCode=" + hashCode() + "]";
    }
}
