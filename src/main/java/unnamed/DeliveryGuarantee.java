/*
 * Three delivery guarantees, each carrying the fixed integer code 0, 1 or 2 that getCode returns.
 */
package unnamed;

public enum DeliveryGuarantee implements CodeProvider {
    AT_MOST_ONCE(0),
    EXACTLY_ONCE(1),
    AT_LEAST_ONCE(2);

    public final int code;

    DeliveryGuarantee(int code) {
        this.code = code;
    }

    @Override
    public final int getCode() {
        return this.code;
    }
}
