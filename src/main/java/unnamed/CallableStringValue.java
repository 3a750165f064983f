/*
 * Metadata value whose string is produced by a callable each time it is evaluated.
 */
package unnamed;

public final class CallableStringValue extends MetadataValue {
    public final ValueCallable callable;

    public CallableStringValue(ValueCallable callable) {
        super(null, 1, null, false);
        this.callable = callable;
    }

    @Override
    public final String evaluate() {
        try {
            // Any exception from the callable, including a failed cast to String, is reported and
            // becomes a null result.
            return (String) this.callable.call();
        } catch (Exception e) {
            ErrorReporter.report(e);
            return null;
        }
    }
}
