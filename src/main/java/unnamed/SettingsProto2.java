/*
 * Generated message class with an int, a string and a FieldInfo field. The static block registers
 * its default instance. dynamicMethod dispatches on the method index: 0 returns byte 1, 2 builds
 * the schema, 3 creates an instance, 4 wraps the default instance, 5 returns the default instance,
 * and 6 returns a parser that is created lazily and shared.
 */
package unnamed;

public final class SettingsProto2 extends GeneratedMessage3
{
    private static final SettingsProto2 defaultInstance;
    private static volatile MessageParser cachedParser;
    // Field names are resolved reflectively by the message schema.
    private int zzc;
    private String zzd;
    private FieldInfo zze;
    
    static {
        GeneratedMessage3.registerDefaultInstance(SettingsProto2.class, defaultInstance = new SettingsProto2());
    }
    
    public SettingsProto2() {
        this.zzd = "";
        this.zze = FieldInfo.EMPTY;
    }
    
    @Override
    public final Object dynamicMethod(final int method, final GeneratedMessage3 argument) {
        switch (Hashing.methodIndex(method)) {
            default: {
                // Any other index, including 1, throws NullPointerException.
                throw null;
            }
            case 6: {
                MessageParser cachedParser;
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so concurrent first calls create only one parser.
                if ((cachedParser = SettingsProto2.cachedParser) == null) {
                    synchronized (SettingsProto2.class) {
                        if ((cachedParser = SettingsProto2.cachedParser) == null) {
                            cachedParser = (SettingsProto2.cachedParser = new LazyMessageParser());
                        }
                        return cachedParser;
                    }
                }
                return cachedParser;
            }
            case 5: {
                return SettingsProto2.defaultInstance;
            }
            case 4: {
                return new DelegatingSubscriber(SettingsProto2.defaultInstance);
            }
            case 3: {
                return new SettingsProto2();
            }
            case 2: {
                return new MessageSchema3(SettingsProto2.defaultInstance, "", new Object[] { "", "", "" });
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
