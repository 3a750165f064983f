/*
 * Two-outcome callback: onError receives the failure, and onSuccess receives the untyped result.
 */
package unnamed;

public interface ResultCallback5 {

    void onError(Throwable t);

    void onSuccess(Object obj);
}
