package unnamed;

/**
 * Hands a fulfilled value pair to the web ad script. Moved whole from SwitchingCallback (an
 * R8-merged callback; ruling 19:40 (c)): nothing of the start ring or the community closure builds
 * it. The target must be the type the method casts it to.
 */
public final class WebAdScriptFulfillment implements SuccessHandler {
    public final int kind;

    public final Object target;

    public WebAdScriptFulfillment(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onFulfilled(Outcome2 outcome2, Outcome2 outcome22) {
        BaseWebAdScript.handleFulfilled((BaseWebAdScript) this.target, (Value) outcome2, (Value) outcome22);
    }
}
