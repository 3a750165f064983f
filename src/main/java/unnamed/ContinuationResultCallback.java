/*
 * Turns a callback-style call result into a resume of a LoginContinuation. A successful response
 * resumes it with the response body. An unsuccessful response, an error or a failure each resume
 * it with a Failure wrapping the cause.
 */
package unnamed;

public final class ContinuationResultCallback implements ResultListener, ResultCallback4
{
    public final LoginContinuation continuation;

    public ContinuationResultCallback(LoginContinuation cont)
    {
        this.continuation = cont;
    }

    @Override
    public void onSuccess2(PollDao call, ApiResponse response)
    {
        boolean success = response.result.success;
        LoginContinuation cont = this.continuation;
        // A response that arrives with result.success false still counts as a failure and is
        // wrapped in ApiResponseException carrying the whole response.
        if (success)
        {
            cont.resumeWith(response.body);
            return;
        }
        ApiResponseException exception = new ApiResponseException(response);
        cont.resumeWith(new Failure(exception));
    }

    @Override
    public void onError(Exception error)
    {
        Failure failure = new Failure(error);
        this.continuation.resumeWith(failure);
    }

    @Override
    public void onFailure(PollDao call, Throwable t)
    {
        Failure failure = new Failure(t);
        this.continuation.resumeWith(failure);
    }
}
