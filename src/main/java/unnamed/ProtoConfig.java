/*
 * Message type whose dispatchMethod answers framework requests by ordinal. Depending on the
 * ordinal it returns the default instance, a fresh instance, a builder, a schema factory or a
 * shared parser. The default instance is created and registered when the class loads.
 */
package unnamed;

public final class ProtoConfig extends GeneratedMessage3
{
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;
    private static final ProtoConfig DEFAULT_INSTANCE;
    private int bitField;
    private SubConfig subConfig;
    private ExtraConfig extraConfig;
    private int timeoutMillis;
    private static volatile Parser parser;

    public ProtoConfig() {
        // Every new instance, the default one included, starts with timeoutMillis at 1000.
        this.timeoutMillis = 1000;
    }

    @Override
    public final Object dispatchMethod(final int method, final GeneratedMessage3 message) {
        switch (CodeHelpers.methodOrdinal(method)) {
            case 0: {
                return (byte)1;
            }
            case 2: {
                final Object[] objects = { "", "", ProtoFieldNames.NAMES, "", "" };
                return new SchemaFactory3(ProtoConfig.DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoConfig();
            }
            case 4: {
                return new ProtoConfigBuilder(ProtoConfig.DEFAULT_INSTANCE);
            }
            case 5: {
                return ProtoConfig.DEFAULT_INSTANCE;
            }
            case 6: {
                // Double-checked locking: the volatile field lets the first check skip the lock,
                // and the second check inside the lock stops two threads from each creating a
                // parser.
                Parser result = ProtoConfig.parser;
                if (result == null) {
                    synchronized (ProtoConfig.class) {
                        result = ProtoConfig.parser;
                        if (result == null) {
                            result = new LazyMessageParser();
                            ProtoConfig.parser = result;
                        }
                    }
                }
                return result;
            }
        }
        // Ordinals not handled above, such as 1, end here; throw null raises a
        // NullPointerException.
        throw null;
    }

    static {
        GeneratedMessage3.registerDefaultInstance(ProtoConfig.class, DEFAULT_INSTANCE = new ProtoConfig());
    }
}
