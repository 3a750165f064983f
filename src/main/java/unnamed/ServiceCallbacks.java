/*
 * Start and stop callbacks, plus a shared FACTORY created as CaseLambda case 19.
 */
package unnamed;

public interface ServiceCallbacks {
    CaseLambda FACTORY = new CaseLambda(19);

    void onStart();

    void onStop();
}
