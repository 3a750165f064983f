/*
 * Defines a message type whose s method answers numbered requests from y3m with the default
 * instance, a new instance, a pxj builder, a lazily made parser, or an i5m schema built from an
 * object array. The setters store values and record their presence in zzn bits, and getRequestInfo
 * falls back to dzj.x() when none is set.
 */
package unnamed;

public final class EventPayload extends y3m {
    public static final int FIELD_NUMBER_7 = 7;
    public static final int FIELD_NUMBER_8 = 8;
    public static final int FIELD_NUMBER_9 = 9;
    public static final int FIELD_NUMBER_10 = 10;
    public static final int FIELD_NUMBER_11 = 11;
    public static final int FIELD_NUMBER_12 = 12;
    public static final int FIELD_NUMBER_13 = 13;
    public static final int FIELD_NUMBER_14 = 14;
    public static final int FIELD_NUMBER_15 = 15;
    public static final int FIELD_NUMBER_16 = 16;
    public static final int FIELD_NUMBER_17 = 17;

    /**
     * The field is volatile so that a parser published by one thread is seen fully by others
     * without taking the lock.
     */
    private static volatile e5m parser;

    private static final EventPayload DEFAULT_INSTANCE = new EventPayload();

    // Field names are resolved reflectively by the message schema.
    private mzj zzA;
    private nzj zzB;

    private int zzn;
    private int zzo;
    private bzj zzu;
    private dzj zzv;
    private ezj zzx;
    private zxj zzy;
    private txj zzz;

    private int zzp = 1000;
    private k4m zzw;
    private k4m zzC;

    static {
        // Registers DEFAULT_INSTANCE with y3m when the class loads, after the field above has been
        // assigned.
        y3m.k(EventPayload.class, DEFAULT_INSTANCE);
    }

    public EventPayload() {
        // Both k4m fields start at h5m.d0 rather than null.
        this.zzw = h5m.d0;
        this.zzC = h5m.d0;
    }

    public static void setEventCode(EventPayload payload, oxj code) {
        payload.getClass();
        payload.zzo = code.Z;
        // Bit 1 of zzn marks the event code as set; setRequestInfo uses bit 8, so both can be set
        // together, giving 9.
        payload.zzn |= 1;
    }

    public static void setRequestInfo(EventPayload payload, dzj requestInfo) {
        payload.getClass();
        payload.zzv = requestInfo;
        payload.zzn |= 8;
    }

    public static EventPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object s(int method, y3m arg) {
        // sm4.C turns method into a code: 0 returns byte 1, 2 the i5m schema, 3 a new
        // EventPayload, 4 a pxj over the default, 5 the default, 6 the parser, and any other code
        // throws.
        int code = sm4.C(method);

        if (code != 0) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            if (code != 6) {
                                throw null;
                            }

                            e5m parser = EventPayload.parser;
                            if (parser == null) {
                                synchronized (EventPayload.class) {
                                    // The field is read again under the lock so that two racing
                                    // threads still create only one x3m.
                                    parser = EventPayload.parser;
                                    if (parser == null) {
                                        parser = new x3m();
                                        EventPayload.parser = parser;
                                    }
                                }
                            }
                            return parser;
                        }

                        return DEFAULT_INSTANCE;
                    }

                    return new pxj(DEFAULT_INSTANCE);
                }

                return new EventPayload();
            }

            Object[] objects = new Object[] {
                    "",
                    "",
                    crj.l,
                    "",
                    crj.t,
                    "",
                    "",
                    "",
                    azj.class,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "",
                    gyj.class,
            };

            EventPayload defaultInstance = DEFAULT_INSTANCE;
            return new i5m(defaultInstance, "", objects);
        }

        return Byte.valueOf((byte) 1);
    }

    public final dzj getRequestInfo() {
        dzj requestInfo = this.zzv;
        // An unset zzv yields dzj.x() instead of null, so callers can read it without a null
        // check.
        return requestInfo == null ? dzj.x() : requestInfo;
    }
}
