/*
 * Extends w57 with a delegate while reading point pairs from a separate source mcf. Each b call
 * reads c.a0 again, so a changed value applies from the next query on.
 */
package unnamed;

public final class zag extends w57 {
    public final mcf b;
    public final vu2 c;

    public zag(vu2 outer, mcf delegate, mcf source) {
        super(delegate);
        this.c = outer;
        this.b = source;
    }

    // Shifts both points' second value by the outer offset.
    @Override
    public final lcf b(long j) {
        lcf points = this.b.b(j);
        long a0 = this.c.a0;
        return new lcf(new ocf(points.a.a, points.a.b + a0), new ocf(points.b.a, points.b.b + a0));
    }
}
