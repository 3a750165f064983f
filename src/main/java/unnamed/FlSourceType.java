/*
 * Enumerates source types, each carrying a fixed integer code (0 or 1) exposed through getCode.
 */
package unnamed;

public enum FlSourceType implements CodeProvider {
    SOURCE_UNKNOWN(0),
    FL_LEGACY_V1(1);

    public final int code;

    FlSourceType(int i) {
        this.code = i;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
