/*
 * Declares one no-argument completion hook, onCompleted, for implementers.
 */
package unnamed;

public interface Callback {

    void onCompleted();
}
