/*
 * Forwards request callbacks to a RequestOwner, along with the name and value the handler was
 * built with.
 */
package unnamed;

public final class DelegatedRequestHandler extends BaseRequestHandler {
    public final String key;
    public final String value;
    public final RequestOwner owner;

    public DelegatedRequestHandler(RequestOwner owner, String name, String value) {
        this.key = name;
        this.value = value;
        this.owner = owner;
    }

    @Override
    public final void onRequestComplete(RequestContext $this$trackEvent) {
        // The stored key comes from the request context, not from this.key. Only the value is
        // taken from the handler.
        String key = RequestOwner.extractKey($this$trackEvent);
        String value = this.value;
        this.owner.storeValue(key, value);
    }

    @Override
    public final void notifyListeners(Object response) {
        // The response must be a RequestResult, or the cast throws.
        RequestResult result = (RequestResult) response;
        this.owner.applyResult(result, this.key, this.value);
    }
}
