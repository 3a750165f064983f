/*
 * Builds one shared pre instance at class load from a uba builder in which ConverterRegistry and
 * mp0 are both registered with the same sl0.a encoder.
 */
package unnamed;

public abstract class ConverterRegistry {
    public static final pre converter;

    static {
        final uba moduleBuilder = new uba();
        final sl0 encoder = sl0.a;
        moduleBuilder.g(ConverterRegistry.class, encoder);
        moduleBuilder.g(mp0.class, encoder);
        converter = new pre(moduleBuilder);
    }
}
