/*
 * Serializable success response carrying a request id and an optional notification value, with a
 * status that defaults to SUCCESS. Equality, hashing and the text form use only requestId and
 * value, so two responses differing only in status compare equal.
 */
package unnamed;

@SerialLabel("NotificationStatusResponse")
@WithSerializer
public final class NotificationStatusResponse extends BaseResponse {
    public static final SerializerProvider20 Companion = new SerializerProvider20();
    /**
     * Slots follow property order; only status, the third, gets a lazily built serializer.
     */
    public static final KSerializerLazy[] childSerializers = {null, null, LazyFactory.create(ThreadSafetyMode.PUBLICATION, new SerializerInit(29))};
    public final String requestId;
    public final NotificationValue value;
    public final ResponseStatus status;

    /**
     * Direct construction always sets SUCCESS, and a null requestId makes getClass throw.
     */
    public NotificationStatusResponse(String str, NotificationValue value) {
        str.getClass();
        this.requestId = str;
        this.value = value;
        this.status = ResponseStatus.SUCCESS;
    }

    // Deserialization constructor: bit 0 of the mask marks the required requestId
    public NotificationStatusResponse(int i, String str, NotificationValue value, ResponseStatus responseStatus) {
        super();
        if (1 == (i & 1)) {
            this.requestId = str;
            // Optional fields fall back when their bit is clear: without bit 1, value is null, and
            // without bit 2, status is SUCCESS. E.g. mask 1 gives requestId only with a null value
            // and SUCCESS, while mask 5 keeps the decoded status.
            if ((i & 2) == 0) {
                this.value = null;
            } else {
                this.value = value;
            }
            if ((i & 4) == 0) {
                this.status = ResponseStatus.SUCCESS;
                return;
            } else {
                this.status = responseStatus;
                return;
            }
        }
        // Any mask without bit 0, e.g. 0 or 6, lands here because requestId is required.
        ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 1, ResponseSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final String getRequestId() {
        return this.requestId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotificationStatusResponse)) {
            return false;
        }
        NotificationStatusResponse other = (NotificationStatusResponse) obj;
        if (!UiComposablesKt.areEqual(this.requestId, other.requestId)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.value, other.value);
    }

    @Override
    public final int hashCode() {
        int hashCode = this.requestId.hashCode() * 31;
        NotificationValue notificationValue = this.value;
        // A null value contributes 0; e.g. requestId hash 3 with no value gives 93.
        return hashCode + (notificationValue == null ? 0 : notificationValue.hashCode());
    }

    @Override
    public final String toString() {
        return "NotificationStatusResponse(requestId=" + this.requestId + ", value=" + this.value + ")";
    }
}
