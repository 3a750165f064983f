/*
 * Message type with one shared default instance, registered in the static block. s answers
 * requests chosen by sm4.C of its argument.
 */
package unnamed;

public final class frj extends y3m {
    /**
     * Created on the first request in s under a lock on frj.class, then reused by all later calls.
     */
    private static volatile e5m zzb;
    private static final frj zza = new frj();
    private int zzc;
    private String zzd = "";
    private String zze = "";

    static {
        y3m.k(frj.class, zza);
    }

    @Override
    public final Object s(int i, y3m y3m1) {
        // sm4.C of 0 gives byte 1, 2 a descriptor built on the default instance, 3 a new instance,
        // 4 an erj over the default, 5 the default itself and 6 the shared x3m. Any other value
        // reaches throw null, which raises NullPointerException.
        int i1 = sm4.C(i);
        if (i1 != 0) {
            if (i1 != 2) {
                if (i1 != 3) {
                    if (i1 != 4) {
                        if (i1 != 5) {
                            if (i1 != 6) {
                                throw null;
                            }
                            e5m zzb = frj.zzb;
                            if (zzb == null) {
                                e5m zzb1;
                                // Re-reading inside the lock makes racing threads share one
                                // object, and volatile makes the outer read see a fully assigned
                                // value.
                                synchronized (frj.class) {
                                    zzb1 = frj.zzb;
                                    if (zzb1 == null) {
                                        zzb1 = new x3m();
                                        frj.zzb = zzb1;
                                    }
                                }
                                return zzb1;
                            }
                            return zzb;
                        }
                        return frj.zza;
                    }
                    return new erj(frj.zza);
                }
                return new frj();
            }
            Object[] os = {"", "", ""};
            frj zza = frj.zza;
            return new i5m(zza, "", os);
        }
        return (byte) 1;
    }
}
