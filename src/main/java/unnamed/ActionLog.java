/*
 * Immutable record of one ad request and response exchange, holding an id, the request and
 * response text, a placement code, a timeout, the request URL and a send state. Equality, hashing
 * and toString cover all seven fields. copy builds a changed instance by taking id and adResponse
 * either from the original or from its arguments, chosen by a bit mask. The five-argument
 * constructor makes a fresh entry with id 0 and state NOT_SENT.
 */
package unnamed;

public final class ActionLog
{
    public final String adRequest;
    public final String adResponse;
    public final ActionLogState state;
    public final String placementCode;
    public final String requestUrl;
    public final Integer timeoutValue;
    public final long id;

    /**
     * The reportCode argument is stored as placementCode. Nothing here checks for null, but
     * hashCode calls state.hashCode() directly, so state must be non-null before the object is
     * hashed.
     */
    public ActionLog(long id, String adRequest, String adResponse, String reportCode, Integer timeoutValue, String requestUrl, ActionLogState state) {
        this.id = id;
        this.adRequest = adRequest;
        this.adResponse = adResponse;
        this.placementCode = reportCode;
        this.timeoutValue = timeoutValue;
        this.requestUrl = requestUrl;
        this.state = state;
    }

    /**
     * Bit 1 of i keeps the original id instead of the id argument, and bit 4 keeps the original
     * adResponse instead of str; every other field comes from actionLog. For example, i = 5
     * ignores both arguments and returns an equal copy, while i = 0 uses both. Other bits have no
     * effect.
     */
    public static ActionLog copy(ActionLog actionLog, long id, String str, int i) {
        long j = (i & 1) != 0 ? actionLog.id : id;

        String adRequest = actionLog.adRequest;
        if ((i & 4) != 0) {
            str = actionLog.adResponse;
        }
        String adResponse = str;

        String placementCode = actionLog.placementCode;
        Integer timeoutValue = actionLog.timeoutValue;
        String requestUrl = actionLog.requestUrl;
        ActionLogState state = actionLog.state;
        // These two calls throw NullPointerException when actionLog or its state is null, before
        // any new instance is built.
        actionLog.getClass();
        state.getClass();
        return new ActionLog(j, adRequest, adResponse, placementCode, timeoutValue, requestUrl, state);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionLog)) {
            return false;
        }
        ActionLog actionLog = (ActionLog) obj;
        if (this.id != actionLog.id) {
            return false;
        }
        if (!d5a.k(this.adRequest, actionLog.adRequest)) {
            return false;
        }
        if (!d5a.k(this.adResponse, actionLog.adResponse)) {
            return false;
        }
        if (!d5a.k(this.placementCode, actionLog.placementCode)) {
            return false;
        }
        if (!d5a.k(this.timeoutValue, actionLog.timeoutValue)) {
            return false;
        }
        if (!d5a.k(this.requestUrl, actionLog.requestUrl)) {
            return false;
        }
        // state is compared by identity, while the other reference fields go through d5a.k.
        return this.state == actionLog.state;
    }

    @Override
    public final int hashCode() {
        // Each field folds into the running value as value times 31 plus its hash, with null
        // counting as 0. With id 0 and every nullable field null, the result is just
        // state.hashCode().
        int m = Long.hashCode(this.id) * 31;
        String str = this.adRequest;
        int stateHashCode = ((m + (str == null ? 0 : str.hashCode())) * 31) + (this.adResponse == null ? 0 : this.adResponse.hashCode());
        return ((((((stateHashCode * 31) + (this.placementCode == null ? 0 : this.placementCode.hashCode())) * 31) + (this.timeoutValue == null ? 0 : this.timeoutValue.hashCode())) * 31) + (this.requestUrl != null ? this.requestUrl.hashCode() : 0)) * 31 + this.state.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionLog(id=");
        sb.append(this.id);
        sb.append(", adRequest=");
        sb.append(this.adRequest);
        sb.append(", adResponse=");
        sb.append(this.adResponse);
        sb.append(", placementCode=");
        sb.append(this.placementCode);
        sb.append(", timeoutValue=");
        sb.append(this.timeoutValue);
        sb.append(", requestUrl=");
        sb.append(this.requestUrl);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(")");
        return sb.toString();
    }

    /**
     * New entries start with id 0 and state NOT_SENT; copy can give them a different id later.
     */
    public ActionLog(String adRequest, String adResponse, String reportCode, Integer timeoutValue, String requestUrl) {
        this(0L, adRequest, adResponse, reportCode, timeoutValue, requestUrl, ActionLogState.NOT_SENT);
    }
}
