/*
 * Message class with two boolean fields. Its s method answers requests chosen by sm4.C(method). It
 * can return a schema object, a new instance, an hzj built on the default instance, the shared
 * default instance zza, or a parser created lazily. The static block gives zza to y3m.k when the
 * class loads.
 */
package unnamed;

public final class ProtoMessage2 extends y3m {
    private static final ProtoMessage2 zza = new ProtoMessage2();
    private static volatile e5m zzb;
    private boolean zzc;
    private boolean zzd;

    static {
        y3m.k(ProtoMessage2.class, zza);
    }

    @Override
    public final Object s(int method, y3m arg) {
        int b = sm4.C(method);
        if (b != 0) {
            switch (b) {
                case 2:
                    Object[] fieldInfo = {"", ""};
                    return new i5m(zza, "", fieldInfo);

                case 3:
                    return new ProtoMessage2();
                case 4:
                    return new hzj(zza);
                case 5:
                    return zza;
                case 6:
                    // Double-checked locking: the volatile zzb lets the unlocked read see a fully
                    // built parser. The second read inside the lock stops two threads from each
                    // creating one.
                    e5m parser = zzb;
                    if (parser == null) {
                        synchronized (ProtoMessage2.class) {
                            parser = zzb;
                            if (parser == null) {
                                parser = new x3m();
                                zzb = parser;
                            }
                        }
                    }
                    return parser;
                default:
                    // Codes that match no case, including 1, throw a NullPointerException, because
                    // that is what throw null does.
                    throw null;
            }
        }
        // Code 0 returns byte 1.
        return (byte) 1;
    }
}
