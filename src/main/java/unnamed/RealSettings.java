/*
 * Settings value filled with fixed defaults in its constructor: a side-effect buffer size of -2, a
 * JsBridgeRegistry built with 5, two dispatchers taken from wq5, and a repeat-on-subscribed stop
 * timeout of 100. equals, hashCode and toString cover all five fields; toString also prints an
 * exceptionHandler slot that is always null.
 */
package unnamed;

public final class RealSettings {
    public final int sideEffectBufferSize;
    public final JsBridgeRegistry idlingRegistry;
    public final ym4 eventLoopDispatcher;
    public final ym4 intentLaunchingDispatcher;
    public final long repeatOnSubscribedStopTimeout;

    public RealSettings() {
        JsBridgeRegistry jsBridgeRegistry = new JsBridgeRegistry(5);
        ud5 eventLoop = wq5.a;
        mhh intentLaunching = wq5.b;
        eventLoop.getClass();
        // Both dispatchers are checked for null before any field is assigned.
        intentLaunching.getClass();
        this.sideEffectBufferSize = -2;
        this.idlingRegistry = jsBridgeRegistry;
        this.eventLoopDispatcher = eventLoop;
        this.intentLaunchingDispatcher = intentLaunching;
        this.repeatOnSubscribedStopTimeout = 100L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two separate instances are equal only when all five fields match; the same instance
            // returns true at once.
            return (obj instanceof RealSettings) && this.sideEffectBufferSize == ((RealSettings) obj).sideEffectBufferSize && UiComposablesKt.areEqual(this.idlingRegistry, ((RealSettings) obj).idlingRegistry) && UiComposablesKt.areEqual(this.eventLoopDispatcher, ((RealSettings) obj).eventLoopDispatcher) && UiComposablesKt.areEqual(this.intentLaunchingDispatcher, ((RealSettings) obj).intentLaunchingDispatcher) && this.repeatOnSubscribedStopTimeout == ((RealSettings) obj).repeatOnSubscribedStopTimeout;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is added after multiplying the total so far by 31; the final 961 (31 * 31)
        // gives the same result as one extra 31-step with a zero term, which matches the null
        // exceptionHandler slot printed by toString.
        return Long.hashCode(this.repeatOnSubscribedStopTimeout) + (this.intentLaunchingDispatcher.hashCode() + (this.eventLoopDispatcher.hashCode() + ((this.idlingRegistry.hashCode() + (Integer.hashCode(this.sideEffectBufferSize) * 31)) * 31)) * 31) * 961;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RealSettings(sideEffectBufferSize=");
        sb.append(this.sideEffectBufferSize);
        sb.append(", idlingRegistry=");
        sb.append(this.idlingRegistry);
        sb.append(", eventLoopDispatcher=");
        sb.append(this.eventLoopDispatcher);
        sb.append(", intentLaunchingDispatcher=");
        sb.append(this.intentLaunchingDispatcher);
        sb.append(", exceptionHandler=");
        // The exceptionHandler slot has no field, so it always prints as null.
        sb.append((Object) null);
        sb.append(", repeatOnSubscribedStopTimeout=");
        // Appends the timeout and the closing parenthesis, then returns the built string.
        return StringBuilderKt.appendLongAndText(this.repeatOnSubscribedStopTimeout, ")", sb);
    }
}
