/*
 * Each call to serializer returns the value of pp8.a, typed as iia.
 */
package unnamed;

public final class SerializerProvider40 {


    public final iia serializer() {
        return pp8.a;
    }
}
