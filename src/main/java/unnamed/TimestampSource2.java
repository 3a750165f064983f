/*
 * Reports the held source's x0 field as its zza value, passing the parent up to lij.
 */
package unnamed;

public final class TimestampSource2 extends lij {
    public final h6n source;

    public TimestampSource2(h6n source, qij parent) {
        super(parent);
        this.source = source;
    }

    @Override
    public final long zza() {
        return this.source.x0;
    }
}
