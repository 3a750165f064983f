package unnamed;

/**
 * Receives the two values of a fulfilled request. WebAdScriptFulfillment and CallbackAdapter implement it.
 */
public interface SuccessHandler {
    void onFulfilled(Outcome2 outcome, Outcome2 outcome2);
}
