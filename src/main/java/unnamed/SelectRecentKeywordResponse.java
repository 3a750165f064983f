/*
 * Carries the result of a recent-keyword request: request id, result value and status. The
 * deserialization constructor requires the first two fields and defaults status to SUCCESS; the
 * direct constructor always sets SUCCESS. Equality, hashing and text output use only requestId and
 * value.
 */
package unnamed;

@SerialName("SelectRecentKeywordResponse")
@Serializable
public final class SelectRecentKeywordResponse extends BaseResponse {

    public static final SelectRecentKeywordResponseCompanion Companion = new SelectRecentKeywordResponseCompanion();

    public final String requestId;
    public final RecentKeywordResult value;
    public final ResponseStatus status;

    // Used by the serializer to construct the object during deserialization
    public SelectRecentKeywordResponse(int seen1, String requestId, RecentKeywordResult value, ResponseStatus status) {
        // Mask 3 covers requestId and value; for example seen1 = 5 gives 5 & 3 = 1, so the
        // missing-field exception is raised.
        if (3 != (seen1 & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, SelectRecentKeywordResponseSerializer.INSTANCE.getDescriptor());
            throw null; // unreachable
        }

        this.requestId = requestId;
        this.value = value;

        // Bit 4 marks status as present; without it the status argument is ignored.
        if ((seen1 & 4) == 0) {
            // Default value when the field is absent
            this.status = ResponseStatus.SUCCESS;
        } else {
            this.status = status;
        }
    }

    /**
     * Rejects null requestId or value, since hashCode dereferences both.
     */
    public SelectRecentKeywordResponse(String requestId, RecentKeywordResult value) {
        requestId.getClass(); // implicit null check
        value.getClass();

        this.requestId = requestId;
        this.value = value;
        this.status = ResponseStatus.SUCCESS;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }


    // --- Methods ---

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SelectRecentKeywordResponse)) return false;

        SelectRecentKeywordResponse other = (SelectRecentKeywordResponse) obj;

        // Status is left out, so two responses that differ only in status are equal and hash the
        // same.
        return Intrinsics.areEqual(requestId, other.requestId) &&
               Intrinsics.areEqual(value, other.value);
    }

    @Override
    public int hashCode() {
        int res = requestId.hashCode();
        res = res * 31 + value.hashCode();
        return res;
    }

    @Override
    public String toString() {
        return "SelectRecentKeywordResponse(requestId=" + requestId + ", value=" + value + ")";
    }

    // --- Serialization Static Fields ---

    // Lazily created serializers for the properties; only the status needs one
    public static final Lazy[] childSerializers;
    static {
        RecentKeywordResultCompanion resultCompanion = RecentKeywordResult.Companion;
        // One slot per property in declaration order; only the third slot, for status, has a
        // serializer. With PUBLICATION mode, several threads may run the initializer at once, but
        // the first result is the one kept.
        childSerializers = new Lazy[] {
                null, null,
                LazyKt.lazy(
                        LazyThreadSafetyMode.PUBLICATION,
                        new SerializerInitializer(24)
                )
        };
    }
}
