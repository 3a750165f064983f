/*
 * A callback that receives one untyped value through onValue.
 */
package unnamed;

public interface ValueListener2 {
    void onValue(Object obj);
}
