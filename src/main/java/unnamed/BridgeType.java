/*
 * Three bridge kinds; toString returns each one's lowercase label instead of the constant name.
 */
package unnamed;

public enum BridgeType {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    public final String label;

    private BridgeType(String str) {
        this.label = str;
    }

    @Override
    public final String toString() {
        String str = this.label;
        return str;
    }
}
