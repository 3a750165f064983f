/*
 * Converts java.util.Date to and from a long primitive descriptor named LongDate.
 */
package unnamed;

import java.util.Date;

// Encodes a date as whole seconds since the epoch.
public final class LongDateSerializer implements iia {
    public final ntd descriptor = jqj.d("LongDate", ktd.j);

    @Override
    public final jhf getDescriptor() {
        return this.descriptor;
    }

    @Override
    public final Object deserialize(o85 decoder) {
        return new Date(decoder.l() * 1000L);
    }

    @Override
    public final void serialize(a86 encoder, Object obj) {
        Date date = (Date) obj;
        // Integer division drops milliseconds, so 1500 ms encodes as 1 and decodes back as 1000
        // ms.
        encoder.q(date.getTime() / 1000L);
    }
}
