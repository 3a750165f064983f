/*
 * Continuation for ResultLoader.loadAndBuildResults that keeps owner, request and items across
 * suspension points, together with the resume result and label.
 */
package unnamed;

import java.util.List;

public final class ResultContinuation20 extends ContinuationImpl3 {
    public final ResultLoader host;

    public ResultLoader owner;
    public FeedMeta request;
    public List items;

    public Object result;
    public int label;

    public ResultContinuation20(ResultLoader object, ContinuationImpl3 sink) {
        super(sink);
        this.host = object;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this continuation as being resumed when loadAndBuildResults is
        // re-entered.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.host.loadAndBuildResults(null, null, this);
        // The suspension marker is passed through unchanged. A completed value is wrapped in
        // ResultBox before it is returned.
        return outcome == SuspendMarker.COROUTINE_SUSPENDED ? outcome : new ResultBox(outcome);
    }
}
