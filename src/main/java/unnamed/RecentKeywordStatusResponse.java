/*
 * Status response that carries a request id and a RecentSearchQueryValue, with a status that
 * defaults to SUCCESS. The masked constructor serves deserialization and requires both the request
 * id bit and the value bit. The two-argument constructor always sets SUCCESS. equals, hashCode and
 * toString all ignore status.
 */
package unnamed;

@SerialName("RecentKeywordStatusResponse")
@WithSerializer
public final class RecentKeywordStatusResponse extends StatusResponse {
    public static final RecentKeywordStatusResponseCompanion Companion = new RecentKeywordStatusResponseCompanion();
    /**
     * Only index 2 has an entry, created lazily in PUBLICATION mode; indices 0 and 1 are null.
     */
    public static final KSerializerLazy[] childSerializers = {null, null, LazyFactory.create(ThreadSafetyMode.PUBLICATION, new SerializerInitializer(18))};
    public final String requestId;
    public final RecentSearchQueryValue value;
    public final ResponseStatus status;

    public RecentKeywordStatusResponse(int i, String str, RecentSearchQueryValue recentSearchQueryValue, ResponseStatus status) {
        super();
        // Bits 1 and 2 must both be set. i = 5 gives i & 3 = 1, so the descriptor error path runs;
        // i = 3 keeps status at SUCCESS, and i = 7 takes the status passed in.
        if (3 != (i & 3)) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(i, 3, RecentKeywordStatusResponseSerializer.INSTANCE.getDescriptor());
            // Reached only if the call above returns; throwing null raises NullPointerException.
            throw null;
        }
        this.requestId = str;
        this.value = recentSearchQueryValue;
        if ((i & 4) == 0) {
            this.status = ResponseStatus.SUCCESS;
        } else {
            this.status = status;
        }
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
        if (!(obj instanceof RecentKeywordStatusResponse)) {
            return false;
        }
        RecentKeywordStatusResponse recentKeywordStatusResponse = (RecentKeywordStatusResponse) obj;
        if (!UiComposablesKt.areEqual(this.requestId, recentKeywordStatusResponse.requestId)) {
            return false;
        }
        return UiComposablesKt.areEqual(this.value, recentKeywordStatusResponse.value);
    }

    @Override
    public final int hashCode() {
        // Uses requestId and only value.usingRecentSearchQuery, computed as the requestId hash
        // times 31 plus the boolean hash.
        return Boolean.hashCode(this.value.usingRecentSearchQuery) + (this.requestId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "RecentKeywordStatusResponse(requestId=" + this.requestId + ", value=" + this.value + ")";
    }

    public RecentKeywordStatusResponse(String str, RecentSearchQueryValue recentSearchQueryValue) {
        super();
        str.getClass();
        this.requestId = str;
        this.value = recentSearchQueryValue;
        this.status = ResponseStatus.SUCCESS;
    }
}
