/*
 * Message type with two string fields and an int flag field. Its shared default instance is
 * registered with y3m when the class loads, and s serves runtime requests chosen by an ordinal.
 */
package unnamed;

public final class StringPairMessage extends y3m {
    private static volatile e5m parser;
    private static final StringPairMessage defaultInstance = new StringPairMessage();
    private int bitField;
    private String firstValue_ = "";
    private String secondValue_ = "";
    private int flags_;

    // Answers runtime requests by ordinal: initialization flag, message info, new instance,
    // builder, default instance and parser.
    @Override
    public final Object s(int method, y3m other) {
        // Ordinal 0 returns byte 1; 2 returns an i5m built over the default instance; 3 returns a
        // fresh instance; 4 returns a DelegatingSubscriber wrapping the default instance; 5
        // returns the default instance itself; 6 returns the shared parser. Ordinal 1 and any
        // other value reach throw null, which raises NullPointerException.
        int ordinal = Hashing.toMethodOrdinal(method);
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal != 4) {
                        if (ordinal != 5) {
                            if (ordinal != 6) {
                                throw null;
                            } else {
                                // Double-checked locking: parser is volatile, so the unlocked read
                                // sees a fully published x3m. The second read under the class lock
                                // stops two threads from each creating and storing a separate
                                // parser.
                                e5m current = StringPairMessage.parser;
                                if (current == null) {
                                    synchronized (StringPairMessage.class) {
                                        current = StringPairMessage.parser;
                                        if (current == null) {
                                            current = new x3m();
                                            StringPairMessage.parser = current;
                                        }
                                    }
                                }
                                return current;
                            }
                        } else {
                            return StringPairMessage.defaultInstance;
                        }
                    } else {
                        return new DelegatingSubscriber(StringPairMessage.defaultInstance);
                    }
                } else {
                    return new StringPairMessage();
                }
            } else {
                Object[] fieldNames = {"", "", "", ""};
                StringPairMessage instance = StringPairMessage.defaultInstance;
                return new i5m(instance, "", fieldNames);
            }
        } else {
            return (byte) 1;
        }
    }

    static {
        // Static initializers run in textual order, so defaultInstance is already assigned when it
        // is registered here.
        y3m.k(StringPairMessage.class, defaultInstance);
    }
}
