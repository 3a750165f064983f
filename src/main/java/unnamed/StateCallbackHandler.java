/*
 * Routes one callback value to listener according to kind, in some kinds storing the value in
 * stateHolder first.
 */
package unnamed;

public final class StateCallbackHandler implements s97 {
    public final int kind;
    public final s97 listener;
    public final p8c stateHolder;

    public StateCallbackHandler(s97 listener, p8c stateHolder, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object value) {
        // Kinds 0 and 2 only null-check their mka argument and report the a0 text currently held
        // in stateHolder. Kind 1 stores the myg and then reports its a0. Any kind outside 0 to 3
        // expects a String, which it stores and reports.
        int kind = this.kind;
        aih unit = aih.a;
        p8c stateHolder = this.stateHolder;
        s97 listener = this.listener;
        switch (kind) {
            case 0:
                {
                    ((mka) value).getClass();
                    listener.invoke(((myg) stateHolder.getValue()).a.a0);
                    return unit;
                }
            case 1:
                {
                    myg textValue = (myg) value;
                    textValue.getClass();
                    stateHolder.setValue(textValue);
                    listener.invoke(textValue.a.a0);
                    return unit;
                }
            case 2:
                {
                    ((mka) value).getClass();
                    listener.invoke(((myg) stateHolder.getValue()).a.a0);
                    return unit;
                }
            case 3:
                {
                    myg textValue = (myg) value;
                    textValue.getClass();
                    pz text = textValue.a;
                    // unchanged must be computed before setValue, since afterwards the held text
                    // would always match. For example, with "ab" held and a new value whose a0 is
                    // also "ab", the value is stored but listener is not called.
                    boolean unchanged = d5a.k(text.a0, ((myg) stateHolder.getValue()).a.a0);
                    stateHolder.setValue(textValue);
                    // Only notify when the text itself changed.
                    if (!unchanged) {
                        listener.invoke(text.a0);
                    }
                    return unit;
                }
            default:
                {
                    String text = (String) value;
                    text.getClass();
                    stateHolder.setValue(text);
                    listener.invoke(text);
                    return unit;
                }
        }
    }
}
