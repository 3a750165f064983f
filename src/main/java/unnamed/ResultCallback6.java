/*
 * Single-method callback that receives an Outcome.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(Outcome outcome);
}
