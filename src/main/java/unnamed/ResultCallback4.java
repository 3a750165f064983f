/*
 * Receives an API call's outcome: the response on success, the throwable otherwise.
 */
package unnamed;

public interface ResultCallback4 {
    void onSuccess2(ApiCall call, ApiResponse apiResponse);

    void onFailure(ApiCall call, Throwable throwable);
}
