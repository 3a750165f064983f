/*
 * Supplies the next value of the owner's shared atomic counter, skipping zero so callers never
 * receive 0; both mode branches read the counter the same way.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;

public final class NonZeroIdSupplier extends ArityLambda implements NoArgFunction {
    public final IdCounterOwner owner;
    public final int mode;

    public NonZeroIdSupplier(IdCounterOwner counterOwner, int mode) {
        super(0);
        this.mode = mode;
        this.owner = counterOwner;
    }

    @Override
    public final Object invoke() {
        IdCounterOwner counterOwner;
        int mode = this.mode;
        long andIncrement;
        counterOwner = this.owner;
        switch (mode) {
            case 0:
                AtomicLong atomicLong = counterOwner.idCounter;
                // Example: with the counter at 0, the first getAndIncrement returns 0 and leaves
                // 1, so the loop retries and returns 1. After a long overflow the counter walks up
                // through negative values and skips 0 again.
                do {
                    andIncrement = atomicLong.getAndIncrement();
                } while (andIncrement == 0);
                return Long.valueOf(andIncrement);
            default:
                AtomicLong atomicLong2 = counterOwner.idCounter;
                do {
                    andIncrement = atomicLong2.getAndIncrement();
                } while (andIncrement == 0);
                return Long.valueOf(andIncrement);
        }
    }
}
