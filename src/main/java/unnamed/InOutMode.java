/*
 * Three modes whose codes 0, 1 and 2 match their declaration order.
 */
package unnamed;

public enum InOutMode implements CodedEnum {
    IN(0),
    OUT(1),
    INV(2);

    public final int code;

    @Override
    public final int getCode() {
        return this.code;
    }

    InOutMode(int i) {
        this.code = i;
    }
}
