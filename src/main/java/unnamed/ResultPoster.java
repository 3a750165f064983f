/*
 * Runnable that acts on a ResultEndpoint according to action. Actions 0 and 1 only call complete.
 * Any other value first sends ResultHandlers.RESULT to "/result".
 */
package unnamed;

public final class ResultPoster implements Runnable {

    public final int action;

    public final ResultEndpoint endpoint;

    public ResultPoster(ResultEndpoint endpoint, int action) {
        this.action = action;
        this.endpoint = endpoint;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.action;
        ResultEndpoint endpoint = this.endpoint;
        switch (i) {
            case 0:
                endpoint.complete();
                return;
            case 1:
                endpoint.complete();
                return;
            // send is called before complete, so the result goes out before the endpoint is
            // completed.
            default:
                endpoint.send("/result", ResultHandlers.RESULT);
                endpoint.complete();
                return;
        }
    }
}
