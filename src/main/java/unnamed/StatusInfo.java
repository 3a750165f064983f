/*
 * Serializable code-and-message pair whose toString renders it as JSON through JsonCodec.DEFAULT
 * and the companion's serializer.
 */
package unnamed;

@WithSerializer
public final class StatusInfo {
    public static final StatusInfoCompanion Companion = new StatusInfoCompanion();
    public final int code;
    public final String message;

    public StatusInfo(int seen0, int code, String message) {
        // Both low bits of seen0 must be set, one per field; seen0 = 1 gives 1 & 3 = 1, so message
        // is unmarked and the call fails.
        if (3 != (seen0 & 3)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen0, 3, StatusInfoSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.message = message;
    }

    @Override
    public final String toString() {
        JsonCodec jsonCodec = JsonCodec.DEFAULT;
        jsonCodec.getClass();
        return jsonCodec.encode((Serializer) Companion.serializer(), this);
    }

    public StatusInfo(int code, String message){
        this.code = code;
        this.message = message;
    }
}
