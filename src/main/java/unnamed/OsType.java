/*
 * Operating-system kinds, each with a fixed integer code that getSize returns.
 */
package unnamed;

public enum OsType implements Sized2 {
    UNKNOWN_OS(0),
    ANDROID(1),
    IOS(2),
    WEB(3);

    public final int code;

    OsType(int code) {
        this.code = code;
    }

    @Override
    public int getSize() {
        return this.code;
    }
}
