/*
 * Serializable value holding a single bot context string, with equality and hashing based on that
 * string and a "Params(botContext=...)" text form.
 */
package unnamed;

@Serializable
public final class BotParams {
    public static final BotParamsCompanion Companion = new BotParamsCompanion();
    public final String botContext;

    /**
     * Deserialization constructor: bit 0 of seen0 records that botContext was read, and without it
     * construction fails.
     */
    public BotParams(int seen0, String botContext) {
        if((seen0 & 1) != 1) {
            ComposeUiUtils.throwUnknownFieldsByDescriptor(seen0, 1, BotParamsSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.botContext = botContext;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        return other instanceof BotParams ? UiComposablesKt.areEqual(this.botContext, ((BotParams)other).botContext) : false;
    }

    @Override
    public final int hashCode() {
        return this.botContext.hashCode();
    }

    @Override
    public final String toString() {
        return FragmentEffectUtils.concatThree("Params(botContext=", this.botContext, ")");
    }

    /**
     * Direct constructor; getClass() rejects a null botContext with NullPointerException.
     */
    public BotParams(String botContext) {
        botContext.getClass();
        this.botContext = botContext;
    }
}
