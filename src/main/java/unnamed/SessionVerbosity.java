/*
 * Session verbosity levels, each carrying the integer code (0 or 1) that getCode returns.
 */
package unnamed;

public enum SessionVerbosity implements CodeHolder {
    SESSION_VERBOSITY_NONE(0),
    GAUGES_AND_SYSTEM_EVENTS(1);
    
    public final int code;

    SessionVerbosity(int i) {
        this.code = i;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
