/*
 * Implements qij with fixed answers: A always returns true, B pairs a single rij(j, 0) with
 * itself, and zza returns Long.MIN_VALUE + 1.
 */
package unnamed;

public final class tij implements qij {
    @Override
    public final boolean A() {
        return true;
    }

    @Override
    public final pij B(long j) {
        rij entry = new rij(j, 0L);
        return new pij(entry, entry);
    }

    @Override
    public final long zza() {
        return -9223372036854775807L;
    }
}
