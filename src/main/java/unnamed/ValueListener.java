/*
 * Receives a changed float value and a flag named fromUser.
 */
package unnamed;

public interface ValueListener {
    void onValueChanged(float value, boolean fromUser);
}
