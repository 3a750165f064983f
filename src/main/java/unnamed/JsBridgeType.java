package unnamed;

/**
 * Three bridge kinds, each printing as its lowercase label instead of the constant name.
 */
public enum JsBridgeType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String label;

    private JsBridgeType(String label) {
        this.label = label;
    }

    @Override // java.lang.Enum
    public final String toString() {
        return this.label;
    }
}
