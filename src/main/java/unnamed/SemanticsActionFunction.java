package unnamed;

/**
 * The semantics callbacks that set a node's description to value (MenuComposables' action bar toggle, kind 15), or launch the
 * text clear of value (ComposeRenderer, kind 14).
 * Moved out of DbOperationFunction, where R8 had merged it with unrelated callbacks (its kinds keep their numbers; the bodies are
 * unchanged). kind picks the branch; value is its string argument.
 */
public final class SemanticsActionFunction implements s97 {
    public final int kind;
    public final String value;

    /**
     * The argument order (value, kind) is the reverse of the field order, so callers must pass the
     * string first.
     */
    public SemanticsActionFunction(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        String value = this.value;
        KotlinUnit kotlinUnit = KotlinUnit.INSTANCE;
        // The expected type of input depends on kind. Passing the wrong type throws
        // ClassCastException at the cast.
        switch (kind) {
            case 0:
                Scope scope = (Scope) input;
                // getClass() here only rejects a null input with NullPointerException before the
                // work starts.
                scope.getClass();
                ConfigBuilderKt.execute(scope, value);
                return kotlinUnit;
            case 14:
                Scope scope2 = (Scope) input;
                scope2.getClass();
                // For a null value nothing is launched, but Unit is still returned.
                if (value != null) {
                    hia[] properties = ConfigBuilderKt.properties;
                    scope2.launch(Dispatchers2.dispatcher, new ClearTextAction(value, null));
                }
                return kotlinUnit;
            case 15:
                Scope scope3 = (Scope) input;
                scope3.getClass();
                // Unlike case 0 and the default branch, a null value is passed on as "" here.
                ConfigBuilderKt.execute(scope3, value == null ? "" : value);
                return kotlinUnit;
            default:
                // Reached by every kind not listed above, and does the same as case 0.
                Scope scope4 = (Scope) input;
                scope4.getClass();
                ConfigBuilderKt.execute(scope4, value);
                return kotlinUnit;
        }
    }
}
